/*
 * Reading-menu overlay: a drawer with the table of contents and an ideas/lines and bookmarks
 * pager, a top bar, and a bottom bar whose buttons open the font, background-and-brightness and
 * progress panels. show_ builds these once per activity through createPanel, then refreshes the
 * progress slider, the contents list and the bookmarks. hide_ collapses the panels, repaints the
 * theme and closes the drawer. Colours follow bgValue, a wallpaper path read from SettingHelp, and
 * setLight, setNight, setYellow and setGreen apply them according to which panels are visible.
 * List taps and the back-to-progress button post an OpenChapterBean on the "openChapterWithIndex"
 * event bus. setPanelInfo must run before the first show.
 */
package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evdetix.app.ebook.api.controller.DownloadStatus;
import com.evdetix.app.ebook.base.BaseCallBack;
import com.evdetix.app.ebook.data.netdao.SearchResultEntity;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.BottomSheetUtil;
import com.evdetix.app.ebook.widget.dialog.ShareDialog;
import com.evdetix.app.ebook.ui.adapter.BookmarksAdapter;
import com.evdetix.app.ebook.ui.adapter.TOCExpandableAdapter;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage;
import com.evdetix.app.ebook.utils.SortUtils;
import com.evdetix.app.ebook.widget.MenuSearchView;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.SystemDialog;
import com.google.android.material.tabs.TabLayout;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.NavigationWindow;
import com.ixleria.kooreader.book.Bookmark;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.IdeaLineWrap;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.ShuQianWrap;
import com.lanvetix.ZHYrecyclerview.CommonAdapter;
import com.lanvetix.utils.LightCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.Book;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.ixleria.android.kooreader.TOCPagerAdapter;
import com.ixleria.android.util.DateUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.net.bean.UserReadBehavior;
import java.util.Calendar;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.app.ebook.help.DefaultData;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.app.ebook.utils.BookExportUtil;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.lanvetix.ZHYrecyclerview.MultiItemTypeAdapter;
import com.lanvetix.ZHYrecyclerview.base.ViewHolder;
import java.text.ParseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.BaseAdapter;
import com.evdetix.app.ebook.data.livedata.OpenChapterBean;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtil;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.util.StatusUtils;
import com.evdetix.app.ebook.help.ReadBookConfig;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import com.noober.background.drawable.DrawableCreator;
import com.lanvetix.utils.ScreenUtil;

/**
 * Implements the three listener interfaces itself. onClick serves the buttons that createPanel
 * registers by id. onItemClick and onItemLongClick serve the ideas/lines ListView that setBookNew
 * wires to this object. The bookmark RecyclerView has its own listener object instead.
 */
