package com.evdetix.app.ebook.ui.view;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;
import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.google.android.material.tabs.TabLayout;
import com.ixleria.android.kooreader.NavigationWindow;
import com.lanvetix.GreenDao.IdeaLineWrap;
import com.lanvetix.GreenDao.ShuQianWrap;

// Theme switching of the navigation popup: the night and light colour sets applied to its views.
public final class NavigationPopup extends FrameLayout implements
        View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private ImageView backImage;
    private ImageView bookImg;
    private ImageView searchImg;
    private TextView tvBook;
    private TextView bookAutor;
    private TextView editTextIdea;
    private ImageView imageViewIdea;

    private LinearLayout more;
    private LinearLayout progress;
    private LinearLayout background;
    private ImageView navigationToc;
    private TextView tvNavigationToc;
    private ImageView navigationProgressRadiobtn;
    private TextView tvNavigationProgressRadiobtn;
    private ImageView navigationBackground;
    private TextView tvNavigationBackground;

    private ImageView navigationFonts;
    private TextView tvNavigationFonts;
    private ImageView navigationNote;
    private TextView tvNavigationNote;

    private LinearLayout llNavigationTab;

    private LinearLayout llSections;
    private RelativeLayout llListviewToc;
    private RelativeLayout llListviewTocNew;

    private AppCompatTextView mAtvCopy;// 复制
    /**
     * Read on every colour lookup in both theme methods, so it must be assigned before either
     * runs.
     */
    private volatile RelativeLayout myRoot;
    private volatile NavigationWindow myWindowTitle;

    /**
     * Label style passed to setNavigationTextMode for the bottom tabs. The theme methods use
     * Standard for idle tabs and the opposite theme's value for the open tab: Light in setNight,
     * Night in setLight.
     */
    enum Mode {
        Light,
        Night,
        Standard,
    }

    private TextView tvFontTitle;
    private View viewLine;
    private View viewLineTop;
    private LinearLayout llIdeaInput;
    private ImageView zidong;
    private TextView tvZdyd;

    private TextView ebook_open_auto_read;
    private ImageView ivFontArrows;
    private ImageView ivPageModeArrows;
    private ImageView ivSpacingArrows;
    private View lineBookMarkExport;
    private View lineExport;
    private View lineNick;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutNew;
    private View mTocLine;
    private View mTocLineNew;
    private ViewPager mViewPager;
    private NoScrollViewPager mViewPagerNew;
    private SettingFontView settingFontView;
    private SettingPageModeView settingPageModeView;
    private SettingSpacingView settingSpacingView;
    private SelectExportView<ShuQianWrap> sevBookmarkTitle;
    private SelectExportView<IdeaLineWrap> sevIdeaTitle;
    private RangeSeekBar sliderMore;
    private TextView tvPageMode;
    private TextView tvSpacing;
    private TextView tvTime;


    /**
     * Applies the dark colour set to the popup's views and highlights the tab of the open panel.
     * Every view field and myRoot must already be assigned, since each is dereferenced without a
     * check.
     */
    private void setNight() {

        tvFontTitle.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        // True selects the night colours for these setting views; setLight passes false.
        settingSpacingView.setThemeColor(true);
        settingPageModeView.setThemeColor(true);
        settingFontView.setThemeColor(true);
        // Every tab starts with its idle icon and label; the visibility checks further down change
        // only the tabs whose panels are open.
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

        // Unselected tabs use the first colour and the selected tab uses the second.
        mTabLayoutNew.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0xff464646),
                myRoot.getResources().getColor(R.color.white));

        setIdCulMode();
        // In night mode the contents and note tabs always keep the idle look. Only the progress,
        // background and more panels are checked for visibility below.
        tvNavigationToc.setTextColor(getResources().getColor(R.color.public_color_0xff797979));
        tvBook.setTextColor(myRoot.getResources().getColor(R.color.public_white));
        bookAutor.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xffb4b4b4));
        zidong.setImageResource(R.mipmap.set_on_hy);

        // All tab icons and labels were given the idle look above; each block below re-highlights
        // its tab only while its panel is visible. In night mode the open tab's label gets
        // Mode.Light and idle labels get Mode.Standard.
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

        // Besides highlighting the background tab, the visible branch resets the progress tab's
        // label to Standard, overriding the block above.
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

        // This block runs last, so when the more panel is visible it puts the progress and
        // background tabs back to the idle look, even if their panels were found visible above.
        // With several panels visible, the later block wins.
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
        mTabLayout.setBackgroundResource(R.color.public_color_0xff545353);
        mViewPager.setBackgroundResource(R.drawable.background_gray_top_radius_16);
        mViewPagerNew.setBackgroundResource(R.drawable.background_gray_top_radius_16);
        mTocLine.setBackgroundColor(myRoot.getResources().getColor(R.color.public_color_0xff4a4a4a));
        mAtvCopy.setBackgroundResource(R.color.public_color_0xff545353);

        // Same true/false convention as the setting views: true here, false in setLight.
        sevBookmarkTitle.setThemeColor(true);
        sevIdeaTitle.setThemeColor(true);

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
     * Applies the light colour set, with the same preconditions as setNight. Here the open tab's
     * label gets Mode.Night and its icon is the variant without the _selected suffix; idle tabs
     * keep the _selected variant.
     */
    private void setLight() {

        tvFontTitle.setTextColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
        settingSpacingView.setThemeColor(false);
        settingPageModeView.setThemeColor(false);
        settingFontView.setThemeColor(false);
        // Every tab starts with its idle icon; the visibility checks below swap in the open-panel
        // icon for the tab whose panel is shown.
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

        // Unselected tabs use the first colour and the selected tab uses the second.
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

        // First pass. Where setTextColor follows a setNavigationTextMode call on the same label,
        // the explicit colour replaces whatever colour the mode applied.
        if (progress.getVisibility() == View.VISIBLE) {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Night);
        } else {
            navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_white_selected);
            setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
            // The grey set explicitly here replaces any colour the Standard mode call applied.
            tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(R.color.public_color_0xFFADADAD));
        }

        if (background.getVisibility() == View.VISIBLE) {
            navigationBackground.setImageResource(R.mipmap.base_light_mr_white);
            setNavigationTextMode(tvNavigationBackground, Mode.Night);
            // The dark colour set explicitly here replaces any colour the Night mode call applied.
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

        // The final visibility pass below sets every tab label colour again, so any label colour
        // applied here is replaced there for all five tabs.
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

        // Final pass over every tab. It runs after the label modes, setNavigationTextColor and the
        // first visibility checks, so the icons and label colours set here are the ones the tabs
        // end with: dark for the tab whose panel is open, grey for the rest. Anything that touches
        // the tab labels and is moved below this block would override it.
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

}
