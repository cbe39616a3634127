/*
 * Renders downloaded-episode rows with a cover, class name, duration and optional size through the
 * quick adapter's convert callback. A tap on the delete icon is registered as a child click, so it
 * reaches whatever item-child-click listener is set on the adapter. The layout is fixed in the
 * constructor.
 */
package com.evdetix.app.adapter.fragment;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class AlreadyHeadAdapter extends BaseQuickAdapter<LocalEpisodesInfoBean, BaseViewHolder> {

    public AlreadyHeadAdapter(int layoutResId, @Nullable List<LocalEpisodesInfoBean> data) {
        super(R.layout.item_fragment_download_already_head_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalEpisodesInfoBean item) {
        // Must be registered on each bind so that the delete icon of every row, recycled or new,
        // reports child clicks.
        helper.addOnClickListener(R.id.item_head_download_iv_delete);
        ImageLoader.load(mContext, item.getAudioCoverPath(), (RoundAngleImageView) helper.getView(R.id.item_head_download_iv_pil), R.drawable.default_imag);
        helper.setText(R.id.item_head_download_tv_class_name, item.getClass_name());
        // A purely numeric duration is formatted by StringUtil, while any other value, including
        // an empty one, is shown exactly as stored.
        if (StringUtil.isNumeric(item.getAlltime())) {
            helper.setText(R.id.item_head_download_tv_time, StringUtil.getHourMinuteSecondFH(Long.parseLong(item.getAlltime())));
        } else {
            helper.setText(R.id.item_head_download_tv_time, item.getAlltime());
        }
        // setGone(id, false) hides the size view when the size is empty. Otherwise the view is
        // shown with an "M" suffix, so "12.5" becomes "12.5M". Both branches set visibility
        // because recycled rows keep their earlier state.
        if (TextUtils.isEmpty(item.getAllsize())) {
            helper.setGone(R.id.item_head_download_tv_size, false);
        } else {
            helper.setGone(R.id.item_head_download_tv_size, true);
            helper.setText(R.id.item_head_download_tv_size, item.getAllsize() + "M");
        }
    }


}
