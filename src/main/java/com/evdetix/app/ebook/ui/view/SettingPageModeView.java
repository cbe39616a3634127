/*
 * Shows a three-option picker for the reader's page-turn mode and converts between button choices
 * and integer mode codes: shift is 1, emulate is 2 and slide is 3. The constructors inflate the
 * layout and wire a single RadioGroup listener. setChecked pushes a code into the buttons. A user
 * or programmatic check goes through that listener to the NavigationPopup callback, then to the
 * SettingViewDismiss callback, then to analytics. Both callbacks are optional and are set after
 * construction. setThemeColor restyles the title and buttons for night mode or for the current
 * daytime wallpaper.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.SettingHelp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.SettingViewDismiss;

/**
 * 翻页模式view
 *
 */
public class SettingPageModeView extends LinearLayout {

    /**
     * Kept from init so setThemeColor can resolve colors and drawables later.
     */
    private Context context;
    private View rootView;
    private TextView tv_page_mode_title;
    private RadioGroup groupPageMode;
    private RadioButton rbPageModeEmulate, rbPageModeShift, rbPageModeSlide;
    private RadioButton[] rbList;

    /**
     * Optional; close() does nothing while this is null.
     */
    private SettingViewDismiss mDismiss;
    /**
     * Optional receiver of the chosen mode code; while it is null a selection still closes the
     * panel but reports no mode.
     */
    private NavigationPopup mNavigationPopup;

    public void setDismiss(SettingViewDismiss dismiss) {
        mDismiss = dismiss;
    }

    /**
     * 设置回调函数
     *
     * @param navigationPopup 回调接口
     */
    public void setNavigationPopup(NavigationPopup navigationPopup) {
        mNavigationPopup = navigationPopup;
    }

    /**
     * Selects the button for a mode code, using the same mapping as the listener in init; codes
     * other than 1, 2 and 3 leave the selection unchanged. Checking a button that was not already
     * checked changes the RadioGroup's state, so the group listener also runs: it forwards the
     * code and calls close().
     */
    public void setChecked(int pageAnim) {
        switch (pageAnim){
            case 1:
                //SHIFT
                if (!rbPageModeShift.isChecked())
                    rbPageModeShift.setChecked(true);
                break;
            case 2:
                //SIMULATE
                if (!rbPageModeEmulate.isChecked())
                    rbPageModeEmulate.setChecked(true);
                break;
            case 3:
                //SLIDE
                if (!rbPageModeSlide.isChecked())
                    rbPageModeSlide.setChecked(true);
                break;
        }
    }

    public SettingPageModeView(Context context) {
        this(context, null);
    }

    public SettingPageModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance whichever
     * constructor is used.
     */
    public SettingPageModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true the layout's children are added to this LinearLayout and the
        // returned view is this view itself, so rootView.findViewById searches this view's own
        // children.
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_page_mode, this, true);
        tv_page_mode_title = rootView.findViewById(R.id.tv_page_mode_title);
        groupPageMode = rootView.findViewById(R.id.group_page_mode);
        rbPageModeEmulate = rootView.findViewById(R.id.rb_page_mode_emulate);
        rbPageModeShift = rootView.findViewById(R.id.rb_page_mode_shift);
        rbPageModeSlide = rootView.findViewById(R.id.rb_page_mode_slide);
        rbList = new RadioButton[]{rbPageModeEmulate, rbPageModeShift, rbPageModeSlide};

        // Fires for user taps and for setChecked alike. For example, tapping the slide button
        // sends 3 to setPageMode, then closes the panel, then records the change for analytics.
        groupPageMode.setOnCheckedChangeListener((group, checkedId) -> {
            // 翻页模式
            if (mNavigationPopup != null) {
                // These codes must stay in step with setChecked: emulate is 2 and shift is 1,
                // which does not follow the button order in rbList.
                if (checkedId == R.id.rb_page_mode_emulate) {
                    mNavigationPopup.setPageMode(2);
                } else if (checkedId == R.id.rb_page_mode_shift) {
                    mNavigationPopup.setPageMode(1);
                } else if (checkedId == R.id.rb_page_mode_slide) {
                    mNavigationPopup.setPageMode(3);
                }
            }
            // Runs even when no NavigationPopup is set or the id matches none of the three
            // buttons, so any check change dismisses the panel.
            close();
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    /**
     * 关闭
     */
    public void close() {
        // Only notifies the dismiss callback and does not change this view's visibility itself.
        if (mDismiss != null) {
            mDismiss.onDismiss();
        }
    }

    /**
     * 设置主题色
     *
     * @param isNight 是否是夜间
     */
    public void setThemeColor(boolean isNight) {
        // Night styling ignores the wallpaper; the daytime branch below picks button backgrounds
        // from the stored light-mode wallpaper path.
        if (isNight) {
            tv_page_mode_title.setTextColor(context.getResources().getColor(R.color.public_white));
            rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
            rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
            rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
            rbPageModeSlide.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_dark));
            rbPageModeShift.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_dark));
            rbPageModeEmulate.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_dark));
        } else {
            // Matches the wallpaper path held by SettingHelp. The green and vine-white wallpapers
            // get their own backgrounds, while the plain white path and any unrecognized value
            // fall through to the default drawable.
            switch (SettingHelp.Companion.getInstance().getLightMode()) {
                case "wallpapers/bg_green.png":
                    rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeEmulate.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_green));
                    rbPageModeShift.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_green));
                    rbPageModeSlide.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_green));
                    break;
                case "wallpapers/bg_vine_white.png":
                    rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeSlide.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_yellow));
                    rbPageModeShift.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_yellow));
                    rbPageModeEmulate.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select_yellow));
                    break;
                case "wallpapers/bg_white.png":
                default:
                    rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
                    rbPageModeSlide.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select));
                    rbPageModeShift.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select));
                    rbPageModeEmulate.setBackground(context.getResources().getDrawable(R.drawable.ebook_checkbox_bkg_select));
                    break;
            }
            // Applied after the switch, so every daytime case ends with the light text selector
            // whatever its branch set.
            rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
            rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
            rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_light));
            // The dark title color is shared by all daytime wallpapers.
            tv_page_mode_title.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
        }
    }
}
