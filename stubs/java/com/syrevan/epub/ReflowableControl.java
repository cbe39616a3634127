// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

import android.content.Context;
import android.view.View;

/**
 * The reflowable EPUB view. This stand-in keeps the settings and listeners it is given but lays
 * out and draws no book: it shows an empty view, has no table of contents and never pages.
 */
public class ReflowableControl extends View {

    public int bookCode;
    private String bookPath;
    private boolean globalPagination;
    private double startPositionInBook;
    private PageTransition pageTransition = PageTransition.None;
    private final Book book = new Book();
    private final NavPoints navPoints = new NavPoints();
    private ClickListener clickListener;
    private PageMovedListener pageMovedListener;
    private PagingListener pagingListener;
    private StateListener stateListener;
    private SearchListener searchListener;
    private BookmarkListener bookmarkListener;
    private ScriptListener scriptListener;
    private SelectionListener selectionListener;
    private SkyProvider contentProvider;

    public ReflowableControl(Context context) {
        super(context);
    }

    public String getVersion() {
        return "stand-in";
    }

    /** No licence key is ever accepted: the view stays unlicensed and shows no book, whatever the key. */
    public void setLicenseKey(String licenseKey) {
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public void setContentProvider(SkyProvider contentProvider) {
        this.contentProvider = contentProvider;
    }

    public Book getBook() {
        return book;
    }

    public NavPoints getNavPoints() {
        return navPoints;
    }

    public void setStartPositionInBook(double startPositionInBook) {
        this.startPositionInBook = startPositionInBook;
    }

    public void setGlobalPagination(boolean globalPagination) {
        this.globalPagination = globalPagination;
    }

    public boolean isGlobalPagination() {
        return globalPagination;
    }

    public boolean isPaging() {
        return false;
    }

    public double getPagePositionInBookByPageIndexInBook(int pageIndexInBook) {
        return 0;
    }

    public void setPageTransition(PageTransition pageTransition) {
        this.pageTransition = pageTransition;
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setPageMovedListener(PageMovedListener listener) {
        this.pageMovedListener = listener;
    }

    public void setPagingListener(PagingListener listener) {
        this.pagingListener = listener;
    }

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setBookmarkListener(BookmarkListener listener) {
        this.bookmarkListener = listener;
    }

    public void setScriptListener(ScriptListener listener) {
        this.scriptListener = listener;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void gotoPageByNavPoint(NavPoint navPoint) {
    }

    public void gotoPageByPagePositionInBook(double pagePositionInBook) {
    }

    public void gotoPageByPosition(double position) {
    }

    public void gotoNextChapter() {
    }

    public void gotoPrevChapter() {
    }

    public void showPages() {
    }

    public void stopPagingTask() {
    }

    public void recalcLayout() {
        requestLayout();
    }

    public void repaint() {
        invalidate();
    }

    public void repaintAll() {
        invalidate();
    }

    public void destroy() {
    }

    public void executeJavascript(String script) {
    }

    public void markSelection(int color, String note) {
    }

    public void changeHighlightColor(Highlight highlight, int color) {
        highlight.color = color;
    }

    public void changeBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void changeForegroundColor(int color) {
    }

    public void setForegroundColor(int color) {
    }

    public void changeFont(String fontName, int fontSize) {
    }

    public void changeFontSize(int fontSize) {
    }

    public void setFont(String fontName, int fontSize) {
    }

    public void setFontUnit(String fontUnit) {
    }

    public void setLineSpacing(int lineSpacing) {
    }

    public void setSelectionColor(int color) {
    }

    public void setSelectorColor(int color) {
    }

    public void setHorizontalGapRatio(double ratio) {
    }

    public void setVerticalGapRatio(double ratio) {
    }

    public void setNavigationAreaEnabled(boolean enabled) {
    }

    public void setNavigationAreaWidthRatio(float ratio) {
    }

    public void setAutoAdjustContent(boolean autoAdjust) {
    }

    public void setBookFontEnabled(boolean enabled) {
    }

    public void setBookStyleEnabled(boolean enabled) {
    }

    public void setSigilStyleEnabled(boolean enabled) {
    }

    public void setCustomDrawCaret(boolean custom) {
    }

    public void setCustomDrawHighlight(boolean custom) {
    }

    public void setDrawingHighlightOnFront(boolean onFront) {
    }

    public void setDoublePagedForLandscape(boolean doublePaged) {
    }

    public void setExtractText(boolean extract) {
    }

    public void setRawTextRequired(boolean required) {
    }

    public void setFullSearch(boolean fullSearch) {
    }

    public void setGlobalOffset(boolean globalOffset) {
    }

    public void setImmersiveMode(boolean immersive) {
    }

    public void setFingerTractionForSlide(boolean traction) {
    }

    public void setSwipeEnabled(boolean enabled) {
    }

    public void setRotationLocked(boolean locked) {
    }

    public void setFinalDelayTime(int millis) {
    }

    public void setRecalcDelayTime(int millis) {
    }

    public void setReloadDelayTime(int millis) {
    }

    public void setRotationDelayTime(int millis) {
    }

    public void useSoftwareLayer() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
