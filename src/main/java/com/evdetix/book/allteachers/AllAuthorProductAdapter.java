/*
 * Lists one teacher's products in the author variant. Each row loads a rounded cover, shows the
 * product name in bold and builds a horizontal nested list of category tags with
 * TeacherCategoryAdapter. Covers are also preloaded through the base class, using the same cover
 * URL.
 */
package com.evdetix.book.allteachers;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.ui.weigets.NoScrollRecyclerView;
import com.evdetix.book.R;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class AllAuthorProductAdapter extends ImagePreLoaderAdapter<AllTeacherBean.Product, BaseViewHolder>
{
    public AllAuthorProductAdapter()
    {
        super(R.layout.all_teachers_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherBean.Product item)
    {
        // Corners are rounded by 4 dp, and the same default vertical image resource is passed for
        // both fallback arguments.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getCover(),
                helper.getView(R.id.iv_all_teacher_product_image),
                ScreenUtils.dp2px(mContext, 4),
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical);

        TextView productName = helper.getView(R.id.tv_all_teacher_product_name);
        // Fake bold is drawn by the paint, so the name looks bold without a bold typeface.
        productName.getPaint().setFakeBoldText(true);
        productName.setText(item.getName());

        // A new layout manager and a new TeacherCategoryAdapter are created on every bind, so a
        // recycled row gets an adapter that holds only this product's categories.
        NoScrollRecyclerView categoryRecyclerView = helper.getView(R.id.rv_category);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRecyclerView.setLayoutManager(linearLayoutManager);
        TeacherCategoryAdapter teacherCategoryAdapter= new TeacherCategoryAdapter();
        categoryRecyclerView.setAdapter(teacherCategoryAdapter);
        // The data is handed over after the adapter is attached, and setNewData replaces any
        // earlier list.
        teacherCategoryAdapter.setNewData(item.getCategorys());
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(AllTeacherBean.Product product)
    {
        // Preloads the cover URL at the base preloader's size, matching what convert loads.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, product.getCover(),
                getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
