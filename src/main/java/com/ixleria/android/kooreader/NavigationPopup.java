/*
 * Runs the reader's navigation overlay: a top title bar, a bottom control panel and a side drawer.
 * The drawer holds a table of contents, saved bookmarks and reading ideas, plus a full-text search
 * pane. The host must call setPanelInfo before runNavigation asks the application to show the
 * popup. show_ then builds the views once per activity through createPanel and setBook. After the
 * book collection service binds, it reloads bookmarks and database rows and posts message 1 to a
 * Handler, which refreshes the lists. The wallpaper path kept in bgValue is shared state:
 * setWindowStyle, setNight and setLight read it to pick every colour and icon.
 */
package com.ixleria.android.kooreader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.zaldevex.greendao.gen.ShuQianBookDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.PermissionUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtil;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.SystemDialog;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.kooreader.util.StatusUtils;
import com.ixleria.android.kooreader.view.SearchEditText;
import com.ixleria.android.util.DateUtil;
import com.ixleria.android.util.UIMessageUtil;
import com.ixleria.android.util.UIUtil;
import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.image.ZLImage;
import com.ixleria.klibrary.core.image.ZLImageProxy;
import com.ixleria.klibrary.core.options.ZLIntegerRangeOption;
import com.ixleria.klibrary.core.tree.ZLTree;
import com.ixleria.klibrary.core.view.ZLViewEnums;
import com.ixleria.klibrary.core.view.ZLViewWidget;
import com.ixleria.klibrary.text.model.ZLTextMark;
import com.ixleria.klibrary.text.view.ZLTextElement;
import com.ixleria.klibrary.text.view.ZLTextParagraphCursor;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.klibrary.text.view.ZLTextWord;
import com.ixleria.klibrary.text.view.ZLTextWordCursor;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.image.ZLAndroidImageData;
import com.ixleria.klibrary.ui.android.image.ZLAndroidImageManager;
import com.ixleria.klibrary.ui.android.library.UncaughtExceptionHandler;
import com.ixleria.klibrary.ui.android.util.ScreenUtils;
import com.ixleria.klibrary.ui.android.view.ZLAndroidWidget;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.BookEvent;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.book.BookmarkQuery;
import com.ixleria.kooreader.book.CoverUtil;
import com.ixleria.kooreader.book.HighlightingStyle;
import com.ixleria.kooreader.book.IBookCollection;
import com.ixleria.kooreader.bookmodel.TOCTree;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.IdeaBookWrap;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.ZHYrecyclerview.CommonAdapter;
import com.lanvetix.ZHYrecyclerview.MultiItemTypeAdapter;
import com.lanvetix.ZHYrecyclerview.base.ViewHolder;
import com.lanvetix.view.InputViewBean;
import com.lanvetix.view.SettingFontView;
import com.lanvetix.view.SettingPageModeView;
import com.lanvetix.view.SettingSpacingView;
import com.lanvetix.view.SettingViewDismiss;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers as a book-collection listener so bookmark changes arrive through onBookEvent. The same
 * instance handles clicks for the buttons that share onClick, and item clicks and long clicks on
 * the idea list.
 */
