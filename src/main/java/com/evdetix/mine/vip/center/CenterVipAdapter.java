/*
 * Shows VIP item pictures in a list, with image preloading through its base class. convert shows
 * the selected or unselected picture with a default placeholder. getPreloadRequestBuilder always
 * requests the unselected picture at the base class's preload size.
 */
package com.evdetix.mine.vip.center;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

public class CenterVipAdapter extends ImagePreLoaderAdapter<VipResp.VipItem, BaseViewHolder> {
    /**
     * This class's own methods never read this field.
     */
    public int sizeSum = 4;

    public CenterVipAdapter() {
        super(R.layout.center_vip_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipResp.VipItem item) {
        String picUrl = item.isSelected() ? item.getPicChoose() : item.getPicNotChoose();
        ImageView imageView = helper.getView(R.id.iv_center_vip);
        ImageLoaderManager.getInstance().loadUrlNoSkipCache(picUrl, imageView, 0, R.mipmap.public_default_vertical);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(VipResp.VipItem item) {
        // Only the unselected picture is preloaded, so a selected item's picture is fetched when
        // it is bound.
        String picUrl = item.getPicNotChoose();
        return ImageLoaderManager.getInstance()
                .preLoaderImage(mContext, picUrl, getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

}
