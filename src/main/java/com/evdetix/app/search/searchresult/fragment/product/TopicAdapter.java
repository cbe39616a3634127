/*
 * Binds topic rows in search results. Each row loads the item's cover with rounded corners and a
 * default placeholder, then shows the name and intro parsed as HTML. getPreloadRequestBuilder lets
 * the preloading base adapter fetch the same cover URL ahead of scrolling, at the preloader's
 * size.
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

public class TopicAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.search_resutl_list_topic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // The corner radius is 2 dp converted to pixels; public_default_vertical is the fallback
        // image.
        ImageLoaderManager.getInstance().loadRoundedCorner(
                item.getPic(),
                (ImageView) helper.getView(R.id.iv_search_result_list_cover),
                ScreenUtils.dp2px(mContext, 2),
                R.mipmap.public_default_vertical);
        helper.setText(R.id.iv_search_result_list_title, Html.fromHtml(item.getName()));
        // The intro is parsed as HTML, so markup in the text is shown as styling rather than as
        // literal tags.
        helper.setText(R.id.iv_search_result_list_child_content, Html.fromHtml(item.getIntro()));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
