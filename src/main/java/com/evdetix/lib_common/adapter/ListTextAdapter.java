/*
 * Lists TextBean texts in list_text_item rows and shows the tv_list_select mark only on entries
 * whose isClick is true.
 */
package com.evdetix.lib_common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.TextBean;

public class ListTextAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

    public ListTextAdapter() {
        super(R.layout.list_text_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        // Both branches set visibility because rows are recycled and would otherwise keep a
        // previous item's state.
        if (item.isClick()) {
            helper.getView(R.id.tv_list_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_list_select).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_list_text, item.getText());
    }
}
