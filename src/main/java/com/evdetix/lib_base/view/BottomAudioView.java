/*
 * Shows a bottom bar for the current audio episode and keeps it in step with playback through
 * LiveEventBus channels. Construction inflates the layout, wires the click handlers and registers
 * five observers with observeForever. An episode posted on "audio_object" fills in the cover,
 * title and progress, and records the IDs that a tap on the bar later passes to the player screen.
 * The duration, state and error channels then update the times, the progress bar and the loading,
 * play and pause controls. Taps post play, close and analytics events back onto the bus.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.R;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BottomAudioView extends RelativeLayout {

    /**
     * Each observer below is registered with observeForever at the end of initView, so it is
     * called without a lifecycle owner, whether or not the view is attached.
     */
    private Observer<String> pauseObserver; // 播放，加载中
    private Observer<EpisodeResp> objectObserver; //播放对象
    private Observer<String> errorObserver;
    private Observer<Long> totalObserver;
    private Observer<Long> currentObserver;
    private AppCompatImageView floatingWindowCover;
    private TextView audioName;
    private ProgressBar progressBar;
    private AppCompatImageView mAudioList;
    private LottieAnimationView lottieAnimationView;
    private AppCompatImageView audio_play;
    private AppCompatImageView mClose;
    private TextView audioCurrentTime;
    private TextView audioTotalTime;
    private Context mContext;
    private EpisodeResp mEpisodeResp;
    /**
     * mEpisodeId and mSerialId are set only by setAudioBean and read by the bar click; until an
     * episode arrives, the activity gets null extras.
     */
    private String mEpisodeId;
    private String mSerialId;

    /**
     * Both shorter constructors chain to the three-argument one, which stores the application
     * context before initView runs; the assignment after this() stores the same value again.
     */
    public BottomAudioView(Context context) {
        this(context, null);
        mContext = context.getApplicationContext();
    }

    public BottomAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context.getApplicationContext();
    }

    public BottomAudioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context.getApplicationContext();
        initView();
    }

    // 初始化
    private void initView() {
        // With attachToRoot true, inflate returns the root it was given, so layout is this view
        // itself, and the click listener below covers the whole bar.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.bottom_view, this, true);
        // 消费事件
        setClickable(true);
        setFocusable(true);
        layout.setClickable(true);
        layout.setFocusable(true);

        // 点击准备数据，打开对应的界面
        layout.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The player activity is opened by class name, and FLAG_ACTIVITY_NEW_TASK is needed
            // because startActivity is called on the application context, not on an activity.
            intent.setClassName(mContext, "com.evdetix.app.aduio.AudioPlayActivity");
            intent.putExtra("special_id", mSerialId);
            intent.putExtra("audio_id", mEpisodeId);
            intent.putExtra("is_floating_window_jump", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            LiveEventBus.get("audio_float_buriedpoint").post(mContext.getString(R.string.audio_the_whole_bar));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        floatingWindowCover = layout.findViewById(R.id.iv_bottom_view_cover);
        audioName = layout.findViewById(R.id.iv_bottom_view_audio_name);
        progressBar = layout.findViewById(R.id.pb_bottom_view_progress);
        mAudioList = layout.findViewById(R.id.iv_bottom_view_list);
        mAudioList.setOnClickListener(v -> {
            // 点击显示底部列表
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/app/audio_play_list").navigation();
            dialogFragment.show(((AppCompatActivity) BaseApplication.newInstance().getTopActivity()).getSupportFragmentManager(), "AudioPlayList");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        lottieAnimationView = layout.findViewById(R.id.lav_bottom_view_Anim);

        mClose = layout.findViewById(R.id.iv_bottom_view_close);
        if (mClose != null) {
            mClose.setOnClickListener(v -> {
                setVisibility(View.GONE);
                // Closing stores false under "isOpenBottomFloatView", the flag
                // BottomAudioViewManager reads to decide whether a style change animates out the
                // other bars first.
                SharedPreferencesUtils.put(mContext, "isOpenBottomFloatView", false);
                LiveEventBus.get("audio_float_buriedpoint").post(mContext.getString(R.string.public_close));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        audioCurrentTime = layout.findViewById(R.id.tv_bottom_view_current_duration);
        audioTotalTime = layout.findViewById(R.id.tv_bottom_view_total_duration);
        audio_play = layout.findViewById(R.id.iv_bottom_view_play);
        audio_play.setOnClickListener(v -> {
            LogUtils.d("AUDIO_FLOAT_PLAY");
            LiveEventBus.get("audio_float_play").post(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        totalObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A total of zero is ignored, so the previous text and max stay. For example,
                // 185000 is formatted and becomes the bar max; passing through Integer.parseInt
                // requires the value to fit in an int.
                if (aLong != 0) {
                    audioTotalTime.setText(StringUtils.formatTimes(aLong));
                    progressBar.setMax(Integer.parseInt(aLong + ""));
                }
            }
        };

        currentObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // This works like the total observer, with zero skipped, and the unscaled value
                // becomes the bar progress.
                if (aLong != 0) {
                    audioCurrentTime.setText(StringUtils.formatTimes(aLong) + " / ");
                    progressBar.setProgress(Integer.parseInt(aLong + ""));
                }
            }
        };

        errorObserver = new Observer<String>() {
            @Override
            public void onChanged(String object) {
                // On any error the spinner is hidden and the play button is restored, but its play
                // or pause icon is left unchanged.
                lottieAnimationView.setVisibility(View.INVISIBLE);
                audio_play.setVisibility(VISIBLE);
            }
        };

        pauseObserver = object -> {
            //显示播放的view
            //显示播放或者暂停状态
            Log.d("bottomAudioView", "========playing======" + object);
            // "loading" swaps the play button for the Lottie spinner. "pause" and "playing" pick
            // the icon first. Any other string only restores the button.
            if (object.equals("loading")) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                audio_play.setVisibility(INVISIBLE);
            } else {
                if (object.equals("pause")) {
                    showPauseView();
                } else if (object.equals("playing")) {
                    showPlayView();
                }
                lottieAnimationView.setVisibility(View.INVISIBLE);
                audio_play.setVisibility(VISIBLE);
            }
        };

        objectObserver = object -> setAudioBean(object);

        LiveEventBus.get("totalDuration", Long.class).observeForever(totalObserver);
        LiveEventBus.get("currentDuration", Long.class).observeForever(currentObserver);
        LiveEventBus.get("playing_pause", String.class).observeForever(pauseObserver);
        LiveEventBus.get("audio_error", String.class).observeForever(errorObserver);
        LiveEventBus.get("audio_object", EpisodeResp.class).observeForever(objectObserver);
    }

    /**
     * While paused the close icon shows; showPlayView hides it, so the bar can only be dismissed
     * while playback is paused.
     */
    public void showPauseView() {
        audioName.setSelected(false);
        audio_play.setImageResource(R.mipmap.icon_public_floating_window_play);
        mClose.setVisibility(VISIBLE);
    }

    public void showPlayView() {
        audioName.setSelected(true);
        audio_play.setImageResource(R.mipmap.public_icon_floating_window_pause);
        mClose.setVisibility(GONE);
    }


    // 设置对象
    private void setAudioBean(EpisodeResp episodeResp) {
        if (episodeResp == null) return;
        mEpisodeResp = episodeResp;
        mEpisodeId = episodeResp.getEpisodeId();
        mSerialId = episodeResp.getSerialId();
        ImageLoaderManager.getInstance().
                loadRoundedCorner(episodeResp.getPic(), floatingWindowCover,
                        ScreenUtils.dp2px(mContext, 4),
                        R.mipmap.public_default_vertical,
                        R.mipmap.public_default_vertical);
        audioName.setText(episodeResp.getName());
        // Recover time and duration arrive as strings and are parsed as floats, then truncated.
        // For example, "12.7" and "300.0" give setProgress(12, 300). A non-numeric string throws
        // NumberFormatException.
        setProgress((long) Float.parseFloat(episodeResp.getRecoverTime()), (long) Float.parseFloat(episodeResp.getDuration()));
    }

    /**
     * Both values are multiplied by 1000 before formatting and setting the bar, whereas the
     * duration observers write their values unscaled. For example, setProgress(12, 300) sets max
     * 300000 and progress 12000.
     */
    public void setProgress(long time, long total) {
        audioCurrentTime.setText(StringUtils.formatTimes(time * 1000) + " / ");
        audioTotalTime.setText(StringUtils.formatTimes(total * 1000));
        progressBar.setMax((int) (total * 1000));
        progressBar.setProgress((int) (time * 1000));
    }

    public EpisodeResp getEpisodeResp() {
        return mEpisodeResp;
    }

    /**
     * This only replaces the stored episode and does not refresh the views or the IDs used by the
     * click. BottomAudioViewManager.showView checks this value for null.
     */
    public void setEpisodeResp(EpisodeResp episodeResp) {
        mEpisodeResp = episodeResp;
    }
}
