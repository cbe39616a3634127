/*
 * Binds each topic item to a rounded cover, a bold name and an intro text, and builds preload
 * requests for the cover picture ahead of binding.
 */
package com.evdetix.app.fragment.discovers.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.fragment.discovers.DiscoverPubResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class DiscoverTopicAdapter extends ImagePreLoaderAdapter<DiscoverPubResp, BaseViewHolder> {

    public DiscoverTopicAdapter() {
        super(R.layout.item_pe_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverPubResp item) {
        // The 10dp radius is converted to pixels for the current density. Unlike the sibling
        // adapters, this overload receives R.mipmap.public_default_vertical twice, as two separate
        // default drawables.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.iv_pe_url),
                ScreenUtils.dp2px(mContext, 10), R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical);
        TextView tv = helper.getView(R.id.tv_pe_name);
        // Bold is applied to the paint rather than through a typeface, and it is set on every
        // bind, so recycled holders keep it.
        tv.getPaint().setFakeBoldText(true);
        tv.setText(item.getName());
        helper.setText(R.id.tv_pe_describe, item.getIntro());
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(DiscoverPubResp item) {
        // Preload sizes come from the base adapter's reported width and height.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
