// Plain stand-in for the missing text-engine class KooReaderApp: the old reader's state (open
// book, its view and options, the ideas, lines and likes queued for upload) and the calls its
// popups make on it.
package com.ixleria.kooreader.kooreader;

import android.text.TextUtils;

import com.evdetix.lib_common.utils.UserManager;
import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.text.view.ZLTextFixedPosition;
import com.ixleria.klibrary.text.view.ZLTextPosition;
import com.ixleria.klibrary.text.view.ZLTextWordCursor;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.book.IBookCollection;
import com.ixleria.kooreader.bookmodel.BookModel;
import com.ixleria.kooreader.bookmodel.TOCTree;
import com.ixleria.kooreader.kooreader.options.ViewOptions;
import com.ixleria.kooreader.util.FixedTextSnippet;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Holds the open book's model, its view and the session's unsent ideas, lines and likes. Bookmarks
 * go to Collection, and line and idea rows go to the DAOs and the KooReaderApplication helpers.
 * The current chapter is found by walking the contents tree from the paragraph where the view's
 * page starts.
 */
public class KooReaderApp extends ZLApplication {
    public final IBookCollection<Book> Collection;
    public final ViewOptions ViewOptions = new ViewOptions();
    public final KooView BookTextView;
    /**
     * Methods copy this volatile field into a local once, so the null check and the later use see
     * the same model.
     */
    public volatile BookModel Model;
    public KooReader kooReader;
    /**
     * The id string written into line and idea rows and used in their lookups; while it is null,
     * new rows get a null book id.
     */
    public String bookId;
    public Bookmark baseBookmark;
    public Bookmark bookmark;
    public boolean isUpdate;
    public final IdeaBookDao ideaBookDao;
    public final EbookLineDao ebookLineDao;
    /** Ideas, lines and likes made in this session and not yet uploaded. */
    public final List<IdeaBook> ideaBookAdd = new ArrayList<>();
    public final List<EbookLine> lineAdd = new ArrayList<>();
    public final List<Nice> niceAdd = new ArrayList<>();

    public KooReaderApp(IBookCollection<Book> collection) {
        Collection = collection;
        BookTextView = new KooView(this);
        setView(BookTextView);
        // Both DAOs come from the same KooReader DAO session of the application context.
        ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
        ebookLineDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getEbookLineDao();
    }

    public KooView getTextView() {
        return BookTextView;
    }

    public Book getCurrentBook() {
        BookModel model = Model;
        return model != null ? model.Book : null;
    }

    /** The deepest contents entry that starts at or before the current page. */
    public TOCTree getCurrentTOCElement() {
        BookModel model = Model;
        if (model == null) {
            return null;
        }
        // The chapter search uses the paragraph where the current page starts.
        int paragraph = BookTextView.getStartCursor().getParagraphIndex();
        TOCTree found = null;
        TOCTree node = model.TOCTree;
        // Descends one level per pass: among a node's children, the last whose reference paragraph
        // is at or before the page wins, and the search continues inside it; children without a
        // reference are skipped. With chapters at paragraphs 0, 40 and 90 and the page at 60, the
        // chapter at 40 is chosen and then its sections are searched.
        while (node != null) {
            TOCTree next = null;
            for (com.evdetix.app.ebook.ui.adapter.TOCTree child : node.subtrees()) {
                if (child.getReference() != null && child.getReference().ParagraphIndex <= paragraph) {
                    next = (TOCTree) child;
                }
            }
            if (next != null) {
                found = next;
            }
            // When no child qualifies, next is null and the loop ends with the deepest match so
            // far; a page before the first chapter gives null.
            node = next;
        }
        return found;
    }

    /** The bookmark kept for the given line id, or null. */
    public Bookmark getBookmark(String lineId) {
        for (Bookmark b : Collection.bookmarks()) {
            // Compares a bookmark's Uid with the line id, which works because addSelectionBookmark
            // saves lines with line_id equal to the bookmark's Uid.
            if (lineId != null && lineId.equals(b.Uid)) {
                return b;
            }
        }
        return null;
    }

