/*
 * Binds one album episode per row with a selection checkbox, an optional label, an order number
 * and a cover. The checked flag lives on each EpisodeResp. A row checkbox writes that flag and
 * then notifies the registered CheckBoxOnChangeListener, which the activity uses to update its
 * select-all box and count. Episodes whose stored download record has state "1" or "2" are drawn
 * disabled, unchecked and greyed. The constructor flag picks both the row layout and which cover
 * URL is loaded.
 */
package com.evdetix.mine.batchdownload;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BatchDownloadListAdapter extends BaseQuickAdapter<EpisodeResp, BaseViewHolder> {
    private boolean isAudio = true;
    /**
     * Must be set before any row checkbox is toggled, because the row listener calls it without a
     * null check.
     */
    private CheckBoxOnChangeListener mCheckBoxOnChangeListener;

    public BatchDownloadListAdapter(Boolean isAudio) {
        // true uses the audio row layout, false the video one.
        super(isAudio ? R.layout.item_batch_download : R.layout.item_batch_download_video);
        this.isAudio = isAudio;
    }

    public void setCheckBoxOnChangeListener(CheckBoxOnChangeListener checkBoxOnChangeListener) {
        this.mCheckBoxOnChangeListener = checkBoxOnChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeResp item) {
        CheckBox checkBox = helper.getView(R.id.cb_download_audio_checkbox);
        // Detached first, so the setChecked calls below on a possibly recycled view do not fire
        // the listener of the episode bound there before and change that episode's flag.
        checkBox.setOnCheckedChangeListener(null);
        // Looked up on every bind, so a change in download state shows on the next rebind.
        AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(StringUtils.saveAudioId(item.getSerialId(), item.getEpisodeId()));
        checkBox.setEnabled(true);
        checkBox.setChecked(item.isChecked());
        helper.setText(R.id.tv_download_audio_audio_name, item.getName())
                .setTextColor(R.id.tv_download_audio_audio_name, mContext.getResources().getColor(R.color.public_color_0xff121212));
        Drawable yesDrawable = mContext.getResources().getDrawable(R.drawable.checkbox);
        yesDrawable.setBounds(0, 0, yesDrawable.getMinimumWidth(), yesDrawable.getMinimumHeight());
        checkBox.setCompoundDrawables(yesDrawable, null, null, null);
        // Locked rows are only drawn unchecked here; the episode's own checked flag is left as it
        // is.
        if ((audioBean != null && audioBean.getDownloadState().equals("2"))
                || (audioBean != null && audioBean.getDownloadState().equals("1"))) {
            checkBox.setEnabled(false);
            checkBox.setChecked(false);
            Drawable noDrawable = mContext.getResources().getDrawable(R.mipmap.icon_mine_no_check);
            noDrawable.setBounds(0, 0, noDrawable.getMinimumWidth(), noDrawable.getMinimumHeight());
            checkBox.setCompoundDrawables(noDrawable, null, null, null);
            helper.setText(R.id.tv_download_audio_audio_name, item.getName())
                    .setTextColor(R.id.tv_download_audio_audio_name, mContext.getResources().getColor(R.color.public_color_0xffd2d2d2));
        } else {
            checkBox.setEnabled(true);
            checkBox.setChecked(item.isChecked());
            helper.setText(R.id.tv_download_audio_audio_name, item.getName())
                    .setTextColor(R.id.tv_download_audio_audio_name, mContext.getResources().getColor(R.color.public_color_0xff121212));
            yesDrawable = mContext.getResources().getDrawable(R.drawable.checkbox);
            yesDrawable.setBounds(0, 0, yesDrawable.getMinimumWidth(), yesDrawable.getMinimumHeight());
            checkBox.setCompoundDrawables(yesDrawable, null, null, null);
        }
        // Attached only after the view state is set, so binding itself never reports a change.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                mCheckBoxOnChangeListener.onChangeListener();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        //显示前置文案标签
        ShapeTextView tvFree = helper.getView(R.id.tv_download_audio_free);
        // An empty or null pre-text hides the tag, so a recycled row does not keep an old label.
        if (TextUtils.isEmpty(item.getPreText())) {
            tvFree.setVisibility(View.GONE);
        } else {
            tvFree.setText(item.getPreText());
            tvFree.setVisibility(View.VISIBLE);
        }
        //显示第几集
        helper.setText(R.id.tv_download_order, item.getOrder());
        //显示封面图片
        ImageView ivThumbnails = helper.getView(R.id.ivIcon);
        // Loads only when the current layout has an ivIcon view; audio rows use pic and other rows
        // use videoPic, with the same placeholder for loading and for errors.
        if (null != ivThumbnails) {
            ImageLoaderManager.getInstance().loadUrl(isAudio ? item.getPic() : item.getVideoPic(),
                    ivThumbnails, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public interface CheckBoxOnChangeListener {
        /**
         * Called after each row checkbox change, once that episode's flag has been updated.
         */
        void onChangeListener();
    }
}
