/*
 * Shows a full-screen ad image with a three-second "跳过(n)" countdown, then opens MainActivity and
 * finishes. The ad bean comes from the intent extra "bean". The countdown runs on AdvertHandler:
 * message 0 is one tick and message 1 is a tap on the image. The handler and the click handler
 * share the count field, and a click sets it to 0 to cut the countdown short. onDestroy clears the
 * handler's queue so no queued tick runs after the screen is gone.
 */
package com.evdetix.app.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.UMengUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * AdvertisementActivity
 * 广告页
 */
public class AdvertisementActivity extends BaseActivity {

    private static final String TAG = "AdvertisementActivity";
    @BindView(R.id.advertising_iv_img)
    ImageView advertising_iv_img;
    @BindView(R.id.advertising_tv_kill)
    TextView advertisingTvKill;
    @BindView(R.id.advertising_ll_kill)
    LinearLayout advertising_ll_kill;

    public AdvertisingBean advertisingBean;

    /**
     * Seconds left on the countdown. Ticks decrement it before showing it, so the label reads 2,
     * then 1, and on the third tick (value 0) the screen leaves.
     */
    private int count = 3;

    private AdvertHandler mHandler;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login_advertising;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Set before any content is drawn, so the ad covers the status bar area.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        mHandler = new AdvertHandler(this);
        // Starts the countdown: the first tick fires one second after init.
        mHandler.sendEmptyMessageDelayed(0, 1000);

        advertisingBean = (AdvertisingBean) getIntent().getSerializableExtra("bean");
        // A missing bean does not throw here: an empty string is passed instead of a cover
        // address, with R.mipmap.icon_start passed as the third argument.
        ImageLoader.load(advertisingBean == null ? "" : advertisingBean.getCover(),
                advertising_iv_img, R.mipmap.icon_start);

        // jumpRulesFromAction reads mContext, so this must be set before the first image tap can
        // be handled.
        mContext = this;
    }

    @OnClick({R.id.advertising_iv_img, R.id.advertising_ll_kill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advertising_iv_img:
                UMengUtils.eventBuriedPoint(R.string.v1_login_advertising_button);
                // Zeroing count makes any tick still queued leave at once (count becomes -1). If
                // message 1 declines because the ad has no type, the user still reaches
                // MainActivity within a second.
                count = 0;
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.advertising_ll_kill:
                // With count at 0 the immediate tick decrements to -1, which takes the "<= 0"
                // branch and opens MainActivity right away.
                count = 0;
                mHandler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * Pre-decrement, so each call uses up one second. Only handler ticks call it.
     */
    private int getCount() {
        count--;
        return count;
    }

    /**
     * 按广告配置跳转
     */
    private void jumpRulesFromAction() {
        // Copies the ad's routing fields into string pairs under fixed keys and hands them to
        // IntentUtils. It is reached only from message 1, after advertisingBean has been checked
        // non-null with a non-empty type, so the getters here are not null-guarded.
        Map<String, String> argsMap = new HashMap<>();
        argsMap.put("type", advertisingBean.getType());
        argsMap.put("product_type", advertisingBean.getProductType() + "");
        argsMap.put("serials_id", advertisingBean.getSerialId());
        argsMap.put("category", advertisingBean.getCategory());
        argsMap.put("channel_id", advertisingBean.getChannelId());
        argsMap.put("episode_id", advertisingBean.getEpisodeId());
        argsMap.put("name", advertisingBean.getName());
        argsMap.put("url", advertisingBean.getUrl());
        argsMap.put("content", advertisingBean.getContent());
        IntentUtils.jumpRulesFormAction(mContext, argsMap, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued ticks so a pending tick cannot start MainActivity after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    /**
     * A static class with a weak reference, so a queued delayed message does not keep the
     * destroyed activity reachable. Each branch bails out or works on the referent fetched again
     * through get().
     */
    private static class AdvertHandler extends Handler {

        private WeakReference<AdvertisementActivity> activityWeakReference;

        public AdvertHandler(AdvertisementActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityWeakReference == null || activityWeakReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Removes any other queued tick so a skip click and the timed tick cannot both
                    // count down in the same second.
                    removeMessages(0);
                    try {
                        int countnum = activityWeakReference.get().getCount();
                        if (countnum <= 0) {
                            activityWeakReference.get().advertisingTvKill.setText("跳过(0)");
                            IntentUtils.jumpToActivity(activityWeakReference.get(), MainActivity.class);
                            activityWeakReference.get().finish();
                        } else {
                            activityWeakReference.get().advertisingTvKill.setText("跳过(" + countnum + ")");
                            // Reschedules only while time remains; the "<= 0" branch ends the
                            // chain by finishing.
                            sendEmptyMessageDelayed(0, 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    if (activityWeakReference.get().advertisingBean != null &&
                            !TextUtils.isEmpty(activityWeakReference.get().advertisingBean.getType())) {
                        // MainActivity is started before the ad's own target, so that screen opens
                        // on top of main. The pending tick is then removed so it cannot start
                        // MainActivity a second time.
                        IntentUtils.jumpToActivity(activityWeakReference.get(), MainActivity.class);
                        activityWeakReference.get().jumpRulesFromAction();
                        removeMessages(0);
                        activityWeakReference.get().finish();
                    }
                    break;
            }
        }
    }
}