    /** Makes a bookmark of the current selection (saved in the collection, with its line row). */
    public Bookmark addSelectionBookmark(boolean visible, int styleId) {
        ZLTextPosition start = BookTextView.getSelectionStart();
        ZLTextPosition end = BookTextView.getSelectionEnd();
        // Without both selection ends nothing is created or saved.
        if (start == null || end == null) {
            return null;
        }
        // The traverser walks from start to end, and its text becomes the bookmark's text.
        TextBuildTraverser traverser = new TextBuildTraverser(BookTextView);
        traverser.traverse(start, end);
        // A missing text model gives an empty model id rather than null.
        String modelId = BookTextView.getModel() != null ? BookTextView.getModel().getId() : "";
        Bookmark b = new Bookmark(Collection, getCurrentBook(), modelId, new FixedTextSnippet(start, end, traverser.getText()), visible, styleId);
        // The bookmark is saved in the collection first and then mirrored into an EbookLine row
        // whose uid and line_id are both the bookmark's Uid and whose start and end come from the
        // bookmark's positions.
        Collection.saveBookmark(b);
        EbookLine line = new EbookLine();
        line.setUid(b.Uid);
        line.setLine_id(b.Uid);
        line.setBook_id(bookId);
        line.setContent(b.getText());
        line.setParagraphIndex(b.ParagraphIndex);
        line.setElementIndex(b.ElementIndex);
        line.setCharIndex(b.CharIndex);
        line.setEndParagraphIndex(b.getEnd().getParagraphIndex());
        line.setEndElementIndex(b.getEnd().getElementIndex());
        line.setEndCharIndex(b.getEnd().getCharIndex());
        line.setMyStyleId(styleId);
        // styleId is written both as the style and as the line type.
        line.setType(styleId);
        line.setIsVisible(visible ? 1 : 0);
        line.setCreationTimestamp(b.CreationTimestamp);
        line.setCreater(UserManager.newInstance().getUserId());
        line.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
        TOCTree toc = getCurrentTOCElement();
        line.setChapter_name(toc != null ? toc.getText() : "");
        line.setStatus(0);
        // The row is stored locally and then queued in lineAdd; the selection is cleared only
        // after both, so a failure before that point leaves the selection in place.
        ebookLineDao.insertOrReplace(line);
        lineAdd.add(line);
        BookTextView.clearSelection();
        return b;
    }

    /** A top-level idea of the current user on the open book (not yet saved). */
    public IdeaBook createIdeaBook(String bookContent, String content, String deviceId, int permission, int isWholePage) {
        IdeaBook ideaBook = new IdeaBook();
        // Each new idea gets a random UUID as its id, and parent_id and is_parent are both "0".
        ideaBook.setIdea_id(UUID.randomUUID().toString());
        ideaBook.setCreater(UserManager.newInstance().getUserId());
        ideaBook.setName(UserManager.newInstance().getNickname());
        ideaBook.setImage_url(UserManager.newInstance().getUserAvatar());
        ideaBook.setBook_id(bookId);
        ideaBook.setBook_content(bookContent);
        ideaBook.setIdea_content(content);
        TOCTree toc = getCurrentTOCElement();
        ideaBook.setChapter(toc != null ? toc.getText() : "");
        ideaBook.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
        // Permission and is_whole_page are stored as strings, so 1 becomes "1"; getLineIdea
        // compares against the same string form.
        ideaBook.setIs_whole_page(String.valueOf(isWholePage));
        ideaBook.setParent_id("0");
        ideaBook.setIs_parent("0");
        ideaBook.setPermission(String.valueOf(permission));
        ideaBook.setStatus(0);
        ideaBook.setUpSerSuccess(1);
        return ideaBook;
    }

    /** A reply of the current user to the given idea (not yet saved). */
    public IdeaBook createIdeaBook(IdeaBook parent, String content, String deviceId) {
        return KooReaderApplication.createMyIdeaByParent(parent, content);
    }

