/*
 * Shows each GoodWordBean's content and source; the source line is removed from the layout when
 * empty and shown otherwise.
 */
package com.evdetix.book.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.GoodWordBean;

import java.util.List;

public class GoodWordAdapter extends BaseQuickAdapter<GoodWordBean, BaseViewHolder> {

    public GoodWordAdapter(List<GoodWordBean> data) {
        super(R.layout.item_good_word_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodWordBean item) {
        helper.setText(R.id.tv_good_content, item.getContent());
        if (TextUtils.isEmpty(item.getSource())) {
            helper.setGone(R.id.tv_good_from, false);
        } else {
            helper.setVisible(R.id.tv_good_from, true);
        }
        // The source text is set in both cases, so a recycled row never keeps an old source.
        helper.setText(R.id.tv_good_from, item.getSource());
    }
}
