/*
 * Binds each hot-classify item to a rounded cover image and a name text. It also builds preload
 * requests for the same picture, so images can be fetched before their rows bind.
 */
package com.evdetix.app.fragment.discovers.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.fragment.discovers.DiscoverPubResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class DiscoverHotClassifyAdapter extends ImagePreLoaderAdapter<DiscoverPubResp, BaseViewHolder> {

    public DiscoverHotClassifyAdapter() {
        super(R.layout.discover_hot_classify_child_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverPubResp item) {
        // The 6dp radius is converted to pixels for the current screen density before loading.
        // R.mipmap.public_default_vertical is passed as the default drawable.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(),
                (ImageView) helper.getView(R.id.iv_discover_hot_classify_cover),
                ScreenUtils.dp2px(mContext, 6), R.mipmap.public_default_vertical);
        helper.setText(R.id.iv_discover_hot_classify_name, item.getName());
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(DiscoverPubResp item) {
        // Preload sizes come from the base adapter's reported width and height.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
