/*
 * Binds each EpisodeResp to one play-list row: an optional label, the title, a play-state icon, a
 * listening-progress text and the formatted duration. The icon comes from AudioHelper only for the
 * episode it reports as current. Progress is read from an AudioBean that GreenDaoManager stores
 * under an id built from the serial and episode ids. If no such bean exists, the episode's own
 * completed, recoverTime and duration fields are used instead.
 */
package com.evdetix.app.aduio;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.StringUtils;

public class AudioListAdapter extends BaseQuickAdapter<EpisodeResp, BaseViewHolder> {
    public AudioListAdapter() {
        // Every row inflates play_list_dialog_item.
        super(R.layout.play_list_dialog_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeResp item) {
        //显示标签
        if (!TextUtils.isEmpty(item.getPreText())) {
            helper.setText(R.id.stv_play_list_item_label, item.getPreText())
                    .setVisible(R.id.stv_play_list_item_label, true);
        } else {
            helper.getView(R.id.stv_play_list_item_label).setVisibility(View.GONE);
        }
        //音频名称
        helper.setText(R.id.tv_play_list_item_audio_title, item.getName());
        //音频播放状态
        ImageView playState = helper.getView(R.id.iv_play_list_item_state);
        // Only the current episode has its icon set by AudioHelper; every other row is reset to
        // the stop icon, because recycled views would otherwise keep a stale state.
        if (item.getEpisodeId().equals(AudioHelper.getInstance(mContext).getCurrentAudioId())) {
            AudioHelper.getInstance(mContext).setGiftPlayStatus(playState);
        } else {
            playState.setImageResource(R.mipmap.public_icon_stop_state);
        }
        //音频播放进度
        AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(StringUtils.saveAudioId(item.getSerialId(), item.getEpisodeId()));
        if (audioBean == null) {
            // The server's completed flag "1" shows the finished text and ignores the position
            // fields.
            if (item.getCompleted().equals("1")) {
                helper.setVisible(R.id.tv_play_list_item_state, true);
                helper.setText(R.id.tv_play_list_item_state, "已听完");
            } else {
                if (!item.getRecoverTime().equals("0") && !item.getDuration().equals("0")) {
                    // The ratio is cast down to a whole percent. For example, recoverTime "30" and
                    // duration "120" give 30/120*100 = 25, shown as "已收听 25%". A position under 1%
                    // gives 0, and the text is hidden.
                    int progress = (int) (Double.parseDouble(item.getRecoverTime()) / Double.parseDouble(item.getDuration()) * 100);
                    if (progress == 0) {
                        helper.setVisible(R.id.tv_play_list_item_state, false);
                    } else {
                        helper.setText(R.id.tv_play_list_item_state, "已收听 " + progress + "%");
                        helper.setVisible(R.id.tv_play_list_item_state, true);
                    }
                } else {
                    helper.setVisible(R.id.tv_play_list_item_state, false);
                }
            }
        } else {
            // A stored finished flag takes priority over the stored progress values.
            if (audioBean.getIsFinish()) {
                helper.setVisible(R.id.tv_play_list_item_state, true);
                helper.setText(R.id.tv_play_list_item_state, "已听完");
            } else {
                if (audioBean.getCurrentProgress() != 0 && audioBean.getTotalDuration() != 0) {
                    // Same percentage rule using the stored values. For example, progress 45 of
                    // total 180 gives 25%.
                    int progress = (int) (Double.parseDouble(audioBean.getCurrentProgress() + "") / Double.parseDouble(audioBean.getTotalDuration() + "") * 100);
                    if (progress == 0) {
                        helper.setVisible(R.id.tv_play_list_item_state, false);
                    } else {
                        helper.setText(R.id.tv_play_list_item_state, "已收听 " + progress + "%");
                        helper.setVisible(R.id.tv_play_list_item_state, true);
                    }
                } else {
                    helper.setVisible(R.id.tv_play_list_item_state, false);
                }
            }
        }
        //转化声音播放时长
        String duration = StringUtils.formatTimes((long) (Float.parseFloat(item.getDuration()) * 1000));
        helper.setText(R.id.tv_play_list_item_duration, duration);
    }
}
