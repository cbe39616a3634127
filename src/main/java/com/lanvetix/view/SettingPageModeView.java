/*
 * A settings panel with three radio buttons for the page-turn animation: curl, shift and slide.
 * Every change of checked button, whether from a tap or from setChecked, goes through one group
 * listener. That listener asks the optional NavigationPopup to switch mode, moves a check-mark
 * drawable onto the checked button, closes the panel and reports the change to analytics. close
 * hides the view and notifies the optional dismiss listener. setThemeColor recolors the header,
 * the three divider lines and the button text for night or day.
 */
package com.lanvetix.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixleria.android.kooreader.NavigationPopup;
import com.ixleria.klibrary.core.view.ZLViewEnums;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SettingPageModeView extends LinearLayout {

    private Context context;
    private View rootView;

    private TextView ebook_setting_title;
    private LinearLayout ll_setting_page_mode;
    private ImageView ebook_setting_close;
    private View ebook_setting_line;
    /**
     * These are the divider lines under the three options. Only setThemeColor touches them.
     */
    private View page_mode_emulate_line, page_mode_shift_line, page_mode_slide_line;
    private RadioGroup groupPageMode;
    private RadioButton rbPageModeEmulate, rbPageModeShift, rbPageModeSlide;
    /**
     * Holds the buttons in the order emulate, shift, slide, so the listener can walk all of them
     * when moving the check mark.
     */
    private RadioButton[] rbList;

    private NavigationPopup mNavigationPopup;
    private SettingViewDismiss mDismiss;

    public void setDismiss(SettingViewDismiss mDismiss) {
        this.mDismiss = mDismiss;
    }

    public void setNavigationPopup(NavigationPopup navigationPopup) {
        mNavigationPopup = navigationPopup;
    }

    /**
     * The curl animation maps to the emulate button. Checking a button that was not already
     * checked fires the group listener, which calls the popup's mode setter again and closes the
     * panel. If the matching button is already checked, nothing fires.
     */
    public void setChecked(ZLViewEnums.Animation animation) {
        switch (animation) {
            case curl:
                rbPageModeEmulate.setChecked(true);
                break;
            case shift:
                rbPageModeShift.setChecked(true);
                break;
            case slide:
                rbPageModeSlide.setChecked(true);
                break;
            // Any other animation value leaves the current check state untouched.
            default:
                break;
        }
    }

    public SettingPageModeView(Context context) {
        this(context, null);
    }

    public SettingPageModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingPageModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_page_mode, this, true);
        ll_setting_page_mode = rootView.findViewById(R.id.ll_setting_page_mode);
        ebook_setting_close = rootView.findViewById(R.id.ebook_setting_close);
        ebook_setting_title = rootView.findViewById(R.id.ebook_setting_title);
        ebook_setting_title.setText("翻页方式");
        ebook_setting_line = rootView.findViewById(R.id.ebook_setting_line);
        page_mode_emulate_line = rootView.findViewById(R.id.page_mode_emulate_line);
        page_mode_shift_line = rootView.findViewById(R.id.page_mode_shift_line);
        page_mode_slide_line = rootView.findViewById(R.id.page_mode_slide_line);
        groupPageMode = rootView.findViewById(R.id.group_page_mode);
        rbPageModeEmulate = rootView.findViewById(R.id.rb_page_mode_emulate);
        rbPageModeShift = rootView.findViewById(R.id.rb_page_mode_shift);
        rbPageModeSlide = rootView.findViewById(R.id.rb_page_mode_slide);
        // Built after all three lookups, so none of its entries is read before it is found.
        rbList = new RadioButton[]{rbPageModeEmulate, rbPageModeShift, rbPageModeSlide};
        groupPageMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Without a popup, no mode is applied, but the check mark still moves and the
                // panel still closes.
                if (mNavigationPopup != null) {
                    if (checkedId == R.id.rb_page_mode_emulate) {
                        mNavigationPopup.setCurlMode(group);
                    } else if (checkedId == R.id.rb_page_mode_shift) {
                        mNavigationPopup.setShiftMode(group);
                    } else if (checkedId == R.id.rb_page_mode_slide) {
                        mNavigationPopup.setSlideMode(group);
                    }
                }

                // The check mark is placed on the checked button and cleared from the others. For
                // example, checking shift clears the drawables on emulate and slide and gives
                // shift the select icon.
                for (int i = 0; i < rbList.length; i++) {
                    if (rbList[i].isChecked()) {
                        // A drawable is loaded on each pass for the checked button only. The
                        // unchecked buttons just get null.
                        Drawable drawable = getResources().getDrawable(R.mipmap.ebook_page_mode_select);
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set to the drawable's minimum width and height.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbList[i].setCompoundDrawables(null, null, drawable, null);
                    } else {
                        rbList[i].setCompoundDrawables(null, null, null, null);
                    }
                }
                // The panel closes on every selection change, including one caused by setChecked.
                close();
                // The change is reported to analytics only after the panel has been hidden and the
                // dismiss listener notified.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // The close icon hides the panel without changing the selected mode.
        ebook_setting_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * GONE also removes the panel from layout. mDismiss may be null, in which case only the
     * visibility changes.
     */
    public void close() {
        setVisibility(View.GONE);
        if (mDismiss != null) {
            mDismiss.onDismiss();
        }
    }

    public void setThemeColor(boolean isNight) {
        // The header uses the same night resources as the font panel. The three divider lines take
        // the header line's color so that all separators match.
        if (isNight) {
            ll_setting_page_mode.setBackgroundResource(R.drawable.background_black_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_white));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close_white);

            page_mode_emulate_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));
            page_mode_shift_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));
            page_mode_slide_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));

            // Color state lists let the text color change with each button's state, instead of
            // using one fixed color.
            rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
            rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
            rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
        } else {
            // The day branch sets exactly the same views as the night branch, with light
            // resources.
            ll_setting_page_mode.setBackgroundResource(R.drawable.background_white_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close);

            page_mode_emulate_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));
            page_mode_shift_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));
            page_mode_slide_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));

            rbPageModeEmulate.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
            rbPageModeShift.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
            rbPageModeSlide.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
        }
    }


}