    /** A new idea of the current user on the same text as the given one (not yet saved). */
    public IdeaBook copyIdeaBook(IdeaBook item, String content, String deviceId, int permission, int isWholePage) {
        // Builds a fresh idea with a new id, the current user and the current chapter, then
        // overwrites the line, book, chapter and location fields from item, so the copy ends up
        // with item's chapter, not the current one.
        IdeaBook ideaBook = createIdeaBook(item.getBook_content(), content, deviceId, permission, isWholePage);
        ideaBook.setLine_id(item.getLine_id());
        ideaBook.setBook_id(item.getBook_id());
        ideaBook.setChapter(item.getChapter());
        ideaBook.setChapter_name(item.getChapter_name());
        ideaBook.setChapterSrc(item.getChapterSrc());
        ideaBook.setLocation(item.getLocation());
        ideaBook.setParagraph_start(item.getParagraph_start());
        ideaBook.setParagraph_char_start(item.getParagraph_char_start());
        return ideaBook;
    }

    /** Stores the idea and returns its id. */
    public String saveIdea(IdeaBook ideaBook) {
        KooReaderApplication.insertOrReplaceIdea(ideaBook);
        return ideaBook.getIdea_id();
    }

    public IdeaBook getMyIdeaByLineId(String lineId) {
        List<IdeaBook> list = KooReaderApplication.getMyIdeaByLineId(bookId, lineId);
        // Returns the first of the user's ideas on that line, or null when the lookup gives null
        // or an empty list.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public EbookLine getMyLineByLineId(String lineId) {
        return KooReaderApplication.getMyLineByLineId(bookId, lineId);
    }

    /** The ideas written on the line, those with the given is_whole_page value. */
    public List<IdeaBook> getLineIdea(String lineId, int isWholePage) {
        List<IdeaBook> result = new ArrayList<>();
        for (IdeaBook idea : KooReaderApplication.getAllParentIdeaByLineId(bookId, lineId)) {
            // TextUtils.equals accepts a null is_whole_page, which then never matches.
            if (TextUtils.equals(idea.getIs_whole_page(), String.valueOf(isWholePage))) {
                result.add(idea);
            }
        }
        return result;
    }

    /** The ideas placed from start (inclusive) to end (exclusive), e.g. on the visible page. */
    public List<IdeaBook> getIdeaBooksByCursor(ZLTextWordCursor start, ZLTextWordCursor end) {
        ArrayList<IdeaBook> result = new ArrayList<>();
        for (IdeaBook idea : KooReaderApplication.getAllIdeaList(bookId)) {
            // Each idea's stored start is rebuilt as a fixed position so it can be compared with
            // the cursors.
            ZLTextPosition position = new ZLTextFixedPosition(idea.getParagraphIndex(), idea.getElementIndex(), idea.getCharIndex());
            // A half-open range: an idea exactly at end is left out, and one exactly at start is
            // kept.
            if (start.compareTo(position) <= 0 && end.compareTo(position) > 0) {
                result.add(idea);
            }
        }
        return result;
    }

    /** Drops the idea from the not-yet-uploaded list. */
    public void checkAddFindIdea(IdeaBook ideaBook) {
        for (Iterator<IdeaBook> it = ideaBookAdd.iterator(); it.hasNext(); ) {
            IdeaBook item = it.next();
            // Matches by identity or by an equal non-null idea id, and removes every match through
            // the iterator, which avoids a ConcurrentModificationException.
            if (item == ideaBook || (item.getIdea_id() != null && TextUtils.equals(item.getIdea_id(), ideaBook.getIdea_id()))) {
                it.remove();
            }
        }
    }

    /** Drops the line from the not-yet-uploaded list. */
    public void checkAddFindLine(EbookLine line) {
        for (Iterator<EbookLine> it = lineAdd.iterator(); it.hasNext(); ) {
            EbookLine item = it.next();
            // Same rule as for ideas, keyed on uid.
            if (item == line || (item.getUid() != null && TextUtils.equals(item.getUid(), line.getUid()))) {
                it.remove();
            }
        }
    }

    /** Drops the like from the not-yet-uploaded list. */
    public void checkAddFindNice(Nice nice) {
        for (Iterator<Nice> it = niceAdd.iterator(); it.hasNext(); ) {
            Nice item = it.next();
            if (item == nice || (item.getNice_id() != null && TextUtils.equals(item.getNice_id(), nice.getNice_id()))) {
                it.remove();
            }
        }
    }

    public void updateLines(List<IdeaBook> ideas, List<EbookLine> lines) {
        // Resets and repaints the view widget when one is attached, so the page is drawn again.
        if (getViewWidget() != null) {
            getViewWidget().reset();
            getViewWidget().repaint();
        }
    }
}
