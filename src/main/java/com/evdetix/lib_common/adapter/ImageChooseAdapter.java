/*
 * Shows picked ImageItem paths as rounded thumbnails in a row layout supplied by the caller, which
 * must contain the photo and delete views.
 */
package com.evdetix.lib_common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.lzy.com.bean.ImageItem;

public class ImageChooseAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public ImageChooseAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        // Both views report taps through the adapter's item-child click listener, so the host
        // tells delete from open by view id.
        helper.addOnClickListener(R.id.iv_feedback_item_delete);
        helper.addOnClickListener(R.id.iv_feedback_item_photo);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.path,
                (ImageView) helper.getView(R.id.iv_feedback_item_photo), ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
    }
}
