/*
 * Shows each RecommendResp as a cover image only, loaded with 4dp rounded corners and the vertical
 * default image as both placeholders. getPreloadRequestBuilder asks for the same pic URL at the
 * preload size from ImagePreLoaderAdapter, so covers can be fetched before their rows appear.
 */
package com.evdetix.book.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class GuessLikeAdapter extends ImagePreLoaderAdapter<RecommendResp, BaseViewHolder> {

    public GuessLikeAdapter(List<RecommendResp> data) {
        super(R.layout.item_recommend_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResp item) {
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.iv_item_recommend), ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(RecommendResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
