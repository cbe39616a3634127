/*
 * Hands each ExtendProductResp to the row's root view, which must be a BookExtendView because
 * itemView is cast to it; that view does all the drawing.
 */
package com.evdetix.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.view.BookExtendView;

import java.util.List;

public class ExtendPlayAdapter extends BaseQuickAdapter<ExtendProductResp, BaseViewHolder> {

    public ExtendPlayAdapter(List<ExtendProductResp> data) {
        super(R.layout.item_book_extend_product_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendProductResp item) {
        BookExtendView view = (BookExtendView) helper.itemView;
        view.loadData(item);
    }
}
