/*
 * A soft-keyboard panel for writing a note against book text and saving it through the reader app
 * singleton. setData must run before submit: it takes the idea id, the isWholePage flag and the
 * add flag from an InputViewBean, and fills bookContent either from the text between the visible
 * page's start and end cursors or from the bean's data. submit checks the entered text and picks
 * one of four save paths: append to an existing line idea, anchor at the page start, create a new
 * selection bookmark, or use the bookmark already chosen. Every path except appendLineIdea builds
 * an IdeaBook and fills its chapter path and offsets through setTocParagraph and
 * setupIdeaLocation, which also saves it. submit then hides the reader panels after a short delay
 * and notifies the listener.
 */
package com.lanvetix.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.greendao.gen.EbookLineDao;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.text.view.ZLTextFixedPosition;
import com.ixleria.klibrary.text.view.ZLTextWordCursor;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.bookmodel.TOCTree;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.ixleria.kooreader.kooreader.KooView;
import com.ixleria.kooreader.kooreader.TextBuildTraverser;
import com.ixleria.kooreader.util.FixedTextSnippet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.utils.DeviceUtils;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * @Description: 输入框
 */
public class InputIdeaView extends LinearLayout {
    private EditText editText;

    private TextView submit, data;

    private View input_view_line;

    private LinearLayout ll_idea_view;

    private ShapeTextView see;

    private ImageView iv_idea_icon;

    private Context context;

    private View rootView;

    /**
     * Upper bound on the entered character count; submit rejects longer text with the same toast
     * it shows for empty input.
     */
    private final int MAX_CONTENT_SIZE = 1000;
    /**
     * Pixel sizes for 6, 11, 12, 14 and 16 dp, computed once in init and used as drawable bounds
     * on the visibility toggle.
     */
    private int h6, h12, h14, h16, h11;
    private OnSubmitListener mListener;
    /**
     * 0 means bookContent comes from the visible page and submit saves through addWholePageIdea;
     * any other value takes the quote from the bean's data and saves against a selection bookmark.
     */
    private int isWholePage = 0;

    /**
     * Flipped between 0 and 1 by the see button and passed into every IdeaBook created.
     */
    private int permission = 0;//公开，私密
    /**
     * Quote shown under the input and stored in new ideas; it keeps its old value when a later
     * setData call with a non-zero isWholePage brings empty data.
     */
    private String bookContent = "";
    /**
     * A non-empty value makes submit append to that line's idea instead of creating a new one.
     */
    private String ideaId = "";
    private boolean isAdd = false;

    KooReaderApp kooReaderApp;
    /**
     * Page range captured by setData when isWholePage is 0; addWholePageIdea reads the start
     * cursor, so it depends on setData having set it.
     */
    ZLTextWordCursor zlTextWordCursorStart;
    ZLTextWordCursor zlTextWordCursorEnd;

