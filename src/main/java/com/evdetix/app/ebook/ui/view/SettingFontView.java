/*
 * Implements the reader's font settings panel. It inflates its layout into itself and wires a
 * close button that hides the view and notifies an optional dismiss callback. Picking a font in
 * the embedded font view writes it to ReadBookConfig, saves it, broadcasts "upConfig" and
 * refreshes the font label on an attached NavigationPopup. setNavigationPopup loads the current
 * font into the picker, and setThemeColor switches between dark and light colours, with the light
 * divider colour chosen by the wallpaper path.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.AppConfig;
import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.help.SettingHelp;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.SettingViewDismiss;

public class SettingFontView extends LinearLayout {
    private View rootView;
    private LinearLayout ll_setting_font;
    private TextView ebook_setting_title;
    private ImageView ebook_setting_close;
    private View ebook_setting_line;
    private EbookFontViewNew ebook_font_view;
    private NavigationPopup mNavigationPopup;
    private SettingViewDismiss mDismiss;
    private Context context;

    public void setDismiss(SettingViewDismiss dismiss) {
        mDismiss = dismiss;
    }

    public SettingFontView(Context context) {
        this(context, null);
    }

    public SettingFontView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        // Passing true attaches the inflated layout to this LinearLayout, so the views below are
        // looked up inside it.
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_font_new, this, true);
        ll_setting_font = (LinearLayout) rootView.findViewById(R.id.ll_setting_font);
        ebook_setting_line = rootView.findViewById(R.id.ebook_setting_line);
        ebook_setting_close = rootView.findViewById(R.id.ebook_setting_close);
        ebook_setting_title = rootView.findViewById(R.id.ebook_setting_title);
        ebook_setting_title.setText("字体");
        // The click is tracked for analytics after the panel closes.
        ebook_setting_close.setOnClickListener(view -> {
            close();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ebook_font_view = rootView.findViewById(R.id.ebook_font_view);
        ebook_font_view.setSetFontType((fontType, fontName) -> {
            // Picking the system font also sets the system typeface option to 0 before the font
            // name is saved.
            if ("ebook_my_font_system".equals(fontName)) {
                AppConfig.INSTANCE.setSystemTypefaces(0);
            }
            ReadBookConfig.INSTANCE.setTextFont(fontName);
            // The config is saved before "upConfig" is posted, so listeners see the new font
            // already stored.
            ReadBookConfig.INSTANCE.save();

            LiveEventBus.get("upConfig").post(true);
            setFontType();
        });
    }

    /**
     * Does nothing unless a NavigationPopup has been attached.
     */
    private void setFontType() {
        /***
         * 检查是否有更多菜单布局
         */
        if (mNavigationPopup != null) {
            mNavigationPopup.setFontText();
        }
    }

    public void close() {
        setVisibility(View.GONE);
        if (mDismiss != null) {
            mDismiss.onDismiss();
        }
    }

    public void setNavigationPopup(NavigationPopup navigationPopup) {
        this.mNavigationPopup = navigationPopup;
        // Passing null only clears the reference; the picker is filled with the saved font only
        // when a popup is given.
        if (navigationPopup != null) {
            ebook_font_view.setData(ReadBookConfig.INSTANCE.getTextFont());
        }
    }

    public void setThemeColor(boolean isBlack) {
        if (isBlack) {
            ll_setting_font.setBackgroundResource(R.drawable.background_black_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_white));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close_white);
            // Both branches pass the font view whether a NavigationPopup is attached, not the
            // isBlack flag.
            ebook_font_view.setThemeColor(mNavigationPopup != null);
        } else {
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close);
            String lightMode = SettingHelp.Companion.getInstance().getLightMode();
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            ebook_font_view.setThemeColor(mNavigationPopup != null);
            // Only the three known wallpaper paths change the divider colour; any other path
            // leaves it as it was.
            switch (lightMode) {
                case "wallpapers/bg_white.png":
                    //替换白色主题
                    ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff3f3f3));
                    break;
                case "wallpapers/bg_vine_white.png":
                    //替换羊皮主题
                    ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xFFF6F2E0));
                    break;
                case "wallpapers/bg_green.png":
                    //替换护眼主题
                    ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xC7ECC8));
                    break;
                default:
                    break;
            }
        }

    }
}
