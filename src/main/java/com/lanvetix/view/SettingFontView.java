/*
 * A font-picking settings panel that inflates its own layout when constructed and then waits for
 * setKooReader to hand it the reader app. setKooReader reads the stored font name and passes it to
 * the nested EbookFontView. When that view reports a choice, the name is written back to the base
 * text style option, the typeface is applied, and the page is redrawn. setNavigationPopup is
 * optional; when set, the popup's font label is refreshed after each change. close hides the panel
 * and notifies the optional dismiss listener, and setThemeColor switches between night and day
 * resources.
 */
package com.lanvetix.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.NavigationPopup;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SettingFontView extends LinearLayout {
    /**
     * Kept so that setThemeColor can resolve colors through this context's resources.
     */
    private Context context;
    private View rootView;


    private View ebook_setting_line;
    private ImageView ebook_setting_close;
    private TextView ebook_setting_title;
    private EbookFontView ebook_font_view;

    private LinearLayout ll_setting_font;

    private KooReader kooReader;
    private KooReaderApp kooReaderApp;

    private NavigationPopup mNavigationPopup;
    private SettingViewDismiss mDismiss;

    public void setDismiss(SettingViewDismiss mDismiss) {
        this.mDismiss = mDismiss;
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
        // With attachToRoot set to true, inflate returns this view itself, so each lookup below
        // searches the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_font, this, true);
        ll_setting_font = rootView.findViewById(R.id.ll_setting_font);
        ebook_setting_line = rootView.findViewById(R.id.ebook_setting_line);
        ebook_setting_close = rootView.findViewById(R.id.ebook_setting_close);
        ebook_setting_title = rootView.findViewById(R.id.ebook_setting_title);
        ebook_setting_title.setText("字体");
        // The panel is hidden before the click is reported to the analytics helper.
        ebook_setting_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ebook_font_view = rootView.findViewById(R.id.ebook_font_view);
        ebook_font_view.setSetFontType(new EbookFontView.SetFontType() {
            @Override
            public void setFont(Typeface typeface, String fontType) {
                // kooReaderApp is only assigned in setKooReader, so that call must come before the
                // user picks a font. The name is stored in the option first, so setKooReader later
                // reads back the same value.
                kooReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().MyFontOption.setValue(fontType);
                setFontType(typeface);
            }
        });
    }

    // 设置字体
    private void setFontType(Typeface typeface) {
        // The typeface is applied and the text caches are cleared before the repaint, so the
        // redraw uses the new font.
        kooReaderApp.setTypeface(typeface);
        kooReaderApp.clearTextCaches();
        kooReaderApp.getViewWidget().repaint();
        // The popup is optional, so a missing popup only skips the label refresh.
        if (mNavigationPopup != null) {
            mNavigationPopup.setFontText();
        }
    }

    public void close(){
        // GONE also removes the panel from layout. The dismiss listener may be null, in which case
        // only the visibility changes.
        setVisibility(View.GONE);
        if (mDismiss != null){
            mDismiss.onDismiss();
        }
    }



    public void setKooReader(KooReader kooReader, KooReaderApp kooReaderApp) {
        this.kooReader = kooReader;
        this.kooReaderApp = kooReaderApp;
        // The value read here is the one the font callback writes, so reopening the panel starts
        // the font list from the last saved choice.
        String fontSingle = kooReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().MyFontOption.getValue();
        ebook_font_view.setData(fontSingle);
    }

    public void setNavigationPopup(NavigationPopup navigationPopup) {
        mNavigationPopup = navigationPopup;
    }

    public void setThemeColor(boolean isNight) {
        // Both branches recolor the same four header views. Only the drawable, color and icon
        // resources differ.
        if (isNight) {
            ll_setting_font.setBackgroundResource(R.drawable.background_black_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_white));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close_white);
        } else {
            ll_setting_font.setBackgroundResource(R.drawable.background_white_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close);
        }

        // The nested font list gets the same flag, so the whole panel switches together.
        ebook_font_view.setThemeColor(isNight);
    }
}
