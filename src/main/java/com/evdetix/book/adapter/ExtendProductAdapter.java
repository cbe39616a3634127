/*
 * Binds ExtendProductResp items into product cards showing a bordered cover, title, optional
 * person name, intro, product type label, VIP tab and prices. Price and free state are delegated
 * to ProductManager.setPriceInfoColor2, which receives its views through SoftReferences.
 * getPreloadRequestBuilder loads the same cover URL at the preload size from
 * ImagePreLoaderAdapter, so covers can be fetched ahead of scrolling.
 */
package com.evdetix.book.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.lang.ref.SoftReference;

public class ExtendProductAdapter extends ImagePreLoaderAdapter<ExtendProductResp, BaseViewHolder> {

    private int roundedCorner;
    private String mProductType;

    public ExtendProductAdapter(int layoutResId, String productType) {
        super(layoutResId);
        this.mProductType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendProductResp item) {
        // The 4dp corner radius is computed on the first bind and cached, with zero meaning not
        // computed yet.
        if (roundedCorner == 0) {
            roundedCorner = ScreenUtils.dp2px(mContext, 4);
        }
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getPic(), helper.getView(R.id.iv_person_detail_cover), R.mipmap.public_default_vertical, roundedCorner, ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
        helper.setText(R.id.tv_person_detail_title, item.getName());
        if (TextUtils.isEmpty(item.getPersonName())) {
            // setVisible(false) hides the name but keeps its space in the layout.
            helper.setVisible(R.id.tv_person_detail_name, false);
        } else {
            helper.setVisible(R.id.tv_person_detail_name, true);
            helper.setText(R.id.tv_person_detail_name, item.getPersonName());
        }
        helper.setText(R.id.tv_person_detail_position, item.getIntro());
        TextView tvProductType = helper.getView(R.id.tvProductType);
        // The label comes from the productType given to the constructor, so every row shows the
        // same type whatever item.getProductType() returns.
        tvProductType.setText(mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType)));

        ImageView ivVipTab = helper.getView(R.id.image_vip_tab);
        // salesMethods "2" or "3" picks icon_vip_tab_5 and any other value icon_vip_tab_4; the tab
        // view is then also passed to setPriceInfoColor2.
        if (item.getSalesMethods().equals("2") || item.getSalesMethods().equals("3")) {
            ivVipTab.setImageResource(R.mipmap.icon_vip_tab_5);
        } else {
            ivVipTab.setImageResource(R.mipmap.icon_vip_tab_4);
        }

        ProductManager.newInstance().setPriceInfoColor2(mContext, new SoftReference<ImageView>(helper.getView(R.id.iv_person_detail_free)), new SoftReference<ImageView>(ivVipTab),
                new SoftReference<TextView>(helper.getView(R.id.tv_extend_product_price)), new SoftReference<TextView>(helper.getView(R.id.tv_extend_product_price_vip)),
                item.getFree(), item.getBought(), item.getPrice(), item.getVipPrice(), item.getProductType(), item.getSalesMethods());
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(ExtendProductResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