public final class NavigationPopup extends FrameLayout implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private SystemDialog mPermissionDialog;
    /**
     * Hooks back into the reading screen. setCallBack also passes the same object to
     * BottomSheetUtil, and the search button hands it to the bottom sheet again, so search results
     * reach the reader through it. This class calls upSystemUiVisibility on every show and hide,
     * upPageView after a page-mode change, toEbookDetail from the book header, autoPage for
     * automatic reading, hideSearchTipView before returning to the saved position, and
     * getReadProgress for local books.
     */
    public interface CallBack extends BaseCallBack {
        void upPageView();

        void downloadBook();

        void toEbookDetail();

        void upSystemUiVisibility();

        void searchInAll(int page, String query);

        int getTotalPage();

        void skipToSearch(SearchResultEntity.Result result);

        String getReadProgress();

        void toModifySettings();

        void hideSearchTipView();

        void hideSearchTipView2();

        DownloadStatus getDownloadStatus();

        boolean hasBookmark();

        void addOrDeleteBookMark();

        void autoPage();

        void invalidatePage();
    }

    public static final String ID = "NavigationPopup";
    private final int maxFontSize = 14;
    /**
     * Held weakly so the menu view does not keep the activity alive. Set by setPanelInfo;
     * getKooReader yields null before that call or once the activity has been collected.
     */
    private WeakReference<ReadBookActivity> mWeakReference;
    /**
     * Container that createPanel inflates the menu layouts into, and that setBook and setBookNew
     * search for the pager views. Set by setPanelInfo.
     */
    private volatile RelativeLayout myRoot;
    private LinearLayout llNavigationBackground;
    private ImageView navigationBackground;
    private TextView tvNavigationBackground;
    private CallBack callBack;
    /**
     * Wallpaper asset path that selects the colour theme. Every theme switch in this class matches
     * the same four paths (white, vine white, night, green). Any other value matches no case and
     * leaves the colours as they were. show_ and setWindowStyle reload it from SettingHelp.
     */
    private String bgValue;
    private Handler handler;
    private boolean isBuy;
    /**
     * Adapter for the bookmark RecyclerView. It is built in setBookNew on the shuqians list
     * created just before it, so changes to that list appear after a notify.
     */
    private CommonAdapter<ShuQianWrap> mShuqianAdapetr;
    private volatile NavigationWindow myWindowTitle;
    /**
     * Last page given to setSeekPage. The contents observer reapplies it after every chapter-list
     * update, so the highlight and the slider match the reloaded list.
     */
    private TextPage page;
    private TextView progress_text;
    private SelectExportView<ShuQianWrap> sevBookmarkTitle;
    private SelectExportView<IdeaLineWrap> sevIdeaTitle;
    private RecyclerView shuqianListView;
    private boolean isProgressChanged = false;
    public Boolean cnaShowMenu = false;
    /**
     * Reading position saved by setCurrentChapterIndexBeforeSearch. The back-to-progress button
     * jumps to this chapter index and location.
     */
    int currentChapterIndex = 0;
    int currentLocation = 0;
    private SharedPreferences userSettings;
    /**
     * Whether system auto-brightness was on when this view was constructed; onDetachedFromWindow
     * compares the current state against it.
     */
    private final boolean isAutoLight;
    /**
     * System brightness used as the 100% reference in changeAppBrightness. It is read at
     * construction and again in upDefaultBrightness and upScreenBrightness.
     */
    private int mCurrentLight;

    /**
     * Filters and wraps the stored bookmarks of the current book. A bookmark survives if its
     * chapter parses as an integer, either as stored or after ReadBook.compatBookMark maps it;
     * otherwise the iterator removes it from the given list. Survivors are appended to shuqians,
     * so callers clear that list first, as show_ does. The method returns SortUtils' ordering of
     * shuqians. Example: chapters "4" and "x", where "x" maps to "7", both stay; a chapter still
     * non-numeric after mapping is dropped. Null or empty input adds nothing.
     */
    private List<ShuQianWrap> compatBookMark(List<ShuQianBook> shuqian) {
        if(null != shuqian && shuqian.size() > 0){
            Iterator<ShuQianBook> iterator = shuqian.iterator();
            while (iterator.hasNext()) {
                ShuQianBook shuQianBook = iterator.next();
                try{
                    // Parsed only as a check; the number itself is not kept.
                    Integer.parseInt(shuQianBook.getChapter());
                }catch (NumberFormatException e){
                    try{
                        // Fallback for chapters that are not plain numbers. Only the chapter
                        // returned by ReadBook's mapping is tested, while the wrap below is built
                        // from the original bookmark object.
                        Integer.parseInt(ReadBook.INSTANCE.compatBookMark(shuQianBook).getChapter());
                    }catch (NumberFormatException e1){
                        // Removes from the caller's list, not from shuqians, so the list passed in
                        // shrinks; continue skips the wrap step.
                        iterator.remove();
                        continue;
                    }
                }

                ShuQianWrap wrap = new ShuQianWrap(shuQianBook);
                shuqians.add(wrap);
            }
        }
        // 根据阅读顺序对书签进行排序
        return SortUtils.Companion.sort(shuqians);
    }

    /**
     * Rebuilds ideaLineWraps for the current book. Ideas come first, then underlined lines, both
     * fetched from the application class by book id. compare then drops entries with unusable
     * chapters and puts the rest in reading order. The same list object is returned, and the notes
     * button also hands it to sevIdeaTitle and the adapter, so later edits to ideaLineWraps are
     * seen by both. With no current book the result is empty.
     */
    private List<IdeaLineWrap> getIdeaBooks() {
        ideaLineWraps.clear();

        if(null != ReadBook.INSTANCE.getBook()){
            List<IdeaBook> ideaBooks = KooReaderApplication.getMyParentIdeaOrderTime(ReadBook.INSTANCE.getBook().getBookId());
            for (IdeaBook ideaBook : ideaBooks) {
                IdeaLineWrap wrap = new IdeaLineWrap( ideaBook);
                ideaLineWraps.add(wrap);
            }
        }

        if(null != ReadBook.INSTANCE.getBook()){
            List<EbookLine> ebookLines = KooReaderApplication.getMyAllLineOrderTime(ReadBook.INSTANCE.getBook().getBookId());
            for (EbookLine line : ebookLines) {
                IdeaLineWrap wrap = new IdeaLineWrap(line);
                ideaLineWraps.add(wrap);
            }
        }

        // Without this step entries would stay in fetch order, ideas before lines, and unparseable
        // chapters would reach the jump code that calls Integer.parseInt.
        compare();
        return ideaLineWraps;
    }

    /**
     * Drops wraps whose chapter cannot be turned into an integer and sorts the rest into reading
     * order. A non-numeric chapter is first mapped through ReadBook.compatLine or compatIdea. On
     * success the wrap is told to refresh its chapter through upLineChapter or upIdeaChapter.
     */
    private void compare() {
        if(null != ideaLineWraps && ideaLineWraps.size() > 0){
            // Removals are collected and applied after the loop, because removing from
            // ideaLineWraps inside the for-each would make its iterator throw
            // ConcurrentModificationException.
            List<IdeaLineWrap> remove = new ArrayList<>();
            for (IdeaLineWrap ideaLineWrap : ideaLineWraps) {

                try{
                    Integer.parseInt(ideaLineWrap.getChapter());
                }catch (NumberFormatException e){
                    try{
                        if (ideaLineWrap.getEbookLine() != null){
                            // 是划线
                            EbookLine line = ideaLineWrap.getEbookLine();
                            line = ReadBook.INSTANCE.compatLine(line);
                            Integer.parseInt(line.getChapter());
                            ideaLineWrap.upLineChapter();
                        }else {
                            // 是心得
                            IdeaBook ideaBook = ideaLineWrap.getIdeaBook();
                            ideaBook = ReadBook.INSTANCE.compatIdea(ideaBook);
                            Integer.parseInt(ideaBook.getChapter());
                            ideaLineWrap.upIdeaChapter();
                        }
                    }catch (NumberFormatException e1){
                        remove.add(ideaLineWrap);
                    }

                }
            }

            // removeAll drops every element equal to a collected one.
            if (remove.size() > 0){
                ideaLineWraps.removeAll(remove);
            }

        }

        // Two passes give chapter-then-location order. Collections.sort is stable, so sorting by
        // location first and then by chapter keeps the location order within each chapter.
        // Example: (chapter 2, loc 5), (1, 9), (1, 3) becomes (1, 3), (2, 5), (1, 9) after this
        // pass and (1, 3), (1, 9), (2, 5) after the next.
        Collections.sort(ideaLineWraps, (o1, o2) -> {
            if (o1.getLocation() > o2.getLocation()) {
                return 1;
            }
            if (o1.getLocation() < o2.getLocation()) {
                return -1;
            }

            return 0;
        });

        // Chapter pass. It parses the chapter strings on every comparison, so every chapter
        // reaching this comparator must parse, or the sort throws NumberFormatException.
        Collections.sort(ideaLineWraps, (o1, o2) -> {
            int c1 = Integer.parseInt(o1.getChapter());
            int c2 = Integer.parseInt(o2.getChapter());
            if (c1 > c2) {
                return 1;
            }
            if (c1 < c2) {
                return -1;
            }

            return 0;
        });
    }

    /**
     * Whenever the auto-brightness state now differs from the one captured in the constructor, the
     * call made is startAutoBrightness. closeAutoLight is the method in this class that turns it
     * off.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 自动亮度状态与进入时不同，则开启自动亮度
        if (LightCompat.isAutoBrightness(getContext()) != isAutoLight) {
            LightCompat.startAutoBrightness(getContext());
        }
    }

    /**
     * Must be called before show_. createPanel inflates into root, and getKooReader, setBook and
     * setBookNew all depend on the activity stored here.
     */
    public void setPanelInfo(ReadBookActivity activity, RelativeLayout root) {
        this.mWeakReference = new WeakReference<>(activity);
        myRoot = root;
    }

    /**
     * Null until setPanelInfo has run, or after the activity is collected. show_, onClick, setBook
     * and setBookNew return early on null.
     */
    public ReadBookActivity getKooReader() {
        return null != mWeakReference ? mWeakReference.get() : null;
    }

    /**
     * The callback is stored here and handed to BottomSheetUtil at once, so the search sheet
     * reports to the same reader.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
        BottomSheetUtil.INSTANCE.setCallBack(this.callBack);
    }

    /**
     * Order matters. userSettings must be read first because upDefaultBrightness reads the
     * "sys_progress" value from it, and the auto-brightness flag is captured only after that
     * adjustment.
     */
    public NavigationPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        userSettings = getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
        upDefaultBrightness();
        this.isAutoLight = LightCompat.isAutoBrightness(getContext());
        this.mCurrentLight = LightCompat.getScreenBrightness(getContext());
    }

    public NavigationPopup(Context context) {
        this(context, null);
    }

    private LayoutInflater mInflater;
    /**
     * Titles and pages of the contents pager, kept index-aligned for TOCPagerAdapter; setBook puts
     * one view and one title in them.
     */
    private List<String> mTitleList = new ArrayList<>();
    /**
     * The same pairing for the ideas/lines and bookmarks pager; setBookNew fills two entries in
     * each.
     */
    private List<String> mTitleListNew = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    private List<View> mViewListNew = new ArrayList<>();

    /**
     * Export-selection modes for bookmarks and for ideas/lines. While one is on, a tap toggles a
     * row's checkbox instead of jumping, a long press is consumed without the delete dialog, and
     * the copy button exports the checked rows.
     */
    private boolean isShowBookMarkCheck = false;
    private boolean isShowIdeaLineCheck = false;

    private LinearLayout llSections;
    private ImageView backImage;
    private TextView tvPageCover;
    private TextView tvFont;
    private TextView tvPageScroll;
    private TextView tvPageShift;
    private LinearLayout ll_font;
    private ImageView ivFont;
    private LinearLayout progress;
    private TextView text;
    private TextView tvBook;
    private TextView tvTime;
    private TextView percent;

    private volatile boolean myIsInProgress;
    /**
     * Drawer inflated by createPanel. Non-null with the activity as its context means the panel is
     * already built. release and removeWindow null it, so the next show builds it again.
     */
    private volatile DrawerLayout myDrawer;
    private volatile BookmarksAdapter myThisBookAdapter;
    private volatile NavigationWindow myWindow;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabLayout mTabLayoutNew;
    private NoScrollViewPager mViewPagerNew;

    private volatile LinearLayout drawerLeft;
    private LinearLayout linearlayouttoc;
    private LinearLayout shuQianNone;
    private ExpandableListView listTOCTree;
    private TOCExpandableAdapter myAdapter;
    private MenuSearchView llListviewSearch;
    private RelativeLayout llListviewToc;
    private RelativeLayout llListviewTocNew;
    private View statusBarView;

    private View mTocLine;
    private View mTocLineNew;
    private boolean myIsBrightnessAdjustmentInProgress;
    private boolean myMoreIsBrightnessAdjustmentInProgress;

    private LinearLayout rlLayout;
    private ShapeTextView stvPay;

    private ImageView searchImg;
    private LinearLayout more;
    private RelativeLayout rlNote;
    private TextView editTextIdea;
    private FrameLayout rlBookmark;
    private LinearLayout background;
    private LinearLayout llNote;
    private LinearLayout bookmarkNone;
    private LinearLayout llIdeaInput;
    private TextView ebook_open_auto_read;

    private SettingFontView settingFontView;
    private SettingPageModeView settingPageModeView;
    private SettingSpacingView settingSpacingView;
    private ImageView ivFontArrows;
    private ImageView ivPageModeArrows;
    private ImageView ivSpacingArrows;
    private TextView tvSpacing;
    private TextView tvZdyd;
    private TextView tvPageMode;
    private LinearLayout llNavigationFonts;
    private LinearLayout llNavigationNote;
    private LinearLayout llNavigationToc;
    private LinearLayout llAutoCover;
    private ImageView imageViewIdea;
    private LinearLayout linearLayoutIdea;
    private ImageView navigationFonts;
    private ImageView navigationNote;
    private ImageView navigationToc;
    private TextView tvNavigationFonts;
    private TextView tvNavigationNote;
    private TextView tvNavigationToc;
    private LinearLayout llNavigationProgressRadiobtn;
    private LinearLayout llBottomNav;
    private ImageView navigationProgressRadiobtn;
    private TextView tvNavigationProgressRadiobtn;
    private TextView tvFontTitle;

    private ImageView tvLightAdd;
    private ImageView tvLightMinus;
    private RangeSeekBar sliderMore;

    private ShapeConstraintLayout bgNight;

    private ShapeTextView bgVineWhite;

    private ShapeTextView bgGreen;

    private ShapeTextView bgWhite;

    private LinearLayout tvBackToProgress;
    private View view1;
    private View view2;
    private View view3;
    private AppCompatTextView mAtvCopy;
    private AppCompatTextView mAtvCopyNew;
    private View lineBookMarkExport;
    private View lineExport;
    private View lineNick;
    private RangeSeekBar slider;
    private RangeSeekBar sliderBackground;
    private ImageView next_character;
    private ImageView pre_character;

    private ImageView zidong;
    private LinearLayout llNavigationTab;
    private LinearLayout back;
    private TextView bookAutor;
    private ImageView bookImg;
    private LinearLayout llToc;
    private LinearLayoutCompat llIdeaList;
    private LinearLayoutCompat llBookmarkList;
    private View viewLineTop;
    private View viewLine;

    /**
     * One-shot flag. The back-to-progress button clears it; the next openChapterByLocation posts
     * hidePop false and sets it back to true. Every other jump posts hidePop true.
     */
    private boolean isHidePop=true;
    private ListView thisBookListView;
    private List<Bookmark> bookmarkList = null;
    /**
     * Backing list of the bookmark adapter. setBookNew replaces it on each build, and show_ clears
     * and refills it through compatBookMark.
     */
    private ArrayList<ShuQianWrap> shuqians = new ArrayList<>();
    /**
     * Filled by getIdeaBooks and handed to the ideas adapter and sevIdeaTitle, so edits in place
     * are seen by both.
     */
    private List<IdeaLineWrap> ideaLineWraps = new ArrayList<>();
    private boolean isShowing = false;

    /**
     * True from the start of show_ until hide_, even when show_ returns early for lack of an
     * activity.
     */
    public boolean isShowing() {
        return isShowing;
    }
    /**
     * Set by the first show_; setIdCulMode does nothing until then.
     */
    private boolean isInit = false;
    private int firstProgress = -1;
    /**
     * The LiveData and observer of the last refreshTocData call. They are kept so the next call
     * can unregister the old observer before adding a new one, and updates are not applied twice.
     */
    private LiveData<List<BookChapter>> tocLiveData;
    private Observer<List<BookChapter>> tocObserver;

    /**
     * Opens the menu. It marks the menu shown and asks the reader to update system UI before
     * checking the activity, so those two effects happen even when it then returns early. With an
     * activity it shows the status bar and title and reloads bgValue. It builds the panel if
     * needed, refreshes the slider and the contents, and gives the ideas list a new adapter.
     * Finally it reloads the bookmarks and resets the contents pager to its first page.
     */
    protected void show_() {
        isShowing = true;
        if (callBack != null)
            callBack.upSystemUiVisibility();

        // Set before the activity check, so setIdCulMode starts working even if this show returns
        // early.
        isInit = true;
        ReadBookActivity kooReader = getKooReader();
        if (kooReader == null) {
            return;
        }

        setStatusBarVisibility(true);
        if (myWindowTitle != null) {
            myWindowTitle.setVisibility(VISIBLE);
        }

        String mLightMode = SettingHelp.Companion.getInstance().getLightMode();
        bgValue = mLightMode;

        // Everything below uses views and adapters that createPanel binds (thisBookListView,
        // mShuqianAdapetr, mViewPager, sevIdeaTitle), so this call has to stay ahead of them.
        createPanel(kooReader, myRoot);


        if (myDrawer != null) {
            myDrawer.setVisibility(View.VISIBLE);
            setPercent();
            refreshTocData();
        }

        // A new adapter on every show picks up the current bgValue. Its data is filled only when
        // the notes button runs getIdeaBooks.
        myThisBookAdapter = new BookmarksAdapter();
        myThisBookAdapter.setBgValue(bgValue);
        myThisBookAdapter.setSelectExportView(sevIdeaTitle);
        thisBookListView.setAdapter(myThisBookAdapter);


        // Both the adapter and shuqians are cleared because compatBookMark appends to shuqians.
        mShuqianAdapetr.clear();
        shuqians.clear();

        // With no current book, null is passed and compatBookMark adds nothing, leaving the
        // bookmark list empty.
        List<ShuQianBook> books = null != ReadBook.INSTANCE.getBook() ? KooReaderApplication.getMyBookMarkOrderByChapter(ReadBook.INSTANCE.getBook().getBookId()) : null;
        compatBookMark(books);
        if (null != handler) handler.sendEmptyMessage(1);
        mViewPager.setCurrentItem(0);
        setTvBackToProgressVisible();
    }

    private boolean isInnerSearchTipViewVisible = false;

    /**
     * The progress slider runs from 0 to 200, since setSeekPage uses 200 for the last page, so
     * halving gives a percentage: progress 150 shows 75%. The reading-time text is refreshed
     * first.
     */
    private void setPercent() {
        setReadedTime();
        percent.setText("进度" + slider.getProgress() / 2 + "%");
    }

    /**
     * Closes the menu. Behaviour data is uploaded first when the application says it should be
     * saved. The rest needs the built drawer: it repaints for bgValue and resets the export
     * headers of both lists. It then hides the contents and font views, returns the bottom bar to
     * its tab row, and closes and hides the drawer.
     */
    protected void hide_() {

        // The upload happens whether or not the panel was ever built.
        if(KooReaderApplication.getAppContext().saveUserBehavior()) KooReaderApplication.uploadBehaviorData();

        isShowing = false;
        if (callBack != null)
            callBack.upSystemUiVisibility();

        setStatusBarVisibility(false);

        if (myDrawer != null) {
            // This first repaint happens while the panels are still open. clearMenu below repaints
            // again once they are closed, so the button icons end in their closed state.
            switch (bgValue){
                case "wallpapers/bg_white.png":
                    setLight();
                    break;
                case "wallpapers/bg_vine_white.png":
                    setLight();
                    setYellow();
                    break;
                case "wallpapers/bg_night.png":
                    setNight();
                    break;
                case "wallpapers/bg_green.png":
                    setLight();
                    setGreen();
                    break;
            }
            // sevIdeaTitle and sevBookmarkTitle are reset so export selection does not carry over
            // to the next opening.
            firstProgress = -1;
            sevIdeaTitle.reset();
            sevBookmarkTitle.reset();

            llListviewToc.setVisibility(GONE);
            llListviewTocNew.setVisibility(GONE);
            settingFontView.setVisibility(GONE);

            // showTabView leaves the settings panel visible and the idea bar hidden. The next
            // three lines override that, so the tab row and idea bar end up shown and every panel
            // hidden.
            showTabView();

            setProgressGone();
            background.setVisibility(GONE);
            more.setVisibility(GONE);
            linearLayoutIdea.setVisibility(VISIBLE);

            clearMenu();

            // closeDrawer moves the drawer side closed, while setVisibility hides the whole drawer
            // layout at once.
            myDrawer.closeDrawer(drawerLeft);
            myDrawer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress panel and also calls clearStartProgress on the slider. showTabView,
     * showSelectView and hide_ all close that panel through here.
     */
    private void setProgressGone() {
        progress.setVisibility(GONE);
        slider.clearStartProgress();
    }

    public void hide() {
        hide_();
    }

    /**
     * Tears down held data and the drawer. shuqians and bookmarkList become null, and the contents
     * adapter loses its chapters. The drawer is removed from its parent and emptied. With myDrawer
     * null, createPanel no longer returns early and builds a fresh panel on the next show.
     */
    public void release() {

        mTitleList.clear();
        mViewList.clear();

        mTitleListNew.clear();
        mViewListNew.clear();

        if (null != shuqians) {
            shuqians.clear();
            shuqians = null;
        }

        if (null != ideaLineWraps) {
            ideaLineWraps.clear();
        }

        if (null != bookmarkList) {
            bookmarkList.clear();
            bookmarkList = null;
        }

        if (null != myAdapter) {
            myAdapter.setAllChapters(null);
        }

        // The drawer is detached from its parent before removeAllViews empties it.
        if (myDrawer != null) {
            myDrawer.destroyDrawingCache();
            if (myDrawer.getParent() instanceof ViewGroup){
                ((ViewGroup)myDrawer.getParent()).removeView(myDrawer);
            }
            myDrawer.removeAllViews();
            myDrawer = null;
        }

    }

    /**
     * Builds the reading menu in root, once per activity: the drawer (contents, notes and search),
     * the top bar and the bottom bar with its panels. Binds their views and routes the clicks of
     * the menu's buttons to onClick.
     */
    private void createPanel(final Activity activity, RelativeLayout root) {
        // Already built for this activity. The drawer's context is compared by identity with the
        // activity, so a new activity instance builds again.
        if (myDrawer != null && activity == myDrawer.getContext()) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        // navigation_button_new is inflated every time. The title and navigation panels are
        // inflated only when root holds no view with their id yet, so a rebuild into the same root
        // does not add them twice.
        inflater.inflate(R.layout.navigation_button_new, root);
        if (root.findViewById(R.id.title_panel) == null) {
            inflater.inflate(R.layout.title_panel_new, root);
        }
        if (root.findViewById(R.id.navigation_panel) == null) {
            inflater.inflate(R.layout.navigation_panel_new, root);
        }
        myDrawer = root.findViewById(R.id.drawer);
        drawerLeft = root.findViewById(R.id.drawer_left);
        myWindowTitle = root.findViewById(R.id.title_panel);
        myWindow = root.findViewById(R.id.navigation_panel);
        llNavigationBackground = root.findViewById(R.id.ll_navigation_background);
        navigationBackground = root.findViewById(R.id.navigation_background);
        tvNavigationBackground = root.findViewById(R.id.tv_navigation_background);
        progress_text = root.findViewById(R.id.navigation_progress);
        llSections = root.findViewById(R.id.llSections);
        backImage = root.findViewById(R.id.ic_back);
        tvPageCover = root.findViewById(R.id.tv_page_simulation);
        tvFont = root.findViewById(R.id.tv_font);
        tvPageScroll = root.findViewById(R.id.tv_page_cover);
        tvPageShift = root.findViewById(R.id.tv_page_slide);
        ll_font = root.findViewById(R.id.ll_font);
        ivFont = root.findViewById(R.id.iv_font);
        progress = root.findViewById(R.id.navigation_progress_linearlayout);
        text = root.findViewById(R.id.navigation_text);
        tvTime = root.findViewById(R.id.tv_time);
        percent = root.findViewById(R.id.tv_percent);
        llListviewSearch = root.findViewById(R.id.searchView);
        llListviewToc = root.findViewById(R.id.ll_listview_toc);
        llListviewTocNew = root.findViewById(R.id.ll_listview_toc_new);
        stvPay = root.findViewById(R.id.stv_pay);
        searchImg = root.findViewById(R.id.ic_search);
        more = root.findViewById(R.id.setting_panel);
        editTextIdea = root.findViewById(R.id.edittext_idea);
        background = root.findViewById(R.id.setting_background_linearlayout);
        llNote = root.findViewById(R.id.llNote);
        llIdeaInput = root.findViewById(R.id.ll_idea_input);
        ebook_open_auto_read = root.findViewById(R.id.ebook_open_auto_read);
        settingFontView = root.findViewById(R.id.setting_font_view);
        // Gives the font view a back-reference to this menu.
        settingFontView.setNavigationPopup(this);
        settingPageModeView = root.findViewById(R.id.setting_page_mode_view);
        settingSpacingView = root.findViewById(R.id.setting_spacing_view);
        ivFontArrows = root.findViewById(R.id.iv_font_arrows);
        ivPageModeArrows = root.findViewById(R.id.iv_page_mode_arrows);
        ivSpacingArrows = root.findViewById(R.id.iv_spacing_arrows);
        tvSpacing = root.findViewById(R.id.tv_spacing);
        tvZdyd = root.findViewById(R.id.tv_zdyd);
        tvPageMode = root.findViewById(R.id.tv_page_mode);
        llNavigationFonts = root.findViewById(R.id.ll_navigation_fonts);
        llNavigationNote = root.findViewById(R.id.ll_navigation_note);
        llNavigationToc = root.findViewById(R.id.ll_navigation_toc);
        llAutoCover = root.findViewById(R.id.ll_auto_cover);
        imageViewIdea = root.findViewById(R.id.imageview_idea);
        linearLayoutIdea = root.findViewById(R.id.navigation_linearlayout_idea);
        navigationFonts = root.findViewById(R.id.navigation_fonts);
        navigationNote = root.findViewById(R.id.navigation_note);
        navigationToc = root.findViewById(R.id.navigation_toc);
        tvNavigationFonts = root.findViewById(R.id.tv_navigation_fonts);
        tvNavigationNote = root.findViewById(R.id.tv_navigation_note);
        tvNavigationToc = root.findViewById(R.id.tv_navigation_toc);
        llNavigationProgressRadiobtn = root.findViewById(R.id.ll_navigation_progress_radiobtn);
        llBottomNav = root.findViewById(R.id.llBottomNav);
        navigationProgressRadiobtn = root.findViewById(R.id.navigation_progress_radiobtn);
        tvNavigationProgressRadiobtn = root.findViewById(R.id.tv_navigation_progress_radiobtn);
        tvFontTitle = root.findViewById(R.id.tv_font_title);
        tvLightAdd = root.findViewById(R.id.tv_light_add);
        tvLightMinus = root.findViewById(R.id.tv_light_minus);
        sliderMore = root.findViewById(R.id.setting_textnumber);
        bgNight = root.findViewById(R.id.bg_night);
        bgVineWhite = root.findViewById(R.id.bg_vine_white);
        bgGreen = root.findViewById(R.id.bg_green);
        bgWhite = root.findViewById(R.id.bg_white);
        tvBackToProgress = root.findViewById(R.id.tvBackToProgress);
        slider = root.findViewById(R.id.navigation_slider);
        sliderBackground = root.findViewById(R.id.light_slider);
        next_character = root.findViewById(R.id.next_character);
        pre_character = root.findViewById(R.id.pre_character);
        zidong = root.findViewById(R.id.img_zidong);
        llNavigationTab = root.findViewById(R.id.ll_navigation_tab);
        back = root.findViewById(R.id.ll_ic_back);
        bookImg = root.findViewById(R.id.ic_mark);
        llToc = root.findViewById(R.id.ll_toc);
        viewLineTop = root.findViewById(R.id.view_line_top);
        viewLine = root.findViewById(R.id.view_line);
        // Ids routed to onClick; the null check skips ids the inflated layouts do not contain.
        // None of these ids is the same view as the buttons given lambdas below, so no listener
        // replaces another.
        int[] clickIds = {R.id.bg_green, R.id.bg_night, R.id.bg_vine_white, R.id.bg_white, R.id.ebook_open_auto_read, R.id.ll_font, R.id.navigation_background, R.id.navigation_fonts, R.id.navigation_note, R.id.navigation_progress_radiobtn, R.id.navigation_toc, R.id.tvBackToProgress, R.id.tv_light_add, R.id.tv_light_minus, R.id.tv_page_cover, R.id.tv_page_simulation, R.id.tv_page_slide};
        for (int id : clickIds) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // The menu's own buttons, as the old engine's menu wires them: contents and notes in the drawer,
        // search in the bottom sheet, the settings panels, more (the share dialog) and back.
        llNavigationToc.setOnClickListener(v -> {
            // Contents button: shows the contents list, hides the notes list and slides the drawer
            // open. Both lists live in the same drawer side.
            llListviewToc.setVisibility(VISIBLE);
            llListviewTocNew.setVisibility(GONE);
            myDrawer.openDrawer(drawerLeft);
        });
        llNavigationNote.setOnClickListener(v -> {
            // Notes button: ideas and lines are reloaded from storage each time, while bookmarks
            // are redrawn from shuqians as show_ loaded them. The export headers get the current
            // lists so their select-all state matches.
            myThisBookAdapter.setNewData(getIdeaBooks());
            sevIdeaTitle.setData(ideaLineWraps);
            mShuqianAdapetr.notifyDataSetChanged();
            sevBookmarkTitle.setData(shuqians);
            llListviewTocNew.setVisibility(VISIBLE);
            llListviewToc.setVisibility(GONE);
            myDrawer.openDrawer(drawerLeft);
        });
        searchImg.setOnClickListener(v -> {
            // The bottom sheet is obtained for this activity and given the callback before
            // showSearch, so search results and jumps go to the reader.
            BottomSheetUtil.INSTANCE.getBottomSheetDia(activity).setCallBack(callBack);
            BottomSheetUtil.INSTANCE.showSearch();
        });
        // These three buttons open a bottom panel through showSelectView, which closes the other
        // panels first.
        llNavigationFonts.setOnClickListener(v -> showSelectView(more));
        llNavigationBackground.setOnClickListener(v -> showSelectView(background));
        llNavigationProgressRadiobtn.setOnClickListener(v -> showSelectView(progress));
        // activity is the ReadBookActivity that show_ passes in, so the cast holds for the share
        // dialog's fragment manager.
        bookImg.setOnClickListener(v -> ShareDialog.Companion.show(((ReadBookActivity) activity).getSupportFragmentManager(), callBack));
        back.setOnClickListener(v -> activity.finish());
        // Order matters. setBook and setBookNew create the pagers, lists and title views that
        // setWindowStyle repaints, such as mTabLayoutNew, sevIdeaTitle and lineNick, so theming
        // runs last.
        setBook();
        setBookNew();
        setWindowStyle();
    }

    /**
     * While the menu is open, the window is forced out of full screen and dimmed behind, and
     * setStatus adds the status-bar background. Hiding clears both flags and undoes setStatus
     * through clearStatus.
     */
    private void setStatusBarVisibility(boolean visible) {
        Activity kooReader = getKooReader();
        if (kooReader == null) {
            return;
        }

        if (visible) {
            kooReader.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            kooReader.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setStatus(kooReader);
        } else {
            kooReader.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            kooReader.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            clearStatus(kooReader);
        }
    }


    /**
     * Font size label: 16 plus the stored offset, so an offset of 2 yields "18".
     */
    private String getFontSize() {
        return String.valueOf(16 + SettingHelp.Companion.getInstance().getFontSizeValue());
    }


    /**
     * Builds the "read for" text. The session end is startTime plus endReadTime seconds, and
     * DateUtil.getDayDiff gives the difference between start and end. That is added to total_time
     * of the book's last stored behaviour record and formatted by DateUtil.generateTime. A failure
     * while formatting or setting the text is logged and leaves the old text.
     */
    private void setReadedTime() {
        String startTime = KooReaderApplication.getAppContext().startTime;
        int endReaderTime = KooReaderApplication.getAppContext().endReadTime;

        // 结束的时间
        Calendar endCalendar = DateUtil.str2Calendar(startTime);
        endCalendar.add(Calendar.SECOND, endReaderTime);
        String endTime = DateUtil.date2Str(endCalendar, "yyyy-MM-dd HH:mm:ss");

        // 时间差
        long difTime = DateUtil.getDayDiff(startTime, endTime);

        // Only the last behaviour record counts. With no book or no records the stored total is 0.
        List<UserReadBehavior> listBehaviros = null;
        if (ReadBook.INSTANCE.getBook() != null) {
            listBehaviros = KooReaderApplication.getUserReadBehavior(ReadBook.INSTANCE.getBook().getBookId());
        }
        int total_time = 0;
        if (listBehaviros != null && !listBehaviros.isEmpty()) {
            total_time = Integer.parseInt(listBehaviros.get(listBehaviros.size() - 1).getTotal_time());
        }
        try {
            String readTime = DateUtil.generateTime((int) (difTime + total_time));
            tvTime.setText(getTime("已读" + readTime));
        } catch (Exception e) {
            LogUtils.i("MYLOG", "e " + e);
        }
    }


    /**
     * Enlarges the number parts of the reading-time text to 18dp while the unit words keep their
     * size. The shown caller prefixes a two-character label, so the leading number starts at index
     * 2. Example "已读5分钟30秒": the seconds block spans indexes 5 to 7 ("30") and the minutes block 2
     * to 3 ("5"). With hours, "已读1小时20分钟" gets spans 5 to 7 ("20") and 2 to 3 ("1"). Empty input
     * is returned unstyled.
     */
    private SpannableString getTime(String readTime) {
        SpannableString sp = new SpannableString(readTime);
        if (readTime.isEmpty()) {
            return sp;
        }
        // Seconds: the number sits after the minutes unit and its two characters when there is
        // one, otherwise right after the label.
        if (readTime.contains("秒")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 18));
            if (readTime.contains("分钟")) {
                int first = readTime.indexOf("分钟");
                int last = readTime.indexOf("秒");
                sp.setSpan(span, first + 2, last, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(span, 2, readTime.indexOf("秒"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        // Minutes: the number sits after the hour unit when hours are present, otherwise right
        // after the label; the seconds and plain cases give the same span.
        if (readTime.contains("分钟")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 18));
            if (readTime.contains("小时")) {
                int first = readTime.indexOf("时");
                int last = readTime.indexOf("分");
                sp.setSpan(span, first + 1, last, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (readTime.contains("秒")) {
                sp.setSpan(span, 2, readTime.indexOf("分"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(span, 2, readTime.indexOf("分"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        // Hours, when present, are the first number, right after the label.
        if (readTime.contains("小时")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 18));
            sp.setSpan(span, 2, readTime.indexOf("小"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }


    /**
     * Detaches the drawer if it was built for this activity, so the next show_ rebuilds it through
     * createPanel. For another activity nothing changes.
     */
    final void removeWindow(Activity activity) {
        final DrawerLayout drawer = myDrawer;
        if (drawer != null && activity == drawer.getContext()) {
            final ViewGroup decor = (ViewGroup) drawer.getParent();
            drawer.setVisibility(View.GONE);
            decor.removeView(drawer);
            myDrawer = null;
        }
    }


    /**
     * Posted to the slider, so the progress is set on the UI thread after pending layout work.
     */
    private void seekbarGo(final int progress) {
        slider.post(new Runnable() {
            @Override
            public void run() {
                slider.setProgress(progress);
            }
        });
    }


    private void setPageAndTitle(final String page, final String title) {
        text.setText(title);
        progress_text.setText(page);
    }


    /**
     * Builds the single contents page: the chapter tree with its adapter, and a book header with
     * cover, name and author. The buy button shows only while ReadBook reports the book as
     * unbought. The page goes into mViewPager with one tab, and the tab bar is hidden.
     */
    private void setBook() {
        ReadBookActivity activity = getKooReader();
        if (activity == null) {
            return;
        }
        mViewPager = myRoot.findViewById(R.id.vp_view);
        mTocLine = myRoot.findViewById(R.id.v_toc_line);
        mTabLayout = myRoot.findViewById(R.id.tabs);
        // Looks up the same id that setBookNew uses for mAtvCopyNew, so both fields point at the
        // same view in myRoot.
        mAtvCopy = myRoot.findViewById(R.id.atv_copy_new);
        mInflater = LayoutInflater.from(activity);
        view1 = mInflater.inflate(R.layout.item_listview, null);
        listTOCTree = view1.findViewById(R.id.listview);
        lineNick = view1.findViewById(R.id.lineNick);
        // The adapter must exist before refreshTocData. LiveData can call the observer during
        // observe when it already holds a value, and the observer writes to myAdapter and
        // listTOCTree.
        myAdapter = new TOCExpandableAdapter(listTOCTree);
        myAdapter.setBgValue(bgValue);
        refreshTocData();

        rlLayout = view1.findViewById(R.id.rl_shelf);
        // Tapping the book header opens the book detail through the callback.
        rlLayout.setOnClickListener(v -> {
            callBack.toEbookDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        linearlayouttoc = view1.findViewById(R.id.linearlayout_toc);
        ImageView ivBookImg = view1.findViewById(R.id.iv_bookimg);
        tvBook = view1.findViewById(R.id.tv_book);
        bookAutor = view1.findViewById(R.id.tv_author);
        stvPay.setVisibility(ReadBook.INSTANCE.isBuy() ? View.GONE : View.VISIBLE);


        Book book = ReadBook.INSTANCE.getBook();
        if (book != null) {
            RequestOptions options = new RequestOptions();
            // RESOURCE caches the transformed image, with 4dp rounded corners, on disk, so later
            // loads skip the transformation.
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new RoundedCorners(ScreenUtils.dp2px(this.getContext(), 4)));
            Glide.with(ivBookImg).load(book.getCoverUrl()).apply(options).into(ivBookImg);
            tvBook.setText(book.getName());
            bookAutor.setText(book.getAuthor());
        }

        // The lists are cleared first so a rebuild does not add a second contents page.
        mViewList.clear();
        mTitleList.clear();
        mViewList.add(view1);
        mTabLayout.setVisibility(GONE);
        mTitleList.add("目录");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab = (mTabLayout.newTab().setText(mTitleList.get(0)));
        tab.view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTabLayout.addTab(tab);
        // adapter
        TOCPagerAdapter mAdapter = new TOCPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tab row from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);

    }


    //初始化想法/划线与书签标签页
    private void setBookNew() {
        // Returns early without an activity, leaving the notes pager unbuilt.
        ReadBookActivity myActivity = getKooReader();
        if (myActivity == null) { return; }
        // Fresh lists on every build. mShuqianAdapetr below is created on this same shuqians
        // object, so the two stay shared until the next build.
        shuqians = new ArrayList<>();
        bookmarkList = new ArrayList<>();
        mViewPagerNew = myRoot.findViewById(R.id.vp_view_new);
        mTocLineNew = myRoot.findViewById(R.id.v_toc_line_new);
        mTabLayoutNew = myRoot.findViewById(R.id.tabs_new);
        mAtvCopyNew = myRoot.findViewById(R.id.atv_copy_new);
        // Copy button: exports whichever list is in selection mode, and both blocks run if both
        // modes are on. BookExportUtil reports 1 when nothing is selected, which shows a "please
        // select" toast; any other code copies the returned text to the clipboard and confirms. A
        // current book is needed for its name and author.
        mAtvCopyNew.setOnClickListener((v) -> {
            Book book = ReadBook.INSTANCE.getBook();
            if (isShowBookMarkCheck) {
                int shuQianSize = shuqians.size();
                BookExportUtil.INSTANCE.exportMark(book.getName(), book.getAuthor(),
                        shuQianSize, shuqians, new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, String s) {
                                if (integer == 1) {
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_please_select_content));
                                } else {
                                    StringUtils.copyContentToClipboard(s);
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_copied_successfully));
                                }
                                return null;
                            }
                        });
            }
            if (isShowIdeaLineCheck) {
                int ideaLineSize = ideaLineWraps.size();
                BookExportUtil.INSTANCE.exportLine(book.getName(), book.getAuthor(),
                        ideaLineSize, ideaLineWraps, new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, String s) {
                                if (integer == 1) {
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_please_select_content));
                                } else {
                                    StringUtils.copyContentToClipboard(s);
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_copied_successfully));
                                }
                                return null;
                            }
                        });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mInflater = LayoutInflater.from(myActivity);
        view2 = mInflater.inflate(R.layout.list_bookmark, null);
        bookmarkNone = view2.findViewById(R.id.linearlayout_bookmark_none);
        rlBookmark = view2.findViewById(R.id.rl_bookmark);
        thisBookListView = (ListView) view2.findViewById(R.id.bookmark_this_book);
        llIdeaList = view2.findViewById(R.id.ll_idea_list);
        sevIdeaTitle = view2.findViewById(R.id.sev_idea_title);
        lineExport = view2.findViewById(R.id.lineExport);
        sevIdeaTitle.setLeftText(myRoot.getResources().getString(R.string.ebook_idea_or_line));
        // Select-all header: sets every idea/line to the given state and redraws the list.
        sevIdeaTitle.setOnAllSelect((isAll) -> {
            for (int i = 0; i < ideaLineWraps.size(); i++) {
                ideaLineWraps.get(i).setChecked(isAll);
            }
            myThisBookAdapter.notifyDataSetChanged();
            return null;
        });
        // Entering export mode checks every entry; leaving it keeps the checks but hides the
        // boxes. The tab row and the copy button swap visibility.
        sevIdeaTitle.setOnExportSelect((isExport) -> {
            isShowIdeaLineCheck = isExport;
            if (isExport) {
                for (int i = 0; i < ideaLineWraps.size(); i++) {
                    ideaLineWraps.get(i).setChecked(true);
                }
            }
            mTabLayoutNew.setVisibility(isExport ? GONE : VISIBLE);
            mAtvCopyNew.setVisibility(isExport ? VISIBLE : GONE);
            // The adapter needs the mode flag too, to show the row checkboxes.
            myThisBookAdapter.setShowIdeaLineCheck(isExport);
            myThisBookAdapter.notifyDataSetChanged();
            return null;
        });
        // This object handles taps and long presses on the ideas/lines list; see onItemClick and
        // onItemLongClick.
        thisBookListView.setOnItemClickListener(this);
        thisBookListView.setOnItemLongClickListener(this);

        view3 = mInflater.inflate(R.layout.list_note, null);
        rlNote = view3.findViewById(R.id.rl_note);
        shuqianListView = (RecyclerView) view3.findViewById(R.id.booknote_this_book);
        llBookmarkList = view3.findViewById(R.id.ll_bookmark_list);
        lineBookMarkExport = view3.findViewById(R.id.lineBookMarkExport);
        sevBookmarkTitle = view3.findViewById(R.id.sev_bookmark_title);
        sevBookmarkTitle.setLeftText(myRoot.getResources().getString(R.string.bookmark));
        // Bookmark counterpart of the ideas header above, working on shuqians and mShuqianAdapetr.
        sevBookmarkTitle.setOnAllSelect((isAll) -> {
            for (int i = 0; i < shuqians.size(); i++) {
                shuqians.get(i).setChecked(isAll);
            }
            mShuqianAdapetr.notifyDataSetChanged();
            return null;
        });
        sevBookmarkTitle.setOnExportSelect((isExport) -> {
            isShowBookMarkCheck = isExport;
            if (isExport) {
                for (int i = 0; i < shuqians.size(); i++) {
                    shuqians.get(i).setChecked(true);
                }
            }
            mTabLayoutNew.setVisibility(isExport ? GONE : VISIBLE);
            mAtvCopyNew.setVisibility(isExport ? VISIBLE : GONE);
            // mAtvCopy resolves to the same view as mAtvCopyNew through the same id lookup, so
            // this sets that view again.
            mAtvCopy.setVisibility(isExport ? VISIBLE : GONE);
            mShuqianAdapetr.notifyDataSetChanged();
            return null;
        });
        shuQianNone = view3.findViewById(R.id.linearlayout_shuqian_none);
        // Row binder. Colours follow bgValue: night, or one of the three light themes. The text is
        // the bookmark content passed through ChapterProvider.replaceSrc, and the time is the
        // creation time formatted by DateUtil.formatDatetimeByMonth. The checkbox shows only in
        // export mode.
        mShuqianAdapetr = new CommonAdapter<ShuQianWrap>(myActivity, R.layout.shuqian_item, shuqians) {
            @Override
            protected void convert(ViewHolder holder, ShuQianWrap shuQianWrap, int position) {
                ShuQianBook shuQianBook = shuQianWrap.getShuQianBook();
                CheckBox cb_bookmark_check = holder.getView(R.id.cb_bookmark_check);
                TextView unitItem = holder.getView(R.id.unit_item);
                LinearLayout llChapter = holder.getView(R.id.llChapter);
                TextView htmlItem = holder.getView(R.id.shuqian_item);
                TextView timeItem = holder.getView(R.id.time_item);
                ImageView ivBookMark = holder.getView(R.id.ivBookMark);
                View line = holder.getView(R.id.line);
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    unitItem.setTextColor(myActivity.getResources().getColor(R.color.public_white));
                    htmlItem.setTextColor(myActivity.getResources().getColor(R.color.public_color_0xffCCCCCC));
                    line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xff2c2c2c));
                    ivBookMark.setImageResource(R.mipmap.icon_bookmark_dark);
                } else {
                    unitItem.setTextColor(myActivity.getResources().getColor(R.color.public_color_0xff121212));
                    htmlItem.setTextColor(myActivity.getResources().getColor(R.color.public_color_0xff464646));
                    if ("wallpapers/bg_white.png".equals(bgValue)) {
                        line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xfff3f3f3));
                        ivBookMark.setImageResource(R.mipmap.icon_lineation);
                    } else if ("wallpapers/bg_vine_white.png".equals(bgValue)) {
                        line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xFFF6F2E0));
                        ivBookMark.setImageResource(R.mipmap.icon_bookmark_yellow);
                    } else if ("wallpapers/bg_green.png".equals(bgValue)) {
                        line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xC7ECC8));
                        ivBookMark.setImageResource(R.mipmap.icon_bookmark_green);
                    }
                }
                // trim removes whitespace left around the text after source replacement.
                String content = ChapterProvider.INSTANCE.replaceSrc(shuQianBook.getContent()).trim();
                htmlItem.setText(content);
                // 同一章节的连续书签只在第一条显示章节名
                if (position == 0 || !shuQianBook.getChapter_name().equals(shuqians.get(position - 1).getShuQianBook().getChapter_name())) {
                    unitItem.setVisibility(View.VISIBLE);
                    llChapter.setVisibility(View.VISIBLE);
                    unitItem.setText(shuQianBook.getChapter_name());
                } else {
                    // The chapter name is compared only with the row just before, so a chapter
                    // interrupted by another chapter shows its name again.
                    unitItem.setVisibility(View.GONE);
                    llChapter.setVisibility(View.GONE);
                }
                // If the stored time does not parse, the exception is printed and the time view is
                // not updated for this row.
                try {
                    timeItem.setText(DateUtil.formatDatetimeByMonth(DateUtil.parseDatetime(shuQianBook.getCreate_time())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cb_bookmark_check.setVisibility(isShowBookMarkCheck ? View.VISIBLE : View.GONE);
                cb_bookmark_check.setChecked(shuQianWrap.isChecked());
            }
        };
        // Row tap: in export mode it toggles the checkbox and recomputes whether every row is
        // checked; otherwise it opens the bookmark.
        mShuqianAdapetr.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isShowBookMarkCheck) {
                    shuqians.get(position).setChecked(!shuqians.get(position).isChecked());
                    mShuqianAdapetr.notifyDataSetChanged();
                    int allSelectCount = 0;
                    for (int i = 0; i < shuqians.size(); i++) {
                        ShuQianWrap shuQianWrap = shuqians.get(i);
                        if (shuQianWrap.isChecked()) {
                            allSelectCount++;
                        }
                    }
                    // The select-all state is true only when every row is checked, for example 3
                    // of 3.
                    sevBookmarkTitle.setIsAllSelect(allSelectCount == shuqians.size());
                } else {
                    // Positions past the list end are ignored.
                    if (position < shuqians.size())
                        gotoBookmarkByDb(shuqians.get(position).getShuQianBook());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Long presses are consumed without a dialog while selecting.
                if (isShowBookMarkCheck) { return true; }
                MultiButtonBean multiButtonBean = new MultiButtonBean("确定要删除此书签么？", "确定");
                multiButtonBean.setNegativeInfo("取消");
                multiButtonBean.setButtonNumber(2);
                MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean);
                // On confirm: deletes the bookmark from storage, removes the row, and lets the
                // activity re-check its bookmark state. It then swaps between the list and the
                // empty view, updates the export header and calls uploadData. position is the one
                // captured when the dialog opened.
                multiButtonDialog.setOnPositiveListener(() -> {
                    KooReaderApplication.deleteBookMark(shuqians.get(position).getShuQianBook());
                    mShuqianAdapetr.removeAt(position);
                    myActivity.checkBookMark();
                    if (shuqians.size() > 0) {
                        mShuqianAdapetr.notifyDataSetChanged();
                        llBookmarkList.setVisibility(View.VISIBLE);
                        shuQianNone.setVisibility(View.GONE);
                    } else {
                        shuQianNone.setVisibility(View.VISIBLE);
                        llBookmarkList.setVisibility(View.GONE);
                    }
                    sevBookmarkTitle.setData(shuqians);

                    KooReaderApplication.uploadData();
                });
                multiButtonDialog.show(myActivity.getSupportFragmentManager(), "deleteBookmark");
                return true;
            }
        });
        // Vertical list layout for the bookmarks.
        shuqianListView.setLayoutManager(new LinearLayoutManager(myActivity));
        shuqianListView.setAdapter(mShuqianAdapetr);
        mViewListNew.clear();
        mTitleListNew.clear();
        mViewListNew.add(view2);
        mViewListNew.add(view3);

        // Tab order matches the view order above: ideas/lines first, bookmarks second.
        mTitleListNew.add("想法/划线");
        mTitleListNew.add("书签");

        mTabLayoutNew.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab2 = mTabLayoutNew.newTab().setText(mTitleListNew.get(0));
        mTabLayoutNew.addTab(tab2);
        mTabLayoutNew.addTab(mTabLayoutNew.newTab().setText(mTitleListNew
                .get(1)));

        TOCPagerAdapter adapter = new TOCPagerAdapter(mViewListNew, mTitleListNew);
        //设置适配器
        mViewPagerNew.setAdapter(adapter);
        //将TabLayout和ViewPager关联起来。
        mTabLayoutNew.setupWithViewPager(mViewPagerNew);
        //TabLayout指示器添加文本页卡
        mTabLayoutNew.setTabsFromPagerAdapter(adapter);
        // Bolds the tab selected at build time. The listener below keeps bold on the selected tab
        // only.
        updateTabTextView(mTabLayoutNew.getTabAt(mTabLayoutNew.getSelectedTabPosition()), true);

        // Tab selection is also reported to the analytics tracker; reselection does nothing.
        mTabLayoutNew.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        mViewPagerNew.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) { }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }


    /**
     * Subscribes to DefaultData's chapter list and keeps the contents tree in step with it. A
     * previous observer is removed first, so each call leaves exactly one. The observer gives
     * every entry its starting page number, and keeps hidden chapters in the total list but out of
     * the tree. It then expands all groups and re-applies the last page. With no LiveData
     * available nothing changes.
     */
    private void refreshTocData() {
        // DefaultData or its LiveData may be missing; nothing is registered then.
        LiveData<List<BookChapter>> liveData = null; if (DefaultData.INSTANCE != null) liveData = DefaultData.INSTANCE.getBookChapter();
        if (liveData == null) { return; }
        if (tocObserver != null && tocLiveData != null) tocLiveData.removeObserver(tocObserver);
        tocLiveData = liveData;
        tocObserver = new Observer<List<BookChapter>>() {
            @Override
            public void onChanged(List<BookChapter> list) {
                //文章目录章节计算
                int currentChapterIndex = -1, lastChapPageSize = 0, firstPageIndexCount = 0;
                // Assigns each entry its 1-based start page. firstPageIndexCount is the running
                // page total, and lastChapPageSize is the size of the current chapter's first
                // entry. currentChapterIndex is a local starting at -1, separate from the field,
                // and holds the chapter being walked. Example: A (chapter 0, 5 pages), B (chapter
                // 0, pageIndex 2) and C (chapter 1, 3 pages) get 1, 5 - 5 + 2 + 1 = 3, and 6.
                for (int i = 0; i < list.size(); i++) {
                    BookChapter mBookChapter = list.get(i);
                    if (mBookChapter.getIndex() == currentChapterIndex) {
                        // A page-0 entry inside a chapter already seen. When the next entry is a
                        // later page of the same chapter, it points to the chapter start;
                        // otherwise it is counted as a new block of pages.
                        if (mBookChapter.getPageIndex() == 0) {
                            int nextIndex = i + 1;
                            if (nextIndex < list.size() && list.get(i + 1).getIndex() == currentChapterIndex
                                    && list.get(i + 1).getPageIndex() > 0) {
                                mBookChapter.setFirstPageIndex(firstPageIndexCount - lastChapPageSize + mBookChapter.getPageIndex() + 1);
                            } else {
                                mBookChapter.setFirstPageIndex(firstPageIndexCount + 1);
                                firstPageIndexCount += mBookChapter.getPageSize();
                            }
                        } else {
                            // A later page inside the current chapter: chapter start plus its
                            // pageIndex.
                            mBookChapter.setFirstPageIndex(firstPageIndexCount - lastChapPageSize + mBookChapter.getPageIndex() + 1);
                        }
                    } else {
                        // First entry of a new chapter: it starts after all pages counted so far
                        // and opens a new chapter block.
                        mBookChapter.setFirstPageIndex(firstPageIndexCount + 1);
                        firstPageIndexCount += mBookChapter.getPageSize();
                        lastChapPageSize = mBookChapter.getPageSize();
                        currentChapterIndex = mBookChapter.getIndex();
                    }
                }
                // Hidden chapters stay in the total list, which getShowChapter indexes by chapter
                // index, but are left out of the tree shown.
                List<BookChapter> mListBook = new ArrayList<>();
                for (BookChapter bookChapter : list) {
                    if (!bookChapter.isHideChapter()) {
                        bookChapter.setExpanded(true);
                        mListBook.add(bookChapter);
                    }
                }
                myAdapter.setTotalChapters(list);
                myAdapter.setAllChapters(mListBook);
                // Every group is expanded. An exception while expanding is printed and the rest of
                // the update still runs.
                try {
                    int groupCount = myAdapter.mGroupData.size();
                    for (int i = 0; i < groupCount; i++) {
                        listTOCTree.expandGroup(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // page may still be null before the first page arrives; setSeekPage then only
                // stores it.
                setSeekPage(page);
            }
        };
        // Observed with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        liveData.observe(mWeakReference.get(), tocObserver);
    }


    /**
     * 选中的标签文字加粗，未选中的恢复常规
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getText() == null) {
            return;
        }
        // The text is rebuilt from the current plain string, so the new span replaces any earlier
        // bold or normal style.
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        StyleSpan styleSpan;
        if (isSelect) {
            styleSpan = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan = new StyleSpan(Typeface.NORMAL);
        }
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }


    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when the input manager reports it active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

	/**
	 * Turns off system auto-brightness if it is on. onDetachedFromWindow turns it back on when the
	 * state has changed since construction.
	 */
	public void closeAutoLight(){
		if(LightCompat.isAutoBrightness(getContext())){
			LightCompat.stopAutoBrightness(getContext());
		}
	}


	/**
	 * Outlines the swatch of the current background, clears the other swatches' outlines, then
	 * repaints for that theme. The contents adapter is redrawn even when bgValue matches no case.
	 */
	private void setBackgroundWork(){
		switch (bgValue){
			case "wallpapers/bg_white.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				setLight();
				break;
			case "wallpapers/bg_vine_white.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xffC8B87C));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				setLight();
				setYellow();
				break;
			case "wallpapers/bg_night.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.white));
				setNight();
				break;
			case "wallpapers/bg_green.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xff7AB27C));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				setLight();
				setGreen();
				break;
		}
		myAdapter.notifyDataSetChanged();
	}

	/**
	 * Button dispatcher. With no activity it only reports the click to the analytics tracker. Each
	 * branch below matches one id from createPanel's list, and the click is tracked at the end in
	 * every case.
	 */
	@Override
	public void onClick(View view) {
		if (getKooReader() == null) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
			return;
		}

		// The brightness buttons move the brightness slider by 2 in either direction.
		if (view.getId() == R.id.tv_light_minus) {
			sliderBackground.setProgress(sliderBackground.getProgress() - 2);
		}else if (view.getId() == R.id.tv_light_add) {
			sliderBackground.setProgress(sliderBackground.getProgress() + 2);
		}else if (view.getId() == R.id.bg_white) {
			// The background buttons store colour modes 0 to 3. setWindowStyle reloads bgValue
			// from SettingHelp, so the theme follows the mode stored here. The path passed to
			// setWallpaper reaches only the contents adapter and the search view.
			SettingHelp.Companion.getInstance().setColorModeValue(0);
			setWallpaper("wallpapers/bg_white.png");
			setWindowStyle();
			setLight();
		}else if (view.getId() == R.id.bg_vine_white) {
			SettingHelp.Companion.getInstance().setColorModeValue(1);
			setWallpaper("wallpapers/bg_vine_white.png");
			setWindowStyle();
			setLight();
			setYellow();
		}else if (view.getId() == R.id.bg_green) {
			SettingHelp.Companion.getInstance().setColorModeValue(2);
			setWallpaper("wallpapers/bg_green.png");
			setWindowStyle();
			setLight();
			setGreen();
		}else if (view.getId() == R.id.bg_night) {
			SettingHelp.Companion.getInstance().setColorModeValue(3);
			setWallpaper("wallpapers/bg_night.png");
			setWindowStyle();
			setNight();
		}else if (view.getId() == R.id.tv_page_simulation) {
			// Field names differ from the ids: tv_page_simulation sends 2, tv_page_cover sends 3
			// and tv_page_slide sends 1 to setPageMode.
			setPageMode(2);
		}else if (view.getId() == R.id.tv_page_cover) {
			setPageMode(3);
		}else if (view.getId() == R.id.tv_page_slide) {
			setPageMode(1);
		} else if (view.getId() == R.id.ll_font) {
			showSelectView(settingFontView);

		}else if (view.getId() == R.id.ebook_open_auto_read) {
			//点击自动阅读
			hide();
			// The menu is closed before auto paging starts.
			callBack.autoPage();
		}else if (view.getId() == R.id.tvBackToProgress) {
			// Cleared so the jump back to the saved position posts hidePop false.
			isHidePop = false;
			callBack.hideSearchTipView();
			openChapterByLocation(currentChapterIndex,currentLocation);

		}else if (view.getId() == R.id.navigation_toc) {
			// The icon buttons forward to their containers with performClick, which runs the
			// container's lambda from createPanel.
			llNavigationToc.performClick();
		}else if (view.getId() == R.id.navigation_note) {
			llNavigationNote.performClick();
		}else if (view.getId() == R.id.navigation_fonts) {
			llNavigationFonts.performClick();
		}else if (view.getId() == R.id.navigation_background) {
			llNavigationBackground.performClick();
		}else if (view.getId() == R.id.navigation_progress_radiobtn) {
			llNavigationProgressRadiobtn.performClick();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}



	public int getPageMode() {
		return SettingHelp.Companion.getInstance().getPageAnim();
	}

	/**
	 * Applies a page-turn mode. Button codes map to stored values: 2 stores 1, 3 stores 2, and 1
	 * stores 3. Each asks the activity to update its page animation and repaints the mode buttons.
	 * Then, for any code, the reader redraws its page and the menu closes.
	 */
	public void setPageMode(int mode) {
		switch (mode){
			case 2:
				setCurlMode();
				break;
			case 3:
				setSlideMode();
				break;
			case 1:
				setShiftMode();
				break;
		}
		callBack.upPageView();
		hide_();
	}


	private void setCurlMode() {
		SettingHelp.Companion.getInstance().setPageModeValue(1);
		mWeakReference.get().upPageAnim();
		setIdCulMode();
	}

	private void setShiftMode() {
		SettingHelp.Companion.getInstance().setPageModeValue(3);
		mWeakReference.get().upPageAnim();
		setIdCulMode();
	}

	private void setSlideMode() {
		SettingHelp.Companion.getInstance().setPageModeValue(2);
		mWeakReference.get().upPageAnim();
		setIdCulMode();
	}


	/**
	 * Reads and writes the brightness slider, whose value upScreenBrightness passes to
	 * changeAppBrightness as a percentage.
	 */
	public void setScreenBrightness(int progress) {
		sliderBackground.setProgress(progress);
	}

	public int getScreenBrightness() {
		return sliderBackground.getProgress();
	}

	/**
	 * Shows the tab row and the settings panel, and hides the progress, background and idea bars.
	 */
	private void showTabView(){
		llNavigationTab.setVisibility(VISIBLE);
		setProgressGone();
		linearLayoutIdea.setVisibility(GONE);
		background.setVisibility(GONE);
		more.setVisibility(VISIBLE);
	}

	private int aloudState;

	/**
	 * Keeps the read-aloud state posted on "aloud_state".
	 */
	public void observeAloudState(int state) {
		aloudState = state;
	}

	/**
	 * Opens the brightness and background panel (the "showBrightnessView" event).
	 */
	public void showBrightnessView(String from) {
		// The from argument does not change which panel opens.
		showSelectView(background);
	}

	/**
	 * Closes the tab row and every bottom panel, then flips the given view. For background, more
	 * and progress the check sees the GONE just set, so they always end VISIBLE and a second tap
	 * reopens rather than closes. A view outside that list, such as settingFontView, really
	 * toggles.
	 */
	private void showSelectView(View view){
		llNavigationTab.setVisibility(GONE);
		setProgressGone();
		linearLayoutIdea.setVisibility(GONE);
		background.setVisibility(GONE);
		more.setVisibility(GONE);
		int visibility = view.getVisibility() != VISIBLE ? VISIBLE : GONE;
		view.setVisibility(visibility);
	}


	/**
	 * Re-themes the window from SettingHelp, not from the argument, then gives the path to the
	 * contents adapter and the search view.
	 */
	private void setWallpaper(final String wallpaper) {
		setWindowStyle();
		myAdapter.setBgValue(wallpaper);
		myAdapter.notifyDataSetChanged();
		llListviewSearch.setWallpaper(wallpaper);
	}


	/**
	 * Bookmarks made on Android with any fine position set jump with their content and id as type
	 * 3. Fine positions are a paragraph, element or char index, or paragraph start data. Other
	 * bookmarks jump by chapter and location only. Example: charIndex 12 on Android uses the
	 * detailed jump; all-zero fields and empty strings use the plain one.
	 */
	private void gotoBookmarkByDb(ShuQianBook mshuqian) {
		if ("Android".equals(mshuqian.getDevice_type()) && (mshuqian.getParagraphIndex() != 0 || mshuqian.getElementIndex() != 0 || mshuqian.getCharIndex() != 0 || !TextUtils.isEmpty(mshuqian.getParagraph_start()) || mshuqian.getParagraph_char_start() != 0 || !TextUtils.isEmpty(mshuqian.getParagraph_char_start_content()))) {
			openChapterByLocation(Integer.parseInt(mshuqian.getChapter()), mshuqian.getLocation(), mshuqian.getContent(), mshuqian.getBookmark_id(), 3);
		} else {
			openChapterByLocation(Integer.parseInt(mshuqian.getChapter()), mshuqian.getLocation());
		}
	}


	/**
	 * Plain jump: with no content, the id fields of the bean stay unset.
	 */
	private void openChapterByLocation(int chapterIndex,int chapterPos) {
		openChapterByLocation(chapterIndex,chapterPos,null,null,0);
	}


	/**
	 * Builds and posts the jump. Content, id and idType are attached only for non-empty content;
	 * this class uses idType 1 for lines, 2 for ideas and 3 for bookmarks.
	 */
	private void openChapterByLocation(int chapterIndex, int chapterPos, String content,String id,int idType){
		OpenChapterBean openChapteBean = new OpenChapterBean();
		openChapteBean.setChapterIndex(chapterIndex);
		openChapteBean.setChapterPos(chapterPos);
		if (!TextUtils.isEmpty(content)){
			openChapteBean.setContent(content);
			openChapteBean.setId(id);
			openChapteBean.setIdType(idType);
		}
		// Consumes the one-shot isHidePop flag.
		if (!isHidePop){
			openChapteBean.setHidePop(false);
			isHidePop = true;
		}else {
			openChapteBean.setHidePop(true);
		}

		Log.d("章节跳转2", "============observeLiveBus==跳转章节==OPEN_CHAPTER_WITH_INDEX===1455=======" + openChapteBean.toString());
		// Posted on the event bus under this key; the call returns without waiting for the jump.
		LiveEventBus.get("openChapterWithIndex").post(openChapteBean);
	}


	/**
	 * Idea/line tap: in export mode it toggles the row and recomputes select-all; otherwise it
	 * jumps. Old data carries content and the line id (type 1) or idea id (type 2). Newer entries
	 * jump by chapter and location only.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		IdeaLineWrap mIdealine = (IdeaLineWrap) parent.getAdapter().getItem(position);
		if (isShowIdeaLineCheck){
			mIdealine.setChecked(!mIdealine.isChecked());
			myThisBookAdapter.notifyDataSetChanged();
			int num=0;
			for (int i = 0;i<ideaLineWraps.size();i++){
				if (ideaLineWraps.get(i).isChecked()){
					num = num + 1;
				}
			}
			if (sevIdeaTitle!=null){
				sevIdeaTitle.setIsAllSelect(num==ideaLineWraps.size());
			}
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			return;
		}
		if (mIdealine.isOldData()) {
			if (mIdealine.getEbookLine() != null) {
				openChapterByLocation(Integer.parseInt(mIdealine.getChapter()), mIdealine.getLocation(), mIdealine.getBook_content(), mIdealine.getEbookLine().getLine_id(),1);
			} else {
				openChapterByLocation(Integer.parseInt(mIdealine.getChapter()), mIdealine.getLocation(), mIdealine.getBook_content(), mIdealine.getIdeaBook().getIdea_id(),2);
			}
		} else {
			openChapterByLocation(Integer.parseInt(mIdealine.getChapter()), mIdealine.getLocation());
		}
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}


	@Override
	public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, long id) {
		// Long presses are consumed without a dialog while selecting.
		if(isShowIdeaLineCheck){
			return true;
		}
		MultiButtonBean bean = new MultiButtonBean("确定要删除此想法么？", "确定");
		bean.setNegativeInfo("取消");
		bean.setButtonNumber(2);
		MultiButtonDialog dialog = new MultiButtonDialog(bean);
		// On confirm: deletes the line or idea through the application class by book id and item
		// id, and removes it from ideaLineWraps. It then toggles the list and empty views and
		// updates the header and the adapter. Last, it asks the activity to refresh its read data
		// and uploads. position indexes ideaLineWraps directly.
		dialog.setOnPositiveListener(() -> {
			IdeaLineWrap mIdeaLine = ideaLineWraps.get(position);
			if (mIdeaLine.getEbookLine() != null) {
				EbookLine ebookLine = mIdeaLine.getEbookLine();
				KooReaderApplication.deleteOrUpdateLine(ebookLine.getBook_id(), ebookLine.getLine_id());
			} else {
				IdeaBook ideaBook = mIdeaLine.getIdeaBook();
				KooReaderApplication.deleteOrUpdateIdea(ideaBook.getBook_id(), ideaBook.getIdea_id());
			}
			ideaLineWraps.remove(mIdeaLine);
			if (ideaLineWraps.size() > 0) {
				if (myThisBookAdapter!=null){
					myThisBookAdapter.setNewData(ideaLineWraps);
				}
				llIdeaList.setVisibility(VISIBLE);
				bookmarkNone.setVisibility(GONE);
			} else {
				bookmarkNone.setVisibility(VISIBLE);
				llIdeaList.setVisibility(GONE);
			}
			sevIdeaTitle.setData(ideaLineWraps);
			((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
			mWeakReference.get().upReadData();
			KooReaderApplication.uploadData();

		});
		dialog.show(mWeakReference.get().getSupportFragmentManager(),"deleteIdea");

		return true;
	}

	/**
	 * Status bar styling while the menu is open. Without a notch, a translucent view of status-bar
	 * height is laid over the decor view. With a notch, the bar switches to light mode when
	 * StatusBarUtils reports a mode above 0 on API 23 and later; otherwise it gets a grey colour.
	 */
	public void setStatus(Activity activity) {
		if (!NotchScreenUtils.isNotch(activity)){
			// 在DecorView上叠加一个半透明的状态栏占位View
			ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
			// The field keeps only the newest view and clearStatus removes that one, so show and
			// hide need to alternate.
			statusBarView = new View(activity);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusUtils.getStatusBarHeight(activity));
			statusBarView.setBackgroundColor(Color.parseColor("#4C000000"));
			rootView.addView(statusBarView, layoutParams);
		}else {
			int mode = StatusBarUtils.setStatusBarLightMode(activity);
			if (mode>0){
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					StatusBarUtils.setStatusBarLightMode(activity, mode);
				}
			}else {
				StatusBarUtil.setStatusBarColor(activity, R.color.gray_b7b9b7,false);
			}
		}

	}


	// 清除状态栏
	public void clearStatus(Activity activity) {
		// Only the non-notch case is undone, and the content's padding is also reset to zero.
		if (!NotchScreenUtils.isNotch(activity)){
			// 重置content的内边距并移除添加的状态栏占位View
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			ViewGroup content = decorView.findViewById(android.R.id.content);
			content.setPadding(0, 0, 0, 0);
			decorView.removeView(statusBarView);
		}
	}


	/**
	 * Reloads bgValue from SettingHelp, gives the title bar that theme's colour, and redraws both
	 * note adapters with it. It finishes with setBackgroundWork, which outlines the swatch and
	 * repaints the whole menu.
	 */
	public void setWindowStyle(){
		bgValue = SettingHelp.Companion.getInstance().getLightMode();
		int color;
		int search;
		int roundSearch;

		switch (bgValue) {
			case "wallpapers/bg_white.png":
				color = R.color.white;
				search = R.color.white;
				roundSearch = R.drawable.shape_radus15_color_eeeeee;
				setWindowStyle(color, search, roundSearch);
				break;
			case "wallpapers/bg_vine_white.png":
				color = R.color.backgroud_yellow;
				search = R.color.search_background_yellow;
				roundSearch = R.drawable.public_shape_radus15_color_white;
				setWindowStyle(color, search, roundSearch);
				break;
			case "wallpapers/bg_night.png":

				color = R.color.toc_background;
				search = R.color.toc_background;
				roundSearch = R.drawable.shape_radus15_color_eeeeee;
				setWindowStyle(color, search, roundSearch);
				break;
			case "wallpapers/bg_green.png":

				color = R.color.backgroud_green;
				search = R.color.search_background_green;
				roundSearch = R.drawable.public_shape_radus15_color_white;
				setWindowStyle(color, search, roundSearch);
				break;

		}
		if (myThisBookAdapter!=null) {
			myThisBookAdapter.setBgValue(bgValue);
			myThisBookAdapter.notifyDataSetChanged();
		}
		if (mShuqianAdapetr!=null) {
			mShuqianAdapetr.notifyDataSetChanged();
		}
		setBackgroundWork();
	}

	/**
	 * Applies the title colour chosen by the theme switch.
	 */
	private void setWindowStyle(int color ,int search,int roundSearch) {
		setViewBackgroundColor(color);

	}


	private void setViewBackgroundColor(int color) {
		myWindowTitle.setBackgroundResource(color);

	}


  /**
   * Label modes for setNavigationTextMode: Standard gives grey text, and Light and Night both give
   * white.
   */
  enum Mode {
    Light,
    Night,
    Standard
  }
 // 判断背景

  /*
   * Sets the icons and label colours of the navigation buttons for the current
   * background theme, with the given button shown as checked or not.
   */
  private void setChecked(ImageView imageView, boolean isChecked){
    // White theme: each branch calls setLight first, which resets every icon, so only the given
    // button is then changed. Night calls setNight once before its checks; green and vine white
    // set every other icon explicitly instead. The last call in each branch,
    // setNavigationTextMode2, sets all five labels, so it decides the label colours.
    switch (bgValue){
      case "wallpapers/bg_white.png"://白色默认主题
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night : R.mipmap.base_jd_mr_night_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_white : R.mipmap.base_jd_note_white_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_list_mr_white : R.mipmap.base_list_mr_white_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_white : R.mipmap.base_light_mr_white_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_white : R.mipmap.base_word_mr_white_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        return;
      case "wallpapers/bg_night.png"://夜晚主题
        setNight();
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night_2 : R.mipmap.base_jd_mr_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_night : R.mipmap.base_jd_note_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          setNavigationTextMode(tvNavigationNote, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          imageView.setImageResource(isChecked ? R.mipmap.base_list_mr_night : R.mipmap.base_list_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_night : R.mipmap.base_light_mr_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground, R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_night : R.mipmap.base_word_mr_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts, R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        return;
      case "wallpapers/bg_green.png"://护眼色主题
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night : R.mipmap.base_jd_mr_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_white : R.mipmap.base_light_mr_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_white : R.mipmap.base_word_mr_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_white : R.mipmap.base_jd_note_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          navigationToc.setImageResource(isChecked ? R.mipmap.base_list_mr_white: R.mipmap.base_list_mr_green_elected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        return;
      case "wallpapers/bg_vine_white.png"://羊皮纸背景主题
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night : R.mipmap.base_jd_mr_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_white : R.mipmap.base_light_mr_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_white : R.mipmap.base_word_mr_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_white : R.mipmap.base_jd_note_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          imageView.setImageResource(isChecked ? R.mipmap.base_list_mr_white: R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        return;
      default:
        return;
    }
  }



    /**
     * Night repaint. The settings views and export headers switch to dark, and every button icon
     * starts on its _selected variant. Then each open panel (progress, background, settings) marks
     * its button with a white label and, for background and settings, the unsuffixed icon. When
     * several are open the later block wins; showSelectView normally leaves only one.
     */
    private void setNight() {

        tvFontTitle.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        settingSpacingView.setThemeColor(true);
        settingPageModeView.setThemeColor(true);
        settingFontView.setThemeColor(true);
        navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);

        navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);

        navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);

        navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);

        navigationNote.setImageResource(R.mipmap.base_jd_note_night_selected);

        setNavigationTextMode(tvNavigationFonts, Mode.Standard);

        setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);

        setNavigationTextMode(tvNavigationBackground, Mode.Standard);

        setNavigationTextMode(tvNavigationNote, Mode.Standard);

        viewLine.setBackgroundResource(R.color.public_color_0xff464646);
        viewLineTop.setBackgroundResource(R.color.public_color_0xff464646);
        llIdeaInput.setBackgroundResource(R.color.public_color_0xff252525);
        backImage.setImageResource(R.mipmap.icon_back_night);
        searchImg.setImageResource(R.mipmap.icon_search_night);
        bookImg.setImageResource(R.mipmap.more_night);

        imageViewIdea.setImageResource(R.mipmap.base_write_new);
        editTextIdea.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff969696));

        tvZdyd.setTextColor(myRoot.getResources().getColor(R.color.seekbar_night_nor));

        mTabLayoutNew.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0xff464646),
                myRoot.getResources().getColor(R.color.white));

        setIdCulMode();
        tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xff797979));
        tvBook.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        bookAutor.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xffb4b4b4));
        zidong.setImageResource(R.mipmap.set_on_hy);

        if (progress.getVisibility() == View.VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
            navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Light);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
        }

        if (background.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
            navigationBackground.setImageResource(R.mipmap.base_light_mr_night);
            navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            setNavigationTextMode(tvNavigationBackground, Mode.Light);
        } else {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        }

        if (more.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
            navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
            navigationFonts.setImageResource(R.mipmap.base_word_mr_night);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
            setNavigationTextMode(tvNavigationFonts, Mode.Light);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        } else {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
        }

        tvPageMode.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        tvSpacing.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        ivFontArrows.setImageResource(R.mipmap.set_more_icon_night);
        ivPageModeArrows.setImageResource(R.mipmap.set_more_icon_night);
        ivSpacingArrows.setImageResource(R.mipmap.set_more_icon_night);
        ebook_open_auto_read.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        tvTime.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        llSections.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        background.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        more.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        // setOtherBackgroundColor and setRoundCornerColor below set the tab bar and pager
        // backgrounds again, so their values are what remain.
        mTabLayout.setBackgroundResource(R.color.public_color_0xff545353);
        mViewPager.setBackgroundResource(R.drawable.background_gray_top_radius_16);
        mViewPagerNew.setBackgroundResource(R.drawable.background_gray_top_radius_16);
        mTocLine.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff4a4a4a));
        mAtvCopy.setBackgroundResource(R.color.public_color_0xff545353);

        sevBookmarkTitle.setThemeColor(true);
        sevIdeaTitle.setThemeColor(true);

        // The font label follows bgValue, which is night here.
        setFontText();
        setRoundCornerColor(R.drawable.background_navigation_night_26);
        setOtherBackgroundColor(R.color.public_color_0xff1e1e1e);
        myWindowTitle.setBackgroundColor(getResources().getColor(R.color.public_color_0xff1e1e1e));
        llNavigationTab.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff1e1e1e));
        setProgressStyle();
        setInputRoundColor(R.color.public_color_0xff656565);
        setInputRoundColor(R.color.public_color_0xff656565);
        lineNick.setBackgroundColor(getResources().getColor(R.color.public_color_0xff2c2c2c));
        lineExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xff2c2c2c));
        lineBookMarkExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xff2c2c2c));
        mTocLineNew.setBackgroundColor(getResources().getColor(R.color.public_color_0xff2c2c2c));

    }


    /**
     * Light repaint, also the base for the green and vine-white themes, whose methods run after
     * it. Icons without the _selected suffix mark the button of an open panel.
     */
    private void setLight() {

        tvFontTitle.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        settingSpacingView.setThemeColor(false);
        settingPageModeView.setThemeColor(false);
        settingFontView.setThemeColor(false);
        navigationToc.setImageResource(R.mipmap.base_list_mr_white_selected);

        navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white_selected);

        navigationBackground.setImageResource(R.mipmap.base_light_mr_white_selected);

        navigationFonts.setImageResource(R.mipmap.base_word_mr_white_selected);

        navigationNote.setImageResource(R.mipmap.base_jd_note_white_selected);

        setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);

        setNavigationTextMode(tvNavigationFonts, Mode.Standard);

        setNavigationTextMode(tvNavigationBackground, Mode.Standard);

        viewLine.setBackgroundResource(R.color.public_color_0xffdedede);
        viewLineTop.setBackgroundResource(R.color.public_color_0xffdedede);
        llIdeaInput.setBackgroundResource(R.color.public_color_0xfff1f1f1);
        backImage.setImageResource(R.mipmap.base_return);
        searchImg.setImageResource(R.mipmap.base_find);
        bookImg.setImageResource(R.mipmap.base_more);
        imageViewIdea.setImageResource(R.mipmap.base_write_new);
        editTextIdea.setTextColor(myRoot.getResources().getColor(R.color.edithint));

        tvZdyd.setTextColor(myRoot.getResources().getColor(R.color.more_set));

        mTabLayout.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0xff121212),
                myRoot.getResources().getColor(R.color.public_color_0xfff69d4e));

        setIdCulMode();

        tvBook.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        bookAutor.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff969696));
        tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        zidong.setImageResource(R.mipmap.set_on_hy);

        // These label colours do not last. setNavigationTextColor below resets all five labels to
        // grey, and the checks at the end set the ones that stay.
        if (progress.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Night);
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white_selected);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (background.getVisibility() == View.VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_white);
            setNavigationTextMode(tvNavigationBackground, Mode.Night);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_white_selected);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (more.getVisibility() == View.VISIBLE) {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_white);
            setNavigationTextMode(tvNavigationFonts, Mode.Night);
        } else {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_white_selected);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        tvPageMode.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        tvSpacing.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        ivFontArrows.setImageResource(R.mipmap.set_more_icon);
        ivPageModeArrows.setImageResource(R.mipmap.set_more_icon);
        ivSpacingArrows.setImageResource(R.mipmap.set_more_icon);
        ebook_open_auto_read.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        tvTime.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        llSections.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xfff7f7f7));
        more.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xfff7f7f7));
        llNavigationTab.setBackgroundColor(myRoot.getResources().getColor(R.color.white));//背景色
        mTabLayout.setBackgroundResource(R.color.public_color_0xfffafafa);
        mTocLine.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xffeeeeee));
        mAtvCopy.setBackgroundResource(R.color.public_color_0xfffafafa);

        sevBookmarkTitle.setThemeColor(false);
        sevIdeaTitle.setThemeColor(false);

        setFontText();

        // Resets all five labels; the visibility checks below mark the open panel's label dark.
        setNavigationTextColor(R.color.public_color_0xFFADADAD);
        mTabLayoutNew.setSelectedTabIndicatorColor(getResources().getColor(R.color.public_color_0xff121212));
        mTabLayoutNew.setTabTextColors(getResources().getColor(R.color.public_color_0xFFADADAD),
                getResources().getColor(R.color.public_color_0xff121212));
        setProgressStyle();
        setRoundCornerColor(R.drawable.background_navigation_white_26);
        setOtherBackgroundColor(R.color.white);
        setInputRoundColor(R.color.common_gray);
        lineNick.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff3f3f3));
        lineExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff3f3f3));
        lineBookMarkExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff3f3f3));
        mTocLineNew.setBackgroundColor(getResources().getColor(R.color.public_color_0xffeeeeee));
        sliderMore.setTxtColor(R.color.public_color_0xff121212);

        // Final pass: a visible contents list, progress panel, background panel, settings panel or
        // notes list gets its dark label and unsuffixed icon.
        if (llListviewToc.getVisibility() == View.VISIBLE) {
            navigationToc.setImageResource(R.mipmap.base_list_mr_white);
            tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (progress.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white);
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xff121212));

        } else {
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (background.getVisibility() == View.VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_white);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (more.getVisibility() == View.VISIBLE) {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_white);
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (llListviewTocNew.getVisibility() == View.VISIBLE) {
            navigationNote.setImageResource(R.mipmap.base_jd_note_white);
            tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

    }


    /**
     * Gives all five bottom-bar labels the same colour.
     */
    private void setNavigationTextColor(int id) {
        tvNavigationToc.setTextColor(getResources().getColor(id));
        tvNavigationNote.setTextColor(getResources().getColor(id));
        tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(id));
        tvNavigationBackground.setTextColor(getResources().getColor(id));
        tvNavigationFonts.setTextColor(getResources().getColor(id));
    }


    /**
     * Vine-white overlay, applied after setLight. It sets tan icons and labels, tab text, the
     * panel drawable and the input colour. Then the open panel's button gets a dark label and its
     * unsuffixed icon.
     */
    private void setYellow() {
        navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
        navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
        navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
        navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
        navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);

        tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));

        mTabLayoutNew.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0xFFC8BD90), myRoot.getResources().getColor(R.color.public_color_0xff121212));
        setRoundCornerColor(R.drawable.background_navigation_yellow_26);
        setOtherBackgroundColor(R.color.public_color_0xFFFEFAEA);
        setInputRoundColor(R.color.public_color_0xFFF5F0DC);
        if (llListviewToc.getVisibility() == VISIBLE) {
            navigationToc.setImageResource(R.mipmap.base_list_mr_white);
            tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
            tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        }
        if (progress.getVisibility() == VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white);
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        }
        if (background.getVisibility() == VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_white);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        }
        if (more.getVisibility() == VISIBLE) {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_white);
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        }
        if (llListviewTocNew.getVisibility() == VISIBLE) {
            navigationNote.setImageResource(R.mipmap.base_jd_note_white);
            tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
            tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xFFC8BD90));
        }
        myWindowTitle.setBackgroundColor(getResources().getColor(R.color.public_color_0xFFFEFAEA));
        lineNick.setBackgroundColor(getResources().getColor(R.color.public_color_0xFFF6F2E0));
        lineExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xFFF6F2E0));
        lineBookMarkExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xFFF6F2E0));
        mTocLineNew.setBackgroundColor(getResources().getColor(R.color.public_color_0xFFF6F2E0));

        setProgressStyle();
    }


    /**
     * Green overlay applied after setLight, with the same structure as setYellow but green
     * resources.
     */
    private void setGreen() {
        navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
        navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
        navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
        navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
        navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);

        tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));

        mTabLayoutNew.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0x8DB68E), myRoot.getResources().getColor(R.color.public_color_0xff121212));
        setRoundCornerColor(R.drawable.background_navigation_green_26);
        setOtherBackgroundColor(R.color.ebook_my_dash_FFD2F7D3);
        setInputRoundColor(R.color.public_color_0xFFCCE5CD);
        if (llListviewToc.getVisibility() == VISIBLE) {
            navigationToc.setImageResource(R.mipmap.base_list_mr_white);
            tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
            tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        }
        if (progress.getVisibility() == VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white);
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        }
        if (background.getVisibility() == VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_white);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
            tvNavigationBackground.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        }
        if (more.getVisibility() == VISIBLE) {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_white);
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
            tvNavigationFonts.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        }
        if (llListviewTocNew.getVisibility() == VISIBLE) {
            navigationNote.setImageResource(R.mipmap.base_jd_note_white);
            tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        } else {
            navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
            tvNavigationNote.setTextColor(getResources().getColor(R.color.public_color_0x8DB68E));
        }
        myWindowTitle.setBackgroundColor(getResources().getColor(R.color.ebook_my_dash_FFD2F7D3));
        lineNick.setBackgroundColor(getResources().getColor(R.color.public_color_0xC7ECC8));
        lineExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xC7ECC8));
        lineBookMarkExport.setBackgroundColor(getResources().getColor(R.color.public_color_0xC7ECC8));
        mTocLineNew.setBackgroundColor(getResources().getColor(R.color.public_color_0xC7ECC8));

        setProgressStyle();
    }


    /**
     * Shows the current font as text for the system font and as an image otherwise. Any font value
     * other than the two named ones gets the songti image. Night uses the night variants.
     */
    public void setFontText() {
        String textFont = ReadBookConfig.INSTANCE.getTextFont();
        if ("wallpapers/bg_night.png".equals(bgValue)) {
            if ("ebook_my_font_system".equals(textFont)) {
                tvFont.setTextColor(myRoot.getResources().getColor(R.color.public_white));
                tvFont.setVisibility(VISIBLE);
                ivFont.setVisibility(GONE);
            } else if ("ebook_my_font_ali".equals(textFont)) {
                ivFont.setImageResource(R.mipmap.ebook_font_ali_night);
                tvFont.setVisibility(GONE);
                ivFont.setVisibility(VISIBLE);
            } else {
                ivFont.setImageResource(R.mipmap.ebook_font_songti_night);
                tvFont.setVisibility(GONE);
                ivFont.setVisibility(VISIBLE);
            }
        } else {
            if ("ebook_my_font_system".equals(textFont)) {
                tvFont.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
                tvFont.setVisibility(VISIBLE);
                ivFont.setVisibility(GONE);
            } else if ("ebook_my_font_ali".equals(textFont)) {
                ivFont.setImageResource(R.mipmap.ebook_font_ali);
                tvFont.setVisibility(GONE);
                ivFont.setVisibility(VISIBLE);
            } else {
                ivFont.setImageResource(R.mipmap.ebook_font_songti);
                tvFont.setVisibility(GONE);
                ivFont.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Highlights the button of the stored page animation and sets the mode label. It returns until
     * the first show_, then clears all three buttons before marking one: 1 marks tv_page_slide, 2
     * tv_page_simulation, 3 tv_page_cover. Other values leave all three cleared and the label
     * unchanged, but settingPageModeView still receives the value.
     */
    private void setIdCulMode() {
        if (!isInit) {
            return;
        }
        // view3 is used only for its resources. Before setBookNew it is null and the clearing is
        // skipped.
        clearSelecte(view3);
        int value = SettingHelp.Companion.getInstance().getPageAnim();
        switch (value) {
            case 1:
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    tvPageShift.setTextColor(view1.getResources().getColor(R.color.night_text));
                    tvPageShift.setBackgroundResource(R.drawable.shape_corner_down_night);
                } else {
                    tvPageShift.setTextColor(view1.getResources().getColor(R.color.black));
                    tvPageShift.setBackgroundResource(R.drawable.shape_corner_down);
                }
                tvPageMode.setText(R.string.ebook_page_mode_shift);
                break;
            case 2:
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    tvPageCover.setTextColor(view1.getResources().getColor(R.color.night_text));
                    tvPageCover.setBackgroundResource(R.drawable.shape_corner_down_night);
                } else {
                    tvPageCover.setTextColor(view1.getResources().getColor(R.color.black));
                    tvPageCover.setBackgroundResource(R.drawable.shape_corner_down);
                }
                tvPageMode.setText(R.string.ebook_page_mode_emulate);
                break;
            case 3:
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    tvPageScroll.setTextColor(view1.getResources().getColor(R.color.night_text));
                    tvPageScroll.setBackgroundResource(R.drawable.shape_corner_down_night);
                } else {
                    tvPageScroll.setTextColor(view1.getResources().getColor(R.color.black));
                    tvPageScroll.setBackgroundResource(R.drawable.shape_corner_down);
                }
                tvPageMode.setText(R.string.ebook_page_mode_slide);
                break;
        }
        settingPageModeView.setChecked(value);
    }


    /**
     * Returns all three page-mode buttons to the unselected style for the theme.
     */
    private void clearSelecte(View view) {
        if (view == null) {
            return;
        }
        if ("wallpapers/bg_night.png".equals(bgValue)) {
            tvPageCover.setTextColor(view.getResources().getColor(R.color.seekbar_night_nor));
            tvPageCover.setBackgroundResource(R.drawable.shape_corner_up_night);

            tvPageShift.setTextColor(view.getResources().getColor(R.color.seekbar_night_nor));
            tvPageShift.setBackgroundResource(R.drawable.shape_corner_up_night);

            tvPageScroll.setTextColor(view.getResources().getColor(R.color.seekbar_night_nor));
            tvPageScroll.setBackgroundResource(R.drawable.shape_corner_up_night);
        } else {
            tvPageCover.setTextColor(view.getResources().getColor(R.color.stroke_up));
            tvPageCover.setBackgroundResource(R.drawable.shape_corner_up);

            tvPageShift.setTextColor(view.getResources().getColor(R.color.stroke_up));
            tvPageShift.setBackgroundResource(R.drawable.shape_corner_up);

            tvPageScroll.setTextColor(view.getResources().getColor(R.color.stroke_up));
            tvPageScroll.setBackgroundResource(R.drawable.shape_corner_up);
        }
    }


    /**
     * Same theme choice as hide_: green and vine white are setLight followed by their overlay.
     */
    private void clearMenu() {
        switch (bgValue) {
            case "wallpapers/bg_night.png":
                setNight();
                break;
            case "wallpapers/bg_white.png":
                setLight();
                break;
            case "wallpapers/bg_green.png":
                setLight();
                setGreen();
                break;
            case "wallpapers/bg_vine_white.png":
                setLight();
                setYellow();
                break;
        }
    }


    /**
     * After a purchase, redraws the contents list and hides the buy button. Does nothing before
     * the panel is built.
     */
    public void openBuyLock() {
        if (myAdapter == null) {
            return;
        }
        myAdapter.notifyDataSetChanged();
        stvPay.setVisibility(GONE);
        Log.d("zdl", "======openBuyLock======隐藏立即购买按钮==2=");
    }


    /**
     * Uses the activity's resources, so getKooReader must be non-null.
     */
    private void setNavigationTextMode(TextView tv, Mode mode) {
        if (mode == Mode.Standard) {
            tv.setTextColor(getKooReader().getResources().getColor(R.color.public_color_0xff797979));
        } else {
            tv.setTextColor(getKooReader().getResources().getColor(R.color.white));
        }
    }


    /**
     * Sets all five labels to normalColor, then tv to seletedColor; with tv null all five stay
     * normal.
     */
    private void setNavigationTextMode2(TextView tv, int normalColor, int seletedColor) {
        tvNavigationFonts.setTextColor(getResources().getColor(normalColor));
        tvNavigationToc.setTextColor(getResources().getColor(normalColor));
        tvNavigationNote.setTextColor(getResources().getColor(normalColor));
        tvNavigationBackground.setTextColor(getResources().getColor(normalColor));
        tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(normalColor));

        if (tv == null) {
            return;
        }
        tv.setTextColor(getResources().getColor(seletedColor));
    }



    /**
     * Applies the saved app brightness percentage. "sys_progress" defaults to 100, and 100 leaves
     * the window untouched. Any other value is applied directly below API 23, and from API 23 only
     * when the app may write system settings.
     */
    public void upDefaultBrightness() {
        int defaultBrightness = userSettings.getInt("sys_progress", 100);
        mCurrentLight = LightCompat.getScreenBrightness(getContext());
        if (defaultBrightness != 100) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                changeAppBrightness(defaultBrightness);
            } else {
                if (Settings.System.canWrite(getContext())) {
                    changeAppBrightness(defaultBrightness);
                }
            }
        }
    }


    /**
     * Refreshes the reference brightness from the system, then applies the slider's percentage to
     * it.
     */
    public void upScreenBrightness() {
        //重新设置mCurrentLight值
        mCurrentLight = LightCompat.getScreenBrightness(getContext());
        changeAppBrightness(getScreenBrightness());
    }


    /**
     * 改变app亮度
     */
    public void changeAppBrightness(int brightness) {
        // Negative values pass -1 to ScreenUtil instead of a scaled brightness.
        if (brightness < 0) {
            ScreenUtil.changeAppBrightness(((Activity) getContext()).getWindow(), -1);
        } else {
            int min = LightCompat.getGammaSpaceMin();
            int max = LightCompat.getGammaSpaceMax();
            // Zero is replaced by the gamma-space minimum, and by 1 if that is also 0, so a zero
            // setting never becomes zero brightness. Values above 100 are capped.
            if (brightness == 0) {
                brightness = min;
            }
            if (brightness == 0) {
                brightness = 1;
            }
            if (brightness > 100) {
                brightness = 100;
            }
            // The reference brightness is clamped into the gamma range before scaling.
            if (mCurrentLight < min) {
                mCurrentLight = min;
            }
            if (mCurrentLight > max) {
                mCurrentLight = max;
            }
            // The result is a percentage of the reference. A reference of 200 with brightness 50
            // gives 100; brightness 150 is capped to 100 and gives the full 200.
            float rate = (float) brightness / 100;
            float rateValue = mCurrentLight * rate;
            ScreenUtil.changeAppBrightness(((Activity) getContext()).getWindow(), (int) rateValue);
        }
    }


    /**
     * Stores the flag that setTvBackToProgressVisible reads. True lets the back-to-progress button
     * show when no drawer list is open.
     */
    public void setInnerSearchTipViewHide(boolean innerSearchTipViewHide) {
        isInnerSearchTipViewVisible = innerSearchTipViewHide;
    }


    public void hideTvBackToProgress() {
        tvBackToProgress.setVisibility(GONE);
    }


    public void setTitle(String title) {

    }


    public void setAutoPage(Boolean isAutoPage) {

    }


    public void upBookView() {

    }


    public void upBrightnessState() {

    }


    /**
     * Sets the drawable and colours of the progress, brightness and settings sliders for bgValue.
     * Only the night case changes sliderMore's text colour here; setLight sets it for the light
     * themes. Unknown values leave the sliders as they are.
     */
    private void setProgressStyle() {
        switch (bgValue) {
            case "wallpapers/bg_night.png":
                slider.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_dark));
                slider.setStartColor(R.color.public_color_0xff808080, R.color.public_color_0xff474747);
                slider.setBlockColor(R.color.white);

                sliderBackground.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_dark));
                sliderBackground.setStartColor(R.color.public_color_0xff808080, R.color.public_color_0xff474747);
                sliderBackground.setBlockColor(R.color.public_color_0xffCFCFCF);

                sliderMore.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_dark));
                sliderMore.setStartColor(R.color.public_color_0xff808080, R.color.public_color_0xff474747);
                sliderMore.setBlockColor(R.color.public_color_0xffCFCFCF);
                sliderMore.setTxtColor(R.color.public_white);
                break;
            case "wallpapers/bg_vine_white.png":
                slider.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_yellow));
                slider.setStartColor(R.color.public_color_0xfff0e7c5, R.color.public_color_0xFFF5F0DC);
                slider.setBlockColor(R.color.public_color_0xffE3D9B6);

                sliderBackground.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_yellow));
                sliderBackground.setStartColor(R.color.public_color_0xfff0e7c5, R.color.public_color_0xFFF5F0DC);
                sliderBackground.setBlockColor(R.color.public_color_0xffE3D9B6);

                sliderMore.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_yellow));
                sliderMore.setStartColor(R.color.public_color_0xfff0e7c5, R.color.public_color_0xFFF5F0DC);
                sliderMore.setBlockColor(R.color.public_color_0xffE3D9B6);
                break;
            case "wallpapers/bg_green.png":
                slider.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_green));
                slider.setStartColor(R.color.public_color_0xffB3E3B5, R.color.public_color_0xC7ECC8);
                slider.setBlockColor(R.color.public_color_0xffcef0cf);

                sliderBackground.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_green));
                sliderBackground.setStartColor(R.color.public_color_0xffB3E3B5, R.color.public_color_0xC7ECC8);
                sliderBackground.setBlockColor(R.color.public_color_0xffcef0cf);

                sliderMore.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_green));
                sliderMore.setStartColor(R.color.public_color_0xffB3E3B5, R.color.public_color_0xC7ECC8);
                sliderMore.setBlockColor(R.color.public_color_0xffcef0cf);
                break;
            case "wallpapers/bg_white.png":
                slider.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar));
                slider.setStartColor(R.color.public_color_0xffDBDBDB, R.color.public_color_0xffeaeaea);
                slider.setBlockColor(R.color.public_color_0xffCFCFCF);

                sliderBackground.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar));
                sliderBackground.setStartColor(R.color.public_color_0xffDBDBDB, R.color.public_color_0xffeaeaea);
                sliderBackground.setBlockColor(R.color.public_color_0xffCFCFCF);

                sliderMore.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar));
                sliderMore.setStartColor(R.color.public_color_0xffDBDBDB, R.color.public_color_0xffeaeaea);
                sliderMore.setBlockColor(R.color.public_color_0xffCFCFCF);
                break;
        }
    }


    /**
     * Stores the page and, once the contents are loaded, highlights its chapter and positions the
     * slider. The matched entry is the last one with the same index and title as the page's
     * visible chapter. i stays 0 when none matches, so the first entry is highlighted then. The
     * loop clears every entry's reading flag before the matched one is set.
     */
    public void setSeekPage(TextPage page) {
        this.page = page;

        if (myAdapter != null && myAdapter.getAllChapters() != null && !myAdapter.getAllChapters().isEmpty() && page != null) {
            BookChapter chapter = getShowChapter(page.getChapterIndex());
            int i = 0;
            for (int j = 0; j < myAdapter.getAllChapters().size(); j++) {
                BookChapter tocChapter = myAdapter.getAllChapters().get(j);
                if (null != chapter) {
                    if (tocChapter.getIndex() == chapter.getIndex() && tocChapter.getTitle().equals(chapter.getTitle())) {
                        i = j;
                    }
                } else {
                    // With no visible chapter at or before the page's chapter, the page's own
                    // (index, title) pair is matched instead.
                    if (tocChapter.getIndex() == page.getTitleIfEmpty().component1()
                            && tocChapter.getTitle().equals(page.getTitleIfEmpty().component2())) {
                        i = j;
                    }
                }

                tocChapter.setReading(false);
            }

            // Progress uses a 0 to 200 range. The last entry with page index pageSize - 1 gives
            // 200; otherwise the value is (i + 1) / (entries + 1) of 200. Example with 9 entries:
            // i = 4 gives 5 / 10, so 100 and 50%; i = 8 gives 180 and 90%.
            if (i == (myAdapter.getAllChapters().size() - 1) && page.getIndex() == (page.getPageSize() - 1)) {
                //最后一页
                slider.setProgress(200);
            } else {
                float p = (i + 1.0f) / getEndPageChapterSize();
                slider.setProgress((int) (p * 200));
            }

            setPercent();

            // The progress text is filled only for local books; other books show an empty string.
            String tempProgress = "";
            if (ReadBook.INSTANCE.getBook() != null && ReadBook.INSTANCE.getBook().isLocalBook()) {
                tempProgress = callBack.getReadProgress();
            }
            String tempTitle = page.getTitle();
            // An empty page title falls back to the previous chapter name for the current chapter
            // index.
            if (tempTitle.isEmpty()) {
                tempTitle = ReadBook.INSTANCE.getPrevChapterName(ReadBook.INSTANCE.getDurChapterIndex());
            }
            setPageAndTitle(tempProgress, tempTitle);
            myAdapter.getAllChapters().get(i).setReading(true);
            myAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Walks back from the given chapter index to the nearest chapter not marked hidden, using the
     * total list that includes hidden ones. Returns null below index 0. The index must lie inside
     * the total list.
     */
    private BookChapter getShowChapter(int durChapterIndex) {
        if (durChapterIndex < 0) {
            return null;
        }
        if (myAdapter.getTotalChapters().get(durChapterIndex).isHideChapter()) {
            return getShowChapter(durChapterIndex - 1);
        }
        return myAdapter.getTotalChapters().get(durChapterIndex);
    }


    /**
     * One more than the number of entries, so only the last-page case reaches 200.
     */
    private int getEndPageChapterSize() {
        return myAdapter.getAllChapters().size() + 1;
    }


    /**
     * Integer division by 200 returns 1 only when the slider is at 200, otherwise 0.
     */
    public int getProgress() {
        return slider.getProgress() / 200;
    }


    public void runMenuIn() {
        this.show_();
    }


    public void runMenuOut() {
        this.hide_();
    }


    /**
     * Results go both to the inline search view, with position -1, and to the bottom sheet.
     */
    public void searchResult(SearchResultEntity results) {
        llListviewSearch.searchResult(results, -1);
        BottomSheetUtil.INSTANCE.setSearchResult(results);
    }


    /**
     * The button is hidden whenever the contents or notes list is visible; otherwise it follows
     * the flag set by setInnerSearchTipViewHide.
     */
    public void setTvBackToProgressVisible() {
        if (llListviewTocNew.getVisibility() == VISIBLE || llListviewToc.getVisibility() == VISIBLE) {
            tvBackToProgress.setVisibility(GONE);
        } else if (isInnerSearchTipViewVisible) {
            this.tvBackToProgress.setVisibility(VISIBLE);
        } else {
            this.tvBackToProgress.setVisibility(GONE);
        }
    }


    /**
     * Saves the position that the back-to-progress button returns to.
     */
    public void setCurrentChapterIndexBeforeSearch(int currentChapterIndex, int currentLocation) {
        this.currentChapterIndex = currentChapterIndex;
        this.currentLocation = currentLocation;
    }


    /**
     * Applies one rounded drawable to the bottom panels, both pagers and the font view. The layout
     * must give progress at least two children and settingFontView at least one.
     */
    private void setRoundCornerColor(int color){
        background.setBackground(getResources().getDrawable(color));
        progress.getChildAt(1).setBackground(getResources().getDrawable(color));
        more.setBackground(getResources().getDrawable(color));
        mViewPager.setBackground(getResources().getDrawable(color));
        mViewPagerNew.setBackground(getResources().getDrawable(color));
        settingFontView.setBackground(getResources().getDrawable(color));
        settingFontView.getChildAt(0).setBackground(getResources().getDrawable(color));
    }


    /**
     * Builds an 18dp rounded solid background in the given colour for the idea input bar.
     */
    private void setInputRoundColor(int color){
        Drawable build = new DrawableCreator.Builder()
                .setCornersRadius(ScreenUtils.dp2px(getContext(), 18))
                .setSolidColor(getResources().getColor(color))
                .build();
        llIdeaInput.setBackground(build);
    }


    /**
     * Gives one flat colour to each child of the settings panel, the tab bars, the bottom bar, the
     * ideas list, the copy button and the tab row. The theme methods call it after setting their
     * own tab bar colours, so this value is the one that shows.
     */
    private void setOtherBackgroundColor(int color){
        for (int i = 0; i < more.getChildCount(); i++) {
            more.getChildAt(i).setBackgroundColor(getResources().getColor(color));
        }


        mTabLayout.setBackgroundColor(getResources().getColor(color));
        mTabLayoutNew.setBackgroundColor(getResources().getColor(color));

        llBottomNav.setBackgroundColor(getResources().getColor(color));
        thisBookListView.setBackgroundColor(getResources().getColor(color));
        linearLayoutIdea.setBackgroundColor(getResources().getColor(color));
        mAtvCopyNew.setBackgroundColor(getResources().getColor(color));
        llNavigationTab.setBackgroundColor(myRoot.getResources().getColor(color));
    }
}
