/*
 * Binds SimpleProduct entries into recommended-product rows with a rounded cover, a product-type
 * label from ProductManager, title, intro and two optional markers. Each marker is set to VISIBLE
 * or GONE on every bind, so a recycled row never keeps a stale one.
 */
package com.evdetix.book.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_common.bean.SimpleProduct;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class RecommendProductAdapter extends BaseQuickAdapter<SimpleProduct, BaseViewHolder> {
    public RecommendProductAdapter(List<SimpleProduct> list) {
        super(R.layout.item_book_recomend_product, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleProduct item) {


        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView)helper.getView(R.id.iv_item_book_cover), ScreenUtils.dp2px(mContext,4),R.mipmap.public_default_vertical);

        AppCompatTextView stvProduct = helper.getView(R.id.stvProduct);
        stvProduct.setText(ProductManager.newInstance().getProductNameResId(item.getProductType()));
        TextView tvCnName =  helper.getView(R.id.tv_item_book_title);
        TextView tvItemSubTitle =  helper.getView(R.id.tv_item_book_subTitle);
        tvCnName.setText(item.getName());
        tvItemSubTitle.setText(item.getIntro());
        ImageView imageView = helper.getView(R.id.iv_product_free);
        // The free badge shows only when free is "1". Putting the constant first in equals also
        // treats a null free value as not free.
        if("1".equals(item.getFree())){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        View ivVideo = helper.getView(R.id.ivVideo);
        // The video marker follows the same rule on subType: "1" shows it, and any other value,
        // including null, hides it.
        ivVideo.setVisibility("1".equals(item.getSubType()) ? View.VISIBLE : View.GONE);

    }





}
