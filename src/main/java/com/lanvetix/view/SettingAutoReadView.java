/*
 * Builds the auto-read settings panel: a titled sheet with a close icon, a speed slider and a
 * button that ends auto-reading, inflated into this view by every constructor. Both the close icon
 * and the end button call close, which hides the panel and then notifies the SettingViewDismiss
 * set by setDismiss. setKooReader loads the stored speed into the slider. On each change it
 * vibrates, applies the speed to the reader's Android view widget and reports it to the
 * SpeedListener. setThemeColor swaps backgrounds, text colors and the close icon between a dark
 * set and a light set.
 */
package com.lanvetix.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.android.kooreader.KooReader;
import com.ixleria.klibrary.core.options.Config;
import com.ixleria.klibrary.core.view.ZLViewWidget;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.view.ZLAndroidWidget;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SettingAutoReadView extends LinearLayout {
    private Context context;
    private View rootView;
    // 设置控件
    private LinearLayout ll_setting_font;
    private ImageView ebook_setting_close;
    private RangeSeekBar setting_speed;
    private TextView setting_speed_normal, ebook_setting_title;
    private ShapeTextView tv_ebook_close_auto;
    private ShapeConstraintLayout scl_setting_speed;//最外层 滑动Layout
    private View ebook_setting_line;
    /**
     * Notified by close; if it stays null, close only hides the view.
     */
    private SettingViewDismiss mDismiss;

    /**
     * Receives each new slider value, but only after that value has been applied to a
     * ZLAndroidWidget.
     */
    private SpeedListener mSpeedListener;

    public interface SpeedListener {
        void onSpeedListener(int speed);
    }

    public void setSpeedListener(SpeedListener speedListener) {
        mSpeedListener = speedListener;
    }

    public void setDismiss(SettingViewDismiss dismiss) {
        mDismiss = dismiss;
    }

    /**
     * Each constructor chains into the three-argument one, so init runs once per instance.
     */
    public SettingAutoReadView(Context context) {
        this(context, null);
    }

    public SettingAutoReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingAutoReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With this as root and attachToRoot true, the layout becomes a child of this view and the
        // returned rootView is this view, so the lookups below search the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_auto_read, this, true);
        ll_setting_font = rootView.findViewById(R.id.ll_setting_font);
        ebook_setting_close = rootView.findViewById(R.id.ebook_setting_close);
        ebook_setting_title = rootView.findViewById(R.id.ebook_setting_title);
        ebook_setting_title.setText("自动阅读");
        ebook_setting_line = rootView.findViewById(R.id.ebook_setting_line);
        ebook_setting_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setting_speed_normal = rootView.findViewById(R.id.setting_speed_normal);
        scl_setting_speed = rootView.findViewById(R.id.scl_setting_speed);
        setting_speed = rootView.findViewById(R.id.setting_speed);
        tv_ebook_close_auto = rootView.findViewById(R.id.tv_ebook_close_auto);
        tv_ebook_close_auto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Also callable from outside. The view is hidden before the callback runs, so the dismiss
     * listener already sees it GONE.
     */
    public void close() {
        setVisibility(GONE);
        if (mDismiss != null) {
            mDismiss.onDismiss();
        }
    }

    /**
     * Both branches set the same nine properties, so switching back and forth leaves no color from
     * the other theme.
     */
    public void setThemeColor(boolean isNight) {
        if (isNight) {
            ll_setting_font.setBackgroundResource(R.drawable.background_black_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_white));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close_white);

            setting_speed_normal.setTextColor(context.getResources().getColor(R.color.public_white));
            scl_setting_speed.setBackgroundResource(R.drawable.background_black_bottom_radius_16);
            tv_ebook_close_auto.setSolidColor(context.getResources().getColor(R.color.public_color_0xff262626));
            tv_ebook_close_auto.setClickColor(context.getResources().getColor(R.color.public_color_0xff262626));
            tv_ebook_close_auto.setTextColor(context.getResources().getColor(R.color.public_white));
        } else {
            ll_setting_font.setBackgroundResource(R.drawable.background_white_top_radius_16);
            ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));
            ebook_setting_close.setImageResource(R.mipmap.ebook_set_close);

            setting_speed_normal.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            scl_setting_speed.setBackgroundResource(R.drawable.background_white_bottom_radius_16);
            tv_ebook_close_auto.setSolidColor(context.getResources().getColor(R.color.public_white));
            tv_ebook_close_auto.setClickColor(context.getResources().getColor(R.color.public_white));
            tv_ebook_close_auto.setTextColor(context.getResources().getColor(R.color.public_black));
        }
    }

    /**
     * 设置自动阅读速度，拖动时震动反馈
     *
     * @param kooReader
     * @param kooReaderApp
     */
    public void setKooReader(final KooReader kooReader, final KooReaderApp kooReaderApp) {
        final Vibrator vibrator = (Vibrator) kooReader.getSystemService(Context.VIBRATOR_SERVICE);
        // The stored speed is a string that defaults to "2"; parseInt throws NumberFormatException
        // if the stored value is not an integer.
        String speed = Config.Instance().getSpecialStringValue("AUTO_SCROLL_SPEED", "2");
        // The saved level is applied before the listener is attached, so on a first call restoring
        // it does not vibrate or push the speed back to the reader.
        setting_speed.setSpeedLevel(Integer.parseInt(speed));
        setting_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so any progress change made after this point, including
                // one made in code, vibrates for 20 ms and updates the reader.
                vibrator.vibrate(20);
                ZLViewWidget viewWidget = kooReaderApp.getViewWidget();
                // If the reader's widget is not the Android implementation, the speed is neither
                // applied nor reported to mSpeedListener.
                if(!(viewWidget instanceof ZLAndroidWidget)){
                    return;
                }
                ((ZLAndroidWidget) viewWidget).setAutoSpeed(progress);
                if (mSpeedListener != null) {
                    mSpeedListener.onSpeedListener(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the end of a drag is tracked as a click, so one drag gives one tracking
                // event however many progress steps it crossed.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }
}
