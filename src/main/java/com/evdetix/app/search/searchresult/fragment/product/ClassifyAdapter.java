/*
 * Binds result items into search_classify_child_item rows: a cover with 6 dp rounded corners and
 * the default vertical image as placeholder, plus a title and intro rendered through
 * Html.fromHtml. getPreloadRequestBuilder requests the same pic URL that convert displays, so
 * prefetched covers can be served from cache when rows bind.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ClassifyAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public ClassifyAdapter() {
        super(R.layout.search_classify_child_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // The corner radius is converted from dp to pixels so it looks the same on every screen
        // density.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.search_classify_cover), ScreenUtils.dp2px(mContext, 6), R.mipmap.public_default_vertical);
        helper.setText(R.id.search_classify_title, Html.fromHtml(item.getName()));
        helper.setText(R.id.search_classify_content, Html.fromHtml(item.getIntro()));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

}
