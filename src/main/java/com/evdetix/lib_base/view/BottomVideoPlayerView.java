/*
 * Shows a bottom floating bar that mirrors on-demand video playback driven elsewhere through event
 * bus channels. Observers registered in the constructor update the duration text, progress bar,
 * play/pause icon, end captions and the current episode. The sticky "video_object" channel feeds
 * setAudioBean, which stores the episode and ids that the bar's click handler uses to pick and
 * open a detail screen. The play and close buttons only post events or change local state.
 * isTryEnd is set by the try-watch channels and handed over, then cleared, on the next play tap.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_base.R;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 功能描述：底部悬浮播放view（视频）
 **/
public class BottomVideoPlayerView extends RelativeLayout {

    private AppCompatImageView floatingWindowCover, audio_play, mClose;
    private TextView audioCurrentTime, audioTotalTime, audioName;
    private AppCompatTextView tvPlayEnd;
    private ProgressBar progressBar;
    private Context mContext;
    /**
     * Observers are held in fields so the same instances are registered with the bus.
     */
    private Observer<Long> totalObserver,currentObserver;
    private Observer<String> bufferObserver,errorObserver;
    private Observer<PlayState> pauseObserver;
    private Observer<EpisodeResp> objectObserver;
    private Observer<Boolean> tryEndObserver;
    private boolean isTryEnd = false;//试看是否结束
    private LottieAnimationView lottieAnimationView;
    private long totalDuration = 0;
    private String mSerialId;  //关联性数据id
    private String mEpisodeId; //节id
    private EpisodeResp mEpisodeResp;

    public BottomVideoPlayerView(Context context) {
        this(context, null);
    }

