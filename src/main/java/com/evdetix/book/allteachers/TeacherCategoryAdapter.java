/*
 * Binds each category of a teacher's product to one text view, showing only its name.
 */
package com.evdetix.book.allteachers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;

public class TeacherCategoryAdapter  extends BaseQuickAdapter<AllTeacherBean.Product.Categorys, BaseViewHolder> {

    public TeacherCategoryAdapter() {
        super(R.layout.item_teachers_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherBean.Product.Categorys item) {
        helper.setText(R.id.tv_category, item.getName());
    }
}
