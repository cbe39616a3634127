/*
 * Declares a list adapter for SerialResp items using the recommendation row layout. Because
 * convert binds nothing, each row shows its layout exactly as inflated.
 */
package com.evdetix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.book.bean.SerialResp;

public class ReadingRecommendAdapter extends BaseQuickAdapter<SerialResp, BaseViewHolder> {

    public ReadingRecommendAdapter() {
        super(R.layout.item_reading_recommend);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SerialResp s) {

    }
}
