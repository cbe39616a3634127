/*
 * Renders ClassifyActivity's category list with one name per row and styles a row as selected when
 * its Category is checked. ClassifyActivity owns the checked flags and calls notifyDataSetChanged
 * after it changes them.
 */
package com.evdetix.book.classify;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.allteachers.CategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean.Category, BaseViewHolder> {

    public CategoryAdapter(List<CategoryBean.Category> data) {
        super(R.layout.item_category_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Category item) {
        TextView view = helper.getView(R.id.tv_category_name);
        view.setText(item.getName());
        view.getPaint().setFakeBoldText(item.isChecked());
        // Both branches set color, size and line visibility, so a recycled row never keeps the
        // other state's style. Checked rows get 14sp dark text, and other rows get 12sp grey text.
        if (item.isChecked()) {
            view.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
            view.setTextSize(14);
            helper.setGone(R.id.line_category_view, true);
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
            view.setTextSize(12);
            helper.setGone(R.id.line_category_view, false);
        }
    }
}
