/*
 * Renders product tabs as ShapeTextView pills styled by each ProductBean's selected flag. Selected
 * tabs are bold white text on black with vertical padding; other tabs use the product type's theme
 * colour on white with no vertical padding. Resources and the pixel sizes are fetched on the first
 * bind and kept in fields for later binds.
 */
package com.evdetix.book.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.ProductBean;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.ShapeTextView;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Horizontal padding, vertical padding and corner radius, all in pixels. A value of 0 means
     * not yet computed, and left alone serves as the flag that triggers computing all three.
     */
    private int left=0;
    private int top = 0;
    private int mRadius = 0;
    private Resources resources;
    public ProductAdapter(List<ProductBean> list){
        super(R.layout.item_product_layout,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        if(resources==null){
            resources = mContext.getResources();
        }

        if(left==0){
            left = ScreenUtils.dp2px(mContext,10);
            top = ScreenUtils.dp2px(mContext,4);
            mRadius = ScreenUtils.dp2px(mContext,12);
        }
        ShapeTextView productTitle = helper.getView(R.id.tv_product_title);
        productTitle.setText(item.getProductTitleId());
        productTitle.getPaint().setFakeBoldText(item.isSelected());
        // Both branches set text colour, fill, press colour, radius and padding, because a
        // recycled view may still carry the other state.
        if(!item.isSelected()){
            productTitle.setTextColor(resources.getColor(ProductManager.newInstance().getProductThemeColorId(item.getProductType())));
            productTitle.setPadding(left,0,left,0);
            productTitle.setSolidColor(resources.getColor(R.color.public_white));
            productTitle.setClickColor(resources.getColor(R.color.public_white));
            productTitle.setCornersRadius(mRadius);
        }else{
            productTitle.setTextColor(resources.getColor(R.color.public_white));
            productTitle.setSolidColor(resources.getColor(R.color.public_black));
            productTitle.setClickColor(resources.getColor(R.color.public_black));
            productTitle.setCornersRadius(mRadius);
            productTitle.setPadding(left,top,left,top);
        }

    }

}
