/*
 * Keeps one process-wide floating player bar in one of three styles: audio, media or video. It
 * attaches the bar for the current style to an activity's content frame. LiveEventBus posts of
 * audio and video episodes pick the style, and changeViewStyle swaps the visible bar with slide
 * animations. Each change ends in showView, which also records the open state in shared
 * preferences. Screens must hand over their root view through initFloatingWindow or setRootView,
 * because a later style change reattaches the new bar to the root stored there.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.R;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public class BottomAudioViewManager {
    private BottomAudioView bottomAudioView;
    private BottomMediaPlayerView bottomMediaPlayerView;
    private BottomVideoPlayerView bottomVideoPlayerView;
    private Context mContext;
    public static boolean isVideoPlaying;

    private BottomAudioViewManager(Context context) {
        mContext = context;
        bottomAudioView = new BottomAudioView(context);
        bottomAudioView.setVisibility(View.GONE);
        // Both the audio and video channels map subType "0" to the audio bar and "1" to the video
        // bar; other values change nothing. The media style is never chosen from these channels.
        LiveEventBus.get("audio_object", EpisodeResp.class).observeForever(new Observer<EpisodeResp>() {
            @Override
            public void onChanged(EpisodeResp episodeResp) {
                if (Objects.equals(episodeResp.getSubType(), "0"))
                    changeViewStyle(0);
                else if (Objects.equals(episodeResp.getSubType(), "1"))
                    changeViewStyle(2);
            }
        });
        LiveEventBus.get("video_object", EpisodeResp.class).observeForever(new Observer<EpisodeResp>() {
            @Override
            public void onChanged(EpisodeResp episodeResp) {
                //按类型切换悬浮窗样式
                if (Objects.equals(episodeResp.getSubType(), "0"))
                    changeViewStyle(0);
                else if (Objects.equals(episodeResp.getSubType(), "1"))
                    changeViewStyle(2);
            }
        });
        // On logout the style is forced to audio without animation and the bar is marked closed.
        // hideView runs first and hides the current bar, because getBottomMusicView follows viewStyle.
        LiveEventBus.get("login_success", Boolean.class).observeForever(isLogin -> {
            // After login, the audio style asks for its data to be refreshed; the other styles do
            // nothing.
            if (isLogin) {
                if (viewStyle == 0) {
                    LiveEventBus.get("refresh_audio_data", Boolean.class).post(true);
                }
            } else {
                hideView();
                viewStyle = 0;
                SharedPreferencesUtils.put(mContext, "isOpenBottomFloatView", false);
            }
        });
    }

    private static volatile BottomAudioViewManager instance;

    /**
     * This uses double-checked locking on a volatile field. Only the application context of the
     * first caller is kept, so later callers' contexts are ignored.
     */
    public static BottomAudioViewManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BottomAudioViewManager.class) {
                if (instance == null) {
                    instance = new BottomAudioViewManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 0 returns the audio bar, 1 the media bar and any other value the video bar; the latter two
     * are created on first use.
     */
    public View getBottomMusicView() {
        if (viewStyle == 0) {
            return bottomAudioView;
        } else if (viewStyle == 1) return getBottomMediaPlayerView();
        else return getBottomVideoPlayerView();
    }

    /**
     * rootView and mBottomSpace are remembered so that changeViewStyle can attach the new bar to
     * the same screen at the same offset.
     */
    private View rootView;
    private int mBottomSpace;
    private int viewStyle = 0;//0 音频播放 1 媒体播放 2 视频播放
    /**
     * When false, initFloatingWindow detaches the current bar instead of attaching it.
     */
    private boolean isShowFloat = true;
    private Animation outAnimation;
    public boolean isWindowsShow = true;

    public void showView() {
        Log.d("BottomAudioViewManager", "=======BottomAudioViewManager=====showView=======184=======isWindowsShow=" + isWindowsShow);
        LogUtils.d("xxx", "showView  viewStyle: " + viewStyle + "  episode: " + bottomAudioView.getEpisodeResp());
        // In the audio style with no episode yet, nothing is shown, and the preference and
        // isWindowsShow stay as they were.
        if (viewStyle == 0 && bottomAudioView != null && bottomAudioView.getEpisodeResp() == null)
            return;
        getBottomMusicView().setVisibility(View.VISIBLE);
        SharedPreferencesUtils.put(mContext, "isOpenBottomFloatView", true);
        isWindowsShow = true;
    }

    public Boolean getShowView() {
        Log.d("BottomAudioViewManager", "=======BottomAudioViewManager=====getShowView=======200=======isWindowsShow=" + isWindowsShow);
        return isWindowsShow;
    }

    public void hideView() {
        Log.d("BottomAudioViewManager", "=======BottomAudioViewManager=====hideView=======207=======isWindowsShow=" + isWindowsShow);
        LogUtils.d("xxx", "hideView   ");
        // Only the bar for the current style is hidden; bars of other styles keep their
        // visibility.
        getBottomMusicView().setVisibility(View.GONE);
        isWindowsShow = false;
    }

    public void open() {
        showView();
    }

    public void close() {
        // bottomAudioView is created in the constructor, so this check does not block hiding.
        if (bottomAudioView != null) hideView();
    }

    public void changeViewStyle(int style) {
        // Requesting the current style skips the swap but still reaches open() at the end.
        if (viewStyle != style) {
            viewStyle = style;
            // 音频的样式
            if (viewStyle == 0) {
                // If the bar was last left open, the media and video bars slide out first, and the
                // audio bar is attached and slid in from the listener once the out animation ends.
                // Otherwise the swap happens at once. The out animation and its listener are built
                // on first use and reused.
                if ((Boolean) SharedPreferencesUtils.get(mContext, "isOpenBottomFloatView", false)) {
                    if (outAnimation == null) {
                        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_out);
                        outAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                getBottomMediaPlayerView().setVisibility(View.GONE);
                                getBottomVideoPlayerView().setVisibility(View.GONE);
                                initFloatingWindow(rootView, mBottomSpace);
                                bottomAudioView.setVisibility(View.VISIBLE);
                                bottomAudioView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_in));
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                    getBottomMediaPlayerView().startAnimation(outAnimation);
                    getBottomVideoPlayerView().startAnimation(outAnimation);
                } else {
                    getBottomMediaPlayerView().setVisibility(View.GONE);
                    getBottomVideoPlayerView().setVisibility(View.GONE);
                    initFloatingWindow(rootView, mBottomSpace);
                    bottomAudioView.setVisibility(View.VISIBLE);
                    bottomAudioView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_in));
                }
            }
            //媒体播放的样式
            else if (viewStyle == 1) {
                // The audio bar gets its out animation but is set GONE in the same step.
                bottomAudioView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_out));
                bottomAudioView.setVisibility(View.GONE);
                getBottomVideoPlayerView().setVisibility(View.GONE);
                // The media player is told to start in LIVE mode across processes before its bar
                // is attached.
                LiveEventBus.get("media_player_start", MediaPlayStart.class).postAcrossProcess(MediaPlayStart.LIVE);
                initFloatingWindow(rootView, mBottomSpace);
                getBottomMediaPlayerView().setVisibility(View.VISIBLE);
                getBottomMediaPlayerView().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_in));
            }
            //视频动画view
            else {
                bottomAudioView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_out));
                bottomAudioView.setVisibility(View.GONE);
                getBottomMediaPlayerView().setVisibility(View.GONE);
                initFloatingWindow(rootView, mBottomSpace);
                getBottomVideoPlayerView().setVisibility(View.VISIBLE);
                getBottomVideoPlayerView().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.public_dialog_bottom_in));
            }
        }
        open();
    }

    public BottomMediaPlayerView getBottomMediaPlayerView() {
        if (bottomMediaPlayerView == null)
            bottomMediaPlayerView = new BottomMediaPlayerView(mContext);
        return bottomMediaPlayerView;
    }

    public BottomVideoPlayerView getBottomVideoPlayerView() {
        if (bottomVideoPlayerView == null)
            bottomVideoPlayerView = new BottomVideoPlayerView(mContext);
        return bottomVideoPlayerView;
    }

    /**
     * The root and spacing are stored even when isShowFloat is false, so a later style change can
     * still use them.
     */
    public void initFloatingWindow(View root, int bottomSpace) {
        this.rootView = root;
        this.mBottomSpace = bottomSpace;
        LogUtils.d("xxx", "initFloatingWindow isShowFloat:" + isShowFloat + "  viewStyle: " + viewStyle);
        if (isShowFloat) {
            // getInstance(mContext) returns this same singleton, so these calls act on this
            // manager's current bar.
            FrameLayout viewById = root.findViewById(android.R.id.content);
            updateFloatingWindowLocation(bottomSpace);
            // The bar is removed from any previous parent first, because adding a view that
            // already has a parent throws IllegalStateException.
            if (getInstance(mContext).getBottomMusicView().getParent() != null) {
                ((ViewGroup) getInstance(mContext).getBottomMusicView().getParent()).removeView(getInstance(mContext).getBottomMusicView());
            }
            viewById.addView(getInstance(mContext).getBottomMusicView());
            // The media bar also switches to its playing look each time it is attached.
            if (viewStyle == 1)
                getBottomMediaPlayerView().showPlayView();
        } else if (getInstance(mContext).getBottomMusicView().getParent() != null) {
            ((ViewGroup) getInstance(mContext).getBottomMusicView().getParent()).removeView(getInstance(mContext).getBottomMusicView());
        }
    }

    public void updateFloatingWindowLocation(int bottomSpace) {
        this.mBottomSpace = bottomSpace;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // The margin adds 12 dp to the requested space. For example, a bottomSpace of 50 gives
        // dp2px(62).
        layoutParams.bottomMargin = ScreenUtils.dp2px(mContext, bottomSpace + 12);
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Maximum elevation draws the bar above its siblings in the content frame.
        getInstance(mContext).getBottomMusicView().setElevation(Float.MAX_VALUE);
        getInstance(mContext).getBottomMusicView().setLayoutParams(layoutParams);
    }

    /**
     * This only stores the values. Nothing is attached until initFloatingWindow or changeViewStyle
     * runs.
     */
    public void setRootView(View root, int bottomSpace) {
        this.rootView = root;
        this.mBottomSpace = bottomSpace;
    }

    public void setShowFloat(boolean flag) {
        // The new value takes effect at the next initFloatingWindow call.
        isShowFloat = flag;
    }
}
