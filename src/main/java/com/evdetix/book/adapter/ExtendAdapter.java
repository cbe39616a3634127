/*
 * Shows each ExtendResp as one text row with its name, falling back to its title when the name is
 * empty; a source of "bookHead" adds spacing.
 */
package com.evdetix.book.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_common.utils.ScreenUtils;

import java.util.List;

public class ExtendAdapter extends BaseQuickAdapter<ExtendResp, BaseViewHolder> {
    private int bottom = 0;
    private int top = 0;
    private String source;

    public ExtendAdapter(int layoutResId, List<ExtendResp> data) {
        super(layoutResId, data);
    }

    public ExtendAdapter(List<ExtendResp> data) {
        this(R.layout.item_extend_layout, data);
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendResp item) {
        // Zero marks the pixel sizes as not yet computed; they are resolved on the first bind,
        // when mContext is available.
        if (bottom == 0) {
            bottom = ScreenUtils.dp2px(mContext, 6);
            top = ScreenUtils.dp2px(mContext, 12);
        }
        if ("bookHead".equals(source)) {
            TextView textView = helper.getView(R.id.tv_extend_name);
            // Under "bookHead" the first row has no top padding and the rest get 12dp, with 6dp
            // below every row.
            textView.setPadding(0, helper.getLayoutPosition() == 0 ? 0 : top, 0, bottom);
        }
        helper.setText(R.id.tv_extend_name, TextUtils.isEmpty(item.getName()) ? item.getTitle() : item.getName());
    }
}
