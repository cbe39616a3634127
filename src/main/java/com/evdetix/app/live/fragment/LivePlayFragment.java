/*
 * Drives the playback screen for a live or replay session by mirroring the shared LiveManager
 * singleton, which holds the player state: playing or not, live or replay, video or audio,
 * definition, and progress. initView binds the views, registers touch, seek-bar and event-bus
 * listeners, and then calls play(), which switches on LiveManager's show-status string to choose
 * which bars, cover and controls appear. User actions go back to LiveManager, while LiveActivity
 * handles orientation, sharing, back, the pendant view and the timed hiding of the bars. Event-bus
 * messages for play/pause, position, duration, status, playback URL and buffering either update
 * views directly or re-run play() with the bean LiveManager holds. initView reads the arguments
 * that init stores, so init has to run first for the initial bean to be played.
 */
package com.evdetix.app.live.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.R;
import com.evdetix.app.live.LiveActivity;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class LivePlayFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Captured in init; initView reads the serialized bean under "data" from it for the first
     * render.
     */
    Bundle arguments;
    ConstraintLayout seekbarLayout;
    ConstraintLayout clLiveDefinitionBar;
    ConstraintLayout clLiveTopBar;
    ConstraintLayout clLiveActionsBottom;
    SeekBar seekbar;
    TextView tvLiveCoverTitle;
    TextView tvLiveDefinition;
    TextView tvLiveCurrentTime;
    TextView tvLiveTotalTime;
    FrameLayout flLiveVideoView;
    ImageView imageActionBack;
    ImageView ivLiveShare;
    TextView tvLiveTitle;
    ImageView ivLiveCoverImage;
    ImageView ivLivePlay;
    ImageView ivLiveChangeAudio;
    ImageView ivLiveZoom;
    LottieAnimationView loading;
    TextView clLiveHighDefinition;
    TextView clLiveStandardDefinition;

    private LiveDataBean mLiveDataBean;
    private float actionDownX;                       // 手势按下的X坐标

    /**
     * Minimum horizontal travel, in touch-event pixels, for a swipe to count as a seek. For
     * example, a touch down at 200 and up at 310 travels 110 and seeks, while up at 280 travels
     * only 80 and does nothing.
     */
    private final int DEFAULT_SLIDING_DISTANCE = 100;
    /**
     * Cached from LiveActivity.changeOrientation or changScreenState. A value of 0 selects the
     * larger icons and text sizes, and any other value the smaller ones; it starts at 1.
     */
    private int orientation = 1;
    /**
     * Added to or subtracted from LiveManager's current progress per swipe, in the same units. A
     * progress of 60000 becomes 75000 on a right swipe or 45000 on a left one.
     */
    private int seekTime = 15000;
    /**
     * Set only by user drags of the seek bar and sent to seekTo when the finger lifts. It keeps
     * its previous value until a new user change arrives.
     */
    private int mProgress = 0;
    /**
     * Puts the bean under "data". initView plays it only when that key holds a non-null value, so
     * passing null skips the initial play call.
     */
    public static LivePlayFragment newInstance(LiveDataBean liveDataBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", liveDataBean);
        LivePlayFragment fragment = new LivePlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cast from the lifecycle activity in init, so attaching this fragment to any other activity
     * throws ClassCastException there. It serves orientation, share, back, the bar-hiding message
     * and the pendant view.
     */
    private LiveActivity mActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_play;
    }

    @Override
    protected void init(final Bundle savedInstanceState, View contentView) {
        arguments = getArguments();
        mActivity = (LiveActivity) getLifecycleActivity();
    }

    /**
     * Stores the bean in LiveManager, then picks the layout from LiveManager's show status. "1"
     * logs into the room and shows the actions without the seek bar. "21" shows actions with the
     * seek bar. "0" and "10" stop any playback, destroy the activity's handler and show only the
     * cover. "20" shows the replay-generation message over the cover. A null bean or any other
     * status leaves the views unchanged.
     */
    public void play(LiveDataBean liveDataBean){
        if (liveDataBean != null) {
            mLiveDataBean = liveDataBean;
            tvLiveTitle.setText(liveDataBean.getTitle());
            // Selecting a TextView is what lets a marquee ellipsize scroll, if the layout sets
            // one.
            tvLiveTitle.setSelected(true);
            LiveManager.getInstance(mContext).setLiveDataBean(mLiveDataBean);
            switch (LiveManager.getInstance(mContext).getShowStatus()){
                case "1"://直播中
                    LiveManager.getInstance(mContext).loginRoom();
                    seekbarLayout.setVisibility(View.GONE);
                    clLiveActionsBottom.setVisibility(View.VISIBLE);
                    initDefinitionStatus();
                    initPlayStatus();
                    LiveManager.getInstance(mContext).showPauseView(ivLiveCoverImage);
                    break;
                case "21":
                    // Play status 3 or 0 takes the playFinishStatus layout; any other value takes
                    // the playing layout with its possible loader.
                    if (LiveManager.getInstance(mContext).getPlayStatus() == 3 || LiveManager.getInstance(mContext).getPlayStatus() == 0) {
                        playFinishStatus();
                    }else {
                        initPlayStatus();
                    }
                    initDefinitionStatus();
                    initProgress();
                    clLiveActionsBottom.setVisibility(View.VISIBLE);
                    break;
                case "0":
                case "10":
                    if (LiveManager.getInstance(mContext).isPlay()){
                        LiveManager.getInstance(mContext).stop();
                    }
                    mActivity.destroyHandler();
                    noPlayStatus();
                    break;
                case "20"://回放生成中
                    tvLiveCoverTitle.setText("回放生成中,请稍后再来…");
                    tvLiveCoverTitle.setVisibility(View.VISIBLE);
                    noPlayStatus();
                    // noPlayStatus just made the video area unclickable, so it is re-enabled here
                    // to let taps bring the top bar back over the message.
                    flLiveVideoView.setClickable(true);
                    showBar();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Pauses only when LiveManager reports playing, so a call while stopped or already paused
     * changes nothing.
     */
    public void pauseLive() {
        if(LiveManager.getInstance(mContext).isPlay()) {
            LiveManager.getInstance(mContext).pause();
        }
    }

    /**
     * 回放
     */
    private void initProgress() {
        // Both values come straight from LiveManager and are cast to int for the bar, matching the
        // units used by seekTo and the duration events.
        tvLiveCurrentTime.setText(StringUtils.formatTimes(LiveManager.getInstance(mContext).getCurrentProgress()));
        tvLiveTotalTime.setText(StringUtils.formatTimes(LiveManager.getInstance(mContext).getTotalDuration()));
        seekbar.setProgress((int) LiveManager.getInstance(mContext).getCurrentProgress());
        seekbar.setMax((int) LiveManager.getInstance(mContext).getTotalDuration());
        seekbarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Cover-only layout: hides the bottom actions, blocks taps on the video area and loads
     * mLiveDataBean's large picture, passing the default vertical image as both fallback
     * arguments. It needs mLiveDataBean, which play assigns before reaching here.
     */
    private void noPlayStatus() {
        clLiveActionsBottom.setVisibility(View.GONE);
        flLiveVideoView.setClickable(false);
        ImageLoaderManager.getInstance().loadUrl(mLiveDataBean.getPicBig(),ivLiveCoverImage,R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
        ivLiveCoverImage.setVisibility(View.VISIBLE);
        clLiveTopBar.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the play icon, then shows the bars with a hide request to the activity. Finally it
     * redraws the audio/video button, which also restores the cover when play status is 0 or 3.
     */
    private void playFinishStatus() {
        setPlayIcon();
        showBar();
        changeAudioOrVideoButton();
    }

    /**
     * Layout for a session that can play. The loader is shown only for a buffering replay, and
     * this method never hides it; the live_buffer and live_pause events do. The cover is then
     * settled by changeAudioOrVideoButton, and taps on the video area are enabled again.
     */
    private void initPlayStatus() {
        if (!LiveManager.getInstance(mContext).isLive() && LiveManager.getInstance(mContext).isBuffer()) {
            loading.setVisibility(View.VISIBLE);
        }

        setPlayIcon();
        changeAudioOrVideoButton();
        showBar();
        flLiveVideoView.setClickable(true);
    }

    /**
     * The definition toggle appears only for a live session in video mode. The current choice is
     * bolded in the definition bar and its label copied to the toggle; passing null to setTypeface
     * returns the other option to the default face.
     */
    private void initDefinitionStatus() {
        if (LiveManager.getInstance(mContext).isLive() && LiveManager.getInstance(mContext).isVideo()){
            boolean isHighDefinition = LiveManager.getInstance(mContext).isHighDefinition();
            clLiveHighDefinition.setTypeface(isHighDefinition ? Typeface.defaultFromStyle(Typeface.BOLD) : null);
            clLiveStandardDefinition.setTypeface(!isHighDefinition ? Typeface.defaultFromStyle(Typeface.BOLD) : null);
            tvLiveDefinition.setText(getResources().getString(isHighDefinition ? R.string.public_high_definition : R.string.public_standard_definition));
            tvLiveDefinition.setVisibility(View.VISIBLE);
        }else {
            tvLiveDefinition.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Every clickable view gets this fragment as listener, so all taps end in onClick. The
        // bars are later read by hideNavigationBar, which null-checks them because it is public.
        seekbarLayout = mContentView.findViewById(R.id.seekbar_layout);
        clLiveDefinitionBar = mContentView.findViewById(R.id.cl_live_definition_bar);
        clLiveTopBar = mContentView.findViewById(R.id.cl_live_top_bar);
        clLiveActionsBottom = mContentView.findViewById(R.id.cl_live_actions_bottom);
        seekbar = mContentView.findViewById(R.id.seekbar);
        tvLiveCoverTitle = mContentView.findViewById(R.id.tv_live_cover_title);
        tvLiveDefinition = mContentView.findViewById(R.id.tv_live_definition);
        tvLiveDefinition.setOnClickListener(this);
        tvLiveCurrentTime = mContentView.findViewById(R.id.tv_live_current_time);
        tvLiveTotalTime = mContentView.findViewById(R.id.tv_live_total_time);
        flLiveVideoView = mContentView.findViewById(R.id.fl_live_video_view);
        flLiveVideoView.setOnClickListener(this);
        imageActionBack = mContentView.findViewById(R.id.image_action_back);
        imageActionBack.setOnClickListener(this);
        ivLiveShare = mContentView.findViewById(R.id.iv_live_share);
        ivLiveShare.setOnClickListener(this);
        tvLiveTitle = mContentView.findViewById(R.id.tv_live_title);
        ivLiveCoverImage = mContentView.findViewById(R.id.iv_live_cover_image);
        ivLivePlay = mContentView.findViewById(R.id.iv_live_play);
        ivLivePlay.setOnClickListener(this);
        ivLiveChangeAudio = mContentView.findViewById(R.id.iv_live_change_audio);
        ivLiveChangeAudio.setOnClickListener(this);
        ivLiveZoom = mContentView.findViewById(R.id.iv_live_zoom);
        ivLiveZoom.setOnClickListener(this);
        loading = mContentView.findViewById(R.id.iv_live_loading);
        clLiveHighDefinition = mContentView.findViewById(R.id.cl_live_high_definition);
        clLiveHighDefinition.setOnClickListener(this);
        clLiveStandardDefinition = mContentView.findViewById(R.id.cl_live_standard_definition);
        clLiveStandardDefinition.setOnClickListener(this);

        // A horizontal swipe on the video area seeks only when the session is not live, is in
        // video mode and is playing. A right swipe of 100 or more seeks forward by seekTime, while
        // a left swipe must exceed 100 to seek back; each seek sends an analytics event. Returning
        // false leaves the event unconsumed, so the view's click handling still runs.
        flLiveVideoView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    actionDownX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!LiveManager.getInstance(mContext).isLive() && LiveManager.getInstance(mContext).isVideo() && LiveManager.getInstance(mContext).isPlay()) {
                        if ((event.getX() - actionDownX) >= DEFAULT_SLIDING_DISTANCE) {
                            LiveManager.getInstance(mContext).seekTo(LiveManager.getInstance(mContext).getCurrentProgress() + seekTime);
                            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_playback_feed));
                        } else if ((actionDownX - event.getX()) > DEFAULT_SLIDING_DISTANCE) {
                            LiveManager.getInstance(mContext).seekTo(LiveManager.getInstance(mContext).getCurrentProgress() - seekTime);
                            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_playback_reverse));
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        });

        // Only user changes update mProgress, so positions pushed by the duration events don't
        // overwrite it. The seek waits for the finger to lift, giving one seekTo per drag.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LiveManager.getInstance(mContext).seekTo(mProgress);
                // Reports the seek bar to the SensorsData auto-track helper as a click after
                // seeking.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // For a replay, "live_pause" hides the loader, "live_playing" hides the cover in video
        // mode, and any other string is treated as the end; the play icon is refreshed in all
        // three cases. For a live session only pause and playing are handled: pause draws
        // LiveManager's pause view on the cover, and playing hides the cover.
        LiveEventBus
                .get("live_playing_pause", String.class)
                .observe(this, s -> {
                    if (!LiveManager.getInstance(mContext).isLive()) {
                        if (s.equals("live_pause")) {
                            loading.setVisibility(View.GONE);
                        } else if (s.equals("live_playing")) {
                            if (LiveManager.getInstance(mContext).isVideo())
                                ivLiveCoverImage.setVisibility(View.GONE);
                        } else {
                            // The bar's max is used as the end position, so with a max of 90000
                            // the label shows the formatted 90000 and the bar is full before the
                            // finished layout is applied.
                            tvLiveCurrentTime.setText(StringUtils.formatTimes(seekbar.getMax()));
                            seekbar.setProgress(seekbar.getMax());
                            playFinishStatus();
                        }
                        setPlayIcon();
                    } else {
                        if (s.equals("live_pause")) {
                            LiveManager.getInstance(mContext).showPauseView(ivLiveCoverImage);
                        } else if (s.equals("live_playing")) {
                            ivLiveCoverImage.setVisibility(View.GONE);
                        }
                    }
                });
        // Each position event updates the label and the bar, even during a user drag. The Long
        // passes through its decimal string to become the bar's int progress.
        LiveEventBus
                .get("live_currentDuration", Long.class)
                .observe(this, aLong -> {
                    tvLiveCurrentTime.setText(StringUtils.formatTimes(aLong.longValue()));
                    seekbar.setProgress(Integer.parseInt(String.valueOf(aLong)));
                });
        // Sets the total-time label and the bar's max, in the same units as the position events
        // and seekTo.
        LiveEventBus
                .get("live_totalDuration", Long.class)
                .observe(this, aLong -> {
                    tvLiveTotalTime.setText(StringUtils.formatTimes(aLong.longValue()));
                    seekbar.setMax(Integer.parseInt(String.valueOf(aLong)));
                });

        // The new status is stored in LiveManager before play re-chooses the layout with the bean
        // LiveManager holds. If that bean is null, play changes nothing.
        LiveEventBus.get("live_video_status",String.class).observe(this, status -> {
            LiveManager.getInstance(mContext).setAppStatus(status);
            play(LiveManager.getInstance(mContext).getLiveDataBean());
        });

        // The URL is handed to LiveManager first, so the play call that follows runs with it
        // already set.
        LiveEventBus.get("live_video_playback",String.class).observe(this, url -> {
            LiveManager.getInstance(mContext).setPlayUrl(url);
            play(LiveManager.getInstance(mContext).getLiveDataBean());
        });

        // For a live session this is the only path that hides the loader, since the live_pause
        // branch hides it only for replays.
        LiveEventBus.get("live_buffer",Boolean.class).observe(this, b -> {
            if (b) {
                loading.setVisibility(View.VISIBLE);
            } else {
                loading.setVisibility(View.GONE);
            }
        });

        // The first render comes last, after all views are bound and all observers registered,
        // because play touches most of them.
        if (arguments!=null && arguments.getSerializable("data")!=null) {
            play((LiveDataBean) arguments.getSerializable("data"));
        }
    }

    /**
     * Every tap first passes a soft reference to the view to XmlManager.setViewClickDelayEnabled.
     * Each exit reports the view to the SensorsData helper, and each early return calls
     * trackViewOnClick itself before leaving.
     */
    @Override
    public void onClick(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        switch (view.getId()) {
            case R.id.iv_live_play:
                // Live sessions toggle without login, while a replay needs a logged-in user.
                // Otherwise JumpToLogin.jumpToLogin runs and the player is left untouched.
                if (LiveManager.getInstance(mContext).isLive() || UserManager.newInstance().isLogin()) {
                    LiveManager.getInstance(mContext).playOrPause();
                    initPlayStatus();
                } else {
                    JumpToLogin.jumpToLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                break;
            case R.id.iv_live_change_audio:
                // LiveManager switches mode first, so the button redraw reads the new audio or
                // video state.
                LiveManager.getInstance(mContext).displaySwitch();
                changeAudioOrVideoButton();
                break;
            case R.id.fl_live_video_view:
                // A tap shows the bars only when neither the definition bar nor the action bar is
                // visible; with either showing, nothing changes.
                if (clLiveDefinitionBar.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (clLiveActionsBottom.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                showBar();
                break;
            case R.id.iv_live_zoom:
                // The activity returns the new orientation value, which is cached before the views
                // are restyled.
                orientation = mActivity.changeOrientation();
                changScreenState(orientation);
                break;
            case R.id.image_action_back:
                mActivity.onBackPressed();
                break;
            case R.id.iv_live_share:
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_share));
                mActivity.share();
                break;
            case R.id.tv_live_definition:
                // With the definition bar closed, hideNavigationBar toggles the top and bottom
                // bars here, and then the definition bar slides in from the right. In orientation
                // 0 the pendant view is hidden meanwhile; hideNavigationBar shows it again when
                // the definition bar closes.
                hideNavigationBar();
                if (orientation == 0)
                    mActivity.showPendantView(false);
                clLiveDefinitionBar.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_right_in));
                clLiveDefinitionBar.setVisibility(View.VISIBLE);
                mActivity.sendHidNavigationBarMsg();
                break;
            // Picking the option that is already active only closes the bar. Otherwise the label
            // and bold face move to standard, and LiveManager records the choice.
            case R.id.cl_live_standard_definition:
                hideNavigationBar();
                if (!LiveManager.getInstance(mContext).isHighDefinition()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                tvLiveDefinition.setText(getResources().getString(R.string.public_standard_definition));
                clLiveHighDefinition.setTypeface(null);
                clLiveStandardDefinition.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                LiveManager.getInstance(mContext).setIsHighDefinition(false);
                setPlayIcon();
                break;
            case R.id.cl_live_high_definition:
                // The analytics event is sent before the early return, so a tap on the already
                // active high option is still counted, which the standard option never does.
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_definition));
                hideNavigationBar();
                if (LiveManager.getInstance(mContext).isHighDefinition()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                tvLiveDefinition.setText(getResources().getString(R.string.public_high_definition));
                clLiveHighDefinition.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                clLiveStandardDefinition.setTypeface(null);
                LiveManager.getInstance(mContext).setIsHighDefinition(true);
                setPlayIcon();
                break;
        }
        // Reached by every case that breaks and by unlisted ids, which pass through the switch
        // untouched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A forced pause flagged in LiveManager is undone by playing and clearing the flag; otherwise
     * the pause view is drawn on the cover. The icon is refreshed afterwards to match, and the
     * video area is passed to intoView on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LiveManager.getInstance(mContext).isForcePause()) {
            LiveManager.getInstance(mContext).play();
            LiveManager.getInstance(mContext).setForcePause(false);
        }else {
            LiveManager.getInstance(mContext).showPauseView(ivLiveCoverImage);
        }
        setPlayIcon();
        LiveManager.getInstance(mContext).intoView(flLiveVideoView);
    }

    /**
     * 音视频切换
     */
    private void changeAudioOrVideoButton() {
        // In video mode the cover and caption are hidden, and the static cover returns when play
        // status is 0 or 3. In audio mode a blurred, rounded cover shows with the "音频模式" caption.
        // The button always offers the other mode, with the large image in orientation 0. The
        // definition toggle is refreshed at the end because it depends on video mode.
        if (LiveManager.getInstance(mContext).isVideo()) {
            ivLiveChangeAudio.setImageResource(orientation == 0 ? R.mipmap.icon_live_big_audio : R.mipmap.icon_live_audio);
            ivLiveCoverImage.setVisibility(View.GONE);
            tvLiveCoverTitle.setVisibility(View.GONE);
            if (LiveManager.getInstance(mContext).getPlayStatus() == 0 || LiveManager.getInstance(mContext).getPlayStatus() == 3) {
                ImageLoaderManager.getInstance().loadUrl(mLiveDataBean.getPicBig(),ivLiveCoverImage,R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
                ivLiveCoverImage.setVisibility(View.VISIBLE);
            }
        } else {
            ivLiveChangeAudio.setImageResource(orientation == 0 ? R.mipmap.icon_live_big_video : R.mipmap.icon_live_video);
            tvLiveCoverTitle.setText("音频模式");
            ImageLoaderManager.getInstance().loadHttpBlurAndRounded(mLiveDataBean.getPicBig(), ivLiveCoverImage, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, 40, 0);
            ivLiveCoverImage.setVisibility(View.VISIBLE);
            tvLiveCoverTitle.setVisibility(View.VISIBLE);
        }
        initDefinitionStatus();
    }

    /**
     * 设置全屏和竖屏
     */
    public void changScreenState(int value) {
        // Orientation 0 sends a full-screen analytics event and sets text sizes 18, 16 and 26 with
        // the large icons. Any other value restores 14, 12 and 15 with the small icons; the sizes
        // are in setTextSize's default scaled-pixel unit.
        orientation = value;
        boolean isVideo = LiveManager.getInstance(mContext).isVideo();
        if (orientation == 0) {
            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_screen_operation), mContext.getString(R.string.public_live_full_screen));
            tvLiveTitle.setTextSize(18f);
            tvLiveDefinition.setTextSize(16f);
            tvLiveCoverTitle.setTextSize(26f);
            ivLiveZoom.setImageResource(R.mipmap.icon_live_portrait);
            imageActionBack.setImageResource(R.mipmap.public_icon_white_back);
            ivLiveChangeAudio.setImageResource(isVideo ? R.mipmap.icon_live_big_audio : R.mipmap.icon_live_big_video);
        } else {
            tvLiveTitle.setTextSize(14f);
            tvLiveDefinition.setTextSize(12f);
            tvLiveCoverTitle.setTextSize(15f);
            ivLiveZoom.setImageResource(R.mipmap.icon_live_landscape);
            imageActionBack.setImageResource(R.mipmap.icon_audio_down_arrow);
            ivLiveChangeAudio.setImageResource(isVideo ? R.mipmap.icon_live_audio : R.mipmap.icon_live_video);
        }
        setPlayIcon();
    }

    /**
     * 设置播放按钮的方向，用于竖屏切换到全屏
     *
     */
    private void setPlayIcon() {
        // In this class only this method sets the play button image: the pause image while
        // LiveManager reports playing, the play image otherwise. It has to run after every state
        // or orientation change.
        if (LiveManager.getInstance(mContext).isPlay()) {
            ivLivePlay.setImageResource(orientation == 0 ? R.mipmap.icon_live_big_puase : R.mipmap.icon_live_puase);
        } else {
            ivLivePlay.setImageResource(orientation == 0 ? R.mipmap.icon_live_big_play : R.mipmap.icon_live_play);
        }
    }

    /**
     * Toggles with three outcomes. An open definition bar slides out and the pendant view returns.
     * Otherwise visible top and bottom bars slide out together. Otherwise both bars are shown
     * through showNavigationBar. The null checks let a call arrive before initView has bound the
     * views.
     */
    public void hideNavigationBar() {
        if (clLiveDefinitionBar != null && clLiveDefinitionBar.getVisibility() == View.VISIBLE) {
            clLiveDefinitionBar.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_right_out));
            clLiveDefinitionBar.setVisibility(View.GONE);
            mActivity.showPendantView(true);
        } else if (clLiveTopBar != null && clLiveActionsBottom != null) {
            if (clLiveTopBar.getVisibility() == View.VISIBLE) {
                clLiveTopBar.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_top_out));
                clLiveActionsBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_dialog_out));
                clLiveTopBar.setVisibility(View.GONE);
                clLiveActionsBottom.setVisibility(View.GONE);
            } else {
                showNavigationBar();
            }
        }
    }

    /**
     * Asks the activity to schedule hiding, then reveals the bars. play, the finished and playing
     * layouts, and video-area taps all reveal bars through here.
     */
    private void showBar() {
        mActivity.sendHidNavigationBarMsg();
        showNavigationBar();
    }

    private void showNavigationBar() {
        // Does nothing unless the top bar is gone, so repeated calls don't replay the animations.
        // With show status "20" only the top bar appears, keeping the actions hidden as play's
        // "20" case expects.
        if (clLiveTopBar != null && clLiveActionsBottom != null && clLiveTopBar.getVisibility() == View.GONE) {
            clLiveTopBar.setVisibility(View.VISIBLE);
            if ("20".equals(LiveManager.getInstance(mContext).getShowStatus())) {
                clLiveActionsBottom.setVisibility(View.GONE);
            } else {
                clLiveActionsBottom.setVisibility(View.VISIBLE);
                clLiveActionsBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_dialog_in));
            }
            clLiveTopBar.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_top_in));
        }
    }
}
