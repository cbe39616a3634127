/*
 * Counts the pages of the open book by laying each page out off-screen with the view's text model
 * and styles, then answers page-number lookups from the result. initPage splits the text into up
 * to ten paragraph ranges at top-level contents entries and starts one PageRunnable per range;
 * each lays out one page per message on its own thread into private lists and merges them into
 * positionList and pageList when its range ends. The last merge marks the helper ready, saves the
 * page start positions and calls the view's resetPaint. Style, metrics, paint context and word
 * buffers are shared, so each page is laid out while holding the helper's monitor. One instance is
 * reached through get, and lookups return -1 or null until a pagination started by initPage
 * completes; close saves and resets it.
 */
package com.ixleria.klibrary.text.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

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
import com.ixleria.kooreader.bookmodel.TOCTree;
import com.ixleria.kooreader.kooreader.KooReaderApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageNumHelper2 {

    /**
     * The one shared instance handed out by get; close and release set it back to null, so the
     * next get builds a new helper with a new book id, thread and saved data.
     */
    private static PageNumHelper2 mPageNumHelper;
    /**
     * Read once at construction; every SharedPreferences key below is a constant with this id
     * appended, so each book keeps its own saved positions and current page.
     */
    private final String mBookId;
    private final SharedPreferences sp;
    /**
     * Under this key plus book id, saveData stores the last page-end count and computed stores -1;
     * getData reads the value into startIndex.
     */
    private static final String M_PAGE_LIST = "pageList";
    /**
     * Holds the page number written by saveCurrentNum and read by getCurrentNum.
     */
    private static final String M_CURRENT_NUM = "currentNum";
    /**
     * Holds positionList as Gson JSON, written by computed and saveData and read back by getData
     * as ZLTextFixedPosition entries.
     */
    private static final String M_POSITION_LIST = "positionList";
    private static final String M_POSITION_LIST_BEFORE = "positionListBefore";
    private final Gson mGson;
    // view
    private ZLTextView mKooView;
    /**
     * Style in force while a line is measured; pushed and popped by style elements, reset to the
     * base style at each paragraph start in buildInfos, and shared by every worker.
     */
    private ZLTextStyle myTextStyle;
    /**
     * Built on the first metrics() call from the display DPI and base font size; close and release
     * set it to null.
     */
    private ZLTextMetrics myMetrics;
    /**
     * Off-screen context used only to measure strings, images and spaces; built in init at the
     * view context's width and height.
     */
    private ZLAndroidPaintContext mPaintContext;
    // 记录每页的字符数
    private List<Integer> pageList = Collections.synchronizedList(new ArrayList<Integer>());
    // 记录position
    private List<ZLTextPosition> positionList = Collections.synchronizedList(new ArrayList<ZLTextPosition>());

    /**
     * Set only by computed, after every range has merged; the lookup methods return -1 or null
     * while it is false, including after getData has restored a saved list.
     */
    private volatile boolean initPage = false;
    /**
     * Set when getData restores a saved position list; cleared by close and release.
     */
    private volatile boolean hasCache = false;

    /**
     * Reset to 0 in init, then replaced by the saved page count, or -1 when none is stored.
     */
    private int startIndex = 0;
    /**
     * Raised by each PageRunnable constructor and lowered by setComuteResult; both run under the
     * helper's monitor, and the merge that brings it to zero triggers computed.
     */
    private int pendingRanges = 0;

    /**
     * Thread and handler owned by the helper itself, separate from the workers' threads; quit
     * stops both and sets them to null.
     */
    private HandlerThread handlerThread;
    private Handler sBackHandler;

    /**
     * Scratch buffer for a word part plus a trailing hyphen; getWordWidth grows it when a part
     * plus one character does not fit.
     */
    private char[] myWordPartArray = new char[20];
    /**
     * One-entry cache: the hyphenation info for myCachedWord, reused while the same word object is
     * split repeatedly.
     */
    private volatile ZLTextHyphenationInfo myCachedInfo;
    private volatile ZLTextWord myCachedWord;
    /**
     * Cached line height for words in myTextStyle; -1 means it must be recomputed, and
     * setTextStyle sets it back to -1 whenever the style changes.
     */
    private int myWordHeight = -1;


    /**
     * Returns the live synchronized list that workers merge into and close clears, not a snapshot.
     */
    public List<ZLTextPosition> getPositionList() {
        return positionList;
    }

    /**
     * Starts the helper thread, reads the book id from the app instance, opens the page_setting
     * preferences and then runs init, which loads saved data and builds the paint context.
     */
    public PageNumHelper2(ZLTextView kooView) {
        handlerThread = new HandlerThread("pageNum");
        handlerThread.start();
        sBackHandler = new Handler(handlerThread.getLooper());
        mBookId = ((KooReaderApp) KooReaderApp.Instance()).bookId;
        mGson = new Gson();
        sp = KooReaderApplication.getAppContext().getSharedPreferences("page_setting", Context.MODE_PRIVATE);
        init(kooView);
    }

    public boolean isInitPage() {
        return initPage;
    }

    /**
     * The view is used only when no instance exists; later calls return the existing helper even
     * when passed a different view.
     */
    public static PageNumHelper2 get(ZLTextView kooView) {
        synchronized (PageNumHelper2.class) {
            if (mPageNumHelper == null) {
                synchronized (PageNumHelper2.class) {
                    mPageNumHelper = new PageNumHelper2(kooView);
                }
            }
            return mPageNumHelper;
        }
    }

    /**
     * Drops the layout references and stops the helper thread, then saves before clearing the
     * lists, since saveData reads the last pageList entry; saveData writes only when pagination
     * had finished.
     */
    public static void close() {
        if (mPageNumHelper != null) {
            synchronized (mPageNumHelper) {
                mPageNumHelper.quit();
                mPageNumHelper.myTextStyle = null;
                mPageNumHelper.myMetrics = null;
                mPageNumHelper.mPaintContext = null;
                mPageNumHelper.mKooView = null;
                mPageNumHelper.saveData();
                mPageNumHelper.pageList.clear();
                mPageNumHelper.positionList.clear();
                mPageNumHelper.initPage = false;
                mPageNumHelper.hasCache = false;
                mPageNumHelper.startIndex = 0;
                mPageNumHelper = null;
            }
        }
    }

    /**
     * Same reset as close but without saving; init calls it when handed a null view.
     */
    private static void release(){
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
     * Clears every entry in the page_setting and setting preferences, for all books at once; apply
     * writes in the background.
     */
    public static void closeCache(){
        KooReaderApplication.getAppContext().getSharedPreferences("page_setting", Context.MODE_PRIVATE).edit().clear().apply();
        KooReaderApplication.getAppContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * A null view releases the whole singleton instead of initializing. Otherwise saved positions
     * are loaded first, then a paint context is sized from the view's context, passing its width
     * and height for both size pairs and zero for the last two geometry values.
     */
    public void init(ZLTextView kooView) {
        if (kooView == null){
            release();
            return;
        }
        startIndex = 0;
        getData();
        ZLPaintContext pcontext = kooView.getContext();
        this.mKooView = kooView;
        mPaintContext = new ZLAndroidPaintContext(null, null, new ZLAndroidPaintContext.Geometry(pcontext.getWidth(), pcontext.getHeight(), pcontext.getWidth(), pcontext.getHeight(), 0, 0), 0, null);
    }
    /**
     * quitSafely lets messages already due finish before the looper stops; pending callbacks are
     * then removed. Workers run on their own threads and are not stopped here.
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

    public synchronized void initPage() {
        initPage(true);

    }

    /**
     * Holds the helper's monitor, which is also the lock each worker takes in run, so no worker
     * can lay out or merge a page until every worker has been created and pendingRanges is
     * complete. Books with no model or over 3000 paragraphs return at once, leaving initPage false
     * so every lookup keeps returning -1 or null.
     */
    public synchronized void initPage(boolean page) {
        ZLTextModel textModel = mKooView.getModel();
        if (textModel == null) {
            return;
        }
        if (textModel.getParagraphsNumber() >  3000){
            return;
        }
        // Index of the last paragraph; the text length through it serves as the whole book's
        // length.
        int paragraphsNumber = textModel.getParagraphsNumber() - 1;
        int textLength = textModel.getTextLength(paragraphsNumber);
        // Both lists are emptied before workers start, dropping any list getData restored.
        positionList.clear();
        pageList.clear();

        TOCTree model = ((KooReaderApp) KooReaderApp.Instance()).Model.TOCTree;
        // 最多分配10个线程
        // 根据章节开始进行分配
        int index[] = new int[] { 0, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
        for (TOCTree parent : model) {
            TOCTree.Reference reference = parent.getReference();
            if (reference == null) {
                continue;
            }
            // 只按前两级目录分配
            if (parent.Level >= 2) {
                continue;
            }
            int nextParagraphsLength = textModel.getTextLength(parent.getReference().ParagraphIndex - 1);
            // Share of the text before this chapter, in tenths, truncated. Example: with 100000
            // characters in total and 23500 before the chapter, 1.0f * 23500 / 100000 * 10 is
            // 2.35, giving 2. If only slot 0 is filled, the loop reaches i = 1, finds 2 >= 1 and
            // fills slot 1; a later chapter at 0.15 (value 1) would then be skipped, since slot 2
            // needs at least 2.
            int indexCurrent = (int) (1.0f * nextParagraphsLength / textLength * 10);
            // Slots fill in order, so only the lowest empty slot k passes the index[i - 1] check.
            // A chapter takes it only if it starts at least k tenths into the text. Filling slot k
            // starts a worker for the previous range, ending at the text length up to paragraph
            // index[k] - 1.
            for (int i = 9; i > 0; i--) {
                if (index[i] == -1 && index[i - 1] != -1 && indexCurrent >= i) {
                    index[i] = reference.ParagraphIndex;
                    int lastParagraphsLength = textModel.getTextLength(index[i] - 1);
                    // Covers paragraphs from the previous slot's start up to the text before this
                    // chapter; the constructor raises pendingRanges and start posts the first
                    // page.
                    new PageRunnable(PageNumHelper2.this, index[i - 1], lastParagraphsLength).start();
                    break;
                }
            }
        }
        // A worker for the final range, from the last filled slot to the end of the text, always
        // starts.
        for (int i = 9; i >= 0; i--) {
            if (index[i] != -1) {
                // The last range ends at the total length, the same value
                // getCurrentCharNumberNative substitutes when the end cursor cannot be measured,
                // so the final worker is sure to match.
                new PageRunnable(PageNumHelper2.this, index[i], textLength).start();
                break;
            }
        }
    }

    /**
     * Lays out the page into the helper's own lists and reports success only when the page-end
     * count equals the target exactly.
     */
    private boolean checkPageComputeResult(ZLTextPage mZlTextPage, int lastParagraphsTextSize) {
        int currentCharNumber = getCurrentCharNumber(mZlTextPage);
        return currentCharNumber == lastParagraphsTextSize;
    }

    /**
     * A range is finished once the page end reaches or passes lastParagraphsTextSize. Because
     * counts rise by at least one per page, every range eventually reports a match.
     */
    private boolean checkPageComputeResult(ZLTextPage mZlTextPage, List<Integer> pageList,
            List<ZLTextPosition> positionList, int lastParagraphsTextSize) {
        // Laying out the page also appends its start and count to the given lists, so the page
        // that reaches the end is recorded too.
        int currentCharNumber = getCurrentCharNumberNative(mZlTextPage, pageList, positionList);
        return currentCharNumber >= lastParagraphsTextSize;
    }

    /**
     * Paragraph cursor from the view, used to place a worker's first page at its range's first
     * paragraph.
     */
    private ZLTextParagraphCursor getCursor(final int index) {
        return mKooView.cursor(index);
    }

    /**
     * Each worker's positions and counts are inserted in book order, before those of any later
     * range. Synchronized so two finishing workers don't interleave their lists.
     */
    private synchronized void setComuteResult(List<ZLTextPosition> positionList, List<Integer> pageList) {
        // Defaults to appending; the scan finds the first stored page that starts at a later
        // paragraph than the incoming range's first page. Example: with ranges starting at
        // paragraphs 0 and 500 already stored, a range whose first page starts at paragraph 200 is
        // inserted just before the first page of the 500 range.
        int insertAt = this.positionList.size();
        for (int i = 0; i < this.positionList.size(); i++) {
            // The incoming list always has at least one entry, because each check appends a page
            // before a worker can finish.
            if (this.positionList.get(i).getParagraphIndex() > positionList.get(0).getParagraphIndex()) {
                insertAt = i;
                break;
            }
        }
        // Both lists get the same insert point, keeping page starts and counts index-aligned.
        this.positionList.addAll(insertAt, positionList);
        this.pageList.addAll(insertAt, pageList);
        Log.e("PageRunnable", " result: " + this.positionList.size());
        // Each finished range lowers the count by one; the merge that brings it to zero completes
        // the pagination.
        if (--pendingRanges == 0) {
            computed();
        }
    }

    /**
     * Runs inside setComuteResult under the monitor. Marks the pages ready, removes helper-thread
     * callbacks, saves the positions, stores -1 as the page count and calls the view's resetPaint
     * so page numbers can be redrawn.
     */
    private void computed() {
        initPage = true;
        sBackHandler.removeCallbacksAndMessages(null);
        sp.edit().putString(M_POSITION_LIST + mBookId, mGson.toJson(positionList)).apply();
        sp.edit().putInt(M_PAGE_LIST + mBookId, -1).apply();
        mKooView.resetPaint();
    }

    /**
     * Nothing is written until every range has finished, so a saved list has no gaps. The last
     * entry, the text length at the last laid-out page end, is stored under the pageList key.
     */
    private void saveData() {
        if (initPage) {
            sp.edit().putString(M_POSITION_LIST + mBookId, mGson.toJson(positionList)).apply();
            sp.edit().putInt(M_PAGE_LIST + mBookId, pageList.get(pageList.size() - 1)).apply();
        }
    }

    /**
     * Restores start positions only: pageList stays empty and initPage stays false, so lookups
     * wait for a new pagination. The fastjson TypeReference only supplies the generic type handed
     * to Gson so entries become ZLTextFixedPosition.
     */
    private void getData() {
        String positionListString = sp.getString(M_POSITION_LIST + mBookId, "");
        startIndex = sp.getInt(M_PAGE_LIST + mBookId, -1);
        if (!TextUtils.isEmpty(positionListString)) {
            List<ZLTextPosition> temp = mGson.fromJson(positionListString,
                    new TypeReference<List<ZLTextFixedPosition>>() {
                    }.getType());
            if (temp != null) {
                positionList.clear();
                positionList.addAll(temp);

                hasCache = true;
            }
        }
    }

    /**
     * Exact matches return the first equal entry's 1-based index; otherwise the entry nearest
     * charCount wins, the earlier one on a tie, since the test is strict. Example: with counts
     * [1200, 2500, 3900] and charCount 3000 the distances are 1800, 500 and 900, giving page 2. An
     * empty list gives 0, and the initPage flag is not checked.
     */
    public synchronized int computeTextPageNumberNew(int charCount) {
        if (pageList.contains(charCount)) {
            return pageList.indexOf(charCount) + 1;
        }
        // Starting at the largest int lets the first entry always become the current best.
        int currentCharNumber = Integer.MAX_VALUE;
        int realPageNumber = 0;
        for (int index = 0; index < pageList.size(); index++) {

            if (Math.abs(charCount - pageList.get(index)) < currentCharNumber) {
                currentCharNumber = Math.abs(charCount - pageList.get(index));
                realPageNumber = index + 1;
            }

        }
        return realPageNumber;
    }

    private int getCurrentCharNumber(ZLTextPage mZlTextPage) {
        return getCurrentCharNumberNative(mZlTextPage, pageList, positionList);
    }

    /**
     * Lays the page out, then counts the text before its end cursor. A result of -1 is replaced by
     * the whole text length; otherwise a count not above the last stored one becomes last + 1
     * (last 5400, measured 5400, stored 5401), so counts only rise. The start position and count
     * are appended as a pair.
     */
    private int getCurrentCharNumberNative(ZLTextPage mZlTextPage, List<Integer> pageList, List<ZLTextPosition> positionList) {
        ZLTextModel textModel = mKooView.getModel();
        preparePaintInfo(mZlTextPage);
        int charNumber = mKooView.sizeOfTextBeforeCursor(mZlTextPage.EndCursor);
        if (charNumber == -1) {
            charNumber = textModel.getTextLength(textModel.getParagraphsNumber() - 1);
        } else {
            if (pageList.size() > 0) {
                int previousCharNumber = pageList.get(pageList.size() - 1);
                if (previousCharNumber >= charNumber) {
                    charNumber = previousCharNumber + 1;
                }
            }
        }

        positionList.add(new ZLTextFixedPosition(mZlTextPage.StartCursor));
        pageList.add(charNumber);
        return charNumber;
    }

    /**
     * Replays style elements from index up to but not including endIndex; index must not exceed
     * endIndex, and equal values apply nothing. buildInfos uses 0 to the start word to rebuild the
     * style when a page begins mid-paragraph.
     */
    void applyStyleChanges(ZLTextParagraphCursor paragraphCursor, int index, int endIndex) {
        for (int i = index; i != endIndex; ++i) {
            applyStyleChangeElement(paragraphCursor.getElement(i));
        }
    }

    /**
     * StyleClose pops one style, a style element pushes a decorated style over the current one,
     * and control elements go to applyControl; all other elements leave the style unchanged.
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
     * A start control pushes the style described for its kind, carrying the hyperlink when the
     * control is a hyperlink control, and pushes nothing when the collection has no description;
     * an end control pops to the parent.
     */
    private void applyControl(ZLTextControlElement control) {
        if (control.IsStart) {
            final ZLTextHyperlink hyperlink = control instanceof ZLTextHyperlinkControlElement
                    ? ((ZLTextHyperlinkControlElement) control).Hyperlink : null;
                    final ZLTextNGStyleDescription description = getTextStyleCollection().getDescription(control.Kind);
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

    /**
     * The font is set on every call, even for the same style, so the paint context always measures
     * with this style; the word-height cache is cleared only when the style object changes.
     */
    final void setTextStyle(ZLTextStyle style) {
        if (myTextStyle != style) {
            myTextStyle = style;
            myWordHeight = -1;
        }

        mPaintContext.setFont(style.getFontEntries(), style.getFontSize(metrics()), style.isBold(), style.isItalic(), style.isUnderline(),
                style.isStrikeThrough());
    }

    /**
     * Created once and then reused; font sizes for every style are computed against it.
     */
    protected ZLTextMetrics metrics() {
        if (myMetrics == null) {
            myMetrics = new ZLTextMetrics(ZLibrary.Instance().getDisplayDPI(), 100, 100,
                    getTextStyleCollection().getBaseStyle().getFontSize());
        }
        return myMetrics;
    }

    /**
     * Splitting at hyphenation points needs both the base style's auto-hyphenation option and the
     * current style's permission.
     */
    private boolean isHyphenationPossible() {
        return getTextStyleCollection().getBaseStyle().AutoHyphenationOption.getValue() &&
                getTextStyle().allowHyphenations();
    }

    /**
     * The first call after a reset, or before any style was set, falls back to the base style.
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

    boolean isStyleChangeElement(ZLTextElement element) {
        return element == ZLTextElement.StyleClose
                || element instanceof ZLTextStyleElement
                || element instanceof ZLTextControlElement;
    }

    /**
     * Compares by object identity; a new word replaces the single cached entry.
     */
    private synchronized final ZLTextHyphenationInfo getHyphenationInfo(ZLTextWord word) {
        if (myCachedWord != word) {
            myCachedWord = word;
            myCachedInfo = ZLTextHyphenator.Instance().getInfo(word);
        }

        return myCachedInfo;
    }

    /**
     * Fits one line from info's start element and character into the page width and fills info
     * with where it ends, its width, height, descent and space count. Elements are added greedily
     * and the last allowed break is recorded each time; the element that overflows may then be
     * split at a hyphenation point. Returns the same info object it was given.
     */
    private ZLTextLineInfo processTextLineInternal(ZLTextPage mZlTextPage, ZLTextLineInfo info,
            final int endIndex, ZLTextLineInfo previousInfo) {
        final ZLPaintContext context = this.mPaintContext;

        int charIndex = info.StartCharIndex;
        int elementIndex = info.StartElementIndex;
        final int startElementIndex = info.StartElementIndex;
        final ZLTextParagraphCursor paragraphCursor = info.ParagraphCursor;
        final boolean isFirstLine = elementIndex == 0 && charIndex == 0;

        // At a paragraph start, leading style elements are applied before measuring; the Real
        // start indexes skip past them and StartStyle keeps the style they produce.
        if (isFirstLine) {
            ZLTextElement element = paragraphCursor.getElement(elementIndex);
            while (isStyleChangeElement(element)) {
                applyStyleChangeElement(element);
                if (++elementIndex == endIndex) {
                    charIndex = 0;
                    break;
                }
                element = paragraphCursor.getElement(elementIndex);
                charIndex = 0;
            }
            info.StartStyle = getTextStyle();

            info.RealStartElementIndex = elementIndex;
            info.RealStartCharIndex = charIndex;
        }

        ZLTextStyle style = getTextStyle();

        // Usable width is the page text width minus the style's right indent.
        int maxWidth = mZlTextPage.getTextWidth() - style.getRightIndent(metrics());

        info.LeftIndent = style.getLeftIndent(metrics());
        // no first line indent for alignment type 3
        if (isFirstLine && (style.getAlignment() != 3)) {
            info.LeftIndent += style.getFirstLineIndent(metrics());
        }
        // An indent leaving 20 or fewer pixels is cut to three quarters of the width. Example:
        // maxWidth 400 and indent 390 exceeds 380, so the indent becomes 300.
        if (info.LeftIndent > maxWidth - 20) {
            info.LeftIndent = maxWidth * 3 / 4;
        }

        int currentSpaceWidth = 0;
        boolean removeLastSpace = false;

        boolean wordOccurred = false;
        boolean isVisible = false;
        int spaceCounter = 0;
        int newWidth = info.LeftIndent;
        info.Width = newWidth;
        int newHeight = info.Height;
        int newDescent = info.Descent;

        // A paragraph holding only style elements yields an empty line ending where the real start
        // is.
        if (info.RealStartElementIndex == endIndex) {
            info.EndElementIndex = info.RealStartElementIndex;
            info.EndCharIndex = info.RealStartCharIndex;
            return info;
        }

        while (true) {
            ZLTextElement element = paragraphCursor.getElement(elementIndex);
            final int newElementWidth = getElementWidth(element, charIndex);
            newWidth += newElementWidth;
            newHeight = Math.max(newHeight, getElementHeight(element));
            newDescent = Math.max(newDescent, getElementDescent(element));
            // An HSpace has no width of its own; a space width is added and counted only when a
            // word or no-break space came before it, so runs of spaces count once.
            if (element == ZLTextElement.HSpace) {
                if (wordOccurred) {
                    wordOccurred = false;
                    ++spaceCounter;
                    currentSpaceWidth = context.getSpaceWidth();
                    newWidth += currentSpaceWidth;
                }
            } else if (element == ZLTextElement.NBSpace) {
                wordOccurred = true;
            } else if (element instanceof ZLTextWord || element instanceof ZLTextImageElement
                    || element instanceof ZLTextVideoElement || element instanceof ExtensionElement) {
                wordOccurred = true;
                isVisible = true;
            } else if (isStyleChangeElement(element)) {
                applyStyleChangeElement(element);
            }
            // Stops on overflow once a break has been recorded or when the overflowing element is
            // a word; a wider non-word element at the line start is kept. Example: an image wider
            // than the line, placed first, stays on the line and is committed at the next break.
            if (newWidth > maxWidth && (info.EndElementIndex != startElementIndex
                    || element instanceof ZLTextWord)) {
                break;
            }
            ++elementIndex;
            // A break is allowed at the paragraph end, and otherwise not after a no-break space,
            // before a no-break space, before a word that follows a non-word, before an image or
            // before a control element.
            boolean allowBreakHere = false;
            if (elementIndex == endIndex) {
                allowBreakHere = true;
            } else {
                if (element == ZLTextElement.NBSpace) {
                    allowBreakHere = false;
                } else {
                    final ZLTextElement nextElement = paragraphCursor.getElement(elementIndex);
                    if (nextElement == ZLTextElement.NBSpace) {
                        allowBreakHere = false;
                    } else if (nextElement instanceof ZLTextWord && !(element instanceof ZLTextWord)) {
                        allowBreakHere = false;
                    } else if (nextElement instanceof ZLTextImageElement) {
                        allowBreakHere = false;
                    } else if (nextElement instanceof ZLTextControlElement) {
                        allowBreakHere = false;
                    } else {
                        allowBreakHere = true;
                    }
                }
            }
            // Records this point as the furthest break so far; removeLastSpace marks a recorded
            // segment that ends with a counted space after its last word.
            if (allowBreakHere) {
                info.IsVisible = isVisible;
                info.Width = newWidth;
                if (info.Height < newHeight) {
                    info.Height = newHeight;
                }
                if (info.Descent < newDescent) {
                    info.Descent = newDescent;
                }
                info.EndElementIndex = elementIndex;
                info.EndCharIndex = 0;
                info.SpaceCounter = spaceCounter;
                style = getTextStyle();
                removeLastSpace = !wordOccurred && spaceCounter > 0;
            }
            if (elementIndex == endIndex) {
                charIndex = 0;
                break;
            }
            charIndex = 0;
        }

        // Splitting is tried when the line stopped mid-paragraph and either hyphenation is allowed
        // or nothing was recorded, in which case the word must be split for the line to advance.
        if (elementIndex != endIndex && (isHyphenationPossible() || info.EndElementIndex == startElementIndex)) {
            final ZLTextElement element = paragraphCursor.getElement(elementIndex);
            if (element instanceof ZLTextWord) {
                final ZLTextWord word = (ZLTextWord) element;
                // The full remaining width of the overflowing word was added in the loop;
                // subtracting it leaves the width before the word.
                newWidth -= getWordWidth(word, charIndex);
                final int remainingWidth = maxWidth - newWidth;
                // Because && binds before ||, a forced split happens whatever the word length or
                // space left; otherwise the word needs more than three characters and more than
                // two space widths of room.
                if (word.Length > 3 && remainingWidth > context.getSpaceWidth() * 2
                        || info.EndElementIndex == startElementIndex) {
                    final ZLTextHyphenationInfo hyphenationInfo = getHyphenationInfo(word);
                    int subWordWidth = 0;
                    int subWordLen = charIndex;
                    int leftIndex = subWordLen;
                    int rightIndex = word.Length - 1;
                    // Binary search over split points: from the middle it steps left to the
                    // nearest hyphenation point, keeps it when the prefix plus a hyphen is
                    // strictly narrower than the room, and otherwise moves the right bound below
                    // the middle. Example: word length 10 from charIndex 0 tries 5 first, then 7
                    // if 5 fitted. No hyphen is measured when the prefix already ends in '-'.
                    while (rightIndex > leftIndex) {
                        final int middleIndex = (leftIndex + rightIndex + 1) / 2;
                        int index = middleIndex;
                        while (index > leftIndex && !hyphenationInfo.isHyphenationPossible(index)) {
                            --index;
                        }
                        if (index > leftIndex) {
                            final int _subWordLen = index - charIndex;
                            final int width = getWordWidth(word, charIndex, _subWordLen, word.Data[word.Offset + index - 1] != '-');
                            if (width < remainingWidth) {
                                subWordLen = index;
                                leftIndex = middleIndex;
                                subWordWidth = width;
                            } else {
                                rightIndex = middleIndex - 1;
                            }
                        } else {
                            leftIndex = middleIndex;
                        }
                    }
                    // When no hyphenation point fits and nothing else is on the line, the word is
                    // split by character instead, with the same kind of search using at most the
                    // room. subWordLen ends at least one character past charIndex and subWordWidth
                    // starts at one character's width, so every line takes at least one character.
                    if (subWordLen == charIndex && info.EndElementIndex == info.StartElementIndex) {
                        leftIndex = charIndex + 1;
                        rightIndex = word.Length == leftIndex ? word.Length : word.Length - 1;
                        subWordLen = rightIndex;
                        subWordWidth = getWordWidth(word, charIndex, 1, false);
                        while (subWordLen > leftIndex) {
                            final int middleIndex = (leftIndex + rightIndex + 1) / 2;
                            final int width = getWordWidth(
                                    word, charIndex, middleIndex - charIndex, word.Data[word.Offset + middleIndex - 1] != '-'
                                    );
                            if (width <= remainingWidth) {
                                subWordWidth = width;
                                leftIndex = middleIndex;
                            } else {
                                rightIndex = middleIndex - 1;
                                subWordLen = rightIndex;
                            }
                        }
                    }

                    // Records the part-word end, so the next line starts inside this word at
                    // subWordLen.
                    if (subWordLen > charIndex) {
                        isVisible = true;
                        info.IsVisible = isVisible;
                        info.Width = newWidth + subWordWidth;
                        if (info.Height < newHeight) {
                            info.Height = newHeight;
                        }
                        if (info.Descent < newDescent) {
                            info.Descent = newDescent;
                        }
                        info.EndElementIndex = elementIndex;
                        info.EndCharIndex = subWordLen;
                        info.SpaceCounter = spaceCounter;
                        style = getTextStyle();
                        removeLastSpace = false;
                    }

                }
            }
        }
        // Drops the width and count of a trailing space so it does not stretch or widen the line.
        if (removeLastSpace) {
            info.Width -= currentSpaceWidth;
            --info.SpaceCounter;
        }

        // Restores the style at the recorded break, since measuring past it may have applied style
        // elements that belong to the next line.
        setTextStyle(style);

        // Space before a paragraph is collapsed against the previous paragraph's space after: only
        // the excess is added. Example: 12 before and 8 after adds 4; with no previous line the
        // full 12 is added.
        if (isFirstLine) {
            info.VSpaceBefore = info.StartStyle.getSpaceBefore(metrics());
            if (previousInfo != null) {
                info.PreviousInfoUsed = true;
                info.Height += Math.max(0, info.VSpaceBefore - previousInfo.VSpaceAfter);
            } else {
                info.PreviousInfoUsed = false;
                info.Height += info.VSpaceBefore;
            }
        }
        // Stored so buildInfos subtracts it after the paragraph's last line and the next paragraph
        // can collapse against it.
        if (info.isEndOfParagraph()) {
            info.VSpaceAfter = getTextStyle().getSpaceAfter(metrics());
        }

        return info;
    }

    /**
     * Images take the paint context's scaled width, or 0 when it reports no size; videos are
     * capped at 300; a fixed space is Length space widths; elements not listed, HSpace included,
     * have no width here.
     */
    final int getElementWidth(final ZLTextElement element, int charIndex) {
        if (element instanceof ZLTextWord) {
            return getWordWidth((ZLTextWord) element, charIndex);
        } else if (element instanceof ZLTextImageElement) {
            final ZLTextImageElement imageElement = (ZLTextImageElement) element;
            final ZLPaintContext.Size imageSize = getContext().imageSize(
                    imageElement.imageData, getTextAreaSize(), getScalingType(imageElement)
                    );
            return imageSize != null ? imageSize.Width : 0;
        } else if (element instanceof ZLTextVideoElement) {
            return Math.min(300, getTextColumnWidth());
        } else if (element instanceof ExtensionElement) {
            return ((ExtensionElement) element).getWidth();
        } else if (element == ZLTextElement.NBSpace) {
            return getContext().getSpaceWidth();
        } else if (element == ZLTextElement.Indent) {
            return myTextStyle.getFirstLineIndent(metrics());
        } else if (element instanceof ZLTextFixedHSpaceElement) {
            return getContext().getSpaceWidth() * ((ZLTextFixedHSpaceElement) element).Length;
        } else {
            return 0;
        }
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
     * Example: a string height of 40 at 150 percent line spacing gives 60, plus the style's
     * vertical alignment.
     */
    final int getWordHeight() {
        if (myWordHeight == -1) {
            final ZLTextStyle style = myTextStyle;
            myWordHeight = (getContext().getStringHeight()
                    * style.getLineSpacePercent()) / 100
                    + style.getVerticalAlign(metrics());
        }
        return myWordHeight;
    }

    final ZLPaintContext.ScalingType getScalingType(final ZLTextImageElement imageElement) {
        return mKooView.getScalingType(imageElement);
    }

    /**
     * Images get an extra share of line spacing, at least 3 pixels. Example: string height 40 at
     * 120 percent adds 8. Videos are at most 200, the text area height and two thirds of the
     * column width.
     */
    final int getElementHeight(ZLTextElement element) {
        if (element == ZLTextElement.NBSpace || element instanceof ZLTextWord || element instanceof ZLTextFixedHSpaceElement) {
            return getWordHeight();
        } else if (element instanceof ZLTextImageElement) {
            final ZLTextImageElement imageElement = (ZLTextImageElement) element;
            final ZLPaintContext.Size imageSize = getContext().imageSize(
                    imageElement.imageData, getTextAreaSize(), getScalingType(imageElement)
                    );
            return (imageSize != null ? imageSize.Height : 0)
                    + Math.max(getContext().getStringHeight() * (myTextStyle.getLineSpacePercent() - 100) / 100, 3);
        } else if (element instanceof ZLTextVideoElement) {
            return Math.min(Math.min(200, getTextAreaHeight()), (getTextColumnWidth() * 2) / 3);
        } else if (element instanceof ExtensionElement) {
            return ((ExtensionElement) element).getHeight();
        } else {
            return 0;
        }
    }

    final int getElementDescent(ZLTextElement element) {
        return
                (element instanceof ZLTextWord) ? getContext().getDescent() : 0;
    }

    /**
     * The whole word is measured through the word itself; from a later character only the
     * remaining suffix is measured.
     */
    final int getWordWidth(ZLTextWord word, int charIndex) {
        return (charIndex == 0)
                ? word.getWidth(getContext())
                : getContext().getStringWidth(word.Data, word.Offset + charIndex, word.Length - charIndex);
    }

    final int getWordWidth(ZLTextWord word, int charIndex, int length) {
        return getContext().getStringWidth(word.Data, word.Offset + charIndex, length);
    }

    /**
     * A length of -1 means the rest of the word from charIndex. With a hyphen the part is copied
     * into the shared scratch buffer with '-' appended and that buffer is measured.
     */
    final int getWordWidth(ZLTextWord word, int charIndex, int length, boolean addHyphenationSign) {
        if (length == -1) {
            if (charIndex == 0) {
                return word.getWidth(getContext());
            } else {
                length = word.Length - charIndex;
            }
        }
        if (!addHyphenationSign) {
            return getContext().getStringWidth(word.Data, word.Offset + charIndex, length);
        } else {
            char[] part = word.Data;
            int offset = word.Offset + charIndex;
            if (length + 1 > myWordPartArray.length) {
                myWordPartArray = new char[length + 1];
            }
            System.arraycopy(part, offset, myWordPartArray, 0, length);
            myWordPartArray[length] = '-';
            return getContext().getStringWidth(myWordPartArray, 0, length + 1);
        }
    }

    /**
     * Fills the page's line list from start, moving end forward line by line and counting
     * currentHeight down until the page, or in two-column mode the second column, is full or a new
     * section begins.
     */
    private void buildInfos(ZLTextPage mZlTextPage, ZLTextWordCursor start, ZLTextWordCursor end) {
        end.setCursor(start);

        int currentHeight = mZlTextPage.getTextHeight();
        mZlTextPage.releaseLineInfo();
        mZlTextPage.Column0Height = 0;
        ZLTextLineInfo previousInfo = null;
        boolean nextParagraph;

        do {
            // Every paragraph starts from the base style, then replays style elements before the
            // start word to reach the correct style when the page begins mid-paragraph.
            resetTextStyle();
            final ZLTextParagraphCursor paragraphCursor = end.getParagraphCursor();
            final int wordIndex = end.getElementIndex();

            applyStyleChanges(paragraphCursor, 0, wordIndex);

            ZLTextLineInfo newInfo = ZLTextLineInfo.obtain().setState(paragraphCursor, wordIndex, end.getCharIndex(), getTextStyle());
            final int paragraphLength = newInfo.ParagraphCursorLength;

            while (newInfo.EndElementIndex != paragraphLength) {
                newInfo = processTextLine(mZlTextPage,
                        ZLTextLineInfo.obtain().setState(paragraphCursor, newInfo.EndElementIndex, newInfo.EndCharIndex,
                                getTextStyle()),
                        paragraphLength, previousInfo);
                // When a line overflows and the current column already holds lines, it either
                // opens the second column, placing this line first there, or ends the page without
                // it; a line too tall for an empty column is still kept.
                currentHeight -= newInfo.Height + newInfo.Descent;
                if ((currentHeight < 0) && (mZlTextPage.LineInfos.size() > mZlTextPage.Column0Height)) {
                    // end of first column in two column mode
                    if (mZlTextPage.Column0Height == 0 && mZlTextPage.twoColumnView()) {
                        currentHeight = mZlTextPage.getTextHeight() - (newInfo.Height + newInfo.Descent);
                        mZlTextPage.Column0Height = mZlTextPage.LineInfos.size();
                    } else {
                        break;
                    }
                }
                currentHeight -= newInfo.VSpaceAfter;

                end.moveTo(newInfo.EndElementIndex, newInfo.EndCharIndex);
                mZlTextPage.LineInfos.add(newInfo);

                // After a line is added, a negative height opens the second column with a full
                // height or ends the page.
                if (currentHeight < 0) {
                    if (mZlTextPage.Column0Height == 0 && mZlTextPage.twoColumnView()) {
                        currentHeight = mZlTextPage.getTextHeight();
                        mZlTextPage.Column0Height = mZlTextPage.LineInfos.size();
                    } else {
                        break;
                    }
                }
            }
            previousInfo = newInfo;

            // Moves on only when the whole paragraph has been placed and a next paragraph exists.
            nextParagraph = end.isEndOfParagraph();
            nextParagraph = nextParagraph && end.nextParagraph();

            if (nextParagraph) {
                // A section end with lines already in the first column moves the rest to the
                // second column.
                boolean processSection = end.getParagraphCursor().isEndOfSection();
                if (processSection) {
                    if (mZlTextPage.Column0Height == 0 && mZlTextPage.twoColumnView() &&
                            !mZlTextPage.LineInfos.isEmpty()) {
                        currentHeight = mZlTextPage.getTextHeight();
                        mZlTextPage.Column0Height = mZlTextPage.LineInfos.size();
                    }
                }
            }
        } while (nextParagraph && currentHeight >= 0 && (!end.getParagraphCursor().isEndOfSection()
                || mZlTextPage.LineInfos.size() == mZlTextPage.Column0Height));
        resetTextStyle();
    }

    /**
     * Guarantees progress: a line that ends where it began is stretched to the paragraph end, so
     * the caller cannot loop on the same position.
     */
    private ZLTextLineInfo processTextLine(ZLTextPage mZlTextPage, ZLTextLineInfo info, int endIndex,
            ZLTextLineInfo previousLineInfo) {
        ZLTextParagraphCursor paragraphCursor = info.ParagraphCursor;
        int startIndex = info.StartElementIndex;
        int startCharIndex = info.StartCharIndex;
        ZLTextLineInfo result = processTextLineInternal(mZlTextPage, info, endIndex, previousLineInfo);
        if (result.EndElementIndex == startIndex && result.EndCharIndex == startCharIndex) {
            result.EndElementIndex = paragraphCursor.getParagraphLength();
            result.EndCharIndex = 0;
        }
        return result;
    }

    /**
     * Sizes the page to the column width and text area height first; pages in state 0 or 1 are not
     * rebuilt. Synchronized on the helper, so the shared style and paint context serve one layout
     * at a time.
     */
    public synchronized void preparePaintInfo(ZLTextPage mZlTextPage) {
        mZlTextPage.setSize(getTextColumnWidth(), getTextAreaHeight(), false, false);
        if (mZlTextPage.PaintState == 0 || mZlTextPage.PaintState == 1) {
            return;
        }

        if (!mZlTextPage.StartCursor.isNull()) {
            buildInfos(mZlTextPage, mZlTextPage.StartCursor, mZlTextPage.EndCursor);
        }
        mZlTextPage.PaintState = 1;
    }

    /**
     * The page count is the number of stored start positions.
     */
    public int getTotalPageNum() {
        if (!initPage) {
            return -1;
        }
        return positionList.size();
    }

    /**
     * Finds the page through the positions' equals, giving a 1-based number or -1 when the start
     * is not stored.
     */
    public int getCurrentPageNum(ZLTextPage imgPage) {
        if (!initPage) {
            return -1;
        }
        int indexOf = positionList.indexOf(imgPage.StartCursor);
        if (indexOf > -1) {
            return indexOf + 1;
        }
        return -1;
    }

    public void saveCurrentNum(int num) {
        // Stored per book; getCurrentNum returns -1 when nothing was saved.
        sp.edit().putInt(M_CURRENT_NUM + mBookId, num).apply();

    }

    public int getCurrentNum() {
        return sp.getInt(M_CURRENT_NUM + mBookId, -1);
    }

    /**
     * Returns the first position for a match at index 0, the previous page's start for a match at
     * index 1 or higher, and null otherwise.
     */
    public ZLTextPosition findStart(ZLTextPosition startCursor) {
        if (!initPage) {
            return null;
        }
        int indexOf = positionList.indexOf(startCursor);
        if (indexOf == 0) {
            return positionList.get(0);
        } else if (indexOf > 0 && indexOf < positionList.size()) {
            return positionList.get(indexOf - 1);
        }
        return null;
    }

    /**
     * The last paragraph returns positionList.size() - 1. Otherwise it returns the 1-based number
     * of the first page starting at or after paragraphsNumber - 1. Example: pages starting at
     * paragraphs 0, 3 and 7 with an argument of 5 compare against 4 and give page 3; -1 when no
     * page qualifies.
     */
    public int findPageByIndex(int paragraphsNumber) {
        if (!initPage) {
            return -1;
        }
        if ((mKooView.getModel().getParagraphsNumber() - 1) == paragraphsNumber) {
            return positionList.size() - 1;
        }
        paragraphsNumber = paragraphsNumber - 1;
        for (int index = 0; index < positionList.size(); index++) {
            ZLTextPosition tempStartCursor = positionList.get(index);
            if (tempStartCursor.getParagraphIndex() >= paragraphsNumber) {
                return index + 1;
            }
        }
        return -1;
    }

    /**
     * The last paragraph gives the last page start. Otherwise the first page is chosen whose start
     * is before the paragraph while the next page starts after it, or whose start is at or after
     * it. Example: with starts at 0, 3 and 7, paragraph 5 gives the page at 3 and paragraph 3
     * gives the page at 3; null when nothing matches.
     */
    public ZLTextPosition findPagePositionByIndex(int paragraphsNumber) {
        if (!initPage) {
            return null;
        }
        if ((mKooView.getModel().getParagraphsNumber() - 1) == paragraphsNumber) {
            return positionList.get(positionList.size() - 1);
        }
        ZLTextPosition startCursor = null;
        int index = 0;
        while (index < positionList.size()) {
            ZLTextPosition tempStartCursor = positionList.get(index);
            ZLTextPosition positionNext = null;
            if (++index != positionList.size()) {
                positionNext = positionList.get(index);
            }

            if (positionNext != null
                    && tempStartCursor.getParagraphIndex() < paragraphsNumber
                    && positionNext.getParagraphIndex() > paragraphsNumber) {
                // 找到中间的
                startCursor = tempStartCursor;
                break;
            }
            if (tempStartCursor.getParagraphIndex() >= paragraphsNumber) {
                startCursor = tempStartCursor;
                break;
            }
        }
        return startCursor;
    }

    /**
     * Returns the first page starting in the given paragraph at or before elementIndex, a page
     * that spans the paragraph, a page followed by one starting later in the same paragraph, or
     * the first page past the paragraph; null otherwise.
     */
    public ZLTextPosition findPagePositionByIndex(int paragraphsNumber, int elementIndex) {
        if (!initPage) {
            return null;
        }
        ZLTextPosition startCursor = null;
        int index = 0;
        while (index < positionList.size()) {
            ZLTextPosition tempStartCursor = positionList.get(index);
            ZLTextPosition positionNext = null;
            if (tempStartCursor.getParagraphIndex() == paragraphsNumber
                    && tempStartCursor.getElementIndex() <= elementIndex) {
                startCursor = tempStartCursor;
                break;
            }

            if (++index != positionList.size()) {
                positionNext = positionList.get(index);
            }
            if (positionNext != null) {
                if (tempStartCursor.getParagraphIndex() < paragraphsNumber
                        && positionNext.getParagraphIndex() > paragraphsNumber) {
                    // 找到中间的
                    startCursor = tempStartCursor;
                    break;
                } else if (tempStartCursor.getParagraphIndex() < paragraphsNumber
                        && positionNext.getParagraphIndex() == paragraphsNumber
                        && positionNext.getElementIndex() > elementIndex) {
                    // 找到中间的
                    startCursor = tempStartCursor;
                    break;
                }
            }
            if (tempStartCursor.getParagraphIndex() > paragraphsNumber) {
                startCursor = tempStartCursor;
                break;
            }
        }
        return startCursor;
    }

    /**
     * Paginates one range on its own looper thread, one page per message, into private lists.
     * These are merged into the helper only when the range's end count is reached or passed.
     */
    private static class PageRunnable implements Runnable {

        private boolean initPage = false;
        private final PageNumHelper2 mHelper;
        /**
         * Page-end count at which the range is complete; checkPageComputeResult accepts any count
         * at or above it.
         */
        private final int end;
        /**
         * One page object is reused for the whole range, moved on by swapNext after each
         * unfinished page.
         */
        private final ZLTextPage mZLTextPage;
        private final List<Integer> pageList;
        private final List<ZLTextPosition> positionList;
        /**
         * Each range has its own looper thread, named after its first paragraph, which is stopped
         * once the range merges or the view is gone.
         */
        private HandlerThread handlerThread;
        private Handler sBackHandler;
        private long startTime;

        /**
         * Runs on the thread calling initPage, which holds the helper's monitor, so pendingRanges
         * is raised before any worker can merge. The page starts at the first paragraph of the
         * range.
         */
        public PageRunnable(PageNumHelper2 helper2, int start, int end) {
            this.mHelper = helper2;
            mHelper.pendingRanges++;
            this.end = end;
            mZLTextPage = new ZLTextPage();
            mZLTextPage.moveStartCursor(mHelper.getCursor(start));
            pageList = Collections.synchronizedList(new ArrayList<Integer>());
            positionList = Collections.synchronizedList(new ArrayList<ZLTextPosition>());
            handlerThread = new HandlerThread("page_thread_" + start);
            handlerThread.start();
            sBackHandler = new Handler(handlerThread.getLooper());
            Log.e("PageRunnable", "start: s-" + start + ": e- " + end);
        }

        @Override
        public void run() {
            // One page per message under the helper's monitor; reposting lets other workers take
            // the lock between pages, so ranges advance by turns.
            synchronized (mHelper) {
                // close and release set the view to null; the worker then stops its thread without
                // merging, so pendingRanges never reaches zero and computed never runs for it.
                if (mHelper.mKooView == null) {
                    handlerThread.quitSafely();
                    return;
                }
                initPage = true;
                if (mHelper.checkPageComputeResult(mZLTextPage, pageList, positionList, end)) {
                    initPage = true;
                    mHelper.setComuteResult(positionList, pageList);
                    Log.e("PageRunnable", "end: " + handlerThread.getName() + " time: " + (SystemClock.uptimeMillis() - startTime) / 1000);
                    handlerThread.quitSafely();
                } else {
                    mZLTextPage.swapNext();
                    // A zero delay queues the next page at once while letting other messages and
                    // workers run first.
                    sBackHandler.postDelayed(this, 0);
                }
            }
        }

        public void start() {
            // Start time is used only for the finish log line.
            startTime = SystemClock.uptimeMillis();
            sBackHandler.postDelayed(this, 0);
        }
    }

}