    public BottomVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context.getApplicationContext();
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.bottom_video_play_view, this, true);
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any episode arrives only shows a toast. Ids missing from the fields
                // are filled from the episode; if either is still null, the tap stops there.
                if (mEpisodeResp == null) {
                    ToastUtils.makeShortText("暂无正在播放的视频");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mSerialId == null) {
                    mSerialId = mEpisodeResp.getSerialId();
                }
                if (mEpisodeId == null) {
                    mEpisodeId = mEpisodeResp.getEpisodeId();
                }
                if (mSerialId == null || mEpisodeId == null) {
                    ToastUtils.makeShortText("暂无有效的播放数据");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent();
                // Product type "519" or "710" opens the collection screen. For "710",
                // is_collection is true and kid is the serial id; for "519", kid is the episode
                // id. Example: type "710", serial S, episode E gives vid E, kid S. Type "12" opens
                // the read-video screen with noDialog "1"; any other type opens the regular video
                // screen.
                if (mEpisodeResp.getProductType().equals("519") || mEpisodeResp.getProductType().equals("710")) {
                    intent.setClassName(mContext, "com.evdetix.app.video.VideoCollectionActivity");
                    boolean isCollection = mEpisodeResp.getProductType().equals("710") ? true : false;
                    intent.putExtra("is_collection", isCollection);
                    intent.putExtra("vid", mEpisodeId);
                    intent.putExtra("kid", isCollection ? mSerialId : mEpisodeId);
                } else {
                    if (mEpisodeResp.getProductType().equals("12")) {  //阅读视频
                        intent.setClassName(mContext, "com.evdetix.app.readvideo.ReadVideoActivity");
                        intent.putExtra("serialId", mSerialId);
                        intent.putExtra("kid", mEpisodeId);
                        intent.putExtra("noDialog", "1");
                    } else {
                        intent.setClassName(mContext, "com.evdetix.app.video.VideoActivity");
                        intent.putExtra("serialId", mSerialId);
                        intent.putExtra("kid", mEpisodeId);
                    }
                }
                // Every branch marks the launch as coming from the floating window.
                intent.putExtra("is_floating_window_jump", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        floatingWindowCover = inflate.findViewById(R.id.iv_bottom_view_cover);
        audioName = inflate.findViewById(R.id.iv_bottom_view_audio_name);
        progressBar = inflate.findViewById(R.id.pb_bottom_view_progress);
        lottieAnimationView = inflate.findViewById(R.id.lav_bottom_view_Anim);
        mClose = inflate.findViewById(R.id.iv_bottom_view_close);
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                SharedPreferencesUtils.put(mContext,"isOpenBottomFloatView",false);
                // Unlike the play button, this uses post rather than postAcrossProcess.
                LiveEventBus.get("video_float_buriedpoint").post(mContext.getString(R.string.public_close));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        audioCurrentTime = inflate.findViewById(R.id.tv_bottom_view_current_duration);
        audioTotalTime =  inflate.findViewById(R.id.tv_bottom_view_total_duration);
        audio_play = inflate.findViewById(R.id.iv_bottom_view_play);
        tvPlayEnd =  inflate.findViewById(R.id.tvPlayEnd);
        audio_play.setOnClickListener(v->{

                // Sends the current try-end flag and then clears it, so one tap consumes it. For
                // example, after a try-watch end the first tap sends true and the next sends
                // false, unless the channel fires again.
                LiveEventBus.get("video_float_play").postAcrossProcess(isTryEnd);
                isTryEnd = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        totalObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Zero is ignored so an initial 0 does not reset the display. Values share the
                // millisecond scale that setProgress builds. The string round trip throws
                // NumberFormatException above Integer.MAX_VALUE.
                if(aLong !=0){
                    totalDuration = aLong;
                    audioTotalTime.setText(StringUtils.formatTimes(aLong));
                    progressBar.setMax(Integer.parseInt(""+aLong));
                }
            }
        };

        currentObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if(aLong !=0){
                    // The " / " suffix joins the current time to the total shown beside it.
                    audioCurrentTime.setText(StringUtils.formatTimes(aLong)+" / ");
                    progressBar.setProgress(Integer.parseInt(""+aLong));
                }
            }
        };

        // On any error, the loading animation is hidden and the play button is shown again.
        errorObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                lottieAnimationView.setVisibility(View.INVISIBLE);
                audio_play.setVisibility(View.VISIBLE);
            }
        };

        // Only true acts. A false value leaves the try-end caption and flag as they were.
        tryEndObserver = (Observer<Boolean>) b -> {
            if (b) {
                isTryEnd = true;
                tvPlayEnd.setVisibility(View.VISIBLE);
                tvPlayEnd.setText("试看结束");
            }
        };

        // PLAYING and LOADING both count as playing; every other state shows the paused look. Both
        // branches end by hiding the animation.
        pauseObserver =  state -> {
            if(state == PlayState.PLAYING || state == PlayState.LOADING){
                tvPlayEnd.setVisibility(GONE);
                showPlayView();
            }else {
                showPauseView();
            }
            lottieAnimationView.setVisibility(View.INVISIBLE);
            audio_play.setVisibility(View.VISIBLE);
        };
        objectObserver = this::setAudioBean;


        LiveEventBus.get("total_video_duration", Long.class).observeForever(totalObserver);
        LiveEventBus.get("current_video_duration", Long.class).observeForever(currentObserver);
        LiveEventBus.get("video_playing_pause", PlayState.class).observeForever(pauseObserver);
        // Sticky registration delivers the last value already posted, so a newly built bar picks
        // up the current episode and try-end state.
        LiveEventBus.get("video_try_watch_end", Boolean.class).observeStickyForever(tryEndObserver);
        LiveEventBus.get("video_object", EpisodeResp.class).observeStickyForever(objectObserver);
        LiveEventBus.get("video_playing_complete", Boolean.class).observeStickyForever(aBoolean -> {
            // Reads mEpisodeResp without a null check, so an episode must have arrived before a
            // completion event. Unbought, non-free episodes with attr "3" count as a try-watch
            // end. Otherwise the current time text is set to the total text.
            if(!mEpisodeResp.isBought() && !mEpisodeResp.isFree() && mEpisodeResp.getAttr().equals("3")) {
                isTryEnd = true;
                tvPlayEnd.setVisibility(View.VISIBLE);
                tvPlayEnd.setText("试看结束");
            } else {
                tvPlayEnd.setVisibility(View.VISIBLE);
                tvPlayEnd.setText("播放结束");
                audioCurrentTime.setText(audioTotalTime.getText()+" / ");
            }
        });
    }

    /**
     * The close button is visible only in the paused look; showPlayView hides it.
     */
    public void showPauseView() {
        audioName.setSelected(false);
        audio_play.setImageResource(R.mipmap.icon_public_floating_window_play);
        mClose.setVisibility(View.VISIBLE);
    }

    public void showPlayView() {
        audioName.setSelected(true);
        audio_play.setImageResource(R.mipmap.public_icon_floating_window_pause);
        mClose.setVisibility(View.GONE);
    }

    /**
     * A null episode is ignored, keeping the previous one and its ids.
     */
    private void setAudioBean(EpisodeResp episodeResp) {
        if (episodeResp == null) {
            return;
        }
        mEpisodeResp = episodeResp;
        mEpisodeId = episodeResp.getEpisodeId();
        mSerialId = episodeResp.getSerialId();

        ImageLoaderManager.getInstance().loadRoundedCorner(episodeResp.getVideoPic(), floatingWindowCover,
                ScreenUtils.dp2px(mContext,4),
                R.mipmap.default_horizontal_big, R.mipmap.default_horizontal_big);
        audioName.setText(episodeResp.getName());

        // Recover time and duration are parsed as seconds and cut to whole seconds. Non-numeric
        // text makes parseFloat throw.
        setProgress((long) Float.parseFloat(episodeResp.getRecoverTime()), (long) Float.parseFloat(episodeResp.getDuration()));
    }

    /**
     * Takes seconds and scales them by 1000 to the millisecond scale the bus observers use.
     * Example: 90 and 600 give a bar max of 600000 and progress of 90000. Above about 2147483
     * seconds the int cast overflows.
     */
    public void setProgress(long currentProgress, long maxProgress) {
        audioCurrentTime.setText(StringUtils.formatTimes(currentProgress * 1000) + " / ");
        audioTotalTime.setText(StringUtils.formatTimes(maxProgress * 1000));
        progressBar.setMax((int) (maxProgress * 1000));
        progressBar.setProgress((int) (currentProgress * 1000));
    }

    /**
     * Returns null until the first episode arrives.
     */
    public EpisodeResp getEpisodeResp() {
        return mEpisodeResp;
    }
}
