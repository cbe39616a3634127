/*
 * Binds downloaded AudioBean rows for the download list, choosing the audio or video item layout
 * once in the constructor. Each bind shows an optional tag, the play icon state from AudioHelper
 * (audio only), the checkbox from the bean's visible and checked flags, the cover, the name, the
 * duration and the listening progress. Checkbox changes write back to the bean and call the
 * registered CheckBoxOnChangeListener, which the host uses to update its selection header.
 */
package com.evdetix.mine.downloadaudio;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * description：课程列表adapter
 */
public class DownloadAudioListAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    /**
     * Fixed at construction; it picks the item layout and decides whether the play icon and
     * audio-specific texts are used.
     */
    private boolean isAudio;
    private CheckBoxOnChangeListener mCheckBoxOnChangeListener;

    public DownloadAudioListAdapter(Boolean isAudio) {
        super(isAudio ? R.layout.item_download_audio : R.layout.item_download_video);
        this.isAudio = isAudio;
    }

    public void setCheckBoxOnChangeListener(CheckBoxOnChangeListener checkBoxOnChangeListener) {
        this.mCheckBoxOnChangeListener = checkBoxOnChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean audio) {
        // The tag shows the bean's preText unless it is empty or equals the single excluded label.
        if (!TextUtils.isEmpty(audio.getPreText()) && !audio.getPreText().equals("试看")) {
            helper.setText(R.id.shv_audio_free, audio.getPreText())
                    .setGone(R.id.shv_audio_free, true);
        } else {
            helper.setGone(R.id.shv_audio_free, false);
        }

        ImageView imageView = helper.getView(R.id.tv_download_audio_play);
        if (isAudio) {
            imageView.setVisibility(View.VISIBLE);
            // Only the row whose intercepted id equals AudioHelper's current id lets AudioHelper
            // draw the play or pause state; all other rows get the stopped icon.
            if (AudioHelper.getInstance(mContext).getCurrentAudioId().equals(StringUtils.interceptAudioBeanId(audio.getAudioId()))) {
                AudioHelper.getInstance(mContext).setGiftPlayStatus(imageView);
            } else {
                imageView.setImageResource(com.evdetix.lib_audio.R.mipmap.public_icon_stop_state);
            }
        } else  {
            imageView.setVisibility(View.GONE);
        }


        CheckBox downloadCheckbox = helper.getView(R.id.cb_download_audio_checkbox);
        // The listener is set before setChecked, so rebinding a recycled checkbox whose state
        // differs fires it; it writes the same value back to the bean and refreshes the host
        // header. It also needs the change listener to be registered before any row binds.
        downloadCheckbox.setOnCheckedChangeListener((button,isChecked) ->  {
            audio.setChecked(isChecked);
            mCheckBoxOnChangeListener.onChangeListener();
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        });

        downloadCheckbox.setVisibility(audio.getVisible() ? View.VISIBLE : View.GONE);

        downloadCheckbox.setChecked(audio.isChecked());
        ImageView imageView1 = helper.getView(R.id.ivCover);
        if (imageView1 != null) {
            ImageLoaderManager.getInstance().loadUrl(audio.getPic(), imageView1, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        }
        helper.setText(R.id.tv_download_audio_audio_name, audio.getAudioName())
                .addOnClickListener(R.id.tv_download_audio_play);
        helper.setText(R.id.iv_download_audio_duration_text, StringUtils.formatTimes(audio.getTotalDuration()));

        // A finished item always shows the completed text, whatever its stored progress.
        if (audio.getIsFinish()) {
            helper.setText(R.id.tv_download_audio_listening_state, mContext.getString(isAudio ? R.string.public_been_listening_to_complete : R.string.public_been_play_to_complete))
                    .setVisible(R.id.tv_download_audio_listening_state, true);
        } else {
            if (audio.getCurrentProgress() == 0 || audio.getTotalDuration() == 0) {
                helper.setVisible(R.id.tv_download_audio_listening_state, false);
            } else {
                // Percent is truncated toward zero: progress 30 of total 120 gives 25 and shows
                // "25%", while 1 of 200 gives 0 and hides the label; 100 or more shows the
                // completed text.
                int percent = (int) (audio.getCurrentProgress() * 1.0 / audio.getTotalDuration() * 100);
                if (percent == 0) {
                    helper.setVisible(R.id.tv_download_audio_listening_state, false);
                } else {
                    helper.setText(R.id.tv_download_audio_listening_state,
                            percent >= 100 ? mContext.getString(isAudio ? R.string.public_been_listening_to_complete : R.string.public_been_play_to_complete) : ((isAudio ?  "已收听 " : "已播放至 ") + percent + "%"))
                            .setVisible(R.id.tv_download_audio_listening_state, true);
                }
            }
        }
    }

    public interface CheckBoxOnChangeListener {
        void onChangeListener();
    }
}