    /**
     * Separator placed between chapter titles in the chapter name built by setTocParagraph.
     */
    private final String divide = "&*";

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns
     * notification off.
     */
    public void setOnSubmitListener(OnSubmitListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Called from submit after the chosen save method returns, before the 100 ms delayed panel
     * hiding runs.
     */
    public interface OnSubmitListener {
        void onSubmit();
    }

    public InputIdeaView(Context context) {
        this(context, null);
    }

    public InputIdeaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each constructor ends here, so every instance inflates its layout and reads the reader theme
     * when it is built.
     */
    public InputIdeaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The colour scheme is chosen once, here, from the wallpaper option; an existing view does not
     * follow a later theme change.
     */
    private void init(Context context) {
        this.context = context;
        h6 = ScreenUtils.dp2px(context, 6);
        h11 = ScreenUtils.dp2px(context, 11);
        h12 = ScreenUtils.dp2px(context, 12);
        h14 = ScreenUtils.dp2px(context, 14);
        h16 = ScreenUtils.dp2px(context, 16);
        kooReaderApp = (KooReaderApp) KooReaderApp.Instance();

        // Inflating with attachToRoot true returns this LinearLayout itself, so the lookups below
        // search its inflated children.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.input_idea, this, true);

        input_view_line = rootView.findViewById(R.id.input_view_line);
        ll_idea_view = rootView.findViewById(R.id.ll_idea_view);
        iv_idea_icon = rootView.findViewById(R.id.iv_idea_icon);
        editText = rootView.findViewById(R.id.edittext_idea_content);
        see = rootView.findViewById(R.id.imageview_see);
        data = rootView.findViewById(R.id.textview_idea_bookdata);
        submit = rootView.findViewById(R.id.textview_idea_submit);
        // Submits first, then reports the click to the tracking helper.
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label colour follows length only, so whitespace-only text shows the active
                // colour even though submit rejects it.
                if (s.length() > 0) {
                    submit.setTextColor(getResources().getColor(R.color.public_color_0xfff69d4e));
                } else {
                    submit.setTextColor(getResources().getColor(R.color.public_color_0xffffd2a9));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        see.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips permission between 0 and 1 and swaps the label and left icon;
                // setBounds is needed because setCompoundDrawables draws with bounds already set,
                // unlike the intrinsic-bounds variant.
                if (permission == 0) {
                    see.setText("私密");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ebook_idea_clock);
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ebook_idea_arrows);
                    drawable.setBounds(0, 0, h11, h14);
                    drawable2.setBounds(0, 0, h6, h12);
                    see.setCompoundDrawables(drawable, null, drawable2, null);
                    permission = 1;
                } else {
                    see.setText("公开");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ebook_idea_open);
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ebook_idea_arrows);
                    drawable.setBounds(0, 0, h16, h16);
                    drawable2.setBounds(0, 0, h6, h12);
                    see.setCompoundDrawables(drawable, null, drawable2, null);
                    permission = 0;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Dark colours are used only for this exact wallpaper path; any other wallpaper gets the
        // light colours.
        if ("wallpapers/bg_night.png".equals(kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue())) {
            ll_idea_view.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff252525));
            input_view_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff464646));
            iv_idea_icon.setImageResource(R.mipmap.base_write_hy);
            editText.setTextColor(context.getResources().getColor(R.color.public_white));
            see.setSolidColor(context.getResources().getColor(R.color.public_color_0xff4d4d4d));
            see.setClickColor(context.getResources().getColor(R.color.public_color_0xff4d4d4d));
        } else {
            ll_idea_view.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff1f1f1));
            input_view_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffdedede));
            iv_idea_icon.setImageResource(R.mipmap.base_write_new);
            editText.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            // In the light branch only the press colour is set, so the solid colour stays as the
            // layout defined it.
            see.setClickColor(context.getResources().getColor(R.color.public_color_0xffdcdcdc));
        }
    }

    /**
     * Sets the cursors, flags and bookContent that submit's save paths read, then opens the
     * keyboard on the input.
     */
    public void setData(InputViewBean inputViewBean) {
        // ideaId is reset on each call, so an id from an earlier call on this view does not stay in
        // effect.
        if (!TextUtils.isEmpty(inputViewBean.getIdea_id())) {
            ideaId = inputViewBean.getIdea_id();
        } else {
            ideaId = "";
        }

        this.isWholePage = inputViewBean.getIs_whole_page();
        this.isAdd = inputViewBean.isAdd();

        if (isWholePage == 0) {
            // Copies are taken so that stepping the end cursor back one word leaves the view's own
            // cursor untouched; both copies are rebuilt before the traverser collects the text
            // between them.
            zlTextWordCursorStart = new ZLTextWordCursor(kooReaderApp.BookTextView.getStartCursor());
            zlTextWordCursorEnd = new ZLTextWordCursor(kooReaderApp.BookTextView.getEndCursor());
            zlTextWordCursorEnd.previousWord();
            zlTextWordCursorStart.rebuild();
            zlTextWordCursorEnd.rebuild();

            TextBuildTraverser traverser = new TextBuildTraverser(kooReaderApp.BookTextView);
            traverser.traverse(zlTextWordCursorStart, zlTextWordCursorEnd);
            bookContent = traverser.getText();
        } else {
            // Empty data leaves bookContent unchanged, so a quote from an earlier call is reused.
            if (!TextUtils.isEmpty(inputViewBean.getData()))
                bookContent = inputViewBean.getData();
        }
        // With an empty quote the label keeps whatever text it showed before.
        if (!TextUtils.isEmpty(bookContent)) {
            data.setText("引用：" + bookContent);
        }
        XmlManager.showKeyboard(context, new SoftReference<EditText>(editText));
    }

    /**
     * Only hides the soft keyboard, and only when the input method is active; the view itself
     * stays as it is.
     */
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(this.editText.getApplicationWindowToken(), 0);
        }
    }

    public void submit() {

        // Length is checked before trimming: 1,001 characters fail, and two spaces trim to empty
        // and fail as well.
        if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().trim().length() == 0 || editText.length() > MAX_CONTENT_SIZE) {
            ToastUtils.makeShortText("请输入想法");
            return;
        }
        String text = editText.getText().toString().trim();
        // A non-empty ideaId wins over both flags; then isWholePage 0 anchors at the page;
        // otherwise a missing base bookmark creates one, and an existing one is used only when
        // isAdd is true. With isAdd false nothing is saved, yet the panels are still hidden and
        // the listener still fires.
        if (!TextUtils.isEmpty(ideaId)) {
            appendLineIdea(text);
            // Clearing baseBookmark after the append keeps a later submit from picking it up.
            kooReaderApp.baseBookmark = null;
        } else {
            if (isWholePage == 0) {
                addWholePageIdea(text);
            } else {
                //标记想法
                if (kooReaderApp.baseBookmark == null) {
                    createIdea(text);
                    kooReaderApp.baseBookmark = null;
                } else if (isAdd) {
                    addIdea(text);
                }
            }
        }

        // Posted on this view's handler, so the selection and navigation panels close 100 ms after
        // submit returns.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                kooReaderApp.kooReader.hideSelectionPanel();
                kooReaderApp.kooReader.hideNavigation();
            }
        },100);

        if (mListener != null) {
            mListener.onSubmit();
        }
    }

    /**
     * Replaces the bookmark found by ideaId with a new style-4 bookmark over the same range,
     * copies its EbookLine to a row keyed by the new Uid, and stores a copy of the existing idea
     * that points at it. Nothing is saved when no bookmark has that id, and the copy is stored
     * only once the collection is bound.
     */
    private void appendLineIdea(String content) {
        IdeaBook ideaBook = kooReaderApp.getMyIdeaByLineId(ideaId);
        IdeaBook newIdeaBook = kooReaderApp.copyIdeaBook(ideaBook, content,
                DeviceUtils.getUniqueId(context), permission, isWholePage);

        Bookmark b = kooReaderApp.getBookmark(ideaId);

        if (b != null) {
            ((BookCollectionShadow) kooReaderApp.Collection).bindToService(kooReaderApp.kooReader, new Runnable() {
                public void run() {
                    // The replacement spans exactly b's start and end positions and carries b's
                    // text.
                    ZLTextFixedPosition lowerPosition = new ZLTextFixedPosition(b.ParagraphIndex, b.ElementIndex, b.CharIndex);
                    ZLTextFixedPosition upperPosition = new ZLTextFixedPosition(b.getEnd().getParagraphIndex(), b.getEnd().getElementIndex(), b.getEnd().getCharIndex());
                    Bookmark bookmark = new Bookmark(kooReaderApp.Collection, kooReaderApp.Model.Book,
                            kooReaderApp.getTextView().getModel().getId(), new FixedTextSnippet(lowerPosition, upperPosition, b.getText()), true, 4);
                    newIdeaBook.setLine_id(bookmark.Uid);
                    newIdeaBook.setStatus(0);
                    kooReaderApp.ideaBookAdd.add(newIdeaBook);
                    kooReaderApp.ideaBookDao.insert(newIdeaBook);

                    // unique() yields null when no row has b's Uid, and the copy below reads line
                    // with no null check, so a row for b is expected.
                    EbookLine line = kooReaderApp.ebookLineDao.queryBuilder()
                            .where(EbookLineDao.Properties.Uid.eq(b.Uid)).unique();
                    EbookLine ebookLine = new EbookLine();
                    ebookLine.setUid(bookmark.Uid);
                    ebookLine.setBookTitle(line.getBookTitle());
                    ebookLine.setContent(line.getContent());
                    ebookLine.setParagraphIndex(lowerPosition.ParagraphIndex);
                    ebookLine.setElementIndex(lowerPosition.ElementIndex);
                    ebookLine.setCharIndex(lowerPosition.CharIndex);
                    ebookLine.setEndParagraphIndex(upperPosition.ParagraphIndex);
                    ebookLine.setEndElementIndex(upperPosition.ElementIndex);
                    ebookLine.setEndCharIndex(upperPosition.CharIndex);
                    ebookLine.setModelId("");
                    ebookLine.setMyStyleId(line.getMyStyleId());
                    bookmark.setStyleId(line.getMyStyleId());
                    ebookLine.setFbBook_id(line.getFbBook_id());
                    ebookLine.setIsVisible(1);
                    ebookLine.setCreationTimestamp(bookmark.CreationTimestamp);
                    ebookLine.setLine_id(bookmark.Uid);
                    ebookLine.setContent(line.getContent());
                    ebookLine.setBook_id(line.getBook_id());
                    ebookLine.setChapter("0");
                    ebookLine.setChapter(newIdeaBook.getChapter());
                    ebookLine.setChapter_name(line.getChapter_name());
                    ebookLine.setType(line.getType());
                    ebookLine.setLocation(0);
                    ebookLine.setCreater(line.getCreater());
                    ebookLine.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
                    ebookLine.setDevice_type("Android");
                    ebookLine.setParagraph_start(line.getParagraph_start());
                    ebookLine.setParagraph_char_start(line.getParagraph_char_start());
                    ebookLine.setStatus(0);
                    ebookLine.setColor(line.getColor());
                    kooReaderApp.lineAdd.add(ebookLine);
                    kooReaderApp.ebookLineDao.insertOrReplace(ebookLine);

                    // The replacement is saved, then b is deleted, leaving only the new Uid in the
                    // collection.
                    kooReaderApp.Collection.saveBookmark(bookmark);
                    kooReaderApp.Collection.deleteBookmark(b);

                    kooReaderApp.checkAddFindLine(line);
                    kooReaderApp.checkAddFindIdea(ideaBook);
                }
            });
        }
    }

    /**
     * Location here is the text size before the page start cursor, while bookmark-based ideas use
     * the paragraph index; the view widget is then reset and repainted.
     */
    private void addWholePageIdea(String content) {
        IdeaBook ideaBook = kooReaderApp.createIdeaBook(bookContent, content, DeviceUtils.getUniqueId(context), permission, isWholePage);
        ideaBook.setLocation(kooReaderApp.BookTextView.sizeOfTextBeforeCursor(zlTextWordCursorStart));
        setTocParagraph(ideaBook, zlTextWordCursorStart.getParagraphIndex());
        setupIdeaLocation(ideaBook, zlTextWordCursorStart.getParagraphIndex(), zlTextWordCursorStart.getElementIndex(), zlTextWordCursorStart.getCharIndex());
        kooReaderApp.getViewWidget().reset();
        kooReaderApp.getViewWidget().repaint();

        // addIdea posts the same refresh event; createIdea and appendLineIdea post none.
        LiveEventBus.get("ebook_refresh_idea_list", Boolean.class).post(Boolean.valueOf(true));
    }

    /**
     * Turns the current selection into a style-4 bookmark and saves the idea against it; if
     * addSelectionBookmark returns null, the idea is built but never saved, since addBookmarkIdea
     * returns early. Once the collection is bound, the matching line row is set to type and style
     * 4.
     */
    private void createIdea(String content) {
        IdeaBook ideaBook = kooReaderApp.createIdeaBook(bookContent, content, DeviceUtils.getUniqueId(context), permission, isWholePage);
        Bookmark bookmark = kooReaderApp.addSelectionBookmark(true, 4);
        addBookmarkIdea(ideaBook, bookmark);

        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(kooReaderApp.kooReader, new Runnable() {
            @Override
            public void run() {
                if (bookmark != null) {
                    EbookLine ebookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(bookmark.Uid)).unique();
                    // A missing line row is skipped without any update.
                    if (ebookLine == null) return;
                    ebookLine.setType(4);
                    ebookLine.setMyStyleId(4);
                    kooReaderApp.ebookLineDao.update(ebookLine);
                }
            }
        });
    }

    /**
     * The idea is saved against baseBookmark at once through addBookmarkIdea, while the bookmark's
     * style change waits until the collection is bound.
     */
    private void addIdea(String content) {
        IdeaBook ideaBook = kooReaderApp.createIdeaBook(bookContent, content, DeviceUtils.getUniqueId(context), permission, isWholePage);
        //修改标记的颜色
        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(kooReaderApp.kooReader, new Runnable() {
            @Override
            public void run() {
                List<EbookLine> ebookLines = kooReaderApp.ebookLineDao.queryBuilder()
                        .where(EbookLineDao.Properties.Uid.eq(kooReaderApp.baseBookmark.Uid))
                        .build().list();
                if (ebookLines.size() > 0) {
                    EbookLine line = ebookLines.get(0);
                    // Style ids above 4 are capped: a line with style 6 sets the bookmark to 4,
                    // one with style 2 keeps 2.
                    kooReaderApp.baseBookmark.setStyleId(Math.min(line.getMyStyleId(), 4));
                    kooReaderApp.Collection.saveBookmark(kooReaderApp.baseBookmark);

                    ((KooView) kooReaderApp.getCurrentView()).clearSelection();
                }
            }
        });
        addBookmarkIdea(ideaBook, kooReaderApp.baseBookmark);

        LiveEventBus.get("ebook_refresh_idea_list", Boolean.class).post(Boolean.valueOf(true));
    }

    /**
     * A null bookmark leaves the idea unsaved. Location is the paragraph index, so a bookmark in
     * paragraph 42 gives location 42.
     */
    private void addBookmarkIdea(IdeaBook ideaBook, Bookmark bookmark) {
        if (bookmark == null) return;
        ideaBook.setLine_id(bookmark.Uid);
        ideaBook.setLocation(bookmark.ParagraphIndex);

        setTocParagraph(ideaBook, bookmark.ParagraphIndex);
        setupIdeaLocation(ideaBook, bookmark.getParagraphIndex(), bookmark.getElementIndex(), bookmark.getCharIndex());
    }

    /**
     * Builds a chapter path from the current TOC element: the grandparent and parent titles are
     * added only when they have a reference, joined by divide. paragraph_start holds the
     * paragraph's offset from each level's start, comma-separated. Paragraph 120, a parent
     * starting at 100, a child at 115 and no referenced grandparent give "Parent&*Child" and
     * "20,5".
     */
    private void setTocParagraph(IdeaBook ideaBook, int paragraphIndex) {
        TOCTree currentTree = kooReaderApp.getCurrentTOCElement();
        if (currentTree == null) return;
        String content = "", index = "";
        if (currentTree.Parent.getReference() != null) {
            if (((TOCTree) currentTree.Parent).Parent.getReference() != null) {
                content += ((TOCTree) currentTree.Parent).Parent.getText() + divide;
                index += paragraphIndex - ((TOCTree) currentTree.Parent).Parent.getReference().ParagraphIndex + ",";
            }
            content += currentTree.Parent.getText() + divide;
            index += paragraphIndex - currentTree.Parent.getReference().ParagraphIndex + ",";
        }
        content += currentTree.getText();
        index += paragraphIndex - currentTree.getReference().ParagraphIndex;
        ideaBook.setChapter_name(content);
        ideaBook.setChapterSrc(currentTree.getSrc());
        ideaBook.setParagraph_start(index);
    }

    /**
     * Records the position, then sets paragraph_char_start to the length of text from the
     * paragraph's first element up to element elementIndex - 1. It also saves the idea and adds it
     * to ideaBookAdd, which is where each caller's idea gets persisted.
     */
    private void setupIdeaLocation(IdeaBook ideaBook, int paragraphIndex, int elementIndex, int charIndex) {
        ideaBook.setParagraphIndex(paragraphIndex);
        ideaBook.setElementIndex(elementIndex);
        ideaBook.setCharIndex(charIndex);

        ZLTextFixedPosition zlTextFixedPositionStart = new ZLTextFixedPosition(paragraphIndex, 0, 0);
        ZLTextFixedPosition zlTextFixedPositionEnd = new ZLTextFixedPosition(paragraphIndex, elementIndex - 1, 0);
        TextBuildTraverser traverser = new TextBuildTraverser(kooReaderApp.getTextView());
        traverser.traverse(zlTextFixedPositionStart, zlTextFixedPositionEnd);
        ideaBook.setParagraph_char_start(traverser.getText().length());

        kooReaderApp.saveIdea(ideaBook);
        kooReaderApp.ideaBookAdd.add(ideaBook);
    }
}
