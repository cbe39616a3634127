/*
 * Renders extended-reading entries as search_result_extend_item rows that show only the title as
 * plain text, with no HTML parsing or images.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.ProductBean;

public class ExtendAdapter extends BaseQuickAdapter<ProductBean.ExtendReadingItem, BaseViewHolder> {

    public ExtendAdapter() {
        super(R.layout.search_result_extend_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.ExtendReadingItem item) {
        helper.setText(R.id.search_result_title, item.getTitle());
    }
}
