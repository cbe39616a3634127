/*
 * Shows the auto-read speed panel: it inflates its layout into itself, wires two close controls,
 * recolours its parts for night or day, and turns speed-bar moves into callbacks. The host sets a
 * SpeedListener and a SettingViewDismiss, then calls setKooReader, which loads the stored level
 * and attaches the bar listener; the bar reports nothing until that call. close hides the panel
 * and then tells the dismiss callback, so the host can show its own view again.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.klibrary.core.options.Config;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.SettingViewDismiss;

/**
 * 自动阅读速度设置view
 */
public class AutoReadSpeedView extends LinearLayout {

    private View rootView;
    private Context context;
    private LinearLayout ll_setting_font;
    private ImageView ebook_setting_close;
    private TextView ebook_setting_title;
    private View ebook_setting_line;
    private TextView setting_speed_normal;
    private ShapeConstraintLayout scl_setting_speed;
    private RangeSeekBar setting_speed;
    private ShapeTextView tv_ebook_close_auto;

    private SettingViewDismiss mDismiss;
    /**
     * Read at each bar change rather than captured in setKooReader, so it may be set before or
     * after that call.
     */
    private SpeedListener mSpeedListener;

    /**
     * Receives the raw bar progress; the popup treats it as a level from 0 to 4.
     */
    public interface SpeedListener{
        void onSpeedListener(int speed);
    }

    public void setSpeedListener(SpeedListener speedListener) {
        this.mSpeedListener = speedListener;
    }

    public void setDismiss(SettingViewDismiss dismiss) {
        this.mDismiss = dismiss;
    }

    public AutoReadSpeedView(Context context) {
        this(context, null);
    }

    public AutoReadSpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated once per instance whichever one the
     * framework calls.
     */
    public AutoReadSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true the inflater returns the parent, so rootView is this view and the
        // layout's children become its own children.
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
        // Same path as the close icon: both go through close(), so both hide the panel and notify
        // the dismiss callback.
        tv_ebook_close_auto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Hides before notifying, so a callback that checks visibility already sees GONE; with no
     * callback set, it only hides.
     */
    public void close() {
        setVisibility(View.GONE);
        if (mDismiss != null){
            mDismiss.onDismiss();
        }
    }

    /**
     * Night uses black rounded backgrounds with white text; day uses white backgrounds with dark
     * text. Each branch sets the same nine properties, so a control added to one branch must be
     * added to the other or it keeps the previous theme's colours.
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
     * The activity is needed for the vibrator service. The stored level is a string in the shared
     * config, defaulting to "2" when absent, and is parsed before it reaches the bar.
     */
    public void setKooReader(final ReadBookActivity kooReader) {
        final Vibrator vibrator = (Vibrator)kooReader.getSystemService(Context.VIBRATOR_SERVICE);

        String autoScrollSpeed = Config.Instance().getSpecialStringValue("AUTO_SCROLL_SPEED", "2");
        int speedLevel = Integer.parseInt(autoScrollSpeed);
        setting_speed.setSpeedLevel(speedLevel);
        setting_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // A 20 ms pulse on each progress change, including changes made in code, then the
                // new progress is forwarded.
                vibrator.vibrate(20);
                if (mSpeedListener != null){
                    mSpeedListener.onSpeedListener(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The analytics event is sent once per drag, on release, instead of on every step.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }
}
