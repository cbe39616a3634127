package com.evdetix.app.ebook.ui.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.ui.adapter.TOCExpandableAdapter;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.tabs.TabLayout;
import com.ixleria.android.kooreader.NavigationWindow;

/**
 * Reader menu overlay whose bottom-bar icons, panel text and page-mode tabs are restyled to match
 * the current wallpaper held in bgValue. Several methods compare bgValue with the night wallpaper
 * path and choose night or day resources.
 */
public final class NavigationPopup extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private volatile RelativeLayout myRoot;
    private volatile NavigationWindow myWindowTitle;

    private ShapeTextView stvPay;
    private RelativeLayout llListviewToc;
    private RelativeLayout llListviewTocNew;
    private ImageView navigationNote;
    private ImageView navigationBackground;
    private ImageView navigationFonts;
    private ImageView navigationToc;
    private ImageView navigationProgressRadiobtn;
    private TextView tvNavigationNote;
    private TextView tvNavigationBackground;
    private TextView tvNavigationFonts;
    private TextView tvNavigationToc;
    private TextView tvNavigationProgressRadiobtn;
    private SettingPageModeView settingPageModeView;
    private TextView tvPageShift;
    private TextView tvPageScroll;
    private TextView tvPageCover;
    private TextView tvPageMode;
    private View view1;
    private View view3;
    private boolean isInit;
    private LinearLayout background;
    private LinearLayout more;
    private LinearLayout progress;
    private View lineNick;
    private View lineExport;
    private View lineBookMarkExport;
    private View mTocLineNew;
    private TabLayout mTabLayoutNew;
    private String bgValue;
    private TOCExpandableAdapter myAdapter;
    private ImageView ivFont;
    private TextView tvFont;

    /**
     * This gives all five bottom-bar labels the same color. id is a color resource id, not a color
     * value.
     */
    private void setNavigationTextColor(int id) {
        tvNavigationToc.setTextColor(getResources().getColor(id));
        tvNavigationNote.setTextColor(getResources().getColor(id));
        tvNavigationProgressRadiobtn.setTextColor(getResources().getColor(id));
        tvNavigationBackground.setTextColor(getResources().getColor(id));
        tvNavigationFonts.setTextColor(getResources().getColor(id));
    }

    /**
     * Yellow theme, used for the vine_white wallpaper on top of setLight.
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

        // The first argument is the color for unselected tabs and the second is for the selected
        // tab. Here that means theme yellow for unselected tabs and 0xff121212 for the selected
        // one.
        mTabLayoutNew.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0xFFC8BD90), myRoot.getResources().getColor(R.color.public_color_0xff121212));
        setRoundCornerColor(R.drawable.background_navigation_yellow_26);
        setOtherBackgroundColor(R.color.public_color_0xFFFEFAEA);
        setInputRoundColor(R.color.public_color_0xFFF5F0DC);
        // The visibility checks below decide the final look of each icon and label. The panel that
        // is currently VISIBLE gets the white icon and 0xff121212 text, and the others keep the
        // yellow theme. Panel visibility must be updated before this method is called.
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
     * Green theme, used for the green wallpaper on top of setLight.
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

        // Unselected tabs use the green theme color, and the selected tab uses 0xff121212.
        mTabLayoutNew.setTabTextColors(myRoot.getResources().getColor(R.color.public_color_0x8DB68E), myRoot.getResources().getColor(R.color.public_color_0xff121212));
        setRoundCornerColor(R.drawable.background_navigation_green_26);
        setOtherBackgroundColor(R.color.ebook_my_dash_FFD2F7D3);
        setInputRoundColor(R.color.public_color_0xFFCCE5CD);
        // These checks work the same way as in setYellow. The open panel gets the white icon and
        // dark text, and every other panel keeps the green theme.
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

    public void setFontText() {
        // The system font is shown as plain text, and every other font is shown as a preview
        // image. Any font name not recognized here falls back to the songti image.
        String textFont = ReadBookConfig.INSTANCE.getTextFont();
        // The night wallpaper needs white text and night image variants to stay readable on the
        // dark background.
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

    private void setIdCulMode() {
        // This is a no-op until isInit is set, so calling it early does not overwrite the
        // page-mode tabs.
        if (!isInit) {
            return;
        }
        // All three tabs are reset to unselected before one is highlighted, so only one tab ever
        // appears selected. If view3 is still null, the reset is skipped and the previous
        // highlight stays.
        clearSelecte(view3);
        int value = SettingHelp.Companion.getInstance().getPageAnim();
        // 1 selects shift, 2 selects cover (with the emulate label) and 3 selects scroll (with the
        // slide label). Any other value leaves every tab unselected and tvPageMode unchanged, but
        // it is still passed to setChecked.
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

    private void clearSelecte(View view) {
        // The view is used only to reach Resources. A null view skips the reset entirely.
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

    private void clearMenu() {
        // A switch on a String throws NullPointerException when the value is null, so bgValue must
        // be set before this runs. A wallpaper path not listed here leaves the menu styling
        // unchanged.
        switch (bgValue) {
            case "wallpapers/bg_night.png":
                setNight();
                break;
            case "wallpapers/bg_white.png":
                setLight();
                break;
            case "wallpapers/bg_green.png":
                // setLight runs first and setGreen then overrides part of its styling with green,
                // so these two calls must stay in this order. The yellow case below relies on the
                // same order.
                setLight();
                setGreen();
                break;
            case "wallpapers/bg_vine_white.png":
                setLight();
                setYellow();
                break;
        }
    }

    public void openBuyLock() {
        // This does nothing before the TOC adapter exists. Otherwise it redraws the TOC list and
        // hides the pay button.
        if (myAdapter == null) {
            return;
        }
        myAdapter.notifyDataSetChanged();
        stvPay.setVisibility(GONE);
        Log.d("zdl", "======openBuyLock======隐藏立即购买按钮==2=");
    }

    /**
     * Only Standard gets the gray color. Light and Night both get white.
     */
    private void setNavigationTextMode(TextView tv, Mode mode) {
        if (mode == Mode.Standard) {
            tv.setTextColor(getKooReader().getResources().getColor(R.color.public_color_0xff797979));
        } else {
            tv.setTextColor(getKooReader().getResources().getColor(R.color.white));
        }
    }

    /**
     * All five bottom-bar labels are first reset to normalColor, and then tv alone gets
     * seletedColor. A null tv leaves all five labels in normalColor.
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
     * Text color modes for setNavigationTextMode. Only Standard is treated differently there.
     */
    enum Mode {
        Light,
        Night,
        Standard
    }

}
