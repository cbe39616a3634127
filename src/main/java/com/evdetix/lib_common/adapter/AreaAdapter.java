/*
 * Binds each Area's name into tv_area1 of the dialog_area_item row, leaving holder and data
 * handling to BaseQuickAdapter.
 */
package com.evdetix.lib_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.Area;

public class AreaAdapter extends BaseQuickAdapter<Area, BaseViewHolder> {
    public AreaAdapter() {
        super(R.layout.dialog_area_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Area item) {
        helper.setText(R.id.tv_area1, item.getName());
    }
}
