/*
 * Binds a discover item to a title and intro row, optionally with a corner-marked cover, and
 * builds preload requests for the item's picture. The isShowLabel flag is fixed at construction.
 * Together with each item's product type, it decides whether the cover appears.
 */
package com.evdetix.app.fragment.discovers.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.fragment.discovers.DiscoverPubResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class DiscoverCommonAdapter extends ImagePreLoaderAdapter<DiscoverPubResp, BaseViewHolder> {

    private boolean isShowLabel;

    public DiscoverCommonAdapter(boolean isShowLabel) {
        super(R.layout.discover_common_child_item);
        this.isShowLabel = isShowLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverPubResp item) {
        TextView tv = helper.getView(R.id.tv_common_title);
        tv.getPaint().setFakeBoldText(true);
        tv.setText(item.getName());
        TextView childTv = helper.getView(R.id.tv_common_child_title);
        childTv.setText(item.getIntro());

        CornerMarkImageView cover = helper.getView(R.id.tv_common_cover);
        // The cover needs both a non-empty product type and isShowLabel. Both branches set
        // visibility and max lines because holders are recycled and would otherwise keep the last
        // row's state. The intro gets one line beside a cover and two lines without one. When the
        // cover is hidden, this bind never hands the picture to the cover view.
        if (!TextUtils.isEmpty(item.getProductType()) && isShowLabel) {
            cover.setVisibility(View.VISIBLE);
            childTv.setMaxLines(1);

            CornerMarkImageEntity data = new CornerMarkImageEntity();
            data.setPicUrl(item.getPic());
            data.setProductType(item.getProductType());
            data.setSubType(item.getSubType());
            cover.setData(data);
        } else {
            cover.setVisibility(View.GONE);
            childTv.setMaxLines(2);
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(DiscoverPubResp item) {
        // Preload sizes come from the base adapter's reported width and height, so prefetched
        // images match those dimensions.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
