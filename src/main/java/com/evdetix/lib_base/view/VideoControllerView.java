/*
 * A video control panel that drives the shared VideoPlayManager and mirrors its state. It inflates
 * its layout and subscribes forever to four LiveEventBus channels. Duration, status and
 * media-start events update the time labels, the seek bar, the play icon and a pause cover image.
 * setDataAndView binds the bean and root that events are matched against. destroy removes the
 * subscriptions. The bound bean is shared state: the observers, the scroll methods and clicks all
 * read and change it in place.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.R;
import com.evdetix.lib_common.bean.VideoDataBean;
import com.evdetix.lib_common.bean.VideoPlayState;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VideoControllerView extends ConstraintLayout implements View.OnClickListener {
    private ConstraintLayout cl_video_layout;
    private AppCompatImageView iv_video_bkg;
    private TextView tv_video_current_time;
    private TextView tv_video_total_time;
    private SeekBar seekbar;
    private AppCompatImageView iv_video_voice;
    private AppCompatImageView iv_video_play;
    private Context mContext;
    /**
     * Null until setDataAndView. While it is null, duration and status events are ignored. It is
     * then updated in place with the position, length, status, scroll-pause flag and pause bitmap.
     */
    private VideoDataBean videoDataBean;
    /**
     * The container passed back to the manager when a click starts playback.
     */
    private FrameLayout root;
    private OnPlayListener mPlayListener;
    /**
     * Kept as fields so destroy can remove the same instances that were registered.
     */
    private Observer<VideoDataBean> currentDurationObserver, totalDurationObserver;
    private Observer<MediaPlayStart> audioStartObserver;
    private Observer<VideoDataBean> videoPlayStatusObserver;
    private VideoPlayStatusCallBack videoPlayStatusCallBack;

    public void setPlayListener(OnPlayListener playListener){
        mPlayListener = playListener;
    }

    public void setVideoPlayStatus(VideoPlayStatusCallBack videoPlayStatus){
        videoPlayStatusCallBack = videoPlayStatus;
    }


    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        // The two-argument path passes -1 as the style attribute.
        this(context, attrs, -1);
    }

    public VideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }
    private void init() {
        // Inflating with this view as root attaches the children here, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.video_controller_view, this);
        initControllerPanel();
    }

    private void initControllerPanel() {
        cl_video_layout = (ConstraintLayout) findViewById(R.id.cl_video_layout);
        iv_video_bkg = (AppCompatImageView) findViewById(R.id.iv_video_bkg);
        tv_video_current_time = (TextView) findViewById(R.id.tv_video_current_time);
        tv_video_total_time = (TextView) findViewById(R.id.tv_video_total_time);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        iv_video_voice = (AppCompatImageView) findViewById(R.id.iv_video_voice);
        iv_video_play = (AppCompatImageView) findViewById(R.id.iv_video_play);

        cl_video_layout.setOnClickListener(this);
        iv_video_voice.setOnClickListener(this);
        iv_video_play.setOnClickListener(this);

        // The speaker icon follows the shared manager's volume at creation, with 0 meaning muted.
        if (VideoPlayManager.getInstance(mContext).getPlayVolume() != 0){
            iv_video_voice.setImageResource(R.mipmap.icon_video_voice_open);
        }else {
            iv_video_voice.setImageResource(R.mipmap.icon_video_voice_close);
        }

        currentDurationObserver = bean -> {
            // Every controller instance receives every bus event, so only the one bound to the
            // same URL reacts.
            if (videoDataBean == null || !videoDataBean.getVideoUrl().equals(bean.getVideoUrl())){
                return;
            }
            setCurrentDuration(bean.getCurrent_duration());
            if (videoDataBean != null){
                videoDataBean.setCurrent_duration(bean.getCurrent_duration());
            }
        };
        // observeForever is not tied to a lifecycle, so this stays registered until destroy runs.
        LiveEventBus.get("video_current_duration", VideoDataBean.class)
                .observeForever(currentDurationObserver);

        totalDurationObserver = bean -> {
            if (videoDataBean == null || !videoDataBean.getVideoUrl().equals(bean.getVideoUrl())){
                return;
            }
            setTotalDuration(bean.getTotal_duration());
            if (videoDataBean != null){
                videoDataBean.setTotal_duration(bean.getTotal_duration());
            }
        };
        LiveEventBus.get("video_total_duration", VideoDataBean.class)
                .observeForever(totalDurationObserver);

        videoPlayStatusObserver = bean -> {
            if (videoDataBean == null || !videoDataBean.getVideoUrl().equals(bean.getVideoUrl())){
                return;
            }
            // On end, the play icon returns and the stored position resets to 0, while the bar and
            // label show the full length. For example, a max of 30000 sets progress to 30000.
            if (bean.getStatus().equals(VideoPlayState.PLAY_ENDED)){
                iv_video_play.setVisibility(VISIBLE);
                videoDataBean.setCurrent_duration(0);
                tv_video_current_time.setText(StringUtils.formatTimes(seekbar.getMax()));
                seekbar.setProgress(seekbar.getMax());
                if (videoPlayStatusCallBack != null){
                    videoPlayStatusCallBack.playStatusCallBack(VideoConstant.VIDEO_PLAY_FINISH);
                }
            }else if (bean.getStatus().equals(VideoPlayState.PAUSING)){
                // Pausing stores the frame bitmap carried by the event and shows it as a cover
                // over the video.
                videoDataBean.setPauseBp(bean.getPauseBp());
                iv_video_bkg.setImageBitmap(videoDataBean.getPauseBp());
                iv_video_bkg.setVisibility(VISIBLE);
            }else {
                // Any other status removes the cover.
                iv_video_bkg.setVisibility(GONE);
            }
        };
        LiveEventBus.get("video_play_status", VideoDataBean.class)
                .observeForever(videoPlayStatusObserver);

        audioStartObserver = start -> {
            // Another media source starting, except a video ad, marks the bound video paused and
            // shows the play icon. Clearing the scroll-pause flag stops scrollPlay from resuming
            // it afterwards.
            if (start != MediaPlayStart.VIDEO_AD && videoDataBean != null) {
                videoDataBean.setStatus(VideoPlayState.PAUSING);
                videoDataBean.setScrollPause(false);
                iv_video_play.setVisibility(VISIBLE);
            }
        };
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(audioStartObserver);
    }

    private void setCurrentDuration(long currentDuration){
        tv_video_current_time.setText(StringUtils.formatTimes(currentDuration));
        // The long becomes an int through its text form, so a value outside int range throws
        // NumberFormatException instead of wrapping.
        seekbar.setProgress(Integer.parseInt(String.valueOf(currentDuration)));
    }

    private void setTotalDuration(long totalDuration){
        tv_video_total_time.setText(StringUtils.formatTimes(totalDuration));
        // Uses the same long-to-int conversion as setCurrentDuration, with the same exception for
        // out-of-range values.
        seekbar.setMax(Integer.parseInt(String.valueOf(totalDuration)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the whole panel or on the play icon toggles playback.
        if (id == R.id.cl_video_layout || id == R.id.iv_video_play) {
            if (VideoPlayManager.getInstance(mContext).isPlay()) {
                Log.d("zdl", "==VideoControllerView======onClick===pause============170===");
                VideoPlayManager.getInstance(mContext).pause();
                iv_video_play.setVisibility(VISIBLE);
            } else {
                // Before play, this controller's bean and root are bound to the shared manager
                // again.
                VideoPlayManager.getInstance(mContext).setLiveDataBean(videoDataBean);
                VideoPlayManager.getInstance(mContext).intoView(root);
                Log.d("zdl", "==VideoControllerView======onClick===play============176===");
                VideoPlayManager.getInstance(mContext).play();
                iv_video_play.setVisibility(GONE);
                if (videoPlayStatusCallBack != null){
                    videoPlayStatusCallBack.playStatusCallBack(VideoConstant.VIDEO_PLAY_PLAYING);
                }
                if (mPlayListener != null){
                    mPlayListener.play();
                }
            }
        } else if (id == R.id.iv_video_voice) {
            // Mute toggles between 0 and 60, so unmuting always restores 60, not the earlier
            // level.
            if (VideoPlayManager.getInstance(mContext).getPlayVolume() != 0){
                VideoPlayManager.getInstance(mContext).setPlayVolume(0);
                iv_video_voice.setImageResource(R.mipmap.icon_video_voice_close);
            }else {
                VideoPlayManager.getInstance(mContext).setPlayVolume(60);
                iv_video_voice.setImageResource(R.mipmap.icon_video_voice_open);
            }
        }
        // Reached for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void scrollPlay(){
        if (videoDataBean == null){
            return;
        }
        // Resumes only a video that scrollPause stopped and that is not playing now. A user pause
        // or an audio-start pause leaves the flag false, so it is not resumed.
        if (!VideoPlayManager.getInstance(mContext).isPlay() && videoDataBean.isScrollPause()) {
            videoDataBean.setScrollPause(false);
            Log.d("zdl", "==VideoControllerView======scrollPlay===滑动播放============206===");
            VideoPlayManager.getInstance(mContext).play();
            iv_video_play.setVisibility(GONE);
            if (videoPlayStatusCallBack != null){
                videoPlayStatusCallBack.playStatusCallBack(VideoConstant.VIDEO_PLAY_PLAYING);
            }
        }
    }

    public void scrollPause(){
        if (videoDataBean == null){
            return;
        }
        // Acts only while playing, and sets the flag that scrollPlay checks.
        if (VideoPlayManager.getInstance(mContext).isPlay()){
            videoDataBean.setScrollPause(true);
            // Posting queues the icon change on the view's message queue instead of applying it
            // during this call.
            iv_video_play.post(()-> iv_video_play.setVisibility(VISIBLE));
            Log.d("zdl", "==VideoControllerView======scrollPause===滑动暂停============226===");
            VideoPlayManager.getInstance(mContext).pause();
        }
    }

    /**
     * Unlike scrollPause, this does not set the scroll flag, so scrollPlay will not restart the
     * video.
     */
    public void pause(){
        Log.d("zdl", "==VideoControllerView======pause===暂停============231===");
        if (VideoPlayManager.getInstance(mContext).isPlay()) {
            iv_video_play.post(()-> iv_video_play.setVisibility(VISIBLE));
            VideoPlayManager.getInstance(mContext).pause();
        }
    }

    /**
     * Binds the bean and root to the manager immediately, then restores the saved position and
     * length. The bean must be non-null, because its durations are read directly.
     */
    public void setDataAndView(final VideoDataBean bean , FrameLayout root){
        VideoPlayManager.getInstance(mContext).setLiveDataBean(bean);
        VideoPlayManager.getInstance(mContext).intoView(root);
        videoDataBean = bean;
        this.root = root;
        setCurrentDuration(videoDataBean.getCurrent_duration());
        setTotalDuration(videoDataBean.getTotal_duration());
    }

    /**
     * Has no effect until a bean is bound. Otherwise it shows the bean's stored pause bitmap.
     */
    public void showPauseView(){
        if (videoDataBean != null) {
            LogUtils.d("====","=====showPauseView=="+videoDataBean.getVideoUrl());
            iv_video_bkg.setImageBitmap(videoDataBean.getPauseBp());
            iv_video_bkg.setVisibility(VISIBLE);
        }
    }

    /**
     * Must be called by the owner. The forever observers keep a reference to this view and keep
     * reacting to events until they are removed.
     */
    public void destroy() {
        if (currentDurationObserver != null ){
            LiveEventBus.get("video_current_duration", VideoDataBean.class).removeObserver(currentDurationObserver);
        }
        if (totalDurationObserver != null) {
            LiveEventBus.get("video_total_duration", VideoDataBean.class).removeObserver(totalDurationObserver);
        }
        if (videoPlayStatusObserver != null) {
            LiveEventBus.get("video_play_status", VideoDataBean.class).removeObserver(videoPlayStatusObserver);
        }
        if (audioStartObserver != null) {
            LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(audioStartObserver);
        }
    }

    /**
     * Receives VideoConstant values: VIDEO_PLAY_PLAYING when playback starts here, and
     * VIDEO_PLAY_FINISH when the bound video ends.
     */
    public interface VideoPlayStatusCallBack{
        void playStatusCallBack(String status);
    }

    /**
     * Fired only when a click starts playback, not when scrollPlay resumes it.
     */
    public interface OnPlayListener{
        void play();
    }

}
