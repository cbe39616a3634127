/*
 * Binds each BookCategoryResp in a category's book list to one row of item_book_classify_layout.
 * Each row gets three text fields and a cover image loaded over HTTP with a placeholder and a
 * stroked border. BookFragment creates the adapter with a null list and hands it to its list base
 * class.
 */
package com.evdetix.book.classify;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.BookCategoryResp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

/**
 * @name 图书分类
 */

public class BookClassifyAdapter extends BaseQuickAdapter<BookCategoryResp, BaseViewHolder> {

    public BookClassifyAdapter(List<BookCategoryResp> data) {
        super(R.layout.item_book_classify_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCategoryResp item) {
        helper.setText(R.id.tv_book_classify_name, item.getName());
        helper.setText(R.id.tv_book_classify_author, item.getPersonName());
        helper.setText(R.id.tv_book_classify_author_desc, item.getShareDesc());
        // Both dp sizes are converted to pixels for the current screen density before the call,
        // and the public_color_0xffeeeeee resource is resolved to a color int here.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getCover(), (ImageView) helper.getView(R.id.iv_book_classify_pic), R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
    }
}
