/*
 * Shows a bottom floating bar for a live broadcast and lets the user reopen or close it.
 * Construction inflates the layout and wires two taps: the whole bar opens the live screen with
 * the current live id, and the close button tears the session down. showPlayView reads the show
 * status from LiveManager, chooses a cover mode through showCoverView, then hands the cover image
 * and video container back to LiveManager. An event bus observer switches the bar to its ended
 * cover when playback ends. The title is read from LiveManager's live data during construction, so
 * that data is expected to be set before the view is built.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BottomMediaPlayerView extends RelativeLayout{
    private Context mContext;
    private ImageView floatingWindowCover, mClose;
    private TextView tvBottomViewTitle,tvBottomViewCoverTitle;
    private FrameLayout flBottomViewVideo;

    public BottomMediaPlayerView(Context context) {
        this(context, null);
    }

    public BottomMediaPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the application context is kept, so the bar holds no activity. Starting an activity
        // from this context needs FLAG_ACTIVITY_NEW_TASK, which is why the click handler sets it.
        mContext = context.getApplicationContext();
        initView();
    }


    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the listener below makes
        // the whole bar clickable.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.bottom_mediaplay_view, this, true);
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The target activity is named by a string, so it need not be a compile-time
                // dependency of this module.
                intent.setClassName(mContext,"com.evdetix.app.live.LiveActivity");
                intent.putExtra("kid", LiveManager.getInstance(mContext).getLiveId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        floatingWindowCover = inflate.findViewById(R.id.iv_bottom_view_cover);
        mClose = inflate.findViewById(R.id.iv_bottom_view_close);
        // Close steps in order: hide the bar, persist the float-view flag as false, destroy the
        // LiveManager session, then notify observers in this and other processes.
        mClose.setOnClickListener(v -> {
                    setVisibility(GONE);
                    SharedPreferencesUtils.put(mContext,"isOpenBottomFloatView",false);
                    LiveManager.getInstance(mContext).destroy();
                    LiveEventBus.get("live_close", Boolean.class).postAcrossProcess(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        tvBottomViewTitle = inflate.findViewById(R.id.tv_bottom_view_title);
        tvBottomViewTitle.setText(LiveManager.getInstance(mContext).getLiveDataBean().getTitle());
        tvBottomViewCoverTitle = inflate.findViewById(R.id.tv_bottom_view_cover_title);
        flBottomViewVideo = inflate.findViewById(R.id.fl_bottom_view_video);

        // observeForever is not bound to a lifecycle, so this observer stays registered for as
        // long as the bus holds it. Only the "live_play_ended" value acts; any other value is
        // ignored.
        LiveEventBus.get("live_playing_pause", String.class)
                .observeForever(new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if(s.equals("live_play_ended")){//结束
                            showCoverView("3");
                        }
                    }
                });
    }

    /**
     * Status codes: "1" not started, "2" audio mode with a blurred cover, "3" ended, "4" rounded
     * cover with no caption. Any other value gets the plain rounded cover and an empty caption.
     * For example, "3" takes the default image branch and the caption "播放结束".
     */
    public void showCoverView(String status){
        // INVISIBLE rather than GONE keeps the video container's layout space, so the bar does not
        // reflow while the cover is shown.
        flBottomViewVideo.setVisibility(View.INVISIBLE);
        switch (status){
            case "4":
                // The corner radius is 2 dp converted to pixels; the default image is used as both
                // the placeholder and the error image.
                ImageLoaderManager.getInstance().loadRoundedCorner(LiveManager.getInstance(mContext).getSmallPic(), floatingWindowCover,
                        ScreenUtils.dp2px(mContext, 2),R.mipmap.default_horizontal_big, R.mipmap.default_horizontal_big);
                break;
            case "2": //音频模式
                ImageLoaderManager.getInstance().loadHttpBlurAndRounded(LiveManager.getInstance(mContext).getSmallPic(), floatingWindowCover,
                        R.mipmap.default_horizontal_big,R.mipmap.default_horizontal_big,40,
                        ScreenUtils.dp2px(mContext, 2));
                break;
            default:
                ImageLoaderManager.getInstance().loadHttpRounded(LiveManager.getInstance(mContext).getSmallPic(), floatingWindowCover,
                        R.mipmap.default_horizontal_big, R.mipmap.default_horizontal_big,
                        ScreenUtils.dp2px(mContext, 2));
                break;
        }
        floatingWindowCover.setVisibility(VISIBLE);

        // Mode "4" hides the caption. Every other mode shows the caption view, even when the text
        // stays empty.
        if("4".equals(status)){
            tvBottomViewCoverTitle.setVisibility(GONE);
        }else {
            String coverTitle = "";
            switch (status) {
                case "1":
                    coverTitle = "直播未开始";
                    break;
                case "2":
                    coverTitle = "音频模式";
                    break;
                case "3":
                    coverTitle = "播放结束";
                    break;
            }
            tvBottomViewCoverTitle.setText(coverTitle);
            tvBottomViewCoverTitle.setVisibility(VISIBLE);
        }

    }

    /**
     * First resets to the plain video layout with the current title, then the switch may lay a
     * cover over it. Mapping: "0" goes to "1"; "1" with audio goes to "2", while video stays
     * uncovered; "20" goes to "3"; "10" goes to "4". For "21", audio goes to "2"; video goes to
     * "3" when play status is 3 and to "4" when it is 0. Any other combination leaves the video
     * showing. Example: show status "21", video, play status 3 gives the ended caption.
     */
    public void showPlayView() {
        tvBottomViewTitle.setText(LiveManager.getInstance(mContext).getLiveDataBean().getTitle());
        floatingWindowCover.setVisibility(View.GONE);
        tvBottomViewCoverTitle.setVisibility(GONE);
        flBottomViewVideo.setVisibility(View.VISIBLE);
        switch (LiveManager.getInstance(mContext).getShowStatus()) {//显示状态
            case "0"://未开始
                showCoverView("1");
                break;
            case "1":
                if(!LiveManager.getInstance(mContext).isVideo()) {//如果是音频
                    showCoverView("2");
                }
                break;
            case "20"://结束
                showCoverView("3");
                break;
            case "10":
                showCoverView("4");
                break;
            case "21":
                if(!LiveManager.getInstance(mContext).isVideo()) {//如果是音频
                    showCoverView("2");
                } else {//视频
                    if(LiveManager.getInstance(mContext).getPlayStatus() == 3) {//结束
                        showCoverView("3");
                    } else  if(LiveManager.getInstance(mContext).getPlayStatus() == 0) {
                        showCoverView("4");
                    }
                }
                break;
        }

        // Runs after the cover decision, whatever branch was taken, so LiveManager always receives
        // both the cover image and the video container.
        LiveManager.getInstance(mContext).showPauseView( floatingWindowCover);
        LiveManager.getInstance(mContext).intoView(flBottomViewVideo);
    }



}