public final class NavigationPopup extends ZLApplication.PopupPanel implements IBookCollection.Listener<Book>, View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Registry key: runNavigation passes it to showPopup and getId returns it, so both must use
     * this same value.
     */
    public static final String ID = "NavigationPopup";
    private final KooReaderApp myKooReader;
    /**
     * Upper bound of the font-size slider. Slider positions 0 to 6 are stored as option value
     * indexes 1 to 7, because the release handler adds one.
     */
    private final int maxFontSize = 6;
    private TOCAdapter myAdapter;
    private LayoutInflater mInflater;
    private LinearLayout rlLayout;
    private LinearLayout linearlayouttoc;
    private TextView tvBook;
    private TextView bookAutor;
    private View headLine;
    private ListView listTOCTree;   //目录
    private ListView thisBookListView;  //想法
    private View view1, view2, view3;
    private ViewPager mViewPager;   //滑动逻辑
    private TabLayout mTabLayout;   //标签
    /**
     * Parallel to mTitleList: page i of the pager shows mViewList[i] under tab title
     * mTitleList[i]. setBook fills both in the same order, so adding a page means adding to both
     * at the same index.
     */
    private List<View> mViewList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private volatile RelativeLayout myRoot;
    private volatile NavigationWindow myWindow;
    private volatile NavigationWindow myWindowTitle;
    private LinearLayout back;
    private View statusBarView;
    private ImageView backImage;
    private ImageView bookImg, searchImg;
    private LinearLayout progress;
    private SettingSpacingView settingSpacingView;
    private SettingFontView settingFontView;
    private SettingPageModeView settingPageModeView;
    private LinearLayout linearLayoutIdea;
    private LinearLayout llIdeaInput;
    private TextView editTextIdea;
    private RangeSeekBar slider;
    private TextView text;
    private TextView progress_text;
    private LinearLayout background;
    private LinearLayout more;
    /**
     * The base text style's font-size option. The font slider writes it only when the drag is
     * released, not on every progress step.
     */
    private ZLIntegerRangeOption integerRangeOption;
    private LinearLayout llBottomNav;
    private LinearLayout llSections;
    private RangeSeekBar sliderBackground;
    private ImageView tvLightMinus;
    private ImageView tvLightAdd;
    private ShapeTextView bgWhite;
    private ShapeTextView bgVineWhite;
    private ShapeTextView bgGreen;
    private ShapeConstraintLayout bgNight;
    private RangeSeekBar sliderMore;
    /**
     * Set while the brightness slider is being dragged and cleared on release. Nothing else reads
     * it here.
     */
    private boolean myIsBrightnessAdjustmentInProgress;
    /**
     * True between the start and release of a font-size drag. Only a release that follows a start
     * applies the new size, so a programmatic progress change never resizes text.
     */
    private boolean myMoreIsBrightnessAdjustmentInProgress;
    /**
     * Set during a drag of the position slider, so update() does not reset the slider under the
     * user's finger. runNavigation clears it in case a drag never ended.
     */
    private volatile boolean myIsInProgress;
    /**
     * Copy of the page start cursor taken when a position drag begins. On release it is compared
     * with the new start so an invisible bookmark is added only when the page really moved.
     */
    private ZLTextWordCursor myStartPosition;
    private TextView tvPageCover;
    private TextView tvPageScroll;
    private TextView tvPageShift;
    private TextView tvZdyd;
    private ImageView zidong;
    private LinearLayout llAutoCover;
    private TextView tvFont;
    private ImageView ivFont;
    private TextView tvPageMode;
    private TextView tvSpacing;
    private ImageView ivFontArrows;
    private ImageView ivPageModeArrows;
    private ImageView ivSpacingArrows;
    private LinearLayout ll_font, ll_page_mode, ll_spacing;
    private TextView noIdea;
    private ImageView noImgIdea;
    private LinearLayout bookmarkNone;
    private FrameLayout rlBookmark;
    private LinearLayout shuQianNone;
    private RelativeLayout rlNote;
    private ImageView noImgShuqian;
    private TextView noShuqian;
    private ShuQianBookDao mShuQianBookDao;
    private LinearLayout llNavigationTab;
    private LinearLayout llNavigationToc;
    private LinearLayout llNavigationProgressRadiobtn;
    private LinearLayout llNavigationBackground;
    private LinearLayout llNavigationFonts;
    private LinearLayout llListviewToc;
    private LinearLayout llListviewSearch;
    private TextView tvNavigationToc;
    private TextView tvNavigationProgressRadiobtn;
    private TextView tvNavigationBackground;
    private TextView tvNavigationFonts;
    private ImageView navigationToc;
    private ImageView navigationProgressRadiobtn;
    private ImageView navigationBackground;
    private ImageView navigationFonts;
    /**
     * Root ideas for this book and user (Is_parent equal to 0), newest first from the database.
     * getIdeaBooks then re-sorts the list in place by chapter.
     */
    private List<IdeaBook> ideaBooks;
    private volatile Book myBook;
    /**
     * Every Bookmark of the current book from the collection service, loaded in pages of 50. Idea
     * rows are matched to these by line id against Bookmark.Uid.
     */
    private List<Bookmark> bookmarkList;
    private IdeaBookDao ideaBookDao;
    private NiceDao niceDao;
    private ImageView pre_character;
    private ImageView next_character;
    private TextView percent;   //进度百分比
    private TextView tvTime;    //阅读时长
    private SearchEditText searchView;
    private TextView searchViewClose;
    private RelativeLayout relativeLayout;
    private ListView searchListView;
    /**
     * Set by any progress change, including programmatic ones, and cleared on release. A release
     * with no change in between skips the jump handling.
     */
    private boolean isProgressChanged = false;

    /**
     * Slider position captured when the panel opens: page position minus one, never below 0. The
     * slider snaps back here when payIndex refuses a jump. hide_ resets it to -1, which
     * gotoPageByIndex treats as "do nothing".
     */
    private int firstProgress = -1;

    /**
     * Backing list for the bookmark RecyclerView adapter. show_ refills it from the database and
     * the delete dialog indexes into it by adapter position.
     */
    private List<ShuQianBook> shuqians;
    private volatile BookmarksAdapter myThisBookAdapter;
    private CommonAdapter<ShuQianBook> mShuqianAdapetr;
    private RecyclerView shuqianListView;
    /**
     * Passed to the TOC adapter as its buy lock. show_ recomputes it on every opening from the
     * activity's isBuy string.
     */
    private boolean isBuy;
    private SystemDialog mPermissionDialog;
    private TextView ebook_open_auto_read;

    /**
     * Only two colours result in setNavigationTextMode: Standard is grey, and Light and Night both
     * give the orange highlight. setChecked uses Night in the day theme and Light in the night
     * theme.
     */
    enum Mode {
        Light, Night, Standard
    }

    /**
     * Number of characters of context that search snippets try to keep before a match's offset.
     */
    private static final int BEFORE_KEYWORD_LENGTH = 10;
    private String bgValue;
    /**
     * Display list behind the idea adapter, rebuilt by getIdeaBooks. The long-click delete reads
     * it by list position, so its order must match what the adapter shows.
     */
    private List<IdeaBookWrap> newIdeaBook = new ArrayList<>();
    /**
     * Serialises updateBookmarks runs, which execute on a background thread and read and modify
     * the idea adapter's bookmarks.
     */
    private final Object myBookmarksLock = new Object();
    private static final int MIN_BRIGHTNESS = 25;
    private static final int MAX_BRIGHTNESS = 255;
    /**
     * Created in createPanel on the looper of the calling thread. Message what 1 means "database
     * lists reloaded, refresh the bookmark and idea views".
     */
    private Handler handler;
    /**
     * Weak, so the popup does not keep a finished activity alive. Every getKooReader caller must
     * handle null.
     */
    private WeakReference<KooReader> mWeakReference;
    /**
     * Private "setting" preferences. The brightness slider saves its last position here under
     * "sys_progress".
     */
    private SharedPreferences userSettings;
    /**
     * Highlighting styles by Id, refilled by updateStyles whenever the collection reports a style
     * change.
     */
    private final Map<Integer, HighlightingStyle> myStyles = Collections.synchronizedMap(new HashMap<Integer, HighlightingStyle>());
    /**
     * Subscription of the running search. It is disposed before a new search starts and in
     * release, so stale results cannot overwrite newer ones.
     */
    private Disposable searchDisposable;
    private SearchAdapter searchAdapter;

    public NavigationPopup(KooReaderApp kooReaderApp) {
        super(kooReaderApp);
        myKooReader = kooReaderApp;
        // Reads the preferences through the activity that the app object exposes, so the app must
        // already hold its kooReader when the popup is built.
        userSettings = kooReaderApp.kooReader.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public void setPanelInfo(KooReader reader, RelativeLayout root) {
        // Must run before the popup is shown. Until then getKooReader returns null and show_
        // returns without building anything.
        mWeakReference = new WeakReference<>(reader);
        myRoot = root;
    }

    public void runNavigation() {
        // Only opens when no drawer exists yet or the drawer is hidden, so a second call while the
        // panel is visible does nothing.
        if (myDrawer == null || View.GONE == myDrawer.getVisibility()) {
            myIsInProgress = false;
            Application.showPopup(ID);
        }
    }

    public KooReader getKooReader() {
        // Null before setPanelInfo or once the activity has been collected.
        return mWeakReference != null ? mWeakReference.get() : null;
    }

    /**
     * Runs each time the popup opens. It shows the status bar, builds or reuses the views, syncs
     * the TOC highlight and the slider, then binds to the collection service and reloads bookmark
     * and database data in the callback.
     */
    @Override
    protected void show_() {
        final KooReader kooReader = getKooReader();
        if (kooReader == null) {
            return;
        }
        // Only the exact string "true" unlocks; null, empty or any other text leaves isBuy false.
        isBuy = !TextUtils.isEmpty(kooReader.isBuy) && "true".equals(kooReader.isBuy);
        setStatusBarVisibility(true);
        createPanel(kooReader, myRoot);
        if (myAdapter != null) {
            myAdapter.setCurrentIndex(myKooReader.getCurrentTOCElementIndex());
            myAdapter.setBuyLock(isBuy);
        }
        if (null != myDrawer) {
            myDrawer.setVisibility(View.VISIBLE);
            // Example: a page position of 5 stores 4, while a position of 0 stays 0 rather than
            // going negative.
            if (myKooReader.getTextView().pagePosition1() == 0) {
                firstProgress = 0;
            } else {
                firstProgress = myKooReader.getTextView().pagePosition1() - 1;
            }
            setupNavigation();
            setupLight();
            setPercent();
        }
        // A fresh adapter on every opening. It is attached to the list only inside the bind
        // callback below, after the service is ready.
        myThisBookAdapter = new BookmarksAdapter();
        ((BookCollectionShadow) myKooReader.Collection).bindToService(kooReader, new Runnable() {
            // Runs after the collection service is bound. The bookmark and style queries below
            // need that connection.
            public void run() {
                myThisBookAdapter.setBgValue(bgValue);
                thisBookListView.setAdapter(myThisBookAdapter);
                ((BookCollectionShadow) myKooReader.Collection).addListener(NavigationPopup.this);

                // Styles are loaded before the bookmarks so bookmark rows can find their
                // highlighting style in myStyles.
                updateStyles();
                bookmarkList.clear();
                BookmarkQuery query = new BookmarkQuery(myBook, 50);
                List<Bookmark> thisBookBookmarks;
                // Pages through bookmarks 50 at a time until a page comes back empty. Example: 120
                // bookmarks give pages of 50, 50 and 20, then an empty page ends the loop with all
                // 120 in bookmarkList.
                while (true) {
                    thisBookBookmarks = ((BookCollectionShadow) myKooReader.Collection).bookmarks(query);
                    if (thisBookBookmarks.isEmpty()) {
                        // The database lists are reloaded only after the last empty page, so the
                        // idea rows can be matched against a complete bookmarkList.
                        mShuqianAdapetr.clear();
                        myThisBookAdapter.clear();
                        shuqians.clear();
                        // Only this book's bookmarks created by the current user, newest first.
                        List<ShuQianBook> list = mShuQianBookDao.queryBuilder().where(ShuQianBookDao.Properties.Book_id.eq(kooReader.getBookId())).where(ShuQianBookDao.Properties.Creater.eq(myKooReader.kooReader.userId)).orderDesc(ShuQianBookDao.Properties.Create_time).list();
                        shuqians.addAll(list);

                        ideaBooks.clear();
                        List<IdeaBook> ideabook = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Book_id.eq(kooReader.getBookId())).where(IdeaBookDao.Properties.Creater.eq(myKooReader.kooReader.userId)).where(IdeaBookDao.Properties.Is_parent.eq(0)).orderDesc(IdeaBookDao.Properties.Create_time).list();
                        ideaBooks.addAll(ideabook);
                        // View updates go through the Handler rather than happening here, and are
                        // skipped if the panel was never created.
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                        break;
                    }

                    bookmarkList.addAll(thisBookBookmarks);
                    query = query.next();
                }
            }
        });
    }

    private volatile DrawerLayout myDrawer;

    /**
     * Turns raw ideas into display rows. An idea with text yields one row. A whole-page idea ("1")
     * whose line still exists also yields a line row, which replaces any earlier line row with the
     * same line id. The result is newIdeaBook, which is also returned.
     */
    private List<IdeaBookWrap> getIdeaBooks(List<IdeaBook> idea) {
        newIdeaBook.clear();
        // Sorts the shared ideaBooks list in place before the walk. Both callers pass that same
        // list as idea, so the loop sees the sorted order.
        compare(ideaBooks);
        for (int i = 0; i < idea.size(); i++) {
            boolean line = false, hasIdea = false;
            if (!TextUtils.isEmpty(idea.get(i).getIdea_content())) {
                hasIdea = true;
            }
            if ("1".equals(idea.get(i).getIs_whole_page())) {
                // The line is looked up only for whole-page ideas. Other ideas never produce a
                // line row.
                line = queryHasLine(idea.get(i).getLine_id());
            }
            if (hasIdea) {
                newIdeaBook.add(new IdeaBookWrap(idea.get(i), hasIdea, line, false));
            }
            if (line) {
                // Keeps at most one line row per line id. Each time a line row is added, any
                // existing one for that id is removed first.
                for (int j = 0; j < newIdeaBook.size(); j++) {
                    if (!TextUtils.isEmpty(newIdeaBook.get(j).getIdeaBook().getLine_id()) && newIdeaBook.get(j).getIdeaBook().getLine_id().equals(idea.get(i).getLine_id()) && newIdeaBook.get(j).isLine()) {
                        newIdeaBook.remove(j);
                    }
                }
                newIdeaBook.add(new IdeaBookWrap(idea.get(i), hasIdea, true, true));
            }
        }
        return newIdeaBook;
    }

    /**
     * Two passes over the same list. Collections.sort is stable, so after the second pass ideas
     * are ordered by chapter start paragraph ascending, and within a chapter by creation time
     * descending. Example: two ideas in the chapter starting at paragraph 40 (10:00 and 11:00) and
     * one at paragraph 120 give 11:00, 10:00, then the paragraph-120 idea.
     */
    private void compare(List<IdeaBook> ideaBooks) {
        Collections.sort(ideaBooks, new Comparator<IdeaBook>() {
            @Override
            public int compare(IdeaBook t0, IdeaBook t1) {
                if (StringUtils.getTimeForMillisecond(t0.getCreate_time())
                        > StringUtils.getTimeForMillisecond(t1.getCreate_time())) {
                    return -1;
                } else if (StringUtils.getTimeForMillisecond(t0.getCreate_time())
                        < StringUtils.getTimeForMillisecond(t1.getCreate_time())) {
                    return 1;
                }
                return 0;
            }
        });
        Collections.sort(ideaBooks, new Comparator<IdeaBook>() {
            @Override
            public int compare(IdeaBook t0, IdeaBook t1) {
                // Each comparison looks up both chapters by title. The chapter text must resolve
                // to a TOC entry with a reference for this to yield a paragraph index.
                if (myKooReader.getTOCTreeByTitle(t0.getChapter()).getReference().ParagraphIndex
                        > myKooReader.getTOCTreeByTitle(t1.getChapter()).getReference().ParagraphIndex) {
                    return 1;
                } else if (myKooReader.getTOCTreeByTitle(t0.getChapter()).getReference().ParagraphIndex
                        < myKooReader.getTOCTreeByTitle(t1.getChapter()).getReference().ParagraphIndex) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /*
    判断有句线或者笔记的划线
     */
    private boolean queryHasLine(String line_id) {
        // True only when a line record exists for the id and neither its type nor its style id is
        // 4. The long-click delete below stores 4 in both fields when it takes a line out of the
        // list.
        if (!TextUtils.isEmpty(line_id)) {
            EbookLine lineByLineId = myKooReader.getMyLineByLineId(line_id);
            return lineByLineId != null && 4 != lineByLineId.getType() && 4 != lineByLineId.getMyStyleId();
        }
        return false;
    }

    /**
     * 设置阅读进度百分比
     */
    private void setPercent() {
        // Refreshes the reading-time label first, then the percentage label from the text view's
        // integer page percentage.
        setReadedTime();
        percent.setText("进度" + myKooReader.getTextView().pagePositionPecInt());
    }

    /**
     * Hides the panel. It restores the theme from bgValue, forgets the opening slider position,
     * collapses every settings sub-panel, leaves only the idea bar, clears the menu highlights and
     * closes and hides the drawer.
     */
    @Override
    protected void hide_() {
        setStatusBarVisibility(false);
        if (null != myDrawer) {
            if ("wallpapers/bg_night.png".equals(bgValue)) {
                setNight();
            } else {
                setLight();
            }
            firstProgress = -1;
            settingSpacingView.setVisibility(View.GONE);
            settingFontView.setVisibility(View.GONE);
            settingPageModeView.setVisibility(View.GONE);
            // showTabView makes the font panel visible and the idea bar gone. The lines after it
            // reverse both, so the next opening starts with just the idea bar.
            showTabView();
            setProgressGone();
            background.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            linearLayoutIdea.setVisibility(View.VISIBLE);
            clearMenu();
            myDrawer.closeDrawer(drawerLeft);
            myDrawer.setVisibility(View.GONE);
        }
    }

    private void setProgressGone() {
        // Also clears the start marker that the slider drew when a drag began.
        progress.setVisibility(View.GONE);
        slider.clearStartProgress();
    }

    public void hide() {
        // Public entry to the same teardown, for callers outside the popup framework.
        hide_();
    }

    public void release() {
        // Removes the default exception handler that setBook installed. It must be undone here
        // because it is process-wide and holds the activity.
        Thread.setDefaultUncaughtExceptionHandler(null);
        myStartPosition = null;
        // Stops a search still running on the io scheduler so it cannot deliver into released
        // views.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        mTitleList.clear();
        mViewList.clear();
        myStyles.clear();
        // These lists are set to null. A later show_ must go through createPanel and setBook,
        // which recreate them once myDrawer is null.
        if (shuqians != null) {
            shuqians.clear();
            shuqians = null;
        }
        if (ideaBooks != null) {
            ideaBooks.clear();
            ideaBooks = null;
        }
        if (bookmarkList != null) {
            bookmarkList.clear();
            bookmarkList = null;
        }
        if (myAdapter != null) {
            myAdapter.myOpenItems.clear();
        }
        ((BookCollectionShadow) myKooReader.Collection).removeListener(this);
        // Detaches the drawer from its parent and empties it. Clearing myDrawer makes the next
        // createPanel inflate a new one.
        if (null != myDrawer) {
            myDrawer.destroyDrawingCache();
            if (myDrawer.getParent() instanceof ViewGroup) {
                ((ViewGroup) myDrawer.getParent()).removeView(myDrawer);
            }
            myDrawer.removeAllViews();
            myDrawer = null;
        }
    }

    /**
     * While the panel is open the window is forced out of fullscreen so the status bar shows, with
     * setStatus adding its overlay. Hiding clears the flag and removes the overlay.
     */
    private void setStatusBarVisibility(boolean visible) {
        KooReader kooReader = getKooReader();
        if (kooReader == null) {
            return;
        }
        if (visible) {
            kooReader.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            );

            setStatus(kooReader);
        } else {
            kooReader.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            );
            clearStatus(kooReader);
        }
    }

    protected void update() {
        // Skipped during a position drag, or before the panel exists, because setupNavigation
        // would move the slider and touch views that are not yet inflated.
        if (myIsInProgress || null == myDrawer) {
            return;
        }
        setupNavigation();
        setupLight();
    }

    private void gotoPageByIndex(int index) {
        // -1 is the value firstProgress holds while hidden, so a snap-back after hiding does not
        // move the page.
        if (index == -1) {
            return;
        }
        // Jumps by the slider index, then shows the new chapter title and highlights its TOC row.
        // The highlight is -1 when the position has no chapter.
        myKooReader.getTextView().gotoPageByPecIndex(index);
        text.setText(makeProgressTextPer(myKooReader.getTextView().pagePositionPec()));
        TOCTree tocElement = myKooReader.getCurrentTOCElement();
        notifyTocIndex(tocElement != null ? tocElement.getReference().ParagraphIndex : -1);
    }

    private void gotoPageById(int paragrafNumCur) {
        // Takes a TOC paragraph index from the chapter buttons, highlights that TOC row, and
        // resets and repaints the widget so the new page is drawn at once.
        myKooReader.getTextView().gotoPageByPecIndex(paragrafNumCur);
        notifyTocIndex(paragrafNumCur);
        text.setText(makeProgressTextPer(myKooReader.getTextView().pagePositionPec()));
        myKooReader.getViewWidget().reset();
        myKooReader.getViewWidget().repaint();
    }

    private void gotoPage(int page) {
        final ZLTextView textView = myKooReader.getTextView();
        // Page 1 uses gotoHome; any other number uses gotoPage. Both are followed by a reset and
        // repaint of the widget.
        if (page == 1) {
            textView.gotoHome();
        } else {
            textView.gotoPage(page);
        }
        myKooReader.getViewWidget().reset();
        myKooReader.getViewWidget().repaint();
    }

    /**
     * Builds the overlay once per activity: it inflates the layout into root, finds every view,
     * wires all listeners and finally calls setBook and setWindowStyle. A second call with the
     * same activity returns at once, so listeners are never attached twice.
     */
    private void createPanel(final KooReader activity, RelativeLayout root) {
        if (myDrawer != null && activity == myDrawer.getContext()) {
            return;
        }
        // Bound to the looper of the thread running createPanel. It turns message 1 from the bind
        // callback into list updates.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // Shows the bookmark list when there are rows, otherwise the empty
                    // placeholder.
                    if (shuqians.size() > 0) {
                        shuqianListView.setVisibility(View.VISIBLE);
                        shuQianNone.setVisibility(View.GONE);
                        mShuqianAdapetr.notifyDataSetChanged();
                    } else {
                        shuQianNone.setVisibility(View.VISIBLE);
                        shuqianListView.setVisibility(View.GONE);
                    }
                    if (ideaBooks.size() > 0) {
                        // Ideas can exist yet produce no rows, for example a whole-page idea
                        // without text whose line was removed. The empty placeholder is shown then
                        // as well.
                        List<IdeaBookWrap> idea = getIdeaBooks(ideaBooks);
                        if (idea.size() > 0) {
                            thisBookListView.setVisibility(View.VISIBLE);
                            bookmarkNone.setVisibility(View.GONE);
                            if (myThisBookAdapter != null) {
                                myThisBookAdapter.setNewData(idea);
                            }
                        } else {
                            bookmarkNone.setVisibility(View.VISIBLE);
                            thisBookListView.setVisibility(View.GONE);
                        }
                    } else {
                        bookmarkNone.setVisibility(View.VISIBLE);
                        thisBookListView.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Inflates with root as parent, so the drawer and panels join the reader's layout and are
        // found below through root.
        activity.getLayoutInflater().inflate(R.layout.navigation_button, root);
        myDrawer = (DrawerLayout) root.findViewById(R.id.drawer);
        ViewGroup.LayoutParams layoutParams = myDrawer.getLayoutParams();
        // Makes the drawer exactly as wide as the screen in pixels.
        layoutParams.width = getKooReader().getResources().getDisplayMetrics().widthPixels;
        myDrawer.setLayoutParams(layoutParams);
        drawerLeft = (LinearLayout) root.findViewById(R.id.drawer_left);
        // A tap on the touch area closes the whole popup through the application.
        root.findViewById(R.id.view_touch_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.hideActivePopup();
            }
        });
        myDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                // Unlocked while open so the drawer can be swiped closed.
                myDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                // Locked closed after closing so an edge swipe cannot reopen it. The search text
                // and soft keyboard are cleared as well.
                myDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                searchView.setText("");
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        llListviewToc = (LinearLayout) root.findViewById(R.id.ll_listview_toc);
        llListviewSearch = (LinearLayout) root.findViewById(R.id.ll_listview_search);
        searchView = (SearchEditText) llListviewSearch.findViewById(R.id.searchview);
        searchViewClose = (TextView) llListviewSearch.findViewById(R.id.textview_close);
        relativeLayout = (RelativeLayout) llListviewSearch.findViewById(R.id.rl);
        searchListView = (ListView) llListviewSearch.findViewById(R.id.listview_search);

        //底部面板
        myWindow = (NavigationWindow) root.findViewById(R.id.navigation_panel);
        //顶部bar
        myWindowTitle = (NavigationWindow) root.findViewById(R.id.title_panel);
        // On screens without a notch, the title bar and search pane are pushed down by the status
        // bar height so they are not covered by it.
        if (!NotchScreenUtils.isNotch(activity)) {
            myWindowTitle.setPadding(0, StatusUtils.getStatusBarHeight(activity), 0, 0);
            llListviewSearch.setPadding(0, StatusUtils.getStatusBarHeight(activity), 0, 0);
        }
        back = (LinearLayout) myWindowTitle.findViewById(R.id.ll_ic_back);
        backImage = (ImageView) myWindowTitle.findViewById(R.id.ic_back);
        bookImg = (ImageView) myWindowTitle.findViewById(R.id.ic_mark);
        searchImg = (ImageView) myWindowTitle.findViewById(R.id.ic_search);
        //进度
        progress = (LinearLayout) myWindow.findViewById(R.id.navigation_progress_linearlayout);
        slider = (RangeSeekBar) myWindow.findViewById(R.id.navigation_slider);
        text = (TextView) myWindow.findViewById(R.id.navigation_text);
        progress_text = (TextView) myWindow.findViewById(R.id.navigation_progress);
        //亮度
        background = (LinearLayout) myWindow.findViewById(R.id.setting_background_linearlayout);
        llBottomNav = (LinearLayout) myWindow.findViewById(R.id.llBottomNav);
        llSections = (LinearLayout) myWindow.findViewById(R.id.llSections);
        sliderBackground = (RangeSeekBar) myWindow.findViewById(R.id.light_slider);
        tvLightMinus = (ImageView) myWindow.findViewById(R.id.tv_light_minus);
        tvLightAdd = (ImageView) myWindow.findViewById(R.id.tv_light_add);
        tvLightMinus.setOnClickListener(this);
        tvLightAdd.setOnClickListener(this);
        bgWhite = (ShapeTextView) myWindow.findViewById(R.id.bg_white);
        bgVineWhite = (ShapeTextView) myWindow.findViewById(R.id.bg_vine_white);
        bgGreen = (ShapeTextView) myWindow.findViewById(R.id.bg_green);
        bgNight = (ShapeConstraintLayout) myWindow.findViewById(R.id.bg_night);
        //设置
        sliderMore = (RangeSeekBar) myWindow.findViewById(R.id.setting_textnumber);
        more = (LinearLayout) myWindow.findViewById(R.id.setting_panel);

        integerRangeOption = myKooReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        tvPageCover = (TextView) myWindow.findViewById(R.id.tv_page_simulation);
        tvPageScroll = (TextView) myWindow.findViewById(R.id.tv_page_cover);
        tvPageShift = (TextView) myWindow.findViewById(R.id.tv_page_slide);
        tvZdyd = (TextView) myWindow.findViewById(R.id.tv_zdyd);
        zidong = (ImageView) myWindow.findViewById(R.id.img_zidong);
        llAutoCover = (LinearLayout) myWindow.findViewById(R.id.ll_auto_cover);
        tvFont = (TextView) myWindow.findViewById(R.id.tv_font);
        ivFont = (ImageView) myWindow.findViewById(R.id.iv_font);
        tvPageMode = (TextView) myWindow.findViewById(R.id.tv_page_mode);
        tvSpacing = (TextView) myWindow.findViewById(R.id.tv_spacing);
        ivFontArrows = (ImageView) myWindow.findViewById(R.id.iv_font_arrows);
        ivPageModeArrows = (ImageView) myWindow.findViewById(R.id.iv_page_mode_arrows);
        ivSpacingArrows = (ImageView) myWindow.findViewById(R.id.iv_spacing_arrows);
        ll_font = (LinearLayout) myWindow.findViewById(R.id.ll_font);
        ll_page_mode = (LinearLayout) myWindow.findViewById(R.id.ll_page_mode);
        ll_spacing = (LinearLayout) myWindow.findViewById(R.id.ll_spacing);
        settingSpacingView = (SettingSpacingView) myWindow.findViewById(R.id.setting_spacing_view);
        settingPageModeView = (SettingPageModeView) myWindow.findViewById(R.id.setting_page_mode_view);
        // The page-mode and font views get a reference back to this popup, and the font view also
        // gets the activity and app.
        settingPageModeView.setNavigationPopup(this);
        settingFontView = (SettingFontView) myWindow.findViewById(R.id.setting_font_view);
        settingFontView.setNavigationPopup(this);
        settingFontView.setKooReader(mWeakReference.get(), myKooReader);
        // One dismiss callback shared by the three settings views. Closing any of them returns to
        // the tab bar and the font panel.
        SettingViewDismiss settingViewDismiss = new SettingViewDismiss() {
            @Override
            public void onDismiss() {
                showTabView();
            }
        };
        settingSpacingView.setDismiss(settingViewDismiss);
        settingPageModeView.setDismiss(settingViewDismiss);
        settingFontView.setDismiss(settingViewDismiss);
        //想法
        linearLayoutIdea = (LinearLayout) myWindow.findViewById(R.id.navigation_linearlayout_idea);
        imageViewIdea = (ImageView) myWindow.findViewById(R.id.imageview_idea);
        editTextIdea = (TextView) myWindow.findViewById(R.id.edittext_idea);
        viewLine = myWindow.findViewById(R.id.view_line);
        llIdeaInput = (LinearLayout) myWindow.findViewById(R.id.ll_idea_input);

        activity.getWindowManager();
        tvPageCover.setOnClickListener(this);
        tvPageScroll.setOnClickListener(this);
        tvPageShift.setOnClickListener(this);
        ll_font.setOnClickListener(this);
        ll_page_mode.setOnClickListener(this);
        ll_spacing.setOnClickListener(this);

        llNavigationTab = (LinearLayout) myWindow.findViewById(R.id.ll_navigation_tab);
        llNavigationToc = (LinearLayout) myWindow.findViewById(R.id.ll_navigation_toc);
        llNavigationProgressRadiobtn = (LinearLayout) myWindow.findViewById(R.id.ll_navigation_progress_radiobtn);
        llNavigationBackground = (LinearLayout) myWindow.findViewById(R.id.ll_navigation_background);
        llNavigationFonts = (LinearLayout) myWindow.findViewById(R.id.ll_navigation_fonts);

        tvNavigationToc = (TextView) myWindow.findViewById(R.id.tv_navigation_toc);
        tvNavigationProgressRadiobtn = (TextView) myWindow.findViewById(R.id.tv_navigation_progress_radiobtn);
        tvNavigationBackground = (TextView) myWindow.findViewById(R.id.tv_navigation_background);
        tvNavigationFonts = (TextView) myWindow.findViewById(R.id.tv_navigation_fonts);

        navigationToc = (ImageView) myWindow.findViewById(R.id.navigation_toc);
        navigationProgressRadiobtn = (ImageView) myWindow.findViewById(R.id.navigation_progress_radiobtn);
        navigationBackground = (ImageView) myWindow.findViewById(R.id.navigation_background);
        navigationFonts = (ImageView) myWindow.findViewById(R.id.navigation_fonts);

        // The idea input only works when the activity's checkHorizontalMode allows it. It then
        // posts an empty InputViewBean on the "ebook_input_view" event channel for another
        // component to show the editor.
        linearLayoutIdea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.checkHorizontalMode()) {
                    return;
                }
                InputViewBean ideaBean = new InputViewBean();
                LiveEventBus.get("ebook_input_view", InputViewBean.class).post(ideaBean);
            }
        });

        // Opens the drawer on the TOC page at full width (right margin 0) and refreshes the TOC
        // rows so the current chapter highlight is up to date.
        llNavigationToc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDrawer.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams pl = (ViewGroup.MarginLayoutParams) drawerLeft.getLayoutParams();
                pl.rightMargin = 0;
                drawerLeft.setLayoutParams(pl);
                llListviewToc.setVisibility(View.VISIBLE);
                llListviewSearch.setVisibility(View.GONE);
                myDrawer.openDrawer(drawerLeft);
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                }
                setChecked(navigationToc, false);
            }
        });

        // Opens the same drawer on the search page. A negative right margin of 65dp widens the
        // drawer beyond its normal right edge.
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDrawer.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams pl = (ViewGroup.MarginLayoutParams) drawerLeft.getLayoutParams();
                pl.rightMargin = -ScreenUtils.dpToPx(65);
                drawerLeft.setLayoutParams(pl);
                llListviewToc.setVisibility(View.GONE);
                llListviewSearch.setVisibility(View.VISIBLE);
                myDrawer.openDrawer(drawerLeft);
            }
        });

        // Toggles the progress panel. Opening it hides the idea bar and the brightness and font
        // panels, so at most one of the three is visible. Closing it brings the idea bar back.
        llNavigationProgressRadiobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progress.getVisibility() == View.VISIBLE) {
                    setProgressGone();
                    linearLayoutIdea.setVisibility(View.VISIBLE);
                    setChecked(navigationProgressRadiobtn, false);
                } else {
                    progress.setVisibility(View.VISIBLE);
                    linearLayoutIdea.setVisibility(View.GONE);
                    setChecked(navigationProgressRadiobtn, true);
                    background.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle for the brightness and wallpaper panel, closing the progress and font panels
        // when it opens.
        llNavigationBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (background.getVisibility() == View.VISIBLE) {
                    background.setVisibility(View.GONE);
                    linearLayoutIdea.setVisibility(View.VISIBLE);
                    setChecked(navigationBackground, false);
                } else {
                    background.setVisibility(View.VISIBLE);
                    linearLayoutIdea.setVisibility(View.GONE);
                    setProgressGone();
                    more.setVisibility(View.GONE);
                    setChecked(navigationBackground, true);
                }
            }
        });
        // Same toggle for the font panel, closing the progress and brightness panels when it
        // opens.
        llNavigationFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (more.getVisibility() == View.VISIBLE) {
                    more.setVisibility(View.GONE);
                    linearLayoutIdea.setVisibility(View.VISIBLE);
                    setChecked(navigationFonts, false);
                } else {
                    more.setVisibility(View.VISIBLE);
                    linearLayoutIdea.setVisibility(View.GONE);
                    setChecked(navigationFonts, true);
                    setProgressGone();
                    background.setVisibility(View.GONE);
                }
            }
        });

        pre_character = (ImageView) myWindow.findViewById(R.id.pre_character);
        next_character = (ImageView) myWindow.findViewById(R.id.next_character);
        percent = (TextView) myWindow.findViewById(R.id.tv_percent);
        tvTime = (TextView) myWindow.findViewById(R.id.tv_time);

        ebook_open_auto_read = (TextView) myWindow.findViewById(R.id.ebook_open_auto_read);
        ebook_open_auto_read.setOnClickListener(this);

        // Opens the "MoreSetPopup" popup and re-applies the day or night look to this panel's
        // icons.
        bookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myKooReader.showPopup("MoreSetPopup");
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    setNight();
                } else {
                    setLight();
                }
            }
        });

        // Removes the overlay from this activity before finishing it, so nothing keeps a detached
        // drawer.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeWindow(activity);
                activity.finish();
            }
        });
        pre_character.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back a chapter needs no payIndex check. It jumps, moves the slider after
                // layout and updates the percentage.
                TOCTree tocElement = myKooReader.getPrepTOCElement();
                if (tocElement == null) {
                    return;
                }
                gotoPageById(tocElement.getReference().ParagraphIndex);
                seekbarGo(tocElement.getReference().ParagraphIndex);
                setPercent();
            }
        });
        next_character.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TOCTree tocElement = myKooReader.getNextTOCElement();
                if (tocElement == null) {
                    return;
                }
                // The next chapter is first checked with payIndex. If refused, only the slider is
                // snapped back to the position saved at opening and the page stays put.
                if (activity.payIndex(tocElement.getReference().ParagraphIndex)) {
                    gotoPageById(tocElement.getReference().ParagraphIndex);
                    seekbarGo(tocElement.getReference().ParagraphIndex);
                    setPercent();
                } else {
                    seekbarGo(firstProgress);
                }
            }
        });
        progress_text.setText(makeProgressTextPer(myKooReader.getTextView().pagePositionPec()));
        // Drag flow: the start saves the position. Each user move asks payIndex and jumps, or
        // snaps back and hides the panel. The release commits an allowed jump or restores the
        // slider.
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int curProgress = 0;
            private boolean canJump = false;

            // Copies the start cursor because the text view's cursor object moves with the page.
            public void onStartTrackingTouch(SeekBar seekBar) {
                myIsInProgress = true;
                myStartPosition = new ZLTextWordCursor(myKooReader.getTextView().getStartCursor());
                curProgress = seekBar.getProgress();
                slider.setStartProgress(curProgress);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only acts when the progress actually changed since the last release.
                if (isProgressChanged) {
                    setPercent();
                    if (canJump) {
                        myKooReader.getViewWidget().reset();
                        myKooReader.getViewWidget().repaint();
                        myIsInProgress = false;
                        // An invisible bookmark at the old position is added and the position
                        // stored only when the drag landed on a different page.
                        if (myStartPosition != null &&
                                !myStartPosition.equals(myKooReader.getTextView().getStartCursor())) {
                            myKooReader.addInvisibleBookmark(myStartPosition);
                            myKooReader.storePosition();
                        }
                        myStartPosition = null;
                        canJump = false;
                        text.setText(makeProgressTextPer(myKooReader.getTextView().pagePositionPec()));
                    } else {
                        // The last move was refused, so the slider goes back to where it was at
                        // opening.
                        seekbarGo(firstProgress);
                        text.setText(makeProgressTextPer(myKooReader.getTextView().pagePositionPec()));
                    }
                    isProgressChanged = false;
                }
                myIsInProgress = false;
            }

            // Runs for every change, including programmatic ones. Only changes made by the user
            // move the page.
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                isProgressChanged = true;
                progress_text.setText(myKooReader.getTextView().getPagePosition(ZLViewEnums.PageIndex.current));
                if (!fromUser) {
                    return;
                }
                // The check uses the slider index plus one; for example slider position 9 is
                // checked as 10.
                if (activity.payIndex(progress + 1)) {
                    gotoPageByIndex(progress);
                    canJump = true;
                } else {
                    // A refused move snaps the slider and page back to the opening position and
                    // closes the popup.
                    seekbarGo(firstProgress);
                    text.setText(makeProgressTextPer(myKooReader.getTextView().pagePositionPec()));
                    gotoPageByIndex(firstProgress);
                    hide_();
                    canJump = false;
                }
            }
        });
        bgWhite.setOnClickListener(this);
        bgVineWhite.setOnClickListener(this);
        bgGreen.setOnClickListener(this);
        bgNight.setOnClickListener(this);

        sliderBackground.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                myIsBrightnessAdjustmentInProgress = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (myIsBrightnessAdjustmentInProgress) {
                    myIsBrightnessAdjustmentInProgress = false;
                }
                // The released position is saved under "sys_progress" whatever the permission
                // state.
                userSettings.edit().putInt("sys_progress", seekBar.getProgress()).apply();
            }

            // From Android 6.0 (API 23), changing system brightness needs the write-settings
            // grant, which Settings.System.canWrite reports. Without it a dialog is created once,
            // then shown on each change, and opens the settings screen. With it, or on older
            // versions, auto brightness is turned off and the new value applied.
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(myKooReader.kooReader)) {
                        if (mPermissionDialog == null) {
                            mPermissionDialog = new SystemDialog(myKooReader.kooReader)
                                    .setOnClickButtonListener(new SystemDialog.OnClickConfirmListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            PermissionUtils.openCanModifySettings(myKooReader.kooReader, 9);
                                        }
                                    });
                        }
                        mPermissionDialog.show();
                    } else {
                        myKooReader.kooReader.closeAutoLight();
                        myKooReader.kooReader.changeAppBrightness(progress);
                    }
                } else {
                    myKooReader.kooReader.closeAutoLight();
                    myKooReader.kooReader.changeAppBrightness(progress);
                }
            }
        });
        // Posted so the slider is set after it is laid out. It starts from the activity's
        // brightness only when writing settings is allowed or not needed.
        sliderBackground.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(myKooReader.kooReader)) {
                        sliderBackground.setProgress(getKooReader().getAppBrightness());
                    }
                } else {
                    sliderBackground.setProgress(getKooReader().getAppBrightness());
                }
            }
        });


        sliderMore.setMax(maxFontSize);
        // A negative stored index is clamped to 0 before it is shown on the slider.
        int progress = myKooReader.ViewOptions.getTextStyleCollection().getBaseStyle().getFOntSizeIndex();
        sliderMore.setProgress(progress >= 0 ? progress : 0);
        sliderMore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                myMoreIsBrightnessAdjustmentInProgress = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (myMoreIsBrightnessAdjustmentInProgress) {
                    myMoreIsBrightnessAdjustmentInProgress = false;
                    // The current state is refreshed before the size changes, then caches are
                    // cleared and the view repainted so the text is laid out again at the new
                    // size. Example: slider position 3 stores value index 4.
                    myKooReader.getTextView().refreshCurrentState();
                    integerRangeOption.setValueIndex(seekBar.getProgress() + 1);
                    myKooReader.clearTextCaches();
                    myKooReader.getViewWidget().repaint();
                    // Persists the user's reading settings after the change.
                    getKooReader().setUserBaseSet();
                }

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        // bgValue must be read before setBook, which passes it to the adapters. setWindowStyle
        // comes last because it notifies adapters that setBook creates.
        bgValue = myKooReader.ViewOptions.getColorProfile().WallpaperOption.getValue();
        setBook();
        setWindowStyle();
    }

    /**
     * Adds the activity's endReadTime seconds to its startTime and takes DateUtil.getDayDiff
     * between the two. It adds that to the stored total_time (0 without a behaviour record) and
     * shows the sum through DateUtil.generateTime.
     */
    private void setReadedTime() {
        Calendar calendar = DateUtil.str2Calendar(myKooReader.kooReader.startTime);
        calendar.add(Calendar.SECOND, myKooReader.kooReader.endReadTime);
        String endTime = DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss");
        long diff = DateUtil.getDayDiff(myKooReader.kooReader.startTime, endTime);
        int totalTime = 0;
        if (myKooReader.kooReader.getUserReadBehavior() != null) {
            totalTime = Integer.parseInt(myKooReader.kooReader.getUserReadBehavior().getTotal_time());
        }
        tvTime.setText("已读" + DateUtil.generateTime((int) (totalTime + diff)));
    }

    private void notifyTocIndex(int index) {
        // Needs myAdapter, so this only works after setBook has run.
        myAdapter.setCurrentIndex(index);
        myAdapter.notifyDataSetChanged();
    }

    private void setupLight() {
    }

    private void setupNavigation() {
        // Finds the slider and label again by id in myWindow, then sets the slider's maximum and
        // position from the text view's two page-position values.
        RangeSeekBar slider = (RangeSeekBar) myWindow.findViewById(R.id.navigation_slider);
        TextView text = (TextView) myWindow.findViewById(R.id.navigation_text);

        ZLTextView view = myKooReader.getTextView();
        String progress = view.pagePositionPec();
        slider.setMax(view.pagePosition2());
        slider.setProgress(view.pagePosition1());
        text.setText(makeProgressTextPer(progress));
    }

    /**
     * Builds "current/maximum", plus two spaces and the chapter title when there is a current
     * chapter, for example "12/300  " followed by the title.
     */
    private String makeProgressText(int current, int maximum) {
        final StringBuilder builder = new StringBuilder();
        builder.append(current);
        builder.append("/");
        builder.append(maximum);
        final TOCTree tocElement = myKooReader.getCurrentTOCElement();
        if (tocElement != null) {
            builder.append("  ");
            builder.append(tocElement.getText());
        }
        return builder.toString();
    }

    /**
     * The result depends only on the current TOC element: two spaces and its title, or an empty
     * string when there is none.
     */
    private String makeProgressTextPer(String string) {
        final StringBuilder builder = new StringBuilder();
        final TOCTree tocElement = myKooReader.getCurrentTOCElement();
        if (tocElement != null) {
            builder.append("  ");
            builder.append(tocElement.getText());
        }
        return builder.toString();
    }

    final void removeWindow(Activity activity) {
        // Does nothing unless the drawer belongs to this activity. Clearing myDrawer makes the
        // next createPanel inflate the overlay again.
        if (myDrawer == null || activity != myDrawer.getContext()) {
            return;
        }

        ViewGroup parent = (ViewGroup) myDrawer.getParent();
        myDrawer.setVisibility(View.GONE);
        parent.removeView(myDrawer);
        myDrawer = null;
    }

    private void seekbarGo(final int progress) {

        // Posted to the slider's queue so the position change is applied after the touch event
        // being handled, instead of being overwritten by it.
        slider.post(new Runnable() {
            public void run() {
                slider.setProgress(progress);
            }
        });
    }

    /**
     * Builds the three drawer pages (TOC, bookmarks, ideas) with their adapters and listeners,
     * fills the book header, wires the search pane and connects the pager to the tabs. It returns
     * early when the activity is gone.
     */
    private void setBook() {
        final KooReader myCollection = getKooReader();
        if (myCollection == null) {
            return;
        }
        // New lists each time the panel is built. The adapters and the show_ callback below fill
        // these instances.
        shuqians = new ArrayList<>();
        ideaBooks = new ArrayList<>();
        bookmarkList = new ArrayList<>();
        // Installs a process-wide handler tied to the activity. release removes it again.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(myCollection));
        mViewPager = (ViewPager) myRoot.findViewById(R.id.vp_view);
        mTabLayout = (TabLayout) myRoot.findViewById(R.id.tabs);

        mInflater = LayoutInflater.from(myCollection);

        //目录
        view1 = mInflater.inflate(R.layout.item_listview, null);
        listTOCTree = (ListView) view1.findViewById(R.id.listview);

        TOCTree tocTree = myKooReader.Model.TOCTree;

        // The TOC adapter gets the wallpaper, the buy lock and the app's payment paragraph index.
        // Its pay action starts buying through the activity if it still exists.
        myAdapter = new TOCAdapter(listTOCTree, tocTree);
        myAdapter.setBgValue(bgValue);
        myAdapter.setBuyLock(isBuy);
        myAdapter.setPayIndex(myKooReader.paragrafNumPay);
        myAdapter.setPayRun(new Runnable() {
            @Override
            public void run() {
                KooReader kooReader = getKooReader();
                if (kooReader == null) {
                    return;
                }
                kooReader.payBookById();
            }
        });
        rlLayout = (LinearLayout) view1.findViewById(R.id.rl_shelf);
        linearlayouttoc = (LinearLayout) view1.findViewById(R.id.linearlayout_toc);
        ImageView bookImg = (ImageView) view1.findViewById(R.id.iv_bookimg);
        tvBook = (TextView) view1.findViewById(R.id.tv_book);
        bookAutor = (TextView) view1.findViewById(R.id.tv_author);
        headLine = view1.findViewById(R.id.line);
        //选中目录
        myAdapter.selectItem(myKooReader.getCurrentTOCElement());

        //想法
        view2 = mInflater.inflate(R.layout.list_bookmark, null);
        //没有想法
        noIdea = (TextView) view2.findViewById(R.id.textview_idea);
        noImgIdea = (ImageView) view2.findViewById(R.id.imageview_idea);

        //想法列表
        bookmarkNone = (LinearLayout) view2.findViewById(R.id.linearlayout_bookmark_none);
        rlBookmark = (FrameLayout) view2.findViewById(R.id.rl_bookmark);
        thisBookListView = (ListView) view2.findViewById(R.id.bookmark_this_book);
        thisBookListView.setOnItemClickListener(this);
        thisBookListView.setOnItemLongClickListener(this);


        // myBook is set here and used later by the bookmark queries and by updateBookmarks.
        myBook = myKooReader.getCurrentBook();
        setPercent();

        // The activity's book name wins. The book's own title is only used when that name is
        // empty.
        tvBook.setText(TextUtils.isEmpty(myCollection.getBookName()) ? myBook.getTitle() : myCollection.getBookName());
        // Without a cover URL the local cover is read. With a URL, Glide loads it and falls back
        // to the local cover on failure. Returning false leaves Glide's own failure and success
        // handling in place.
        if (TextUtils.isEmpty(myCollection.bookCoverUrl)) {
            readBookCover(myCollection, bookImg);
        } else {
            Glide.with(myCollection).load(myCollection.bookCoverUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @NonNull Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    readBookCover(myCollection, bookImg);
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(bookImg);
        }

        bookAutor.setText(myBook.authorsString(", "));

        searchAdapter = new SearchAdapter(myCollection);
        searchListView.setAdapter(searchAdapter);
        searchAdapter.setWarllper(bgValue);
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's paragraph is checked with payIndex. Only an allowed row closes
                // the drawer, jumps to the match with its offset and length, shows the book text
                // and stores the position. The keyboard is hidden either way.
                MarkSearch markSearch = (MarkSearch) parent.getItemAtPosition(position);
                if (myCollection.payIndex(markSearch.getParagraphIndex())) {
                    myDrawer.closeDrawer(drawerLeft);
                    myKooReader.getTextView().gotoPositionByIndex(markSearch.getParagraphIndex(), markSearch.getOffset(), markSearch.getLength());
                    myKooReader.showBookTextView();
                    myKooReader.storePosition();
                }

                hideKeyboard(view);
            }
        });
        // Focusing the field also shows the close button. Returning false lets the EditText handle
        // the touch itself.
        searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchView.requestFocus();
                InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                }
                searchViewClose.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Resets the whole search: text, focus, result rows and the text view's find results, then
        // hides the keyboard and closes the drawer.
        searchViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
                searchView.clearFocus();
                searchView.onFocusChange(v, false);
                searchAdapter.clear();
                myKooReader.getTextView().clearFindResults();
                InputMethodManager imm = (InputMethodManager) searchViewClose.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive()) {
                    imm.hideSoftInputFromWindow(searchViewClose.getApplicationWindowToken(), 0);
                }
                myDrawer.closeDrawer(drawerLeft);
            }
        });

        searchView.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // The trimmed pattern is also stored in TextSearchPattern, so it is kept as the
                // last search text.
                final String pattern = searchView.getText().toString().trim();
                myKooReader.MiscOptions.TextSearchPattern.setValue(pattern);
                if (searchDisposable != null && !searchDisposable.isDisposed()) {
                    searchDisposable.dispose();
                }
                // The search runs on the io scheduler and results are delivered on the main
                // thread. Both branches emit a list, empty when nothing matched, so the consumer
                // always gets one call.
                searchDisposable = Observable.create(new ObservableOnSubscribe<List<MarkSearch>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MarkSearch>> emitter) throws Exception {
                        List<MarkSearch> searches = new ArrayList<>();
                        int count = myKooReader.getTextView().search(pattern, true, false, false, false);
                        if (count > 0) {
                            List<ZLTextMark> textMarks = myKooReader.getTextView().getMarks();
                            TOCTree tocElement = null;
                            // Builds one snippet per match: the chapter label, up to 10 characters
                            // of context before the match, the rest of the paragraph and the next
                            // three paragraphs.
                            for (int i = 0; i < textMarks.size(); i++) {
                                ZLTextMark zlTextMark = textMarks.get(i);
                                ZLTextWordCursor mCursor = new ZLTextWordCursor(new ZLTextParagraphCursor(myKooReader.Model.getTextModel(), zlTextMark.ParagraphIndex));
                                if (myKooReader.Model != null) {
                                    int index = mCursor.getParagraphIndex();
                                    // A cursor at the end of its paragraph counts as belonging to
                                    // the next paragraph when the chapter is looked up.
                                    if (mCursor.isEndOfParagraph()) {
                                        ++index;
                                    }
                                    // TOC entries come in reading order. The last one starting at
                                    // or before the match wins. Example: entries at paragraphs 0,
                                    // 40 and 120 and a match in paragraph 75 select the entry at
                                    // 40.
                                    for (TOCTree tree : myKooReader.Model.TOCTree) {
                                        final TOCTree.Reference reference = tree.getReference();
                                        if (reference == null) {
                                            continue;
                                        }
                                        if (reference.ParagraphIndex > index) {
                                            break;
                                        }
                                        tocElement = tree;
                                    }

                                    if (tocElement != null) {
                                        String toc = tocElement.getText();
                                        // Labels the match with the highest ancestor within two
                                        // levels that has a reference. A section under a
                                        // referenced chapter under a referenced part shows the
                                        // part's title.
                                        if (tocElement.Parent.getReference() != null) {
                                            if (((TOCTree) tocElement.Parent).Parent.getReference() != null) {
                                                toc = ((TOCTree) tocElement.Parent).Parent.getText();
                                            } else {
                                                toc = tocElement.Parent.getText();
                                            }
                                        }

                                        // Example: an offset of 25 starts the snippet at offset
                                        // 15; an offset of 6 starts at 0.
                                        int startZ = 0;
                                        if (zlTextMark.getOffset() <= BEFORE_KEYWORD_LENGTH) {
                                            startZ = 0;
                                        } else {
                                            startZ = zlTextMark.getOffset() - BEFORE_KEYWORD_LENGTH;
                                        }
                                        int paragrafIndex = zlTextMark.getParagraphIndex();
                                        String content = getParContent(paragrafIndex, startZ);
                                        String agoConcent = "";
                                        // When the match is near the start, the tail of the
                                        // previous paragraph fills the missing context, with
                                        // newlines and spaces removed. Example: offset 6 keeps the
                                        // last 4 characters of that paragraph.
                                        if (startZ == 0) {
                                            agoConcent = getPargrafContent(paragrafIndex - 1).replaceAll("\n", "").replaceAll(" ", "");
                                            int maxLength = BEFORE_KEYWORD_LENGTH - zlTextMark.getOffset();
                                            if (agoConcent.length() > maxLength) {
                                                agoConcent = agoConcent.substring(agoConcent.length() - maxLength, agoConcent.length());
                                            }
                                        }
                                        String secConcent = getPargrafContent(paragrafIndex + 1);
                                        String secConcent1 = getPargrafContent(paragrafIndex + 2);
                                        String secConcent2 = getPargrafContent(paragrafIndex + 3);
                                        MarkSearch search = new MarkSearch();
                                        search.setContent(agoConcent + content + secConcent + secConcent1 + secConcent2);
                                        search.setParagraphIndex(zlTextMark.getParagraphIndex());
                                        search.setOffset(zlTextMark.getOffset());
                                        search.setLength(zlTextMark.getLength());
                                        search.setToc(toc);
                                        searches.add(search);
                                    }
                                }
                            }
                            emitter.onNext(searches);
                            emitter.onComplete();
                        } else {
                            emitter.onNext(searches);
                            emitter.onComplete();
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                        subscribe(new Consumer<List<MarkSearch>>() {
                            @Override
                            public void accept(List<MarkSearch> searches) throws Exception {
                                // Non-empty results replace the adapter data along with the
                                // pattern. An empty result shows an error message: "textIsEmpty"
                                // for a blank pattern, else "textNotFound".
                                if (searches != null && searches.size() > 0) {
                                    if (searchAdapter != null) {
                                        searchAdapter.setData(searches, pattern);
                                    }
                                } else {
                                    myKooReader.kooReader.runOnUiThread(new Runnable() {
                                        public void run() {
                                            UIMessageUtil.showErrorMessage(myKooReader.kooReader, TextUtils.isEmpty(pattern) ? "textIsEmpty" : "textNotFound");
                                        }
                                    });
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Search failures are only printed. The previous results stay in
                                // the list.
                                throwable.printStackTrace();
                            }
                        });
            }
        });

        //书签
        view3 = mInflater.inflate(R.layout.list_note, null);
        //没有书签
        noShuqian = (TextView) view3.findViewById(R.id.textview_shuqian);
        noImgShuqian = (ImageView) view3.findViewById(R.id.imageview_shuqian);
        //书签列表
        rlNote = (RelativeLayout) view3.findViewById(R.id.rl_note);
        shuqianListView = (RecyclerView) view3.findViewById(R.id.booknote_this_book);
        shuQianNone = (LinearLayout) view3.findViewById(R.id.linearlayout_shuqian_none);

        mShuQianBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getShuQianBookDao();
        ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
        niceDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getNiceDao();

        // Without a notch, the pager starts below the status bar.
        if (!NotchScreenUtils.isNotch(mViewPager.getContext())) {
            mViewPager.setPadding(0, StatusUtils.getStatusBarHeight(myCollection), 0, 0);
        }

        // Bookmark rows: chapter, text and a creation time formatted by month. If the time cannot
        // be parsed, the time view keeps whatever text it had before.
        mShuqianAdapetr = new CommonAdapter<ShuQianBook>(myCollection, R.layout.shuqian_item, shuqians) {
            @Override
            protected void convert(ViewHolder holder, ShuQianBook shuQianBook, int position) {
                TextView unit = (TextView) holder.getView(R.id.unit_item);
                TextView shhuqian = (TextView) holder.getView(R.id.shuqian_item);
                TextView time = (TextView) holder.getView(R.id.time_item);
                View line = holder.getView(R.id.line);
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    unit.setTextColor(myCollection.getResources().getColor(R.color.public_white));
                    shhuqian.setTextColor(myCollection.getResources().getColor(R.color.public_color_0xffd5d5d5));
                    line.setBackgroundColor(myCollection.getResources().getColor(R.color.public_color_0xff313131));
                } else {
                    unit.setTextColor(myCollection.getResources().getColor(R.color.public_color_0xff121212));
                    shhuqian.setTextColor(myCollection.getResources().getColor(R.color.public_color_0xff464646));
                    line.setBackgroundColor(myCollection.getResources().getColor(R.color.public_color_0xfff0f0f0));
                }


                shhuqian.setText(shuQianBook.getContent());
                unit.setText(shuQianBook.getChapter());
                try {
                    time.setText(DateUtil.formatDatetimeByMonth(DateUtil.parseDatetime(shuQianBook.getCreate_time())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };

        mShuqianAdapetr.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a tap landing after the list has shrunk.
                if (position < shuqians.size()) {
                    gotoBookmarkByDb(shuqians.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Returning true consumes the long press even when horizontal mode blocks
                // deletion.
                if (!myCollection.checkHorizontalMode()) {
                    return true;
                }
                String title = "确定要删除此书签么？";
                String positiveTitle = "确定";
                MultiButtonBean buttonBean = new MultiButtonBean(title, positiveTitle);
                String negativeTitle = "取消";
                buttonBean.setNegativeInfo(negativeTitle);
                buttonBean.setButtonNumber(2);
                MultiButtonDialog dialog = new MultiButtonDialog(buttonBean);
                dialog.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Deletes the database row and the adapter row and passes the row to the
                        // app's checkAddFindShuqian. It then asks the activity to recheck
                        // bookmarks and decides the empty placeholder from shuqians afterwards.
                        ShuQianBook mshuqian = shuqians.get(position);
                        mShuQianBookDao.delete(mshuqian);
                        mShuqianAdapetr.removeAt(position);
                        myKooReader.checkAddFindShuqian(mshuqian);
                        myCollection.checkShuqian2();
                        if (shuqians.size() > 0) {
                            shuqianListView.setVisibility(View.VISIBLE);
                            shuQianNone.setVisibility(View.GONE);
                        } else {
                            shuQianNone.setVisibility(View.VISIBLE);
                            shuqianListView.setVisibility(View.GONE);
                        }
                    }
                });
                dialog.show(myCollection.getSupportFragmentManager(), "deleteBookmark");
                return true;
            }
        });

        shuqianListView.setLayoutManager(new LinearLayoutManager(myCollection));
        shuqianListView.setAdapter(mShuqianAdapetr);
        // Page order is TOC, bookmarks, ideas, matching the three titles added below.
        mViewList.clear();
        mTitleList.clear();
        mViewList.add(view1);
        mViewList.add(view3);
        mViewList.add(view2);
        mTitleList.add("目录");
        mTitleList.add("书签");
        mTitleList.add("想法");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(2)));
        //设置pager适配器
        PagerAdapter mPagerAdapter = new TOCPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps all three pages alive, so their list views are never destroyed while
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mPagerAdapter);

        // The tab selected after setup is bolded at once. The listener only handles later changes.
        TabLayout.Tab originalTab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        updateTabTextView(originalTab, true);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Replaces the tab text with a span over the whole title: bold when selected, normal
     * otherwise. Tabs without text are left alone.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean select) {
        if (null == tab.getText()) {
            return;
        }
        String tabTitle = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabTitle);
        StyleSpan styleSpan;
        if (select) {
            styleSpan = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan = new StyleSpan(Typeface.NORMAL);
        }
        spannableString.setSpan(styleSpan, 0, tabTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Joins the words of one paragraph whose paragraph offset is at least z. Non-word elements add
     * nothing, so the words run together without separators.
     */
    private String getParContent(int paragrafIndex, int z) {
        ZLTextParagraphCursor cursor = new ZLTextParagraphCursor(myKooReader.Model.getTextModel(), paragrafIndex);
        ArrayList<ZLTextElement> list = cursor.myElements;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ZLTextWord) {
                ZLTextWord word = (ZLTextWord) list.get(i);
                if (word.getParagraphOffset() >= z) {
                    sb.append(word.toString());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Joins the whole paragraph. Each non-word element becomes one space, unlike getParContent.
     */
    private String getPargrafContent(int paragrafIndexSec) {
        ZLTextParagraphCursor cursor = new ZLTextParagraphCursor(myKooReader.Model.getTextModel(), paragrafIndexSec);
        ArrayList<ZLTextElement> list = cursor.myElements;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ZLTextWord) {
                ZLTextWord word = (ZLTextWord) list.get(i);
                sb.append(word.toString());
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    private void readBookCover(final KooReader myCollection, final ImageView bookImg2) {
        // Proxy images must be synchronised first. The cover is then set on the UI thread from the
        // synchroniser callback. Other images are set at once.
        ZLImage image = CoverUtil.getCover(myBook, myCollection.pluginCollection);
        if (image instanceof ZLImageProxy) {
            ((ZLImageProxy) image).startSynchronization(myCollection.myImageSynchronizer, new Runnable() {
                public void run() {
                    myCollection.runOnUiThread(new Runnable() {
                        public void run() {
                            setCover(bookImg2, image);
                        }
                    });
                }
            });
        } else {
            setCover(bookImg2, image);
        }
    }

    /**
     * Counts the root and its level 1 and 2 nodes, subtracts 3, and takes about a tenth rounded
     * half up. Example: 58 nodes gives 55, then 5.5 plus 0.5, which is 6. That value is passed as
     * the removal threshold.
     */
    private void handleTree(final ZLTree<?> tree) {
        int count = handleTreeCount(tree);
        count = count - 3;
        final int newCount = (int) (count * 0.1 + 0.5);
        handleTreeRemove(tree, newCount);
    }

    /**
     * Counts the node itself plus, recursively, only children at level 1 or 2. Deeper levels end
     * the recursion.
     */
    protected int handleTreeCount(ZLTree<?> tree) {
        int count = 1;
        final List<? extends ZLTree<?>> subtrees = tree.subtrees();
        for (ZLTree<?> st : subtrees) {
            if (st.Level == 1 || st.Level == 2) {
                count += handleTreeCount(st);
            }
        }
        return count;
    }

    /**
     * Walks like handleTreeCount with a running count. Every level 1 or 2 subtree visited once the
     * count has reached hiddenLeaf is removed from the tree.
     */
    protected int handleTreeRemove(ZLTree<?> tree, int hiddenLeaf) {
        int count = 1;
        final List<? extends ZLTree<?>> subtrees = tree.subtrees();
        for (ZLTree<?> st : subtrees) {
            if (st.Level == 1 || st.Level == 2) {
                count += handleTreeRemove(st, hiddenLeaf);
                if (count >= hiddenLeaf) {
                    st.removeSelf();
                }
            }
        }
        return count;
    }

    /**
     * Outlines the chosen wallpaper swatch in orange, makes the other three transparent and
     * applies the night or day look. An unknown path changes no swatch, but the TOC rows are still
     * refreshed.
     */
    private void setBackgroundWork() {
        switch (bgValue) {
            case "wallpapers/bg_white.png":
                bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xfff69d4e));
                bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                setLight();

                break;
            case "wallpapers/bg_vine_white.png":
                bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xfff69d4e));
                bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                setLight();

                break;
            case "wallpapers/bg_night.png":
                bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xfff69d4e));
                setNight();

                break;
            case "wallpapers/bg_green.png":
                bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xfff69d4e));
                bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
                setLight();

                break;
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Requests a bitmap sized from two thirds of the screen height. On a 1920-pixel screen
     * maxHeight is 1280, so the request is 1706 by 2560 with integer division. The view is then
     * fixed at 120 by 156 pixels.
     */
    private void setCover(ImageView imageView, ZLImage image) {
        KooReader myCollection = getKooReader();
        if (myCollection == null) {
            return;
        }
        final ZLAndroidImageData data = ((ZLAndroidImageManager) ZLAndroidImageManager.Instance()).getImageData(image);
        if (data == null) {
            return;
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        myCollection.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int maxHeight = metrics.heightPixels * 2 / 3;
        final Bitmap coverBitmap = data.getBitmap(2 * maxHeight / 3 * 2, 2 * maxHeight);

        if (coverBitmap == null) {
            return;
        }
        imageView.getLayoutParams().width = 120;
        imageView.getLayoutParams().height = 156;
        imageView.setImageBitmap(coverBitmap);
    }

    /**
     * Shared click handler for the brightness steps, wallpaper swatches, page-mode buttons,
     * settings rows and auto-read. It does nothing once the activity is gone.
     */
    @Override
    public void onClick(View v) {
        if (getKooReader() == null) {
            return;
        }
        if (v.getId() == R.id.tv_light_minus) {
            // Each step moves brightness by 2 slider units. The slider's own listener then applies
            // the change.
            sliderBackground.setProgress(sliderBackground.getProgress() - 2);

        } else if (v.getId() == R.id.tv_light_add) {
            sliderBackground.setProgress(sliderBackground.getProgress() + 2);

        } else if (v.getId() == R.id.bg_white) {
            // Each swatch stores its wallpaper, re-themes the panel and saves the user's settings.
            // Only the night swatch switches to the night look.
            setWallpaper("wallpapers/bg_white.png");
            setWindowStyle();
            setLight();
            getKooReader().setUserBaseSet();
        } else if (v.getId() == R.id.bg_vine_white) {
            setWallpaper("wallpapers/bg_vine_white.png");
            setWindowStyle();
            setLight();
            getKooReader().setUserBaseSet();
        } else if (v.getId() == R.id.bg_green) {
            setWallpaper("wallpapers/bg_green.png");
            setWindowStyle();
            setLight();
            getKooReader().setUserBaseSet();
        } else if (v.getId() == R.id.bg_night) {
            setWallpaper("wallpapers/bg_night.png");
            setWindowStyle();
            setNight();
            getKooReader().setUserBaseSet();
        } else if (v.getId() == R.id.tv_page_simulation) {
            setCurlMode(v);
        } else if (v.getId() == R.id.tv_page_cover) {
            setSlideMode(v);
        } else if (v.getId() == R.id.tv_page_slide) {
            setShiftMode(v);
        } else if (v.getId() == R.id.ll_font) {
            showSelectView(settingFontView);
        } else if (v.getId() == R.id.ll_page_mode) {
            showSelectView(settingPageModeView);
        } else if (v.getId() == R.id.ll_spacing) {
            showSelectView(settingSpacingView);
        } else if (v.getId() == R.id.ebook_open_auto_read) {
            // The popup is hidden before auto-scroll starts. Auto-scroll only starts when the
            // widget is the Android widget.
            myKooReader.hideActivePopup();
            ZLViewWidget viewWidget = myKooReader.getViewWidget();
            if (viewWidget instanceof ZLAndroidWidget) {
                ((ZLAndroidWidget) viewWidget).startAutoScroll();
            }
        }
    }

    /**
     * Curl turns pages horizontally. setIdCulMode then highlights the button and the settings are
     * saved.
     */
    public void setCurlMode(View view) {
        myKooReader.PageTurningOptions.Horizontal.setValue(true);
        myKooReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.curl);
        setIdCulMode();
        getKooReader().setUserBaseSet();
    }

    /**
     * Shift also turns horizontally.
     */
    public void setShiftMode(View view) {
        myKooReader.PageTurningOptions.Horizontal.setValue(true);
        myKooReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.shift);
        setIdCulMode();
        getKooReader().setUserBaseSet();
    }

    /**
     * Slide is the only mode here that turns Horizontal off.
     */
    public void setSlideMode(View view) {
        myKooReader.PageTurningOptions.Horizontal.setValue(false);
        myKooReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.slide);
        setIdCulMode();
        getKooReader().setUserBaseSet();
    }

    public void setScreenBrightness(int progress) {
        // Goes through the brightness slider, so the value is kept in its range and shown on it.
        sliderBackground.setProgress(progress);
    }

    public int getScreenBrightness() {
        return sliderBackground.getProgress();
    }


    /**
     * Returns from a settings view to the tab bar with the font panel open and the other panels
     * closed.
     */
    private void showTabView() {
        llNavigationTab.setVisibility(View.VISIBLE);
        setProgressGone();
        linearLayoutIdea.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
        more.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the tab bar and every panel, then toggles the requested settings view, so a second tap
     * on the same row closes it.
     */
    private void showSelectView(View v) {
        llNavigationTab.setVisibility(View.GONE);
        setProgressGone();
        linearLayoutIdea.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        v.setVisibility(v.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void setWallpaper(final String wallpaper) {
        // Stores the option, repaints the page, then re-themes. setWindowStyle reads bgValue back
        // from this option, so the store must happen first.
        myKooReader.ViewOptions.getColorProfile().WallpaperOption.setValue(wallpaper);
        myKooReader.getViewWidget().reset();
        myKooReader.getViewWidget().repaint();
        setWindowStyle();
        myAdapter.setBgValue(wallpaper);
        myAdapter.notifyDataSetChanged();
        searchAdapter.setWarllper(wallpaper);
    }

    private void updateStyles() {
        // Clearing and refilling under the map's lock, so code that synchronises on myStyles never
        // sees it half filled.
        synchronized (myStyles) {
            myStyles.clear();
            for (HighlightingStyle style : ((BookCollectionShadow) myKooReader.Collection).highlightingStyles()) {
                myStyles.put(style.Id, style);
            }
        }
    }

    /**
     * Brings the idea adapter's bookmarks in line with the collection on a background thread. Each
     * fetched bookmark replaces the one with the same Uid, and any left unmatched at the end are
     * removed. Example: adapter A, B, C and collection A, C, D give replace A, replace C, insert
     * D, remove B.
     */
    private void updateBookmarks(final Book book) {
        UIUtil.postBackThread(new Runnable() {
            public void run() {
                synchronized (myBookmarksLock) {
                    // Events for another book are ignored.
                    if (book.getId() != myBook.getId()) {
                        return;
                    }
                    final Map<String, Bookmark> myBookmarksMap = new HashMap<String, Bookmark>();
                    for (Bookmark b : myThisBookAdapter.bookmarks()) {
                        myBookmarksMap.put(b.Uid, b);
                    }
                    BookmarkQuery query = new BookmarkQuery(book, 50);
                    List<Bookmark> thisBookBookmarks;
                    while (true) {
                        thisBookBookmarks = ((BookCollectionShadow) myKooReader.Collection).bookmarks(query);
                        if (thisBookBookmarks.isEmpty()) {
                            myThisBookAdapter.removeAll(myBookmarksMap.values());
                            break;
                        }
                        for (int i = 0; i < thisBookBookmarks.size(); i++) {
                            final Bookmark b = thisBookBookmarks.get(i);
                            final Bookmark old = myBookmarksMap.remove(b.Uid);
                            myThisBookAdapter.replace(old, b);
                        }
                        query = query.next();
                    }
                }
            }
        });
    }

    /**
     * Records the current spot as an invisible bookmark, jumps to the bookmark's paragraph,
     * element and character, shows the book text and stores the new position.
     */
    private void gotoBookmark(Bookmark bookmark) {
        final KooReaderApp fbreader = (KooReaderApp) ZLApplication.Instance();
        fbreader.addInvisibleBookmark();
        fbreader.BookTextView.gotoPositionByIndex(bookmark.ParagraphIndex, bookmark.ElementIndex, bookmark.CharIndex);
        fbreader.showBookTextView();
        fbreader.storePosition();
    }

    /**
     * Same jump as gotoBookmark, but with the position saved in the database row.
     */
    private void gotoBookmarkByDb(ShuQianBook mshuqian) {
        final KooReaderApp fbreader = (KooReaderApp) ZLApplication.Instance();
        fbreader.addInvisibleBookmark();
        fbreader.BookTextView.gotoPositionByIndex(mshuqian.getParagraphIndex(), mshuqian.getElementIndex(), mshuqian.getCharIndex());
        fbreader.showBookTextView();
        fbreader.storePosition();
    }

    /**
     * An idea tied to a loaded Bookmark (line id equals Bookmark.Uid) jumps to that bookmark.
     * Otherwise it uses the position stored with the idea.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final IdeaBookWrap ideaBook = (IdeaBookWrap) adapterView.getAdapter().getItem(position);
        boolean isBook = false;
        for (Bookmark bookmark : bookmarkList) {
            if (bookmark.Uid.equals(ideaBook.getIdeaBook().getLine_id())) {
                gotoBookmark(bookmark);
                isBook = true;
                break;
            }
        }
        if (!isBook) {
            final KooReaderApp fbreader = (KooReaderApp) ZLApplication.Instance();
            fbreader.addInvisibleBookmark();
            fbreader.BookTextView.gotoPositionByIndex(ideaBook.getIdeaBook().getParagraphIndex(), ideaBook.getIdeaBook().getElementIndex(), ideaBook.getIdeaBook().getCharIndex());
            fbreader.showBookTextView();
            fbreader.storePosition();
        }
    }

    /**
     * Asks for confirmation, then removes the long-pressed row. Line rows and idea rows with a
     * line only mark data as removed; other ideas are deleted along with their child records.
     * Finally the rows are rebuilt and the list refreshed.
     */
    @Override
    public boolean onItemLongClick(final AdapterView<?> adapterView, final View view, final int position, long l) {
        final KooReader myCollection = getKooReader();
        if (myCollection == null) {
            return true;
        }
        String title = "确定要删除此想法么？";
        String positiveTitle = "确定";
        MultiButtonBean buttonBean = new MultiButtonBean(title, positiveTitle);
        String negativeTitle = "取消";
        buttonBean.setNegativeInfo(negativeTitle);
        buttonBean.setButtonNumber(2);
        MultiButtonDialog dialog = new MultiButtonDialog(buttonBean);
        dialog.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
            @Override
            public void onPositiveButtonClick() {
                IdeaBookWrap ideaBook = newIdeaBook.get(position);
                // Counts stored ideas sharing this row's line id. Bookmark styles below are only
                // changed when at most one idea uses the line.
                int i = 0;
                for (IdeaBook book : ideaBooks) {
                    if (book.getLine_id() == null || TextUtils.isEmpty(book.getLine_id())) {
                        continue;
                    }
                    if (book.getLine_id().equals(ideaBook.getIdeaBook().getLine_id())) {
                        i++;
                    }
                }
                if (ideaBook.isHasLine() && ideaBook.isHasIdea()) {
                    if (ideaBook.isLine()) {
                        // Removing a line row marks the line record with type and style 4.
                        // queryHasLine then no longer reports it, and the bookmark gets style 4
                        // when no other idea shares it.
                        EbookLine ebookLine = myKooReader.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(ideaBook.getIdeaBook().getLine_id())).unique();
                        ebookLine.setType(4);
                        ebookLine.setMyStyleId(4);
                        myKooReader.ebookLineDao.update(ebookLine);
                        newIdeaBook.remove(ideaBook);
                        if (i <= 1) {
                            for (Bookmark bookmark : bookmarkList) {
                                if (bookmark.Uid.equals(ideaBook.getIdeaBook().getLine_id()) && ideaBook.getIdeaBook().getLine_id() != null && !TextUtils.isEmpty(ideaBook.getIdeaBook().getLine_id())) {//当前页面遍历比对，然后更新
                                    bookmark.setStyleId(4);
                                    myKooReader.Collection.saveBookmark(bookmark);
                                    break;
                                }
                            }
                        }
                    } else {
                        // An idea row whose idea also has a line keeps its record with empty text,
                        // so the line stays listed.
                        ideaBook.getIdeaBook().setIdea_content("");
                        myKooReader.ideaBookDao.update(ideaBook.getIdeaBook());
                        newIdeaBook.remove(ideaBook);
                    }

                } else {
                    // Deletes the idea and its Nice records and child ideas (clearIdea), and
                    // passes the idea to checkAddFindIdea.
                    ideaBookDao.delete(ideaBook.getIdeaBook());
                    ideaBooks.remove(ideaBook.getIdeaBook());
                    newIdeaBook.remove(ideaBook);
                    clearIdea(ideaBook.getIdeaBook().getIdea_id());
                    myKooReader.checkAddFindIdea(ideaBook.getIdeaBook());
                    if (i <= 1) {
                        for (Bookmark bookmark : bookmarkList) {
                            if (bookmark.Uid.equals(ideaBook.getIdeaBook().getLine_id()) && ideaBook.getIdeaBook().getLine_id() != null && !TextUtils.isEmpty(ideaBook.getIdeaBook().getLine_id())) {
                                // With ideas still on the line, the bookmark gets style 5 when
                                // that count equals getOtherIdeaCountByLineId, else style 4. With
                                // none, the bookmark is deleted.
                                Long count = myKooReader.getAllIdeaCountByLineId(bookmark.Uid);
                                if (count >= 1) {
                                    if (count.equals(myKooReader.getOtherIdeaCountByLineId(bookmark.Uid))) {
                                        bookmark.setStyleId(5);
                                    } else {
                                        bookmark.setStyleId(4);
                                    }
                                    myKooReader.Collection.saveBookmark(bookmark);
                                } else {
                                    myKooReader.Collection.deleteBookmark(bookmark);
                                }

                                EbookLine ebookLine = myKooReader.getMyLineByLineId(bookmark.Uid);
                                if (ebookLine != null) {
                                    myKooReader.checkAddFindLine(ebookLine);
                                }
                                break;
                            }
                        }
                    }
                }

                // Rebuilds newIdeaBook from the updated ideaBooks, then switches between the list
                // and the empty placeholder.
                getIdeaBooks(ideaBooks);
                if (newIdeaBook.size() > 0) {
                    if (myThisBookAdapter != null) {
                        myThisBookAdapter.setNewData(newIdeaBook);
                    }
                    thisBookListView.setVisibility(View.VISIBLE);
                    bookmarkNone.setVisibility(View.GONE);
                } else {
                    bookmarkNone.setVisibility(View.VISIBLE);
                    thisBookListView.setVisibility(View.GONE);
                }

                ((BaseAdapter) adapterView.getAdapter()).notifyDataSetChanged();
                // Asks the activity to reset once the data has changed.
                myCollection.reset();
            }
        });
        dialog.show(myCollection.getSupportFragmentManager(), "deleteIdea");

        return true;
    }

    /**
     * A style change refreshes styles and rows on the UI thread. A bookmark update is handled on a
     * background thread by updateBookmarks. Other events are ignored.
     */
    public void onBookEvent(BookEvent event, Book book) {
        switch (event) {
            default:
                break;
            case BookmarkStyleChanged: {
                final KooReader myCollection = getKooReader();
                if (myCollection == null) {
                    return;
                }
                myCollection.runOnUiThread(new Runnable() {
                    public void run() {
                        updateStyles();
                        if (myThisBookAdapter != null) {
                            myThisBookAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
            }

            case BookmarksUpdated:
                updateBookmarks(book);
                break;
        }
    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {
    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * Without a notch, a status-bar-high view filled with #4C000000 (black with alpha 0x4C) is
     * added to the top of the decor view. With a notch, light status-bar mode is requested, or a
     * grey bar colour is set when that fails.
     */
    public void setStatus(KooReader activity) {
        if (!NotchScreenUtils.isNotch(activity)) {
            ViewGroup mDecorView = (ViewGroup) activity.getWindow().getDecorView();
            //在头部加入一个与状态栏等高的图层
            statusBarView = new View(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusUtils.getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(Color.parseColor("#4C000000"));
            //添加到头部
            mDecorView.addView(statusBarView, lp);
        } else {
            int flag = StatusBarUtils.setStatusBarLightMode(activity);
            if (flag > 0) {
                //6.0以上状态栏图标颜色改为深色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtils.setStatusBarLightMode(activity, flag);
                }
            } else {
                StatusBarUtil.setStatusBarColor(activity, R.color.gray_b7b9b7, false);
            }
        }
    }

    /**
     * Only undoes the no-notch case: it clears the content padding and removes the overlay view
     * that setStatus added.
     */
    public void clearStatus(KooReader activity) {
        if (!NotchScreenUtils.isNotch(activity)) {
            //清除padding
            View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            content.setPadding(0, 0, 0, 0);
            //从头部移除布局
            ViewGroup mDecorView = (ViewGroup) activity.getWindow().getDecorView();
            mDecorView.removeView(statusBarView);
        }
    }

    public void setWindowStyle() {
        // Re-reads the wallpaper from the option, so bgValue follows the stored setting, not the
        // last click.
        bgValue = myKooReader.ViewOptions.getColorProfile().WallpaperOption.getValue();
        switch (bgValue) {
            case "wallpapers/bg_white.png":
                setWindowStyle(R.color.white, R.color.white, R.drawable.shape_radus15_color_eeeeee);
                break;
            case "wallpapers/bg_vine_white.png":
                setWindowStyle(R.color.backgroud_yellow, R.color.search_background_yellow, R.drawable.public_shape_radus15_color_white);
                break;
            case "wallpapers/bg_green.png":
                setWindowStyle(R.color.backgroud_green, R.color.search_background_green, R.drawable.public_shape_radus15_color_white);
                break;
            case "wallpapers/bg_night.png":
                setWindowStyle(R.color.toc_background, R.color.toc_background, R.drawable.shape_radus15_color_eeeeee);
                break;
        }
        // Row colours depend on bgValue, so both adapters are refreshed before the swatches and
        // theme are updated.
        if (myThisBookAdapter != null) {
            myThisBookAdapter.setBgValue(bgValue);
            myThisBookAdapter.notifyDataSetChanged();
        }
        if (mShuqianAdapetr != null) {
            mShuqianAdapetr.notifyDataSetChanged();
        }
        setBackgroundWork();
    }


    /**
     * color goes to the title bar, trans to the search list and header, radus15 to the search box.
     */
    private void setWindowStyle(int color, int trans, int radus15) {
        setViewBackgroundColor(color);
        searchListView.setBackgroundResource(trans);
        relativeLayout.setBackgroundResource(trans);
        searchView.setBackgroundResource(radus15);
    }

    private void setViewBackgroundColor(int resId) {
        myWindowTitle.setBackgroundResource(resId);
    }

    private volatile LinearLayout drawerLeft;
    private ImageView imageViewIdea;
    private View viewLine;

    /**
     * Updates the bottom icons and labels for one toggle, resetting the other two. In the day
     * theme a checked label uses Night, in the night theme Light; both give the same orange. The
     * TOC icon is only reset in the day theme.
     */
    private void setChecked(ImageView imageView, boolean isChecked) {
        if (!bgValue.equals("wallpapers/bg_night.png")) {
            if (imageView.getId() == R.id.navigation_toc) {
                imageView.setImageResource(R.mipmap.base_list_mr);
            } else if (imageView.getId() == R.id.navigation_progress_radiobtn) {
                imageView.setImageResource(isChecked ? R.mipmap.base_jd_bl : R.mipmap.base_jd_mr);
                navigationBackground.setImageResource(R.mipmap.base_light_mr);
                navigationFonts.setImageResource(R.mipmap.base_word_mr);
                setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Night : Mode.Standard);
                setNavigationTextMode(tvNavigationBackground, Mode.Standard);
                setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            } else if (imageView.getId() == R.id.navigation_background) {
                imageView.setImageResource(isChecked ? R.mipmap.base_light_bl : R.mipmap.base_light_mr);
                navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
                navigationFonts.setImageResource(R.mipmap.base_word_mr);
                setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Night : Mode.Standard);
                setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
                setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            } else if (imageView.getId() == R.id.navigation_fonts) {
                imageView.setImageResource(isChecked ? R.mipmap.base_word_bl : R.mipmap.base_word_mr);
                navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
                navigationBackground.setImageResource(R.mipmap.base_light_mr);
                setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Night : Mode.Standard);
                setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
                setNavigationTextMode(tvNavigationBackground, Mode.Standard);
            }
        } else if (imageView.getId() != R.id.navigation_toc) {
            if (imageView.getId() == R.id.navigation_progress_radiobtn) {
                imageView.setImageResource(isChecked ? R.mipmap.base_jd_bl : R.mipmap.base_jd_mr);
                navigationBackground.setImageResource(R.mipmap.base_light_mr);
                navigationFonts.setImageResource(R.mipmap.base_word_mr);
                setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
                setNavigationTextMode(tvNavigationBackground, Mode.Standard);
                setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            } else if (imageView.getId() == R.id.navigation_background) {
                imageView.setImageResource(isChecked ? R.mipmap.base_light_bl : R.mipmap.base_light_mr);
                navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
                navigationFonts.setImageResource(R.mipmap.base_word_mr);
                setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
                setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
                setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            } else if (imageView.getId() == R.id.navigation_fonts) {
                imageView.setImageResource(isChecked ? R.mipmap.base_word_bl : R.mipmap.base_word_mr);
                navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
                navigationBackground.setImageResource(R.mipmap.base_light_mr);
                setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
                setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
                setNavigationTextMode(tvNavigationBackground, Mode.Standard);
            }
        }
    }

    /**
     * Applies the night look to every panel view. It first clears the bottom highlights, then
     * highlights the one of progress, brightness or font panel that is visible; the toggles keep
     * at most one open.
     */
    private void setNight() {
        settingSpacingView.setThemeColor(true);
        settingPageModeView.setThemeColor(true);
        settingFontView.setThemeColor(true);
        navigationToc.setImageResource(R.mipmap.base_list_mr);
        navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
        navigationBackground.setImageResource(R.mipmap.base_light_mr);
        navigationFonts.setImageResource(R.mipmap.base_word_mr);
        setNavigationTextMode(tvNavigationFonts, Mode.Standard);
        setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
        setNavigationTextMode(tvNavigationBackground, Mode.Standard);

        viewLine.setBackgroundResource(R.color.public_color_0xff464646);
        llIdeaInput.setBackgroundResource(R.color.public_color_0xff252525);

        backImage.setImageResource(R.mipmap.base_return_hy);
        searchImg.setImageResource(R.mipmap.base_find_hy);
        bookImg.setImageResource(R.mipmap.base_more_hy);
        imageViewIdea.setImageResource(R.mipmap.base_write_hy);
        editTextIdea.setTextColor(myRoot.getResources().getColor(R.color.night_line));
        tvZdyd.setTextColor(myRoot.getResources().getColor(R.color.seekbar_night_nor));
        mTabLayout.setTabTextColors(myRoot.getResources().getColor(R.color.public_white),
                myRoot.getResources().getColor(R.color.public_color_0xfff69d4e));
        setIdCulMode();

        noIdea.setTextColor(myRoot.getResources().getColor(R.color.zdfy));
        noShuqian.setTextColor(myRoot.getResources().getColor(R.color.zdfy));
        noImgIdea.setImageResource(R.mipmap.quesheng_pencil_hy);
        noImgShuqian.setImageResource(R.mipmap.quesheng_book_hy);
        tvBook.setTextColor(myRoot.getResources().getColor(R.color.time));
        bookAutor.setTextColor(myRoot.getResources().getColor(R.color.night_line));
        searchView.setHintTextColor(myRoot.getResources().getColor(R.color.public_color_0xffd2d2d2));
        searchView.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        searchViewClose.setTextColor(myRoot.getResources().getColor(R.color.night_line));
        zidong.setImageResource(R.mipmap.set_on_hy);
        if (progress.getVisibility() == View.VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr);
            navigationFonts.setImageResource(R.mipmap.base_word_mr);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Light);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
        }
        if (background.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
            navigationBackground.setImageResource(R.mipmap.base_light_bl);
            navigationFonts.setImageResource(R.mipmap.base_word_mr);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
            setNavigationTextMode(tvNavigationBackground, Mode.Light);
        } else {
            navigationBackground.setImageResource(R.mipmap.base_light_mr);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        }
        if (more.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
            navigationBackground.setImageResource(R.mipmap.base_light_mr);
            navigationFonts.setImageResource(R.mipmap.base_word_bl);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
            setNavigationTextMode(tvNavigationFonts, Mode.Light);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        } else {
            navigationFonts.setImageResource(R.mipmap.base_word_mr);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
        }
        tvPageMode.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        tvSpacing.setTextColor(myRoot.getResources().getColor(R.color.public_white));

        ivFontArrows.setImageResource(R.mipmap.set_more_icon_night);
        ivPageModeArrows.setImageResource(R.mipmap.set_more_icon_night);
        ivSpacingArrows.setImageResource(R.mipmap.set_more_icon_night);
        // Shows the system font as text, and the other fonts as an image: "ebook_my_font_ali" gets
        // its own image and any other value the songti image.
        String myFontOption = myKooReader.ViewOptions.getTextStyleCollection().getBaseStyle().
                MyFontOption.getValue();
        if ("ebook_my_font_system".equals(myFontOption)) {
            tvFont.setTextColor(myRoot.getResources().getColor(R.color.public_white));
            tvFont.setVisibility(View.VISIBLE);
            ivFont.setVisibility(View.GONE);
        } else {
            if ("ebook_my_font_ali".equals(myFontOption)) {
                ivFont.setImageResource(R.mipmap.ebook_font_ali_night);
            } else {
                ivFont.setImageResource(R.mipmap.ebook_font_songti_night);
            }
            tvFont.setVisibility(View.GONE);
            ivFont.setVisibility(View.VISIBLE);
        }
        ebook_open_auto_read.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        tvTime.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        llSections.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        background.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        more.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        llNavigationTab.setBackgroundColor(myRoot.getResources().getColor(R.color.toc_background));
        linearlayouttoc.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff252525));
        headLine.setBackgroundResource(R.color.public_color_0xff313131);
        rlBookmark.setBackgroundResource(R.color.public_color_0xff252525);
        rlNote.setBackgroundResource(R.color.public_color_0xff252525);
        mTabLayout.setBackgroundResource(R.color.public_color_0xff121212);
    }

    /**
     * Day counterpart of setNight, applying the same visibility-driven highlights with day colours
     * and icons.
     */
    private void setLight() {
        settingSpacingView.setThemeColor(false);
        settingPageModeView.setThemeColor(false);
        settingFontView.setThemeColor(false);
        navigationToc.setImageResource(R.mipmap.base_list_mr);
        navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
        navigationBackground.setImageResource(R.mipmap.base_light_mr);
        navigationFonts.setImageResource(R.mipmap.base_word_mr);
        setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
        setNavigationTextMode(tvNavigationFonts, Mode.Standard);
        setNavigationTextMode(tvNavigationBackground, Mode.Standard);

        viewLine.setBackgroundResource(R.color.public_color_0xffdedede);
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

        noIdea.setTextColor(myRoot.getResources().getColor(R.color.black));
        noShuqian.setTextColor(myRoot.getResources().getColor(R.color.black));
        noImgIdea.setImageResource(R.mipmap.quesheng_pencil);
        noImgShuqian.setImageResource(R.mipmap.quesheng_book_new);
        tvBook.setTextColor(myRoot.getResources().getColor(R.color.list_item));
        bookAutor.setTextColor(myRoot.getResources().getColor(R.color.time));
        searchView.setHintTextColor(myRoot.getResources().getColor(R.color.public_color_0xffd2d2d2));
        searchView.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        searchViewClose.setTextColor(myRoot.getResources().getColor(R.color.menu_popup_transparent_25));
        zidong.setImageResource(R.mipmap.set_on_hy);
        if (progress.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_bl);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Night);
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
        }
        if (background.getVisibility() == View.VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_bl);
            setNavigationTextMode(tvNavigationBackground, Mode.Night);
        } else {
            navigationBackground.setImageResource(R.mipmap.base_light_mr);
            setNavigationTextMode(tvNavigationBackground, Mode.Standard);
        }
        if (more.getVisibility() == View.VISIBLE) {
            navigationFonts.setImageResource(R.mipmap.base_word_bl);
            setNavigationTextMode(tvNavigationFonts, Mode.Night);
        } else {
            navigationFonts.setImageResource(R.mipmap.base_word_mr);
            setNavigationTextMode(tvNavigationFonts, Mode.Standard);
        }
        tvPageMode.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        tvSpacing.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));

        ivFontArrows.setImageResource(R.mipmap.set_more_icon);
        ivPageModeArrows.setImageResource(R.mipmap.set_more_icon);
        ivSpacingArrows.setImageResource(R.mipmap.set_more_icon);
        String myFontOption = myKooReader.ViewOptions.getTextStyleCollection().getBaseStyle().
                MyFontOption.getValue();
        if ("ebook_my_font_system".equals(myFontOption)) {
            tvFont.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
            tvFont.setVisibility(View.VISIBLE);
            ivFont.setVisibility(View.GONE);
        } else {
            if ("ebook_my_font_ali".equals(myFontOption)) {
                ivFont.setImageResource(R.mipmap.ebook_font_ali);
            } else {
                ivFont.setImageResource(R.mipmap.ebook_font_songti);
            }
            tvFont.setVisibility(View.GONE);
            ivFont.setVisibility(View.VISIBLE);
        }
        ebook_open_auto_read.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        tvTime.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        llSections.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xfff7f7f7));
        background.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xfff7f7f7));
        more.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xfff7f7f7));
        llNavigationTab.setBackgroundColor(myRoot.getResources().getColor(R.color.white));
        linearlayouttoc.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xfff7f7f7));
        headLine.setBackgroundResource(R.color.public_color_0xfff0f0f0);
        rlBookmark.setBackgroundResource(R.color.public_color_0xfff7f7f7);
        rlNote.setBackgroundResource(R.color.public_color_0xfff7f7f7);
        mTabLayout.setBackgroundResource(R.color.white);
    }

    /**
     * Public hook to re-apply the current theme, choosing night only for the night wallpaper.
     */
    public void setFontText() {
        if ("wallpapers/bg_night.png".equals(bgValue)) {
            setNight();
        } else {
            setLight();
        }
    }

    /**
     * Clears all three page-mode buttons, highlights the one for the current animation, writes
     * that value back to the option and updates the label. It then syncs the page-mode view and
     * resets the text view's paint. Any other animation leaves no button highlighted.
     */
    private void setIdCulMode() {
        clearSelecte(view3);
        ZLViewEnums.Animation animation = myKooReader.PageTurningOptions.Animation_2.getValue();
        switch (animation) {
            default:
                break;
            case curl:
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    tvPageCover.setTextColor(view1.getResources().getColor(R.color.night_text));
                    tvPageCover.setBackgroundResource(R.drawable.shape_corner_down_night);
                } else {
                    tvPageCover.setTextColor(view1.getResources().getColor(R.color.black));
                    tvPageCover.setBackgroundResource(R.drawable.shape_corner_down);
                }
                myKooReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.curl);
                tvPageMode.setText(R.string.ebook_page_mode_emulate);
                break;
            case shift:
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    tvPageShift.setTextColor(view1.getResources().getColor(R.color.night_text));
                    tvPageShift.setBackgroundResource(R.drawable.shape_corner_down_night);
                } else {
                    tvPageShift.setTextColor(view1.getResources().getColor(R.color.black));
                    tvPageShift.setBackgroundResource(R.drawable.shape_corner_down);
                }
                myKooReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.shift);
                tvPageMode.setText(R.string.ebook_page_mode_shift);
                break;
            case slide:
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    tvPageScroll.setTextColor(view1.getResources().getColor(R.color.night_text));
                    tvPageScroll.setBackgroundResource(R.drawable.shape_corner_down_night);
                } else {
                    tvPageScroll.setTextColor(view1.getResources().getColor(R.color.black));
                    tvPageScroll.setBackgroundResource(R.drawable.shape_corner_down);
                }
                myKooReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.slide);
                tvPageMode.setText(R.string.ebook_page_mode_slide);
                break;
        }
        settingPageModeView.setChecked(animation);
        myKooReader.getTextView().resetPaint();
    }

    /**
     * The view3 argument is only used for its resources. The three mode buttons get their
     * unselected colours and backgrounds for the current theme.
     */
    private void clearSelecte(View view3) {
        if ("wallpapers/bg_night.png".equals(bgValue)) {
            tvPageCover.setTextColor(view3.getResources().getColor(R.color.seekbar_night_nor));
            tvPageCover.setBackgroundResource(R.drawable.shape_corner_up_night);
            tvPageShift.setTextColor(view3.getResources().getColor(R.color.seekbar_night_nor));
            tvPageShift.setBackgroundResource(R.drawable.shape_corner_up_night);
            tvPageScroll.setTextColor(view3.getResources().getColor(R.color.seekbar_night_nor));
            tvPageScroll.setBackgroundResource(R.drawable.shape_corner_up_night);
        } else {
            tvPageCover.setTextColor(view3.getResources().getColor(R.color.stroke_up));
            tvPageCover.setBackgroundResource(R.drawable.shape_corner_up);
            tvPageShift.setTextColor(view3.getResources().getColor(R.color.stroke_up));
            tvPageShift.setBackgroundResource(R.drawable.shape_corner_up);
            tvPageScroll.setTextColor(view3.getResources().getColor(R.color.stroke_up));
            tvPageScroll.setBackgroundResource(R.drawable.shape_corner_up);
        }
    }

    /**
     * Resets the bottom icons and labels. The TOC icon is only reset in the day theme.
     */
    private void clearMenu() {
        if ("wallpapers/bg_night.png".equals(bgValue)) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
            navigationBackground.setImageResource(R.mipmap.base_light_mr);
            navigationFonts.setImageResource(R.mipmap.base_word_mr);
        } else {
            navigationToc.setImageResource(R.mipmap.base_list_mr);
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr);
            navigationBackground.setImageResource(R.mipmap.base_light_mr);
            navigationFonts.setImageResource(R.mipmap.base_word_mr);
        }

        setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
        setNavigationTextMode(tvNavigationFonts, Mode.Standard);
        setNavigationTextMode(tvNavigationBackground, Mode.Standard);
    }

    private void setSeekbar(SeekBar seekBar, int drawProgress, int drawThumb) {
        seekBar.setProgressDrawable(myRoot.getResources().getDrawable(drawProgress));
        seekBar.setThumb(myRoot.getResources().getDrawable(drawThumb));
        seekBar.invalidate();
    }

    /**
     * Passes every Nice record of the idea to checkAddFindNice and deletes them in one
     * transaction. It does the same for ideas whose Parent_id is this idea, so replies go with
     * their parent.
     */
    private void clearIdea(String ideaId) {
        List<Nice> niceList = niceDao.queryBuilder().where(NiceDao.Properties.Idea_id.eq(ideaId)).list();
        for (Nice nice : niceList) {
            myKooReader.checkAddFindNice(nice);
        }
        niceDao.deleteInTx(niceList);

        List<IdeaBook> ideaBooks = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Parent_id.eq(ideaId)).list();
        for (IdeaBook b : ideaBooks) {
            myKooReader.checkAddFindIdea(b);
        }
        ideaBookDao.deleteInTx(ideaBooks);
    }

    /**
     * Unlocks every chapter in the TOC list and redraws it. It does nothing before setBook has
     * created the adapter.
     */
    public void openBuyLock() {
        if (myAdapter == null) {
            return;
        }
        myAdapter.setBuyLock(true);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Standard labels are grey and any other mode orange. This needs a live activity for its
     * resources.
     */
    private void setNavigationTextMode(TextView textView, Mode mode) {
        if (mode == Mode.Standard) {
            textView.setTextColor(getKooReader().getResources().getColor(R.color.public_color_0xff969696));
        } else {
            textView.setTextColor(getKooReader().getResources().getColor(R.color.public_color_0xfff69d4e));
        }
    }
}
