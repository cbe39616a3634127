/*
 * Binds a leaderboard entry to title and subtitle texts and a corner-marked cover, and preloads
 * the same picture for upcoming rows. DiscoverPagerAdapter creates one instance per ranking page
 * and feeds it at most five items.
 */
package com.evdetix.app.fragment.discovers.adapter;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.fragment.discovers.DiscoverPubResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class DiscoverPageAdapter extends ImagePreLoaderAdapter<DiscoverPubResp, BaseViewHolder> {

    public DiscoverPageAdapter() {
        super(R.layout.discover_leaderboard_child_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverPubResp item) {
        helper.setText(R.id.tv_leader_board_title, item.getName());
        helper.setText(R.id.tv_leader_board_child_title, item.getSubtitle());

        // Each bind builds a new entity carrying product type, subtype and picture URL, so the
        // cover draws image and mark from one object. Unlike DiscoverCommonAdapter, this cover is
        // never hidden.
        CornerMarkImageEntity data = new CornerMarkImageEntity();
        data.setProductType(item.getProductType());
        data.setSubType(item.getSubType());
        data.setPicUrl(item.getPic());

        CornerMarkImageView cover = helper.getView(R.id.tv_leader_board_cover);
        cover.setData(data);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(DiscoverPubResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
