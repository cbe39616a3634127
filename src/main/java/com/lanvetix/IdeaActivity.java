/*
 * Lets the reader write an idea, a comment of up to 1000 characters, about either the whole
 * visible page or a highlighted passage, then saves it and closes. initBundle runs from onCreate
 * and reads idea_id, isAdd and is_whole_page. initView then shows the passage text above the
 * editor and wires the character counter, the visibility toggle and the two buttons. submit picks
 * one of four save paths from those flags and the app's baseBookmark: appending to an existing
 * line's idea, a whole-page idea, a new highlight from the current selection, or an idea on an
 * existing bookmark. Ideas are recorded through the shared KooReaderApp; highlights also go
 * through the bookmark collection and the local greenDAO line table.
 */
package com.lanvetix;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevex.greendao.gen.EbookLineDao;
import com.evdetix.lib_common.utils.ToastUtils;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.text.view.ZLTextFixedPosition;
import com.ixleria.klibrary.text.view.ZLTextWordCursor;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.bookmodel.TOCTree;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.ixleria.kooreader.kooreader.TextBuildTraverser;
import com.ixleria.kooreader.util.AutoTextSnippet;
import com.ixleria.kooreader.util.FixedTextSnippet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.base.baseActivity.BaseEBookActivity;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.utils.ScreenUtil;

import java.util.List;

/**
 * 编写想法
 */
