/*
 * Counts the pages of the open book by laying out pages off screen, one at a time, and caches the
 * result per book in SharedPreferences together with a key built from the layout settings. get
 * returns one shared instance, and init loads any cache through getData and builds a measuring
 * paint context. initPage then starts, resumes or skips a walk on a background HandlerThread. Each
 * step calls getCurrentCharNumber, which lays out a page through preparePaintInfo, buildInfos and
 * processTextLine and appends the page start and text size to positionList and pageList. When the
 * walk reaches the book's text size, computed checks the list, saves it and repaints the view, and
 * the page lookups stop answering -1 or null. close saves and tears the instance down.
 */
package com.ixleria.klibrary.text.view;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.klibrary.core.library.ZLibrary;
import com.ixleria.klibrary.core.view.ZLPaintContext;
import com.ixleria.klibrary.text.hyphenation.ZLTextHyphenationInfo;
import com.ixleria.klibrary.text.hyphenation.ZLTextHyphenator;
import com.ixleria.klibrary.text.model.ZLTextMetrics;
import com.ixleria.klibrary.text.model.ZLTextModel;
import com.ixleria.klibrary.text.view.style.ZLTextExplicitlyDecoratedStyle;
import com.ixleria.klibrary.text.view.style.ZLTextNGStyle;
import com.ixleria.klibrary.text.view.style.ZLTextNGStyleDescription;
import com.ixleria.klibrary.text.view.style.ZLTextStyleCollection;
import com.ixleria.klibrary.ui.android.view.ZLAndroidPaintContext;
import com.ixleria.kooreader.kooreader.KooReaderApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageNumHelper {

    /**
     * The one shared instance: get creates it, and close and release null it so that the next get
     * builds a fresh one.
     */
    private static PageNumHelper mPageNumHelper;
    private ZLTextView mKooView;
    /**
     * Paint context used only for measuring, sized in init; every width and height during a walk
     * comes from it, using the font that setTextStyle last applied.
     */
    private ZLAndroidPaintContext mPaintContext;
    /**
     * Text size before the end of each measured page, appended by getCurrentCharNumber together
     * with an entry in positionList; after getData it holds only the single cached count until a
     * walk restarts it.
     */
    private List<Integer> pageList = Collections.synchronizedList(new ArrayList());

    /**
     * Returns the live synchronized list, so callers see pages as the walk appends them.
     */
    public List<ZLTextPosition> getPositionList() {
        return positionList;
    }

    /**
     * Start position of each page in order, where index i is page i + 1; its size is the total
     * page count once initPage is true.
     */
    private List<ZLTextPosition> positionList = Collections.synchronizedList(new ArrayList());

    public boolean isInitPage() {
        return initPage;
    }

    /**
     * Written from the handler thread and read by callers, hence volatile; the lookups below
     * answer -1 or null while it is false.
     */
    private volatile boolean initPage = false;
    /**
     * Set only by getData when a stored position list was parsed.
     */
    private volatile boolean hasCache = false;

    /**
     * Background thread and handler that run the page walk; quit stops and nulls both, after which
     * the walk's runnable no longer reposts itself.
     */
    private HandlerThread handlerThread;
    private Handler sBackHandler;

    /**
     * Each key is suffixed with mBookId, so books keep separate entries in the page_setting file.
     */
    private static final String M_PAGE_LIST = "pageList";
    private static final String M_POSITION_LIST = "positionList";
    private static final String M_POSITION_LIST_BEFORE = "positionListBefore";
    private static final String M_SETTING = "getSettingKey";
    private static final String M_CURRENT_NUM ="currentNum";
    /**
     * Read once in the constructor from the app's current book, so the instance writes under that
     * book's keys until it is dropped.
     */
    private final String mBookId;
    private final Gson mGson;
    /**
     * sp holds this class's cache; setting is read only for the layout values that make up the
     * settings key.
     */
    private final SharedPreferences sp;
    private final SharedPreferences setting;

    /**
     * Holds the cached final count loaded by getData, or -1 when none was stored, until initPage
     * reads it; initPage then reuses it for the paragraph where a walk starts and resets it to 0.
     */
    private int startIndex = 0;
    /**
     * Limits the paragraph-gap rebuild in computed to one retry; cleared again when a result is
     * saved.
     */
    private boolean layoutRebuilt = false;


    /**
     * The thread and handler are started before init because initPage posts to the handler, and
     * init runs last so that getData can already use sp and mBookId.
     */
    public PageNumHelper(ZLTextView mKooView) {


        handlerThread = new HandlerThread("pageNum");
        handlerThread.start();
        sBackHandler = new Handler(handlerThread.getLooper());
        mBookId = ((KooReaderApp)KooReaderApp.Instance()).bookId;
        mGson = new Gson();
        sp = KooReaderApplication.getAppContext().getSharedPreferences("page_setting", 0);
        setting = KooReaderApplication.getAppContext().getSharedPreferences("setting", 0);
        init(mKooView);


    }

    /**
     * Only the first call uses its argument; later calls return the existing instance whatever
     * view is passed, until close or release clears it.
     */
    public static PageNumHelper get(ZLTextView zlTextView) {
        synchronized (PageNumHelper.class) {
            if (mPageNumHelper == null) {
                synchronized (PageNumHelper.class) {
                    mPageNumHelper = new PageNumHelper(zlTextView);
                }
            }
            return mPageNumHelper;
        }
    }

    /**
     * Stops the thread first so that no walk step runs during teardown, and saves before the lists
     * are cleared, because saveData on empty lists would write the empty cache instead.
     */
    public static void close() {
        if (mPageNumHelper != null) {
            mPageNumHelper.quit();
            mPageNumHelper.myTextStyle = null;
            mPageNumHelper.myMetrics = null;
            mPageNumHelper.mPaintContext = null;
            mPageNumHelper.saveData();
            mPageNumHelper.mKooView = null;
            mPageNumHelper.pageList.clear();
            mPageNumHelper.positionList.clear();
            mPageNumHelper.initPage = false;
            mPageNumHelper.hasCache = false;
            mPageNumHelper.startIndex = 0;
            mPageNumHelper = null;
        }

    }
    /**
     * Same teardown as close but without saving; used when init is given no view.
     */
    private static void release() {

        if (mPageNumHelper != null) {
            mPageNumHelper.quit();
            mPageNumHelper.myTextStyle = null;
            mPageNumHelper.myMetrics = null;
            mPageNumHelper.mPaintContext = null;
            mPageNumHelper.mKooView = null;
            mPageNumHelper.pageList.clear();
            mPageNumHelper.positionList.clear();
            mPageNumHelper.initPage = false;
            mPageNumHelper.hasCache = false;
            mPageNumHelper.startIndex = 0;
            mPageNumHelper = null;
        }

    }

    /**
     * Clears every entry of both preference files, so the cached pages, saved page numbers and
     * settings keys of all books are removed, not only those of the current one.
     */
    public static void closeCache() {
        KooReaderApplication.getAppContext().getSharedPreferences("page_setting",0).edit().clear().apply();
        KooReaderApplication.getAppContext().getSharedPreferences("setting",0).edit().clear().apply();
    }

    /**
     * A null view tears the instance down instead of initializing it.
     */
    public void init(ZLTextView mKooView) {

        if(mKooView == null){
            release();
            return;
        }
        // startIndex is reset before getData, so a count that getData loads is the value initPage
        // later sees.
        startIndex = 0;

        getData();

        // The measuring paint context copies the width and height of the view's context, so pages
        // are measured at the size the view had when init ran.
        ZLPaintContext zlPaintContext = mKooView.getContext();


        this.mKooView = mKooView;

        /**
         * 测量页数需要的 画笔
         */
        mPaintContext = new ZLAndroidPaintContext(null, null, new ZLAndroidPaintContext.Geometry(zlPaintContext.getWidth(), zlPaintContext.getHeight(), zlPaintContext.getWidth(), zlPaintContext.getHeight(), 0, 0), 0, null);
    }

    /**
     * quitSafely lets messages already due finish and drops later ones; clearing the handler as
     * well removes any delayed walk step still queued.
     */
    public void quit() {
        if (handlerThread != null && handlerThread.isAlive()) {
            handlerThread.quitSafely();
            handlerThread = null;
        }

        if (sBackHandler != null) {
            sBackHandler.removeCallbacksAndMessages(null);
            sBackHandler = null;
        }

    }


    /**
     * Default entry point: a walk that may reuse the cache.
     */
    public synchronized void initPage() {
        initPage(true);
    }

    /**
     * Starts, resumes or skips the page walk. The posted runnable lays out one page per step on
     * the handler thread and calls computed once the measured text size equals the model's size
     * for the last paragraph.
     */
    public synchronized void initPage(boolean useCache) {
        final ZLTextModel model = mKooView.getModel();
        // The walk's target: getCurrentCharNumber returns this value for the last page, which is
        // how the walk detects its end.
        final int lastParagraphsTextSize = model.getTextLength(model.getParagraphsNumber() - 1);
        // startIndex is read and cleared at once, so a later call without a new getData never sees
        // the cached count again.
        final int index = startIndex;
        startIndex = 0;
        ZLTextPosition resume = null;
        if (useCache && hasCache && !positionList.isEmpty()) {
            // The cached count is final when it is -1 (none stored) or equals the book's text
            // length, meaning the cached walk reached the end. Otherwise the walk resumes at the
            // last cached page start, which is taken off the list so that the walk records it once.
            if (index != -1 && index != lastParagraphsTextSize) {
                resume = positionList.remove(positionList.size() - 1);
                startIndex = resume.getParagraphIndex();
            } else {
                initPage = true;
                return;
            }
        }

        // Any earlier walk still queued is dropped before the lists are reset, so two walks never
        // append to the same lists.
        sBackHandler.removeCallbacksAndMessages(null);
        initPage = false;
        pageList.clear();
        // On a resume the cached positions are kept so that new pages append after them.
        // pageList is always restarted.
        if(resume == null){
            positionList.clear();
        }



        // The measuring page starts at paragraph startIndex, which is 0 for a fresh walk; on a
        // resume the cursor then moves to the cached element and character inside that paragraph.
        final ZLTextPage mZlTextPage = new ZLTextPage();
        mZlTextPage.moveStartCursor(mKooView.cursor(startIndex));
        if (resume != null) {
            mZlTextPage.StartCursor.moveTo(resume.getElementIndex(), resume.getCharIndex());
        }
        startIndex = 0;


        // The first step waits 3000 ms when useCache is true and 1 ms otherwise; each later step
        // waits 100 ms.
        sBackHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Teardown nulls the view, and quit nulls the handler; either one ends the walk at
                // its next step.
                if (mKooView == null) {
                    return;
                }
                initPage = false;

                // Measures the current page and records its start and text size; a -1 from a
                // failed measurement never equals the target, so the walk moves on to the next
                // page.
                final int i = getCurrentCharNumber(mZlTextPage);
                if (i == lastParagraphsTextSize) {
                    computed();
                } else {
                    if (mKooView != null) {
                        // swapNext makes the page after the measured one current, so the next step
                        // measures from where this page ended.
                        mZlTextPage.swapNext();
                        if (sBackHandler != null) {
                            sBackHandler.postDelayed(this, 100);
                        }
                    }
                }

            }
        }, useCache ? 3000 : 1);
    }

    /**
     * Runs on the handler thread when a walk reaches the end, and either restarts a full walk or
     * saves the result and asks the view to repaint.
     */
    private void computed() {
        final Handler handler = sBackHandler;
        final ZLTextView view = mKooView;
        // Teardown or an empty walk ends here without marking the pages ready.
        if (handler == null || view == null || positionList.isEmpty()) {
            return;
        }

        initPage = true;
        handler.removeCallbacksAndMessages(null);


        // A first page not at paragraph 0 means the list does not begin at the book's start;
        // initPage(false) clears the list and walks again from paragraph 0.
        ZLTextPosition zlTextPositionBefore = positionList.get(0);
        if ((zlTextPositionBefore != null) && zlTextPositionBefore.getParagraphIndex() != 0) {
            initPage(false);

        } else {
            ZLTextPosition zlTextPagePosition0 = positionList.get(0);
            ZLTextPosition zlTextPagePosition01 = positionList.size() > 1 ? positionList.get(1) : null;

            // More than 10 paragraphs between the first two page starts is also treated as a bad
            // layout and rebuilt once. Example: starts at paragraphs 0 and 14 trigger a rebuild.
            if (!layoutRebuilt && (zlTextPagePosition01 != null) && (zlTextPagePosition01.getParagraphIndex() - zlTextPagePosition0.getParagraphIndex()) > 10) {
                layoutRebuilt = true;
                initPage(false);

            } else {
                // Only a walk that passes both checks, or was already rebuilt once, is persisted.
                // resetPaint then lets the view redraw with page numbers.
                layoutRebuilt = false;
                saveData();
                view.resetPaint();
            }
        }


    }

    /**
     * Stores the positions as JSON and the last page's text size, the count that initPage compares
     * with the book's size to tell a finished cache from a partial one. The settings key is
     * written in every case, so getData can later tell whether the layout changed.
     */
    private void saveData() {
        if (pageList.isEmpty() || positionList.isEmpty()) {
            closeData();
        } else {

            sp.edit().putString(M_POSITION_LIST + mBookId, mGson.toJson(positionList)).apply();
            // The last pageList value is the text size before the end of the last page of this
            // walk.
            sp.edit().putInt(M_PAGE_LIST + mBookId, pageList.get(pageList.size() - 1)).apply();

        }
        sp.edit().putString(M_SETTING + mBookId, getSettingKey()).apply();
    }

    /**
     * Empty JSON makes getData skip the cache next time; the count is stored as 0.
     */
    private void closeData() {
        sp.edit().putString(M_POSITION_LIST + mBookId, "").apply();
        sp.edit().putInt(M_PAGE_LIST + mBookId, 0).apply();

    }

    /**
     * Joins the four layout values as decimal strings, so the defaults 4, 2, 2 and 2 give the key
     * 4222. A stored cache is kept only while this key is unchanged.
     */
    private String getSettingKey() {
        int fontSize = setting.getInt("fontSize", 4);
        int lineSpace = setting.getInt("lineSpace", 2);
        int paragraphsSpace = setting.getInt("paragraphsSpace", 2);
        int pageSpace = setting.getInt("pageSpace", 2);

        return String.valueOf(fontSize)+lineSpace+paragraphsSpace+pageSpace;
    }

    /**
     * Fills the lists from the cache for mBookId; if the layout settings changed, the stored pages
     * are cleared instead and nothing is loaded.
     */
    private void getData() {

        if(!isOldSetting()){
            closeData();
            return;
        }
        String positionListJson = sp.getString(M_POSITION_LIST + mBookId, "");

        if(TextUtils.isEmpty(positionListJson)){
            return;
        }
        // fastjson's TypeReference supplies the generic type for Gson, so each element is built as
        // a ZLTextFixedPosition.
        List<ZLTextPosition> lists = mGson.fromJson(positionListJson, new TypeReference<List<ZLTextFixedPosition>>() {
        }.getType());
        if (lists != null) {
            positionList.clear();
            positionList.addAll(lists);
            // The stored count goes to startIndex for initPage to compare with the book's size,
            // and is -1 when no count was stored.
            startIndex = sp.getInt(M_PAGE_LIST + mBookId, -1);
            pageList.clear();
            pageList.add(startIndex);
            hasCache = true;

        }
    }

    /**
     * True when no key was stored yet or the stored key matches the current settings.
     */
    private boolean isOldSetting() {
        String oldKey = sp.getString(M_SETTING + mBookId, "");

        return TextUtils.isEmpty(oldKey) || oldKey.equals(getSettingKey());
    }


    /**
     * Maps a text size to a 1-based page number through pageList: an exact match gives its page,
     * otherwise the nearest entry wins, the earliest one on ties. Example: entries 500, 1000 and
     * 1500 with 1100 give distances 600, 100 and 400, so page 2. An empty list returns 0.
     */
    public synchronized int computeTextPageNumberNew(int textSize) {
        int position;
        int index = 0;
        if (pageList.contains(textSize)) {
            // 此时该数字页码存在直接返回
            position = pageList.indexOf(textSize);

            return position + 1;
        }

        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < pageList.size(); i++) {
            if (Math.abs(textSize - pageList.get(i)) < distance) {
                distance = Math.abs(textSize - pageList.get(i));
                index = i + 1;
            }
        }

        return index;

    }

    /**
     * Lays out one page and returns the text size before its end cursor, recording the page's
     * start and that size; returns -1 without recording anything when the view is gone or layout
     * throws.
     */
    private synchronized int getCurrentCharNumber(ZLTextPage zlTextPage) {


        if (this.mKooView == null) return -1;

        ZLTextModel zlTextModel = this.mKooView.getModel();


        int charBefore;
        try {
            preparePaintInfo(zlTextPage);

            charBefore = this.mKooView.sizeOfTextBeforeCursor(zlTextPage.EndCursor);

        } catch (Exception e) {
            return -1;
        }
        // 无法计算时按全文长度处理，否则保证页码字数递增
        if (charBefore == -1) {
            // Using the full length makes the result equal the walk's target, which ends the walk.
            charBefore = zlTextModel.getTextLength(zlTextModel.getParagraphsNumber() - 1);
        } else {


            // Keeps recorded sizes strictly increasing: after 1200, a measured 1200 is stored as
            // 1201, so no two pages of one walk share a size.
            if (pageList.size() > 0) {

                int lastPageMaxNum = pageList.get(pageList.size() - 1);

                if (lastPageMaxNum >= charBefore) {

                    charBefore = lastPageMaxNum + 1;
                }

            }
        }

        // The start is stored as a ZLTextFixedPosition, the same type that getData parses back
        // from the cache.
        positionList.add(new ZLTextFixedPosition(zlTextPage.StartCursor));
        pageList.add(charBefore);

        return charBefore;


    }


    /**
     * 下方是测量计算总页数需要的方法，部分方法与实际翻页逻辑的方法重复
     */
    void applyStyleChanges(ZLTextParagraphCursor paragraphCursor, int from, int till) {
        // Replays the style elements from index from up to till in order, so that myTextStyle
        // matches the style in effect at till; from equal to till changes nothing.
        for (int i = from; i != till; ++i) {
            applyStyleChangeElement(paragraphCursor.getElement(i));
        }
    }

    /**
     * Dispatches one element: a close returns to the parent style, a style element wraps the
     * current style, and a control element opens or closes a style kind.
     */
    void applyStyleChangeElement(ZLTextElement element) {
        if (element == ZLTextElement.StyleClose) {
            applyStyleClose();
        } else if (element instanceof ZLTextStyleElement) {
            applyStyle((ZLTextStyleElement) element);
        } else if (element instanceof ZLTextControlElement) {
            applyControl((ZLTextControlElement) element);
        }
    }

    private void applyStyle(ZLTextStyleElement element) {
        setTextStyle(new ZLTextExplicitlyDecoratedStyle(myTextStyle, element.Entry));
    }

    /**
     * A starting control pushes the style described for its kind, carrying the hyperlink when it
     * is one, and a kind without a description leaves the style as it is; an ending control
     * returns to the parent.
     */
    private void applyControl(ZLTextControlElement control) {
        if (control.IsStart) {
            ZLTextHyperlink hyperlink =
                    control instanceof ZLTextHyperlinkControlElement ?
                            ((ZLTextHyperlinkControlElement) control).Hyperlink :
                            null;
            final ZLTextNGStyleDescription description =
                    getTextStyleCollection().getDescription(control.Kind);
            if (description != null) {
                setTextStyle(new ZLTextNGStyle(myTextStyle, description, hyperlink));
            }
        } else {
            setTextStyle(myTextStyle.Parent);
        }
    }

    public ZLTextStyleCollection getTextStyleCollection() {
        return mKooView.getTextStyleCollection();
    }


    private void applyStyleClose() {
        setTextStyle(myTextStyle.Parent);
    }

    private ZLTextStyle myTextStyle;

    /**
     * The cached word height depends on the style, so it is reset on each change; the font is set
     * on every call because all measuring uses mPaintContext's current font.
     */
    final void setTextStyle(ZLTextStyle style) {
        if (myTextStyle != style) {
            myTextStyle = style;
            myWordHeight = -1;
        }


        mPaintContext.setFont(
                myTextStyle.getFontEntries(),
                myTextStyle.getFontSize(metrics()),
                myTextStyle.isBold(),
                myTextStyle.isItalic(),
                myTextStyle.isUnderline(),
                myTextStyle.isStrikeThrough()
        );


    }

    private ZLTextMetrics myMetrics;

    /**
     * Built once from the display DPI and the base style's font size, then reused until close or
     * release clears it.
     */
    protected ZLTextMetrics metrics() {
        ZLTextMetrics metrics = myMetrics;
        if (metrics == null) {
            metrics =
                    new ZLTextMetrics(
                            ZLibrary.Instance().getDisplayDPI(), 100, 100, getTextStyleCollection().getBaseStyle().getFontSize()
                    );
            myMetrics = metrics;
        }
        return metrics;
    }


    /**
     * Both the global automatic hyphenation option and the current style must allow it.
     */
    private boolean isHyphenationPossible() {
        return getTextStyleCollection().getBaseStyle().AutoHyphenationOption.getValue() &&
                getTextStyle().allowHyphenations();
    }

    /**
     * Falls back to the base style on first use, so measuring can start without an explicit reset.
     */
    final ZLTextStyle getTextStyle() {
        if (myTextStyle == null) {
            resetTextStyle();

        }
        return myTextStyle;
    }

    final void resetTextStyle() {
        setTextStyle(getTextStyleCollection().getBaseStyle());
    }


    /**
     * The same three cases that applyStyleChangeElement handles.
     */
    boolean isStyleChangeElement(ZLTextElement element) {
        return
                element == ZLTextElement.StyleClose ||
                        element instanceof ZLTextStyleElement ||
                        element instanceof ZLTextControlElement;
    }


    // 获取每行信息
    private ZLTextLineInfo processTextLineInternal(ZLTextPage mZlTextPage,
                                                   ZLTextLineInfo info,
                                                   final int endIndex,
                                                   ZLTextLineInfo previousInfo

    ) {
        // Finds how much of the paragraph fits on one line from info's element and character,
        // writing the end, width, height, descent and space count into info. Break points are
        // committed only where allowBreak holds, and an overflowing word may be split at a
        // hyphenation point or, on an otherwise empty line, between characters.
        final ZLPaintContext context = mPaintContext;

        boolean removeLastSpace = false;

        int newWidth = info.Width;
        int newHeight = info.Height;
        int newDescent = info.Descent;
        boolean wordOccurred = false;
        boolean isVisible = false;
        int lastSpaceWidth = 0;
        int internalSpaceCounter = 0;
        final int firstIndex = info.StartElementIndex;
        int index = firstIndex;
        final int firstCharIndex = info.StartCharIndex;
        int charIndex = firstCharIndex;
        final ZLTextParagraphCursor paragraphCursor = info.ParagraphCursor;
        // Only a line starting at element 0, character 0 begins a paragraph; only such a line gets
        // the first-line indent and the space before.
        final boolean isFirstLine = firstIndex == 0 && firstCharIndex == 0;

        // Leading style elements are applied first; RealStart records the first element after
        // them, and StartStyle the style the line's content starts with.
        if (isFirstLine) {
            ZLTextElement element = paragraphCursor.getElement(firstIndex);
            while (isStyleChangeElement(element)) {
                applyStyleChangeElement(element);
                if (++index == endIndex) {
                    charIndex = 0;
                    break;
                }
                element = paragraphCursor.getElement(index);
                charIndex = 0;
            }
            info.StartStyle = getTextStyle();
            info.RealStartElementIndex = index;
            info.RealStartCharIndex = charIndex;
        }

        ZLTextElement element;

        ZLTextStyle style = getTextStyle();

        // x is the right edge for content: the page's text width minus the style's right indent.
        int x = mZlTextPage.getTextWidth() - style.getRightIndent(this.metrics());

        info.LeftIndent = style.getLeftIndent(this.metrics());

        // The first-line indent is added except when the style's alignment value is 3.
        if (isFirstLine && (style.getAlignment() != 3)) {
            info.LeftIndent += style.getFirstLineIndent(this.metrics());
        }

        // An indent that leaves less than 20 px is cut to three quarters of x: for x 400 and
        // indent 390, 390 > 380, so the indent becomes 300.
        if (info.LeftIndent > x - 20) {
            info.LeftIndent = x * 3 / 4;
        }

        info.Width = info.LeftIndent;
        newWidth = info.Width;

        // A line holding only style elements ends where it starts.
        if (info.RealStartElementIndex == endIndex) {
            info.EndElementIndex = info.RealStartElementIndex;
            info.EndCharIndex = info.RealStartCharIndex;
            return info;
        }

        for (; index != endIndex; ++index, charIndex = 0) {
            element = paragraphCursor.getElement(index);
            newWidth += this.getElementWidth(element, charIndex);
            newHeight = Math.max(newHeight, this.getElementHeight(element));
            newDescent = Math.max(newDescent, getElementDescent(element));
            // Consecutive spaces count once: a space adds width and a counted gap only after a
            // word, and then resets wordOccurred.
            if (element == ZLTextElement.HSpace) {
                if (wordOccurred) {

                    ++internalSpaceCounter;
                    lastSpaceWidth = context.getSpaceWidth();
                    newWidth += lastSpaceWidth;
                    wordOccurred = false;
                }
            } else {
                if (element == ZLTextElement.NBSpace) {
                    wordOccurred = true;
                } else if (element instanceof ZLTextWord ||
                        element instanceof ZLTextImageElement ||
                        element instanceof ZLTextVideoElement ||
                        element instanceof ExtensionElement) {
                    isVisible = true;
                    wordOccurred = true;
                } else if (isStyleChangeElement(element)) {
                    applyStyleChangeElement(element);
                }

            }
            // Overflow ends the line unless nothing was committed yet and the element is not a
            // word; then the element stays on the line, so a wide non-word element never leaves an
            // empty line.
            if (newWidth > x) {
                if ((info.EndElementIndex != firstIndex) || (element instanceof ZLTextWord)) {
                    break;
                }
            }
            boolean allowBreak;
            // A break is allowed after the last element. Otherwise no break is allowed next to a
            // non-breaking space, between a non-word and a following word, or before an image or a
            // control element.
            if (index + 1 == endIndex) {
                allowBreak = true;
            } else {
                allowBreak = (element != ZLTextElement.NBSpace);

                if (allowBreak) {
                    ZLTextElement nextElement = paragraphCursor.getElement(index + 1);
                    allowBreak = (nextElement != ZLTextElement.NBSpace) &&
                            ((!(nextElement instanceof ZLTextWord)) || (element instanceof ZLTextWord)) &&
                            (!(nextElement instanceof ZLTextImageElement)) &&
                            (!(nextElement instanceof ZLTextControlElement));

                }
            }
            // A break point copies the running sizes into info, so if a later element overflows,
            // the line falls back to this point.
            if (allowBreak) {
                info.IsVisible = isVisible;
                info.Width = newWidth;
                if (info.Height < newHeight) {
                    info.Height = newHeight;
                }
                if (info.Descent < newDescent) {
                    info.Descent = newDescent;
                }
                info.EndElementIndex = index + 1;
                info.EndCharIndex = 0;

                info.SpaceCounter = internalSpaceCounter;
                // The style at the committed point is kept because style elements applied after it
                // belong to the next line; setTextStyle below restores it.
                style = getTextStyle();

                // A trailing space, counted after a word and followed by no word, is taken off at
                // the end.
                removeLastSpace = (!wordOccurred) && (internalSpaceCounter > 0);

            }
        }

        // Reached when the loop stopped on an overflowing element; a split is tried when
        // hyphenation is on or when the line has nothing committed yet.
        if ((index != endIndex) &&
                (isHyphenationPossible() || (info.EndElementIndex == firstIndex))) {
            element = paragraphCursor.getElement(index);
            if (element instanceof ZLTextWord) {
                final ZLTextWord word = (ZLTextWord) element;
                // Width before the overflowing word; spaceLeft is what remains of x for a part of
                // it.
                newWidth -= this.getWordWidth(word, charIndex);
                final int spaceLeft = x - newWidth;

                // The word is split only when it is longer than 3 characters and more than two
                // space widths remain, unless the line is otherwise empty.
                if ((word.Length > 3 && spaceLeft > 2 * context.getSpaceWidth())
                        || (info.EndElementIndex == firstIndex)) {
                    ZLTextHyphenationInfo hyphenationInfo = this.getHyphenationInfo(word);
                    int subwordWidth = 0;
                    int hyphenationPosition = charIndex;
                    // 二分查找可断字且宽度能放下的最大位置
                    int right = word.Length - 1;
                    int left = charIndex;
                    // Binary search for the largest hyphenation point whose prefix, with a hyphen
                    // added unless the prefix already ends in '-', is narrower than spaceLeft; a
                    // middle with no hyphenation point above left moves left up to it.
                    while (right > left) {
                        int middle = (right + left + 1) / 2;
                        int m = middle;
                        while ((m > left) && !hyphenationInfo.isHyphenationPossible(m)) {
                            --m;
                        }
                        if (m > left) {
                            int w = getWordWidth(word, charIndex, m - charIndex, word.Data[word.Offset + m - 1] != '-');
                            if (w < spaceLeft) {
                                left = middle;
                                hyphenationPosition = m;
                                subwordWidth = w;
                            } else {
                                right = middle - 1;
                            }
                        } else {
                            left = middle;
                        }
                    }
                    // 整行放不下一个词时，强制按字符截断
                    if ((hyphenationPosition == charIndex) && (info.EndElementIndex == firstIndex)) {
                        subwordWidth = getWordWidth(word, charIndex, 1, false);
                        right = (word.Length == charIndex + 1)
                                ? word.Length : word.Length - 1;
                        left = charIndex + 1;
                        while (right > left) {
                            int middle = (right + left + 1) / 2;
                            int w = getWordWidth(word, charIndex, middle - charIndex, word.Data[word.Offset + middle - 1] != '-');
                            if (w <= spaceLeft) {
                                left = middle;
                                subwordWidth = w;
                            } else {
                                right = middle - 1;
                            }
                        }
                        hyphenationPosition = right;
                    }
                    // A split commits the word's first part as the line's end, and the next line
                    // starts at that character of the same element.
                    if (hyphenationPosition > charIndex) {
                        info.IsVisible = true;
                        info.Width = newWidth + subwordWidth;
                        if (info.Height < newHeight) {
                            info.Height = newHeight;
                        }
                        if (info.Descent < newDescent) {
                            info.Descent = newDescent;
                        }
                        info.EndElementIndex = index;
                        info.EndCharIndex = hyphenationPosition;
                        info.SpaceCounter = internalSpaceCounter;
                        style = getTextStyle();
                        removeLastSpace = false;
                    }
                }
            }
        }

        if (removeLastSpace) {
            info.Width -= lastSpaceWidth;
            --info.SpaceCounter;
        }
        setTextStyle(style);

        // Space before a paragraph collapses against the previous paragraph's space after: 10
        // before and 6 after add 4, while with no previous line the full 10 is added.
        if (isFirstLine) {
            info.VSpaceBefore = info.StartStyle.getSpaceBefore(this.metrics());

            if (previousInfo != null) {
                info.PreviousInfoUsed = true;
                info.Height += Math.max(0, info.VSpaceBefore - previousInfo.VSpaceAfter);
            } else {
                info.PreviousInfoUsed = false;
                info.Height += info.VSpaceBefore;
            }
        }
        // The space after comes from the style in effect at the paragraph's end, and buildInfos
        // subtracts it from the page height.
        if (info.isEndOfParagraph()) {
            info.VSpaceAfter = getTextStyle().getSpaceAfter(this.metrics());
        }
        return info;
    }


    /**
     * Widths follow the element type: a video is at most 300 px wide, a fixed space is the space
     * width times its Length, and any other element takes no width.
     */
    final int getElementWidth(ZLTextElement element, int charIndex) {
        if (element instanceof ZLTextWord) {
            return getWordWidth((ZLTextWord) element, charIndex);
        } else if (element instanceof ZLTextImageElement) {
            final ZLTextImageElement imageElement = (ZLTextImageElement) element;
            final ZLPaintContext.Size size = mPaintContext.imageSize(
                    imageElement.imageData, getTextAreaSize(), getScalingType(imageElement)
            );
            return size != null ? size.Width : 0;
        } else if (element instanceof ZLTextVideoElement) {
            return Math.min(300, getTextColumnWidth());
        } else if (element instanceof ExtensionElement) {
            return ((ExtensionElement) element).getWidth();
        } else if (element == ZLTextElement.NBSpace) {
            return mPaintContext.getSpaceWidth();
        } else if (element == ZLTextElement.Indent) {
            return myTextStyle.getFirstLineIndent(metrics());
        } else if (element instanceof ZLTextFixedHSpaceElement) {
            return mPaintContext.getSpaceWidth() *
                    ((ZLTextFixedHSpaceElement) element).Length;
        }
        return 0;
    }

    ZLPaintContext.Size getTextAreaSize() {
        return mKooView.getTextAreaSize();
    }

    int getTextAreaHeight() {
        return mKooView.getTextAreaHeight();
    }

    public int getTextColumnWidth() {
        return mKooView.getTextColumnWidth();
    }


    private ZLPaintContext getContext() {
        return mPaintContext;
    }


    /**
     * 获取行高
     */

    private int myWordHeight = -1;

    /**
     * Cached until setTextStyle changes the style: string height scaled by the line-space percent
     * plus the vertical align, so 40 px at 120 percent gives 48 plus the align.
     */
    final int getWordHeight() {
        if (myWordHeight == -1) {
            ZLTextStyle style = myTextStyle;
            myWordHeight = (getContext().getStringHeight() * style.getLineSpacePercent()) / 100 + style.getVerticalAlign(metrics());
            getContext().getStringHeight();
        }
        return myWordHeight;
    }

    final ZLPaintContext.ScalingType getScalingType(ZLTextImageElement imageElement) {
        return mKooView.getScalingType(imageElement);
    }

    /**
     * An image's height adds the extra line spacing, at least 3 px: a 40 px string at 150 percent
     * adds 20, and at 100 percent adds 3. A video is capped by 200 px, the text area height and
     * two thirds of the column width.
     */
    final int getElementHeight(ZLTextElement element) {
        if ((element == ZLTextElement.NBSpace) || (element instanceof ZLTextWord) || (element instanceof ZLTextFixedHSpaceElement)) {
            return getWordHeight();
        } else if (element instanceof ZLTextImageElement) {
            final ZLTextImageElement imageElement = (ZLTextImageElement) element;
            final ZLPaintContext.Size size =
                    getContext().imageSize(
                            imageElement.imageData, getTextAreaSize(), getScalingType(imageElement)
                    );
            return
                    (size != null ? size.Height : 0) +
                            Math.max(getContext().getStringHeight() * (myTextStyle.getLineSpacePercent() - 100) / 100, 3);
        } else if (element instanceof ZLTextVideoElement) {
            return Math.min(Math.min(200, getTextAreaHeight()), (getTextColumnWidth() * 2) / 3);
        } else if (element instanceof ExtensionElement) {
            return ((ExtensionElement) element).getHeight();
        } else {
            return 0;
        }
    }

    final int getElementDescent(ZLTextElement element) {
        return element instanceof ZLTextWord ? getContext().getDescent() : 0;
    }

    /**
     * From character 0 the word's own width method is used; otherwise only the characters from
     * start to the end are measured.
     */
    final int getWordWidth(ZLTextWord word, int start) {
        return (start == 0)
                ? word.getWidth(getContext())
                : getContext().getStringWidth(word.Data, word.Offset + start, word.Length - start);
    }

    final int getWordWidth(ZLTextWord word, int start, int length) {
        return getContext().getStringWidth(
                word.Data, word.Offset + start, length
        );
    }

    private char[] myWordPartArray = new char[20];

    /**
     * A length of -1 means up to the end of the word. With a hyphen sign the part is copied into a
     * reused buffer, grown when length + 1 exceeds it, and a '-' is appended before measuring.
     */
    final int getWordWidth(ZLTextWord word, int start, int length, boolean addHyphenationSign) {
        if (length == -1) {
            if (start == 0) {
                return word.getWidth(getContext());
            }
            length = word.Length - start;
        }
        if (!addHyphenationSign) {
            return getContext().getStringWidth(
                    word.Data, word.Offset + start, length
            );
        }
        char[] part = myWordPartArray;
        if (length + 1 > part.length) {
            part = new char[length + 1];
            myWordPartArray = part;
        }
        System.arraycopy(word.Data, word.Offset + start, part, 0, length);
        part[length] = '-';
        return getContext().getStringWidth(part, 0, length + 1);
    }



    /**************** hyph below*********/

    private volatile ZLTextWord myCachedWord;
    private volatile ZLTextHyphenationInfo myCachedInfo;


    /**
     * Recomputes only when a different word object is asked for; repeated calls for the same word
     * return the kept info.
     */
    private final synchronized ZLTextHyphenationInfo getHyphenationInfo(ZLTextWord word) {
        if (myCachedWord != word) {
            myCachedWord = word;
            myCachedInfo = ZLTextHyphenator.Instance().getInfo(word);
        }
        return myCachedInfo;
    }


    /**
     * Lays out lines from start until the page's text height is used up, leaving result at the
     * first position not on the page. LineInfos and Column0Height are rebuilt from scratch; in
     * two-column view Column0Height marks where the second column starts.
     */
    private void buildInfos(ZLTextPage mZlTextPage, ZLTextWordCursor start, ZLTextWordCursor result) {
        result.setCursor(start);

        ZLTextLineInfo previousInfo = null;
        int textHeight = mZlTextPage.getTextHeight();
        mZlTextPage.releaseLineInfo();
        mZlTextPage.Column0Height = 0;

        while (true) {
            // Each paragraph starts from the base style and replays the style elements before the
            // cursor's element, so a page starting mid-paragraph measures with the style in effect
            // there.
            resetTextStyle();
            final ZLTextParagraphCursor paragraphCursor = result.getParagraphCursor();
            final int paragraphIndex = result.getElementIndex();
            applyStyleChanges(paragraphCursor, 0, paragraphIndex);

            ZLTextLineInfo info = ZLTextLineInfo.obtain().setState(
                    paragraphCursor,
                    paragraphIndex,
                    result.getCharIndex(),
                    this.getTextStyle()
            );

            final int paragraphLength = info.ParagraphCursorLength;

            while (info.EndElementIndex != paragraphLength) {
                info = this.processTextLine(mZlTextPage, ZLTextLineInfo.obtain().setState(
                                paragraphCursor,
                                info.EndElementIndex,
                                info.EndCharIndex,
                                this.getTextStyle()
                        ),
                        paragraphLength,
                        previousInfo
                );

                // A line that does not fit ends the page without being added, unless the current
                // column is still empty, so each column takes at least one line; in two-column
                // view the first overflow starts the second column with this line instead.
                textHeight -= info.Height + info.Descent;
                if (textHeight < 0 && (mZlTextPage.LineInfos.size() > mZlTextPage.Column0Height)) {
                    if ((mZlTextPage.Column0Height != 0) || !mZlTextPage.twoColumnView()) {
                        break;
                    }
                    textHeight = mZlTextPage.getTextHeight() - (info.Height + info.Descent);
                    mZlTextPage.Column0Height = mZlTextPage.LineInfos.size();
                }
                // Once a line fits, its space after is charged too; if that overruns, the first
                // column closes or the page ends after this line.
                textHeight -= info.VSpaceAfter;

                result.moveTo(info.EndElementIndex, info.EndCharIndex);
                mZlTextPage.LineInfos.add(info);

                if (textHeight < 0) {
                    if ((mZlTextPage.Column0Height == 0) && mZlTextPage.twoColumnView()) {
                        textHeight = mZlTextPage.getTextHeight();
                        mZlTextPage.Column0Height = mZlTextPage.LineInfos.size();
                    } else {
                        break;
                    }
                }
            }

            previousInfo = info;

            // The page moves on only when the paragraph was finished and a next paragraph exists.
            final boolean nextParagraph = result.isEndOfParagraph() && result.nextParagraph();


            // A section end starts the second column when the first one has content.
            if (nextParagraph && result.getParagraphCursor().isEndOfSection()) {
                if ((mZlTextPage.Column0Height == 0)
                        && mZlTextPage.twoColumnView() && !mZlTextPage.LineInfos.isEmpty()) {
                    textHeight = mZlTextPage.getTextHeight();
                    mZlTextPage.Column0Height = mZlTextPage.LineInfos.size();
                }
            }

            // 本次测量完毕
            if (!(nextParagraph && (textHeight >= 0) &&
                    (!result.getParagraphCursor().isEndOfSection() ||
                            (mZlTextPage.LineInfos.size() == mZlTextPage.Column0Height)))) {
                // Continues only while a next paragraph exists, height remains, and either the
                // section does not end or the current column is still empty.
                break;
            }
        }
        // The style is reset so the next measurement starts from the base style.
        resetTextStyle();

    }


    /**
     * If a line consumed nothing, it is ended at the paragraph's end, so the loop in buildInfos
     * always makes progress.
     */
    private ZLTextLineInfo processTextLine(ZLTextPage mZlTextPage,
                                           ZLTextLineInfo info,
                                           final int endIndex,
                                           ZLTextLineInfo previousInfo
    ) {
        final ZLTextParagraphCursor paragraphCursor = info.ParagraphCursor;
        final int startElementIndex = info.StartElementIndex;
        final int startCharIndex = info.StartCharIndex;
        final ZLTextLineInfo result = processTextLineInternal(mZlTextPage, info, endIndex, previousInfo);

        if ((result.EndElementIndex == startElementIndex) && (result.EndCharIndex == startCharIndex)) {
            result.EndElementIndex = paragraphCursor.getParagraphLength();
            result.EndCharIndex = 0;
        }

        return result;
    }


    /**
     * Sets the page to the view's column width and text area height, then builds line infos from
     * the start cursor; states 0 and 1 return early, so a page is laid out once until its state
     * changes.
     */
    public synchronized void preparePaintInfo(final ZLTextPage mZlTextPage) {

        mZlTextPage.setSize(getTextColumnWidth(), getTextAreaHeight(), false, false);
        // 0：无内容，1：已就绪
        if ((mZlTextPage.PaintState == 0) || (mZlTextPage.PaintState == 1)) {
            return;
        }
        if (!mZlTextPage.StartCursor.isNull()) {
            buildInfos(mZlTextPage, mZlTextPage.StartCursor, mZlTextPage.EndCursor);
        }
        mZlTextPage.PaintState = 1;

    }

    /**
     * The total is the number of recorded starts, -1 until a walk is done.
     */
    public int getTotalPageNum() {
        if (!initPage) return -1;

        return positionList.size();
    }

    /**
     * Matches the page's start cursor with equals against the recorded starts and returns a
     * 1-based number, or -1 when there is no match.
     */
    public int getCurrentPageNum(ZLTextPage mCurrentPage) {
        if (!initPage) return -1;
        int position = positionList.indexOf(mCurrentPage.StartCursor);
        if (position > -1) {

            return position + 1 ;
        }
        return -1;
    }

    public void saveCurrentNum(int currentNum) {

        sp.edit().putInt(M_CURRENT_NUM + mBookId, currentNum).apply();
    }

    /**
     * The saved page number holds only under the same layout settings; otherwise it is reset to -1
     * and -10086 is returned, a value different from the -1 of no saved number.
     */
    public int getCurrentNum() {
        if(isOldSetting()){
            return sp.getInt(M_CURRENT_NUM + mBookId, -1);
            }else{
            sp.edit().putInt(M_CURRENT_NUM+ mBookId, -1).apply();
            return -10086;
        }
    }

    /**
     * Returns the start of the page before the given one; the first page returns its own start,
     * and an unknown start or an unfinished walk gives null.
     */
    public ZLTextPosition findStart(ZLTextPosition mStartCursor) {
        if (!initPage) return null;
        int position = positionList.indexOf(mStartCursor);

        if(position == 0) return positionList.get(0);

        if ((position > 0) && (position < positionList.size())) {

            return positionList.get(position-1);
        }
        return null;
    }

    /**
     * For the last paragraph returns the count minus one. Otherwise returns the 1-based number of
     * the first page starting at or after the paragraph before the given one: starts at 0, 3 and 7
     * with paragraph 5 look for 4 or more, giving page 3.
     */
    public int findPageByIndex(int paragraphIndex) {
        if (!initPage) return -1;
        final ZLTextModel model = mKooView.getModel();
        final int lastParagraphsTextSize = model.getParagraphsNumber() - 1;
        if(lastParagraphsTextSize == paragraphIndex){

            return positionList.size() -1;
        }
int temIndex = paragraphIndex -1;
        for(int i =0;i< positionList.size();i++){
            int currentIndex = positionList.get(i).getParagraphIndex();
            if(currentIndex>=temIndex){
                return i+1;
            }

        }
        return -1;
    }
    /**
     * For the last paragraph returns the last start. Otherwise returns the start of the page whose
     * range contains the paragraph, or the first start at or past it: starts at 0, 3 and 7 with
     * paragraph 5 give 3, with 7 give 7, and with 9 give null.
     */
    public ZLTextPosition findPagePositionByIndex(int paragraphIndex) {
        if (!initPage) return null;
        final ZLTextModel model = mKooView.getModel();
        final int lastParagraphsTextSize = model.getParagraphsNumber() - 1;
        if(lastParagraphsTextSize == paragraphIndex){

            return positionList.get(positionList.size()-1);
        }

        for(int i =0;i< positionList.size();){
            ZLTextPosition currentIndex = positionList.get(i);
            ZLTextPosition next = null;
            i++;
            if(i!=positionList.size()){
                next = positionList.get(i);
            }
            if( next != null && currentIndex.getParagraphIndex()< paragraphIndex && next.getParagraphIndex() > paragraphIndex){
                return currentIndex;
            }
            if( currentIndex.getParagraphIndex()>= paragraphIndex){
                return currentIndex;
            }

        }
        return null;
    }

    /**
     * Same search as the one-argument findPagePositionByIndex, but returns i after it was
     * advanced, a 1-based page number; the last paragraph returns the count minus one.
     */
    public int findIndexPageNum(int paragraphIndex) {
        if (!initPage) return -1;
        final ZLTextModel model = mKooView.getModel();
        final int lastParagraphsTextSize = model.getParagraphsNumber() - 1;
        if(lastParagraphsTextSize == paragraphIndex){

            return positionList.size()-1;
        }
        for (int i = 0; i< positionList.size();){
            ZLTextPosition currentIndex = positionList.get(i);
            ZLTextPosition next = null;
            i++;
            if(i!=positionList.size()){
                next = positionList.get(i);
            }
            if( next != null && currentIndex.getParagraphIndex()< paragraphIndex && next.getParagraphIndex() > paragraphIndex){

                return i;
            }
            if( currentIndex.getParagraphIndex()>= paragraphIndex){
                return i;
            }

        }
        return -1;
    }

    /**
     * Finds the page holding a paragraph and element: a page holds it when the next start lies in
     * a later paragraph, or in the same paragraph after the element. Starts (2,0), (2,40) and
     * (3,0) with target (2,25) give (2,0).
     */
    public ZLTextPosition findPagePositionByIndex(int paragraphIndex, int elementIndex) {
        if (!initPage) return null;
        for(int i =0;i< positionList.size();){
            ZLTextPosition currentIndex = positionList.get(i);
            int currentParagrap = currentIndex.getParagraphIndex();
            int currentElement = currentIndex.getElementIndex();
            if(currentParagrap== paragraphIndex && currentElement == elementIndex){
                return currentIndex;
            }
            ZLTextPosition next = null;
            i++;
            if(i!=positionList.size()){
                next = positionList.get(i);
            }
            // The last page is returned when it starts in the target paragraph at or before the
            // element, or when it starts in a later paragraph.
            if(next == null){
                if(currentParagrap== paragraphIndex && currentElement <= elementIndex){
                    return currentIndex;
                }
                if( currentParagrap> paragraphIndex){
                    return currentIndex;
                }
                continue;
            }

            int nextParagrap = next.getParagraphIndex();
            int nextElement = next.getElementIndex();
            //起始点在小的index，终点在理论index之下，满足条件
            if( currentParagrap<= paragraphIndex && nextParagrap > paragraphIndex){
                return currentIndex;
            }
            //下一页起点在目标段落且元素位置在目标元素之后，同样满足条件
            if( currentParagrap<= paragraphIndex && nextParagrap == paragraphIndex && nextElement >elementIndex){
                return currentIndex;
            }
        }

        return null;
    }
}
