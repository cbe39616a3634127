package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.api.controller.DownloadStatus;
import com.evdetix.app.ebook.base.BaseCallBack;
import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.app.ebook.data.netdao.SearchResultEntity;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.BottomSheetUtil;
import com.evdetix.app.ebook.ui.adapter.TOCExpandableAdapter;
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage;
import com.evdetix.app.ebook.widget.MenuSearchView;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.drawable.DrawableCreator;
import com.lanvetix.utils.LightCompat;
import com.lanvetix.utils.ScreenUtil;

/**
 * Reader overlay holding the progress, background and "more" sliders, the table of contents,
 * in-book search and brightness control; chapter and slider state is driven through setSeekPage.
 */
public final class NavigationPopup extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private LinearLayout background;
    private String bgValue;
    private CallBack callBack;
    private LinearLayout linearLayoutIdea;
    private LinearLayout llBottomNav;
    private LinearLayout llIdeaInput;
    private MenuSearchView llListviewSearch;
    private RelativeLayout llListviewToc;
    private RelativeLayout llListviewTocNew;
    private LinearLayout llNavigationTab;
    private AppCompatTextView mAtvCopyNew;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutNew;
    private ViewPager mViewPager;
    private NoScrollViewPager mViewPagerNew;
    private LinearLayout more;
    private TOCExpandableAdapter myAdapter;
    private volatile RelativeLayout myRoot;
    private TextPage page;
    private LinearLayout progress;
    private SettingFontView settingFontView;
    private RangeSeekBar slider;
    private RangeSeekBar sliderBackground;
    private RangeSeekBar sliderMore;
    private ListView thisBookListView;
    private LinearLayout tvBackToProgress;
    private boolean isInnerSearchTipViewVisible;
    int currentChapterIndex;
    int currentLocation;
    private SharedPreferences userSettings;
    private int mCurrentLight;


    /**
     * A stored "sys_progress" of 100, also the default, leaves brightness untouched. On M and
     * later the value is applied only when the app may write system settings.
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
     * mCurrentLight is refreshed first because changeAppBrightness scales its percentage from it.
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
        // A negative value passes -1 to the window instead of a scaled level.
        if (brightness < 0) {
            ScreenUtil.changeAppBrightness(((Activity) getContext()).getWindow(), -1);
        } else {
            int min = LightCompat.getGammaSpaceMin();
            int max = LightCompat.getGammaSpaceMax();
            // Zero is replaced by the gamma minimum, and by 1 if that minimum is also zero. The
            // percentage is then capped at 100.
            if (brightness == 0) {
                brightness = min;
            }
            if (brightness == 0) {
                brightness = 1;
            }
            if (brightness > 100) {
                brightness = 100;
            }
            // mCurrentLight is clamped into the gamma range before scaling.
            if (mCurrentLight < min) {
                mCurrentLight = min;
            }
            if (mCurrentLight > max) {
                mCurrentLight = max;
            }
            // The percentage scales the current light, e.g. brightness 50 with mCurrentLight 200
            // gives rate 0.5 and a window level of 100.
            float rate = (float) brightness / 100;
            float rateValue = mCurrentLight * rate;
            ScreenUtil.changeAppBrightness(((Activity) getContext()).getWindow(), (int) rateValue);
        }
    }

    /**
     * Stored unchanged and read as the visibility flag in setTvBackToProgressVisible.
     */
    public void setInnerSearchTipViewHide(boolean innerSearchTipViewHide) {
        isInnerSearchTipViewVisible = innerSearchTipViewHide;
    }

    public void hideTvBackToProgress() {
        tvBackToProgress.setVisibility(GONE);
    }

    enum Mode {
        Light,
        Night,
        Standard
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
     * Styles the three sliders for the wallpaper asset path. Any other path leaves them as they
     * are, and a null bgValue throws NullPointerException in the String switch.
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
     * The slider runs from 0 to 200. Nothing but the page field changes unless the adapter has
     * chapters and page is non-null.
     */
    public void setSeekPage(TextPage page) {
        this.page = page;

        if (myAdapter != null && myAdapter.getAllChapters() != null && !myAdapter.getAllChapters().isEmpty() && page != null) {
            // Hidden chapters resolve to the nearest visible one before them. If none exists, the
            // page's own index and title pair is matched instead.
            BookChapter chapter = getShowChapter(page.getChapterIndex());
            int i = 0;
            // An unmatched page leaves i at 0. Every reading flag is cleared here, so only the
            // matched entry is marked afterwards.
            for (int j = 0; j < myAdapter.getAllChapters().size(); j++) {
                BookChapter tmp = myAdapter.getAllChapters().get(j);
                if (null != chapter) {
                    if (tmp.getIndex() == chapter.getIndex() && tmp.getTitle().equals(chapter.getTitle())) {
                        i = j;
                    }
                } else {
                    if (tmp.getIndex() == (Integer) page.getTitleIfEmpty().component1()
                            && tmp.getTitle().equals(page.getTitleIfEmpty().component2())) {
                        i = j;
                    }
                }

                tmp.setReading(false);
            }

            // Only the last page of the last listed chapter reaches 200.
            if (i == (myAdapter.getAllChapters().size() - 1) && page.getIndex() == (page.getPageSize() - 1)) {
                //最后一页
                slider.setProgress(200);
            } else {
                // Chapter position over list size plus one, e.g. i = 4 of 9 chapters gives 5 / 10,
                // so 100.
                float p = (i + 1.0f) / getEndPageChapterSize();
                slider.setProgress((int) (p * 200));
            }

            setPercent();

            String tempProgress = "";
            // The read-progress text is requested only for local books and stays empty otherwise.
            if (ReadBook.INSTANCE.getBook() != null && ReadBook.INSTANCE.getBook().isLocalBook()) {
                tempProgress = callBack.getReadProgress();
            }
            String tempTitle = page.getTitle();
            // A page without a title shows the previous chapter name for the current chapter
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
     * Walks back through the full chapter list past hidden chapters, one call per hidden entry. It
     * returns null once the index drops below 0.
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
     * The extra slot keeps the formula below 200 even for the last chapter, e.g. 9 of 10 chapters
     * gives 10 / 11.
     */
    private int getEndPageChapterSize() {
        return myAdapter.getAllChapters().size() + 1;
    }

    /**
     * Integer division on the 0..200 scale, so this is 1 only when the slider is full and 0
     * otherwise.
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

    public void searchResult(SearchResultEntity results) {
        llListviewSearch.searchResult(results, -1);
        BottomSheetUtil.INSTANCE.setSearchResult(results);
    }

    /**
     * An open table of contents always hides the back-to-progress view. Otherwise the stored
     * search-tip flag decides.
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

    public void setCurrentChapterIndexBeforeSearch(int currentChapterIndex, int currentLocation) {
        this.currentChapterIndex = currentChapterIndex;
        this.currentLocation = currentLocation;
    }

    /**
     * color is a drawable resource id. progress needs a child at index 1 and settingFontView one
     * at index 0.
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
     * color is a color resource id, drawn as a solid fill with 18dp corners.
     */
    private void setInputRoundColor(int color){
        Drawable build = new DrawableCreator.Builder()
                .setCornersRadius(ScreenUtils.dp2px(getContext(), 18))
                .setSolidColor(getResources().getColor(color))
                .build();
        llIdeaInput.setBackground(build);
    }

    /**
     * color is a color resource id applied to every child of more and to the tab, nav and list
     * views.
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


    public interface CallBack extends BaseCallBack {

        void skipToSearch(SearchResultEntity.Result result);

        String getReadProgress();

        void hideSearchTipView();

        void hideSearchTipView2();

        void upPageView();

        void invalidatePage();

        void toModifySettings();

        DownloadStatus getDownloadStatus();

        void downloadBook();

        void toEbookDetail();

        void autoPage();

        int getTotalPage();

        void upSystemUiVisibility();

        boolean hasBookmark();

        void addOrDeleteBookMark();

        void searchInAll(int page, String searchFor);
    }

}
