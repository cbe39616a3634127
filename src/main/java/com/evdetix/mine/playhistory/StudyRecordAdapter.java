/*
 * Binds each study record row: a corner-marked cover, a date header shown only where the date
 * changes, title and subtitle, and a type-specific icon, button image and progress label. Through
 * ImagePreLoaderAdapter it also supplies the image request used to preload each row's cover.
 */
package com.evdetix.mine.playhistory;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.bean.StudyRecord;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.util.Objects;

public class StudyRecordAdapter extends ImagePreLoaderAdapter<StudyRecord, BaseViewHolder> {

    public boolean isRemoveTag = false;
    /**
     * 16dp converted to pixels once per adapter instance and reused for every row.
     */
    int padding = ConvertUtils.dp2px(16);

    public StudyRecordAdapter() {
        super(R.layout.adapter_study_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecord item) {
        // Only the last row keeps the full bottom padding; the others get half. For example, if
        // 16dp converts to 48px, a middle row has 48px at the top and 24px at the bottom.
        helper.itemView.setPadding(padding, padding, padding, (helper.getAdapterPosition() == getData().size() - 1) ? padding : padding / 2);
        CornerMarkImageView ivCover = helper.getView(R.id.imageView);
        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        entity.setPicUrl(item.getProductPic());
        entity.setProductType(item.getProductType());
        entity.setSubType(item.getSubType());
        ivCover.setData(entity);
        TextView tvDate = helper.getView(R.id.tvDate);
        tvDate.setText(item.getDisplayDate());
        // The first row always shows its date; later rows show it only when it differs from the
        // previous row's date. For dates A, A, B, rows 0 and 2 show a date and row 1 hides it, so
        // equal dates must be adjacent in the data to form one group.
        if (helper.getBindingAdapterPosition() == 0) {
            tvDate.setVisibility(View.VISIBLE);
        } else {
            StudyRecord lastItem = getData().get(helper.getBindingAdapterPosition() - 1);
            if (lastItem.getDisplayDate().equals(item.getDisplayDate())) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.tvTitle, item.getProductName());
        helper.setText(R.id.tvSubTitle, item.getChildName());
        if (Objects.equals(item.getType(), "0")) {
            //音频
            helper.setImageResource(R.id.ic, R.mipmap.ic_study_audio);
            helper.setImageResource(R.id.btnPlay, R.drawable.public_icon_audio_circle);
            // The progress value is shown as a percent, so a progress of 40 reads "播放至 40%"; the
            // video and book branches use their own prefixes.
            helper.setText(R.id.tvProgress, "播放至 " + item.getProgress() + "%");
        } else if (Objects.equals(item.getType(), "1")) {
            //视频
            helper.setImageResource(R.id.ic, R.mipmap.ic_study_video);
            helper.setImageResource(R.id.btnPlay, R.drawable.public_icon_video_circle);
            helper.setText(R.id.tvProgress, "观看至 " + item.getProgress() + "%");
        } else if (Objects.equals(item.getType(), "3")) {
            //电子书
            helper.setImageResource(R.id.ic, R.mipmap.ic_study_book);
            helper.setImageResource(R.id.btnPlay, R.mipmap.ic_collect_book);
            helper.setText(R.id.tvProgress, "已读 " + item.getProgress() + "%");
        }

    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(StudyRecord item) {
        // Preloads the same product picture the cover shows, at the preloader's width and height.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getProductPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

}
