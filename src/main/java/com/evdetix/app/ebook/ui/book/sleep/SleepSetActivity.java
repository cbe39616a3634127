/*
 * Lets the reader pick a sleep-timer length of 45, 90 or 120 minutes and switch the timer on or
 * off. Both values are stored in the "setting" SharedPreferences under "time" and "sleepopen".
 * initView reads those keys once to mark the stored choice and set the switch image, then wires up
 * the click handlers. Every effective change writes the preference and posts the one shared
 * SleepSettingData, with its time in seconds, to the "sleepSetting" LiveEventBus channel. The
 * checked index and the isOpen flag mirror what is on screen, so the handlers can skip
 * re-selecting the current length.
 */
package com.evdetix.app.ebook.ui.book.sleep;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.custom_bean.SleepSettingData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.base.baseActivity.BaseEBookActivity;

/**
 * 定时器设置
 */

public class SleepSetActivity extends BaseEBookActivity {
    LinearLayout linearlayoutSleep45, linearlayoutSleep90, linearlayoutSleep120;
    /**
     * One check mark per duration row, of which exactly one is VISIBLE at a time, plus the on/off
     * switch image.
     */
    ImageView imgSleep45, imgSleep90, imgSleep120, imgSleepOpen;

    private boolean isOpen = false;
    /**
     * Index of the shown duration: 0 for 45, 1 for 90 and 2 for 120 minutes. Each handler compares
     * against it to ignore taps on the current choice.
     */
    private int checked = 0;
    /**
     * A single instance is reused and re-posted on every change, so each post carries the latest
     * open flag and time together.
     */
    private SleepSettingData settingData = new SleepSettingData();
    KooReaderApp kooReaderApp;

    @Override
    public int getLayoutId() {
        return R.layout.ebook_activity_set_read_time;
    }

    @Override
    public void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The editor is created once here and shared by all the click handlers below.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        kooReaderApp = (KooReaderApp) KooReaderApp.Instance();
        linearlayoutSleep45 = findViewById(R.id.linearlayout_sleep_45);
        linearlayoutSleep90 = findViewById(R.id.linearlayout_sleep_90);
        linearlayoutSleep120 = findViewById(R.id.linearlayout_sleep_120);
        imgSleep45 = findViewById(R.id.img_sleep_45);
        imgSleep90 = findViewById(R.id.img_sleep_90);
        imgSleep120 = findViewById(R.id.img_sleep_120);
        imgSleepOpen = findViewById(R.id.img_sleep_open);
        ImageView imgClose = findViewById(R.id.imageview_ideadetail_esc);
        imgClose.setOnClickListener(v -> {
            close();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A missing "time" key counts as 45, and any stored value other than 45 or 90 falls
        // through to the 120-minute row.
        if (sharedPreferences.getInt("time", 45) == 45) {
            checked = 0;
            imgSleep45.setVisibility(View.VISIBLE);
            imgSleep90.setVisibility(View.GONE);
            imgSleep120.setVisibility(View.GONE);
        } else if (sharedPreferences.getInt("time", 45) == 90) {
            checked = 1;
            imgSleep45.setVisibility(View.GONE);
            imgSleep90.setVisibility(View.VISIBLE);
            imgSleep120.setVisibility(View.GONE);
        } else {
            checked = 2;
            imgSleep45.setVisibility(View.GONE);
            imgSleep90.setVisibility(View.GONE);
            imgSleep120.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getBoolean("sleepopen", false)) {
            imgSleepOpen.setImageResource(R.mipmap.choose_open);
            isOpen = true;
        } else {
            imgSleepOpen.setImageResource(R.mipmap.choose_close);
            isOpen = false;
        }

        // Toggling reads the stored minutes rather than the checked index, so the posted time
        // matches what was saved. For example, a stored 90 gives 60 * 90 = 5400 seconds.
        imgSleepOpen.setOnClickListener(v -> {
            if (isOpen) {
                isOpen = false;
                imgSleepOpen.setImageResource(R.mipmap.choose_close);
                editor.putBoolean("sleepopen", false);
            } else {
                isOpen = true;
                imgSleepOpen.setImageResource(R.mipmap.choose_open);
                editor.putBoolean("sleepopen", true);
            }
            // apply saves in the background, unlike the commit used by the duration rows. The
            // in-memory value read just below is already updated when the event is posted.
            editor.apply();
            settingData.setOpen(isOpen);
            // The time is taken from the stored duration, in seconds.
            settingData.setTime(60L * sharedPreferences.getInt("time", 45));
            LiveEventBus.get("sleepSetting").post(settingData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        linearlayoutSleep45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected changes nothing and posts no event, but
                // the tap is still tracked.
                if (checked != 0) {
                    imgSleep45.setVisibility(View.VISIBLE);
                    imgSleep90.setVisibility(View.GONE);
                    imgSleep120.setVisibility(View.GONE);
                    editor.putInt("time", 45);
                    // commit writes synchronously before the event is posted.
                    editor.commit();
                    // 45 minutes becomes 2700 seconds, the unit that subscribers of sleepSetting
                    // receive.
                    settingData.setTime(60L * 45);
                    settingData.setOpen(isOpen);
                    LiveEventBus.get("sleepSetting").post(settingData);
                    checked = 0;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        linearlayoutSleep90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checked != 1) {
                    imgSleep45.setVisibility(View.GONE);
                    imgSleep90.setVisibility(View.VISIBLE);
                    imgSleep120.setVisibility(View.GONE);
                    editor.putInt("time", 90);
                    editor.commit();
                    settingData.setTime(60L * 90);
                    settingData.setOpen(isOpen);
                    LiveEventBus.get("sleepSetting").post(settingData);
                    checked = 1;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        linearlayoutSleep120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checked != 2) {
                    imgSleep45.setVisibility(View.GONE);
                    imgSleep90.setVisibility(View.GONE);
                    imgSleep120.setVisibility(View.VISIBLE);
                    editor.putInt("time", 120);
                    editor.commit();
                    // 120 minutes is posted as 7200 seconds.
                    settingData.setTime(60L * 120);
                    settingData.setOpen(isOpen);
                    LiveEventBus.get("sleepSetting").post(settingData);
                    checked = 2;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Ends the activity and is called from the close icon's handler.
     */
    public void close() {
        finish();
    }
}
