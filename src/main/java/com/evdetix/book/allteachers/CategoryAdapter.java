/*
 * Binds each category to a ShapeTextView chip and styles the chip by the category's checked flag.
 */
package com.evdetix.book.allteachers;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean.Category, BaseViewHolder> {
    private Resources resources;

    public CategoryAdapter() {
        super(R.layout.category_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Category item) {
        // Resources are fetched once, on the first bind when mContext is available, and reused for
        // later items.
        if (resources == null) {
            resources = mContext.getResources();
        }
        ShapeTextView stvTeacherCategory = helper.getView(R.id.stv_teacher_category);

        stvTeacherCategory.setText(item.getName());
        // Both branches set bold, click, fill and text colour, because a recycled view may still
        // carry the other state's styling. Checked chips get bold text with the public_black fill
        // and public_white text. Unchecked ones get the 0xfff9f9f9 fill and 0xff121212 text.
        if(item.isChecked()){
            stvTeacherCategory.getPaint().setFakeBoldText(true);
            stvTeacherCategory.setClickColor(resources.getColor(R.color.public_black));
            stvTeacherCategory.setSolidColor(resources.getColor(R.color.public_black));
            stvTeacherCategory.setTextColor(resources.getColor(R.color.public_white));
        }else {
            stvTeacherCategory.getPaint().setFakeBoldText(false);
            stvTeacherCategory.setClickColor(resources.getColor(R.color.public_color_0xfff9f9f9));
            stvTeacherCategory.setSolidColor(resources.getColor(R.color.public_color_0xfff9f9f9));
            stvTeacherCategory.setTextColor(resources.getColor(R.color.public_color_0xff121212));
        }
    }
}
