/*
 * Manages the auto-read strip shown at the bottom of the reading screen. setPanelInfo must come
 * first: show_ gets the activity from a weak reference and the parent from myRoot, and builds the
 * panel only if the activity is still alive. Tapping the strip swaps it for the speed panel; the
 * panel's dismiss callback, hideSpeed and a true event on the bus all swap back. Speed changes
 * update the strip text, store the level in two config stores and restart auto paging. hide_
 * removes the panel and clears myWindow so the next show rebuilds it.
 */
package com.evdetix.app.ebook.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.klibrary.core.options.Config;
import com.ixleria.klibrary.ui.android.view.animation.AutoScrollAnimationProvider2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.SettingViewDismiss;

import java.lang.ref.WeakReference;

/**
 * 自动阅读pop
 */
public class AutoScrollPopup {

    private View myWindow;
    /**
     * Set by setPanelInfo and read by show_ as the parent the panel is added to.
     */
    private volatile RelativeLayout myRoot;
    /**
     * Weak so the popup does not keep a finished activity alive; getKooReader returns null once it
     * is collected or before setPanelInfo runs.
     */
    private WeakReference<ReadBookActivity> mWeakReference;
    private ShapeConstraintLayout scl_auto_read_text;
    private TextView auto_scroll_pop_text;
    private AutoReadSpeedView setting_auto_read_view;
    private LinearLayout ll_setting_font;
    private ShapeTextView tv_ebook_close_auto;
    public static final String ID = "AUTO_SCROLL";
    private boolean isShowing = false;

    public void show() {
            show_();
    }

    public void hide() {
        hide_();
    }

    public void hideSpeed(){
        showPop();
    }

    public ReadBookActivity getKooReader() {
        return mWeakReference != null ? mWeakReference.get() : null;
    }

    public void setPanelInfo(ReadBookActivity context, RelativeLayout root) {
        mWeakReference = new WeakReference<>(context);

        myRoot = root;
    }

    public void createControlPanel(final ReadBookActivity activity, RelativeLayout root) {
        // Skips a second build for the same activity while myWindow is still set; a new activity
        // or a prior hide_ leads to a fresh build.
        if ((myWindow != null) && (activity == myWindow.getContext())) {
            return;
        }

        // Bound to the activity's lifecycle; hide_ removes it before the next build registers it
        // again.
        LiveEventBus.get("ebook_dissmiss_auto_pop", Boolean.class).observe(activity, observer);

        // Inflated without a parent, then added to root below with bottom-centre rules.
        myWindow = LayoutInflater.from(activity).inflate(R.layout.pop_auto_scroll_read, null, false);

        scl_auto_read_text = myWindow.findViewById(R.id.scl_auto_read_text);
        auto_scroll_pop_text = myWindow.findViewById(R.id.auto_scroll_pop_text);
        setting_auto_read_view = myWindow.findViewById(R.id.setting_auto_read_view);
        setting_auto_read_view.setKooReader(activity);
        tv_ebook_close_auto = myWindow.findViewById(R.id.tv_ebook_close_auto);


        ll_setting_font = myWindow.findViewById(R.id.ll_setting_font);

        ll_setting_font.setBackgroundColor(activity.getResources().getColor(R.color.public_white));

        final RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(myWindow, layoutParams);
        myWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scl_auto_read_text.setVisibility(View.GONE);
                String lightMode = SettingHelp.Companion.getInstance().getLightMode();
                // The night theme is chosen only when the light mode equals the night wallpaper
                // path; any other value gets the day colours.
                setting_auto_read_view.setThemeColor("wallpapers/bg_night.png".equals(lightMode));
                setting_auto_read_view.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setting_auto_read_view.setDismiss(new SettingViewDismiss() {
            @Override
            public void onDismiss() {
                showPop();
            }
        });

        setting_auto_read_view.setSpeedListener(new AutoReadSpeedView.SpeedListener() {
            @Override
            public void onSpeedListener(int speed) {
                setSpeedText(speed);
                //  弹出框中设置的值（0~4）代表自动阅读的速度快慢，换算后（最小为10）存入配置
                int autoSecond = 100 - (25 * speed);
                if (autoSecond < 10) {
                    autoSecond = 10;
                }
                ReadBookConfig.INSTANCE.setAutoReadSpeed(autoSecond);
                // Stored as a string under the same key that setKooReader and the end of this
                // method read, so the level survives a rebuild.
                Config.Instance().setSpecialStringValue("AUTO_SCROLL_SPEED", speed + "");
                // Restarts auto paging so the new interval applies at once; this relies on the
                // activity still being referenced.
                getKooReader().autoPage();

            }
        });

        tv_ebook_close_auto.setOnClickListener(view -> {
            // Auto paging is stopped and exited first; hide_ then removes the panel unless
            // AutoScrollAnimationProvider2.autoScroll is still true.
            activity.autoPageStop();
            activity.autoPageExit();
            hide_();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        String auto_scroll_speed = Config.Instance().getSpecialStringValue("AUTO_SCROLL_SPEED", "2");
        // Shows the stored level, default 2, as soon as the panel is built.
        setSpeedText(Integer.parseInt(auto_scroll_speed));
    }

    private void showPop(){
        scl_auto_read_text.setVisibility(View.VISIBLE);
        setting_auto_read_view.setVisibility(View.GONE);
    }

    /**
     * Maps 0 to 3 to their own labels; 4 and any other value, negative ones included, fall to the
     * last label.
     */
    private void setSpeedText(int speed){
        if (speed == 0){
            auto_scroll_pop_text.setText("自动阅读中 最慢");
        }else if (speed == 1){
            auto_scroll_pop_text.setText("自动阅读中 常速");
        }else if (speed == 2){
            auto_scroll_pop_text.setText("自动阅读中 较快");
        }else if (speed == 3){
            auto_scroll_pop_text.setText("自动阅读中 更快");
        }else {
            auto_scroll_pop_text.setText("自动阅读中 最快");
        }

    }

    /**
     * Only true hides the speed panel and shows the strip; false is ignored.
     */
    private Observer<Boolean> observer  = visible -> {
        if(visible){
            showPop();
        }
    };

    protected void show_() {
        ReadBookActivity kooReader= getKooReader();

        if(kooReader == null)
            return;

        createControlPanel(kooReader, myRoot);
    }

    protected void hide_() {
        // While auto scroll is flagged as running the panel stays, even when hide or the close
        // button asks for removal.
        if(AutoScrollAnimationProvider2.autoScroll)
            return;

        if (myWindow != null) {
            LiveEventBus.get("ebook_dissmiss_auto_pop", Boolean.class).removeObserver(observer);
            myWindow.setVisibility(View.GONE);
            final ViewParent parent = myWindow.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(myWindow);
            }
            // Cleared so createControlPanel's early return does not fire and the next show
            // inflates a new panel.
            myWindow = null;
        }
    }

}
