/*
 * Binds recommendation items into item_like_layout rows with a cover that has 4dp rounded corners,
 * the book name and a price line. It also builds the per-item cover preload requests for the
 * ImagePreLoaderAdapter base, sized by that base's preload width and height.
 */
package com.evdetix.book.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class LikeAdapter extends ImagePreLoaderAdapter<RecommendResp, BaseViewHolder> {

    public LikeAdapter() {
        super(R.layout.item_like_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResp item) {

        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(),(ImageView) helper.getView(R.id.iv_item_recommend), ScreenUtils.dp2px(mContext, 4),R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
        helper.setText(R.id.book_name, item.getName());
        // Items not marked free show the price after a yuan sign, so a price of 9.9 gives "¥9.9".
        // Free items get an empty string, so a recycled row keeps no earlier price.
        if(!StringUtils.isTrue(item.getFree())){
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
        }else{
            helper.setText(R.id.tv_price,"");
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(RecommendResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(),getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
