/*
 * Fills mall_item_recommend rows from RecommendResp items and gives the same picture urls to the
 * base class's image preloading. convert loads the cover with rounded corners and a default
 * placeholder, then shows the name and the price behind the currency string.
 * getPreloadRequestBuilder builds a request sized by the base class's preload width and height.
 */
package com.evdetix.app.mall.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.RecommendResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

/**
 * 猜你喜欢适配器
 */

public class RecommendListAdapter extends ImagePreLoaderAdapter<RecommendResp, BaseViewHolder> {

    public RecommendListAdapter(List<RecommendResp> list) {
        super(R.layout.mall_item_recommend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResp item) {
        // dp2px converts the 7 dp corner radius to pixels for the current screen density.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(),
                (ImageView) helper.getView(R.id.iv_recommend_item_cover),
                ScreenUtils.dp2px(mContext, 7),
                R.mipmap.public_default_vertical);

        helper.setText(R.id.tv_recommend_item_title, item.getName());
        // The two values are joined with nothing between them, so a price of 12.5 appears directly
        // after the currency string.
        helper.setText(R.id.tv_recommend_item_price, String.format("%s%s", mContext.getResources().getString(R.string.public_cny), item.getPrice()));

    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(RecommendResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

}
