/*
 * Binds one listening-history row: cover, album and episode names, duration, a play button and a
 * listening-progress label. The row whose audio matches the player's current audio shows
 * AudioHelper's live play status and hides the play background. Every other row shows the static
 * play icon.
 */
package com.evdetix.mine.playhistory;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

public class PlayHistoryAdapter extends ImagePreLoaderAdapter<AudioBean, BaseViewHolder> {

    public PlayHistoryAdapter() {
        super(R.layout.play_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        ImageView coverIV = helper.getView(R.id.iv_play_history_item_cover);
        ImageView playStateIV = helper.getView(R.id.iv_play_history_item_play_state);
        ShapeConstraintLayout playBkgSCL = helper.getView(R.id.scl_play_history_item_play_bkg);
        // The stored id goes through interceptAudioBeanId before it is compared with the player's
        // current id; the activity applies the same conversion when it starts playback.
        if (AudioHelper.getInstance(mContext).getCurrentAudioId().equals(StringUtils.interceptAudioBeanId(item.getAudioId()))) {
            AudioHelper.getInstance(mContext).setGiftPlayStatus(playStateIV);
            playBkgSCL.setVisibility(View.GONE);
        } else {
            playStateIV.setImageResource(R.mipmap.public_icon_audio_play);
            playBkgSCL.setVisibility(View.VISIBLE);
        }
        // The cover gets a placeholder and a stroked border; the 4 dp and 1 dp sizes are converted
        // to pixels for this device.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getAlbumCoverUrl(), coverIV,
                R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 4),
                ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
        // The play icon is registered for item-child clicks, which the activity handles to start
        // playback.
        helper.setText(R.id.tv_play_history_item_album_name, item.getAlbumName())
                .setText(R.id.tv_play_history_item_audio_name, item.getAudioName())
                .setText(R.id.tv_play_history_item_duration, StringUtils.formatTimes(item.getTotalDuration()))

                .addOnClickListener(R.id.iv_play_history_item_play_state);
        // The label rules apply in order. A finished flag wins; a zero progress or zero duration
        // shows "0%"; progress at or past the duration shows complete; otherwise a percent is
        // shown. For example, progress 150 of 120 shows complete, and progress 0 of 120 shows 0%.
        if (item.getIsFinish()) {
            helper.setText(R.id.tv_play_history_item_listen_state, mContext.getResources().getString(R.string.public_been_listening_to_complete));
        } else {
            // The zero check also keeps progressFormatPercent from being given a zero duration.
            if (item.getCurrentProgress() == 0 || item.getTotalDuration() == 0) {
                helper.setText(R.id.tv_play_history_item_listen_state, "0%");
            } else {
                if (item.getCurrentProgress() >= item.getTotalDuration()) {
                    helper.setText(R.id.tv_play_history_item_listen_state, mContext.getResources().getString(R.string.public_been_listening_to_complete));
                } else {
                    helper.setText(R.id.tv_play_history_item_listen_state, StringUtils.progressFormatPercent(item.getCurrentProgress(), item.getTotalDuration()));
                }
            }
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(AudioBean item) {
        return ImageLoaderManager.getInstance()
                .preLoaderImage(mContext, item.getAlbumCoverUrl(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