@Deprecated
public class IdeaActivity extends BaseEBookActivity implements View.OnClickListener {
    /**
     * Cap enforced both by the live truncation in initView and by the length check in submit.
     */
    private final int MAX_CONTENT_SIZE = 1000;//输入文字最大内容
    /**
     * Read from the is_whole_page extra; 0 also makes initView take the text from the page cursors
     * and makes submit call addWholePageIdea.
     */
    private int isWholePage = 0; // 0 整页 1 划线段落
    private int permission = 0; // 想法查看权限，点击切换 0/1
    /**
     * Passage shown above the editor and passed as the quoted text to createIdeaBook; it comes
     * from the page cursors or from the data extra.
     */
    private String bookContent = "";
    /**
     * Non-empty only when the idea_id extra was given, which makes submit append to that line
     * instead of creating a new one.
     */
    private String ideaId = "";
    /**
     * From the isAdd extra; checked only in the highlight path when baseBookmark already exists.
     */
    private boolean isAdd = false;
    private final String divide = "&*";//连接字符
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_idea;
    }

    @Override
    public void initView() {
        data = (TextView) findViewById(R.id.textview_idea_bookdata);
        editText = (EditText) findViewById(R.id.edittext_idea_content);
        textNum = (TextView) findViewById(R.id.textview_idea_number);
        see = (ImageView) findViewById(R.id.imageview_see);
        findViewById(R.id.textview_idea_esc).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        close();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        findViewById(R.id.textview_idea_submit).setOnClickListener(this);
        // Whole-page mode extracts the text between the start and end cursors of the visible page;
        // otherwise the caller passes the highlighted text in the data extra.
        if (isWholePage == 0) {
            zlTextWordCursorStart = new ZLTextWordCursor(
                    kooReaderApp.BookTextView.getStartCursor());
            zlTextWordCursorEnd = new ZLTextWordCursor(
                    kooReaderApp.BookTextView.getEndCursor());
            // The end cursor is moved back one word and both cursors are rebuilt before traversal;
            // the start cursor stays in its field for addWholePageIdea.
            zlTextWordCursorEnd.previousWord();
            zlTextWordCursorEnd.rebuild();
            zlTextWordCursorStart.rebuild();
            TextBuildTraverser traverser = new TextBuildTraverser(
                    kooReaderApp.BookTextView);
            traverser.traverse(zlTextWordCursorStart, zlTextWordCursorEnd);
            bookContent = traverser.getText();
        } else {
            bookContent = getIntent().getStringExtra("data");
        }
        data.setText(bookContent);

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The counter reads the editor's full length rather than the callback arguments,
                // so it also shows the length after truncation.
                int length = editText.getText().length();
                textNum.setText(length + "/" + MAX_CONTENT_SIZE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = editText.getText();
                int len = editable.length();
                // Example: pasting until there are 1005 characters, with the cursor at 1005, shows
                // the toast, cuts the text to its first 1000 characters and clamps the cursor to
                // 1000. setText re-enters this watcher, but the new length no longer exceeds the
                // cap.
                if (len > MAX_CONTENT_SIZE) {
                    Toast.makeText(IdeaActivity.this, "输入内容不能超过" + MAX_CONTENT_SIZE + "字",
                            Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, 1000);
                    editText.setText(newStr);
                    editable = editText.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);

                }
            }
        });

        see.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1 with the matching icon; the value is passed as the
                // permission argument to createIdeaBook and copyIdeaBook.
                if (permission == 0) {
                    see.setImageResource(R.mipmap.quanxian_close);
                    permission = 1;
                } else {
                    see.setImageResource(R.mipmap.quanxian_open);
                    permission = 0;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish, including close and a successful submit, so the screen always
        // leaves with the bottom-out animation.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brightness is stored under sys_progress in the setting preferences; -1 is passed when
        // none is stored.
        SharedPreferences prefs = getSharedPreferences("setting", 0);
        int brightness = prefs.getInt("sys_progress", -1);
        ScreenUtil.changeAppBrightness(getWindow(), brightness);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void close() {
        finish();
    }

    public void submit() {
        // Detaching the listener stops repeated taps from saving twice; it is reattached only when
        // validation fails.
        findViewById(R.id.textview_idea_submit).setOnClickListener(null);
        // Rejects empty or whitespace-only text and text longer than MAX_CONTENT_SIZE; the saved
        // comment is trimmed.
        if (!TextUtils.isEmpty(editText.getText())
                && editText.getText().toString().trim().length() != 0
                && editText.length() <= MAX_CONTENT_SIZE) {
            String comment = editText.getText().toString().trim();
            // An existing idea id takes priority over every other flag; after appending,
            // baseBookmark is cleared.
            if (!TextUtils.isEmpty(ideaId)) {
                appendLineIdea(comment);
                kooReaderApp.baseBookmark = null;
            } else {
                if (isWholePage == 0) {
                    addWholePageIdea(comment);
                } else {
                    // Highlight mode without a stored bookmark makes a new one from the current
                    // selection. With a stored bookmark, the idea is attached only when isAdd is
                    // set; otherwise nothing is saved, but the panels still close.
                    if (kooReaderApp.baseBookmark == null) {
                        createIdea(comment);
                        kooReaderApp.baseBookmark = null;
                    } else if (isAdd) {
                        addIdea(comment);
                    }
                }
            }
            // The selection panel and navigation are hidden before finishing in every branch that
            // passed validation.
            kooReaderApp.kooReader.hideSelectionPanel();
            kooReaderApp.kooReader.hideNavigation();
            finish();
        } else {
            findViewById(R.id.textview_idea_submit).setOnClickListener(this);
            ToastUtils.makeShortText("请输入想法");
        }
    }

    /**
     * 划线添加想法
     */
    private void addIdea(String comment) {
        IdeaBook ideaBook = kooReaderApp.createIdeaBook(bookContent, comment, DeviceUtils.getUniqueId(IdeaActivity.this), permission,
                isWholePage);
        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(
                kooReaderApp.kooReader, new Runnable() {
                    @Override
                    public void run() {
                        // Style 4 is the value every idea path in this class uses for its
                        // highlight. The first EbookLine with the same Uid gets the same style and
                        // type, so the bookmark and the line table agree.
                        kooReaderApp.baseBookmark.setStyleId(4);
                        kooReaderApp.Collection.saveBookmark(
                                kooReaderApp.baseBookmark);
                        List<EbookLine> lines = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(kooReaderApp.baseBookmark.Uid)).build().list();
                        if (lines.size() > 0) {
                            EbookLine line = lines.get(0);
                            line.setMyStyleId(4);
                            line.setType(4);
                            kooReaderApp.ebookLineDao.update(line);
                        }
                    }
                }
        );
        // Called after bindToService returns; it fills the IdeaBook's line id, location, chapter
        // and offset fields and saves it.
        addBookmarkIdea(ideaBook, kooReaderApp.baseBookmark);
    }

    /**
     * Adds another idea to the line identified by ideaId. It first copies that line's existing
     * idea with the new comment. Once the collection service is bound, it duplicates the source
     * bookmark's range as a new style-4 bookmark and creates a matching EbookLine.
     */
    private void appendLineIdea(final String comment) {
        final IdeaBook ideaBook = kooReaderApp.copyIdeaBook(kooReaderApp.getMyIdeaByLineId(ideaId), comment, DeviceUtils.getUniqueId(IdeaActivity.this), permission,
                isWholePage);
        final Bookmark sourceBookmark = kooReaderApp.getBookmark(ideaId);
        // Without the source bookmark nothing is saved, and the copied IdeaBook is dropped.
        if (sourceBookmark == null) {
            return;
        }
        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(
                kooReaderApp.kooReader, new Runnable() {
                    @Override
                    public void run() {
                        //生成划线 替之前的内容做划线
                        ZLTextFixedPosition startPosition = new ZLTextFixedPosition(sourceBookmark.ParagraphIndex, sourceBookmark.ElementIndex, sourceBookmark.CharIndex);
                        ZLTextFixedPosition endPosition = new ZLTextFixedPosition(sourceBookmark.getEnd().getParagraphIndex(), sourceBookmark.getEnd().getElementIndex(), sourceBookmark.getEnd().getCharIndex());

                        // The new bookmark keeps the source's start, end and text but gets its own
                        // Uid, which links both the idea and the new EbookLine.
                        final Bookmark bookmark = new Bookmark(kooReaderApp.Collection,
                                kooReaderApp.Model.Book, kooReaderApp.getTextView().getModel().getId(),
                                new FixedTextSnippet(startPosition, endPosition, sourceBookmark.getText()), true, 4);
                        kooReaderApp.Collection.saveBookmark(bookmark);

                        // The idea goes both into the in-memory ideaBookAdd list and into the
                        // ideaBook table; the new line below is handled the same way with lineAdd.
                        ideaBook.setLine_id(bookmark.Uid);
                        ideaBook.setStatus(0);
                        kooReaderApp.ideaBookAdd.add(ideaBook);
                        kooReaderApp.ideaBookDao.insert(ideaBook);
                        //添加line
                        EbookLine eline = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(sourceBookmark.Uid)).unique();//根据uid查询原划线
                        EbookLine ebookLine = new EbookLine();
                        ebookLine.setUid(bookmark.Uid);
                        ebookLine.setBookTitle(eline.getBookTitle());
                        ebookLine.setContent(eline.getContent());
                        ebookLine.setParagraphIndex(startPosition.ParagraphIndex);
                        ebookLine.setElementIndex(startPosition.ElementIndex);
                        ebookLine.setCharIndex(startPosition.CharIndex);
                        ebookLine.setEndParagraphIndex(endPosition.ParagraphIndex);
                        ebookLine.setEndElementIndex(endPosition.ElementIndex);
                        ebookLine.setEndCharIndex(endPosition.CharIndex);
                        ebookLine.setModelId("");
                        ebookLine.setMyStyleId(4);
                        ebookLine.setFbBook_id(eline.getFbBook_id());
                        ebookLine.setIsVisible(1);
                        ebookLine.setCreationTimestamp(bookmark.CreationTimestamp);
                        ebookLine.setLine_id(bookmark.Uid);
                        ebookLine.setContent(eline.getContent());//line内容
                        ebookLine.setBook_id(eline.getBook_id());
                        ebookLine.setChapter("0");
                        ebookLine.setChapter(ideaBook.getChapter());
                        ebookLine.setChapter_name(eline.getChapter_name());
                        ebookLine.setType(4);
                        ebookLine.setLocation(0);
                        ebookLine.setCreater(eline.getCreater());
                        ebookLine.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
                        ebookLine.setDevice_type("Android");
                        ebookLine.setParagraph_start(eline.getParagraph_start());
                        ebookLine.setParagraph_char_start(eline.getParagraph_char_start());
                        ebookLine.setStatus(0);
                        kooReaderApp.lineAdd.add(ebookLine);
                        kooReaderApp.ebookLineDao.insert(ebookLine);
                    }
                }
        );
    }

    /**
     * 重新创建
     */
    private void createIdea(String comment) {
        // Creates a style-4 highlight from the current selection and attaches the idea to it. Once
        // the service is bound, the matching EbookLine is marked with type and style 4. If
        // addSelectionBookmark returns null, addBookmarkIdea and the runnable both do nothing, so
        // no idea is saved.
        IdeaBook ideaBook = kooReaderApp.createIdeaBook(bookContent, comment, DeviceUtils.getUniqueId(IdeaActivity.this), permission,
                isWholePage);
        final Bookmark bookmark = kooReaderApp
                .addSelectionBookmark(true, 4);

        addBookmarkIdea(ideaBook, bookmark);
        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(
                kooReaderApp.kooReader, new Runnable() {

                    @Override
                    public void run() {
                        if (bookmark == null) {
                            return;
                        }
                        EbookLine ebookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(bookmark.Uid)).unique();
                        if (ebookLine != null) {
                            ebookLine.setType(4);
                            ebookLine.setMyStyleId(4);
                            kooReaderApp.ebookLineDao.update(ebookLine);
                        }
                    }
                });
    }

    /**
     * The idea's location is the bookmark's paragraph index; a null bookmark leaves the IdeaBook
     * unsaved.
     */
    private void addBookmarkIdea(IdeaBook ideaBook, Bookmark bookmark) {
        if (bookmark == null) {
            return;
        }
        ideaBook.setLine_id(bookmark.Uid);
        ideaBook.setLocation(bookmark.ParagraphIndex);
        setTocParagraph(ideaBook, bookmark.ParagraphIndex);
        setupIdeaLocation(ideaBook, bookmark.getParagraphIndex(), bookmark.getElementIndex(), bookmark.getCharIndex());
    }

    /**
     * Builds the chapter path of up to three TOC levels and the offset of paragraphIndex from each
     * level's start. Example: paragraph 120 inside a grandparent starting at 10, a parent at 50
     * and a current entry at 100 gives chapter names G&*P&*T and paragraph starts 110,70,20. The
     * grandparent level is used only when the parent also has a reference. With no current TOC
     * entry, none of the fields are set.
     */
    private void setTocParagraph(IdeaBook ideaBook, int paragraphIndex) {
        final TOCTree toc = kooReaderApp.getCurrentTOCElement();
        if (toc == null) {
            return;
        }
        String chapterNames = "";
        String paragraphStarts = "";
        if (toc.Parent.getReference() != null) {
            if (((TOCTree) toc.Parent).Parent.getReference() != null) {
                chapterNames = ((TOCTree) toc.Parent).Parent.getText() + divide;
                paragraphStarts = paragraphIndex - ((TOCTree) toc.Parent).Parent.getReference().ParagraphIndex + ",";
            }
            chapterNames += toc.Parent.getText() + divide;
            paragraphStarts += (paragraphIndex - toc.Parent.getReference().ParagraphIndex) + ",";
        }
        chapterNames += toc.getText();
        paragraphStarts += paragraphIndex - toc.getReference().ParagraphIndex;
        ideaBook.setChapter_name(chapterNames);
        ideaBook.setChapterSrc(toc.getSrc());
        ideaBook.setParagraph_start(paragraphStarts);
    }

    /**
     * Location here is the text size before the page's start cursor, not a paragraph index as in
     * addBookmarkIdea; the chapter and offsets use the cursor's paragraph.
     */
    private void addWholePageIdea(String comment) {
        final IdeaBook ideaBook = kooReaderApp.createIdeaBook(bookContent, comment, DeviceUtils.getUniqueId(IdeaActivity.this), permission,
                isWholePage);
        ideaBook.setLocation(kooReaderApp.BookTextView.sizeOfTextBeforeCursor(zlTextWordCursorStart));
        setTocParagraph(ideaBook, zlTextWordCursorStart.getParagraphIndex());
        setupIdeaLocation(ideaBook, zlTextWordCursorStart.getParagraphIndex(), zlTextWordCursorStart.getElementIndex(), zlTextWordCursorStart.getCharIndex());
    }

    /**
     * Stores the position, then measures the paragraph's text from element 0 up to the element
     * before elementIndex and stores its length as paragraph_char_start. Example: elementIndex 3
     * measures elements 0 to 2. The idea is then saved and added to ideaBookAdd.
     */
    private void setupIdeaLocation(IdeaBook ideaBook, int paragraphIndex, int elementIndex, int charIndex) {
        ideaBook.setParagraphIndex(paragraphIndex);
        ideaBook.setElementIndex(elementIndex);
        ideaBook.setCharIndex(charIndex);
        ZLTextFixedPosition zlStartPosition = new ZLTextFixedPosition(paragraphIndex, 0, 0);
        ZLTextFixedPosition zlEndPosition = new ZLTextFixedPosition(paragraphIndex, elementIndex - 1, 0);
        TextBuildTraverser traverser = new TextBuildTraverser(
                kooReaderApp.getTextView());
        traverser.traverse(zlStartPosition,
                zlEndPosition);
        ideaBook.setParagraph_char_start(traverser.getText().length());
        kooReaderApp.saveIdea(ideaBook);
        kooReaderApp.ideaBookAdd.add(ideaBook);
    }

    private void initBundle(Bundle bundle) {
        // KooReaderApp is fetched even when there are no extras, since initView and submit both
        // use it.
        kooReaderApp = ((KooReaderApp) KooReaderApp.Instance());
        if (bundle == null)
            return;
        // A missing idea_id leaves ideaId null, which TextUtils.isEmpty in submit treats the same
        // as empty.
        ideaId = bundle.getString("idea_id");
        isAdd = bundle.getBoolean("isAdd", false);
        isWholePage = bundle.getInt("is_whole_page", 0);
    }

    TextView data;
    EditText editText;
    TextView textNum;
    ImageView see;
    KooReaderApp kooReaderApp;
    ZLTextWordCursor zlTextWordCursorStart;
    ZLTextWordCursor zlTextWordCursorEnd;
    AutoTextSnippet autoTextSnippet;

    @Override
    public void onClick(View v) {
        // Only the submit button routes through here; the cancel button has its own listener.
        switch (v.getId()) {
            case R.id.textview_idea_submit:
                submit();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the flags and kooReaderApp are already set for
        // whatever the base class runs during creation, such as initView if it calls it there.
        initBundle(getIntent().getExtras());
        super.onCreate(savedInstanceState);
    }
}
