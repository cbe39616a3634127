/*
 * Binds an extended-reading search result to a row, showing its name as the title and its intro
 * beneath it, both parsed from HTML.
 */
package com.evdetix.app.search.searchresult.fragment.extendread;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;

/**
 * 延伸阅读适配器
 * <p>
 */

public class ExtendReadAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public ExtendReadAdapter() {
        super(R.layout.extend_read_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // Both fields go through Html.fromHtml, so markup in the text is rendered rather than
        // shown as tags.
        helper.setText(R.id.tv_extend_read_title, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_extend_read_from, Html.fromHtml(item.getIntro()));
    }
}
