/*
 * Binds each points record to an item_integral row, showing its name, its creation time formatted
 * as yyyy-MM-dd HH:mm, and its point value.
 */
package com.evdetix.mine.integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.TimeConversionUtils;
import com.evdetix.mine.R;

public class IntegralAdapter extends BaseQuickAdapter<IntegralListResp.Item, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralListResp.Item item) {
        helper.setText(R.id.tvTitle, item.getName());
        // createdAt is read with Long.parseLong, so a null or non-numeric value throws
        // NumberFormatException while the row is bound.
        helper.setText(R.id.tvDate, TimeConversionUtils.getFormatDateTime("yyyy-MM-dd HH:mm",
                Long.parseLong(item.getCreatedAt())));
        helper.setText(R.id.tvScore, item.getPoint());
    }
}
