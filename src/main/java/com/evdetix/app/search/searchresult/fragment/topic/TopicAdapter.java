/*
 * Binds each topic search result to its row. The cover is loaded with corners rounded by 2 dp and
 * a default vertical placeholder. The name and intro are parsed with Html.fromHtml, so markup in
 * them is rendered rather than shown as text.
 */
package com.evdetix.app.search.searchresult.fragment.topic;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class TopicAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendRead,BaseViewHolder> {

    /**
     * Every row uses the one topic item layout.
     */
    public TopicAdapter() {
        super(R.layout.search_resutl_list_topic_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendRead item) {
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.iv_search_result_list_cover), ScreenUtils.dp2px(mContext, 2), R.mipmap.public_default_vertical);
        helper.setText(R.id.iv_search_result_list_title, Html.fromHtml(item.getName()));
        helper.setText(R.id.iv_search_result_list_child_content, Html.fromHtml(item.getIntro()));
    }
}
