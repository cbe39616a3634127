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

public final class NavigationPopup extends FrameLayout implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private SystemDialog mPermissionDialog;
    public interface CallBack extends BaseCallBack {
        void upPageView();

        void downloadBook();

        void toEbookDetail();

        void upSystemUiVisibility();

        void searchInAll(int x, String query);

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
    private WeakReference<ReadBookActivity> mWeakReference;
    private volatile RelativeLayout myRoot;
    private LinearLayout llNavigationBackground;
    private ImageView navigationBackground;
    private TextView tvNavigationBackground;
    private CallBack callBack;
    private String bgValue;
    private Handler handler;
    private boolean isBuy;
    private CommonAdapter<ShuQianWrap> mShuqianAdapetr;
    private volatile NavigationWindow myWindowTitle;
    private TextPage page;
    private TextView progress_text;
    private SelectExportView<ShuQianWrap> sevBookmarkTitle;
    private SelectExportView<IdeaLineWrap> sevIdeaTitle;
    private RecyclerView shuqianListView;
    private boolean isProgressChanged = false;
    public Boolean cnaShowMenu = false;
    int currentChapterIndex = 0;
    int currentLocation = 0;
    private SharedPreferences userSettings;
    private final boolean isAutoLight;
    private int mCurrentLight;

    /**
     * Appends to the shuqians field without clearing it, so the caller must clear it first. A
     * bookmark whose chapter is still non-numeric after ReadBook.compatBookMark is removed,
     * through the iterator, from the list passed in. A null or empty list adds nothing, and only
     * the existing shuqians are sorted.
     */
    private List<ShuQianWrap> compatBookMark(List<ShuQianBook> shuqian) {
        if(null != shuqian && shuqian.size() > 0){
            Iterator<ShuQianBook> iterator = shuqian.iterator();
            while (iterator.hasNext()) {
                ShuQianBook shuQianBook = iterator.next();
                try{
                    Integer.parseInt(shuQianBook.getChapter());
                }catch (NumberFormatException e){
                    try{
                        Integer.parseInt(ReadBook.INSTANCE.compatBookMark(shuQianBook).getChapter());
                    }catch (NumberFormatException e1){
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
     * Rebuilds ideaLineWraps from scratch. Ideas are added first, then underlines, and both only
     * while a book is open. compare() then filters and orders them.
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

        compare();
        return ideaLineWraps;
    }

    private void compare() {
        if(null != ideaLineWraps && ideaLineWraps.size() > 0){
            // Entries are collected here and removed after the loop, because removing from
            // ideaLineWraps inside the for-each would throw ConcurrentModificationException.
            List<IdeaLineWrap> remove = new ArrayList<>();
            for (IdeaLineWrap ideaLineWrap : ideaLineWraps) {

                // A chapter that is not a number gets one more try through the ReadBook compat
                // call for its kind. If that still does not parse, the entry is dropped.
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

            if (remove.size() > 0){
                ideaLineWraps.removeAll(remove);
            }

        }

        Collections.sort(ideaLineWraps, (o1, o2) -> {
            if (o1.getLocation() > o2.getLocation()) {
                return 1;
            }
            if (o1.getLocation() < o2.getLocation()) {
                return -1;
            }

            return 0;
        });

        // Collections.sort is stable, so this chapter sort keeps the location order from the sort
        // above among entries of the same chapter. The two sorts must stay in this order. Example:
        // (ch 2, loc 5), (ch 1, loc 9), (ch 1, loc 3) becomes loc 3, 5, 9 after the first sort and
        // (1, 3), (1, 9), (2, 5) after this one.
        Collections.sort(ideaLineWraps, (o1, o2) -> {
            // Integer.parseInt throws on a non-numeric chapter, so this relies on the pass above
            // having dropped every entry whose chapter could not be made numeric.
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 自动亮度状态与进入时不同，则开启自动亮度
        if (LightCompat.isAutoBrightness(getContext()) != isAutoLight) {
            LightCompat.startAutoBrightness(getContext());
        }
    }

    public void setPanelInfo(ReadBookActivity activity, RelativeLayout root) {
        // Held weakly so the popup does not keep the activity alive. getKooReader returns null
        // before this is called and after the activity is collected.
        this.mWeakReference = new WeakReference<>(activity);
        myRoot = root;
    }

    public ReadBookActivity getKooReader() {
        return null != mWeakReference ? mWeakReference.get() : null;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
        // The same callback is also handed to the BottomSheetUtil singleton.
        BottomSheetUtil.INSTANCE.setCallBack(this.callBack);
    }

    public NavigationPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        userSettings = getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Runs before the brightness state is captured below, so isAutoLight and mCurrentLight
        // reflect the state after this call.
        upDefaultBrightness();
        this.isAutoLight = LightCompat.isAutoBrightness(getContext());
        this.mCurrentLight = LightCompat.getScreenBrightness(getContext());
    }

    public NavigationPopup(Context context) {
        this(context, null);
    }

    private LayoutInflater mInflater;
    private List<String> mTitleList = new ArrayList<>();
    private List<String> mTitleListNew = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    private List<View> mViewListNew = new ArrayList<>();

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

    private boolean isHidePop=true;
    private ListView thisBookListView;
    private List<Bookmark> bookmarkList = null;
    private ArrayList<ShuQianWrap> shuqians = new ArrayList<>();
    private List<IdeaLineWrap> ideaLineWraps = new ArrayList<>();
    private boolean isShowing = false;

    public boolean isShowing() {
        return isShowing;
    }
    private boolean isInit = false;
    private int firstProgress = -1;

    protected void show_() {
        // isShowing and isInit are set before the activity check, so they stay true even when this
        // returns early without building the panel.
        isShowing = true;
        if (callBack != null)
            callBack.upSystemUiVisibility();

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

        createPanel(kooReader, myRoot);


        if (myDrawer != null) {
            myDrawer.setVisibility(View.VISIBLE);
            setPercent();
            refreshTocData();
        }

        myThisBookAdapter = new BookmarksAdapter();
        myThisBookAdapter.setBgValue(bgValue);
        myThisBookAdapter.setSelectExportView(sevIdeaTitle);
        thisBookListView.setAdapter(myThisBookAdapter);


        // Both are cleared before compatBookMark runs, because it appends to shuqians and
        // reopening would otherwise duplicate the bookmarks.
        mShuqianAdapetr.clear();
        shuqians.clear();

        // books is null when no book is open, and compatBookMark accepts null.
        List<ShuQianBook> books = null != ReadBook.INSTANCE.getBook() ? KooReaderApplication.getMyBookMarkOrderByChapter(ReadBook.INSTANCE.getBook().getBookId()) : null;
        compatBookMark(books);
        // Message 1 is sent only after the bookmark list has been rebuilt.
        if (null != handler) handler.sendEmptyMessage(1);
        mViewPager.setCurrentItem(0);
        setTvBackToProgressVisible();
    }

    private boolean isInnerSearchTipViewVisible = false;

    private void setPercent() {
        setReadedTime();
        // Integer division truncates, so a progress of 101 shows as 50%.
        percent.setText("进度" + slider.getProgress() / 2 + "%");
    }

    protected void hide_() {

        if(KooReaderApplication.getAppContext().saveUserBehavior()) KooReaderApplication.uploadBehaviorData();

        // isShowing is cleared before the callback runs, mirroring show_, which sets it before
        // calling the same method.
        isShowing = false;
        if (callBack != null)
            callBack.upSystemUiVisibility();

        setStatusBarVisibility(false);

        if (myDrawer != null) {
            // A switch on a String throws NullPointerException for null, and bgValue is assigned
            // in show_ before createPanel. A value that matches no case leaves the colours as they
            // are.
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
            // Back to its initial value of -1.
            firstProgress = -1;
            sevIdeaTitle.reset();
            sevBookmarkTitle.reset();

            llListviewToc.setVisibility(GONE);
            llListviewTocNew.setVisibility(GONE);
            settingFontView.setVisibility(GONE);

            showTabView();

            setProgressGone();
            background.setVisibility(GONE);
            more.setVisibility(GONE);
            linearLayoutIdea.setVisibility(VISIBLE);

            clearMenu();

            myDrawer.closeDrawer(drawerLeft);
            myDrawer.setVisibility(View.GONE);
        }
    }

    private void setProgressGone() {
        progress.setVisibility(GONE);
        // Hiding the progress panel also clears the slider's start progress.
        slider.clearStartProgress();
    }

    public void hide() {
        hide_();
    }

    public void release() {

        mTitleList.clear();
        mViewList.clear();

        mTitleListNew.clear();
        mViewListNew.clear();

        if (null != shuqians) {
            shuqians.clear();
            // shuqians becomes null here, so show_ must not run after release because
            // compatBookMark would fail on it. ideaLineWraps is only cleared and stays usable.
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

        if (myDrawer != null) {
            myDrawer.destroyDrawingCache();
            // The drawer is detached from its parent before removeAllViews. With myDrawer null
            // afterwards, hide_ skips all drawer work.
            if (myDrawer.getParent() instanceof ViewGroup){
                ((ViewGroup)myDrawer.getParent()).removeView(myDrawer);
            }
            myDrawer.removeAllViews();
            myDrawer = null;
        }

    }

    private void setStatusBarVisibility(boolean visible) {
        Activity kooReader = getKooReader();
        if (kooReader == null) {
            return;
        }

        // The two window flags are always added and cleared together. Nothing happens once the
        // activity is gone.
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
}
