/*
 * Binds each SerialResp to one item_product_line row. It fills the title and intro, sets the price
 * labels according to free status and sales method, and passes the cover, border, free flag and
 * types to a CornerMarkImageView. For type "4" lists the rows are restyled dark. It also supplies
 * the image preloader with a request sized to the preload dimensions for each item's picture.
 */
package com.evdetix.book.productline;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.book.R;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ProductLineListAdapter extends ImagePreLoaderAdapter<SerialResp, BaseViewHolder> {
    private String from;
    private String productType;
    /**
     * Cached price color, where 0 means not yet computed. It is taken from the first item bound
     * and then reused for every later row.
     */
    private int productPriceColor;
    /**
     * With this constructor productType stays null, so neither the dark styling nor the
     * price-color step runs.
     */
    public ProductLineListAdapter() {
        super(R.layout.item_product_line);
    }

    public ProductLineListAdapter(String productType){
        super(R.layout.item_product_line);
        this.productType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialResp t) {
        //书籍：标题一行，简介两行
        if(ProductManager.isBooks(t.getProductType())){
            ((TextView) helper.getView(R.id.tv_product_line_title)).setMaxLines(1);
            ((TextView) helper.getView(R.id.tv_product_line_position)).setMaxLines(2);
        }
        //精读变黑色
        if ("4".equals(productType)){
            // Dark background with white title and intro, matching the activity's dark header for
            // this type.
            helper.setBackgroundColor(R.id.iv_product_line_root,mContext.getResources().getColor(R.color.public_color_0xff1c1c1c));
            helper.setTextColor(R.id.tv_product_line_title, mContext.getResources().getColor(R.color.public_white));
            helper.setTextColor(R.id.tv_product_line_position, mContext.getResources().getColor(R.color.public_white));
        }
        helper.setText(R.id.tv_product_line_title,t.getName());
        // An empty intro hides the intro view, and a non-empty one shows it with the text.
        if(TextUtils.isEmpty(t.getIntro())){
            helper.setGone(R.id.tv_product_line_position, false);
        }else {
            helper.setText(R.id.tv_product_line_position,t.getIntro()).setGone(R.id.tv_product_line_position, true);
        }

        //价格颜色
        if(!TextUtils.isEmpty(productType)){
            if(productPriceColor==0)
                productPriceColor = ProductManager.newInstance().getProductPriceThemeColor(mContext,t.getProductType());
            helper.setTextColor(R.id.tv_extend_product_price,productPriceColor);
            helper.setTextColor(R.id.tv_extend_product_price_vip,productPriceColor);
        }

        //价格标签处理
        TextView priceTv = helper.getView(R.id.tv_extend_product_price);
        TextView priceTvVip = helper.getView(R.id.tv_extend_product_price_vip);
        ImageView vipImgv = helper.getView(R.id.image_vip_tab);
        // All three price views are hidden first so that a recycled row does not keep the previous
        // item's labels.
        priceTv.setVisibility(View.GONE);
        priceTvVip.setVisibility(View.GONE);
        vipImgv.setVisibility(View.GONE);
        // Only non-free items (free null or "0") show any price views. Sales method "2" shows only
        // the VIP tab, "3" adds "/ ￥price", and any other method shows the VIP price and a
        // struck-through line price. For example, vipPrice 9.9 and linePrice 19.9 give "￥9.9 / "
        // and a crossed-out "￥19.9".
        if(t.getFree()==null || t.getFree().equals("0")){
            vipImgv.setVisibility(View.VISIBLE);
            if (t.getSalesMethods().equals("2")){
                vipImgv.setImageResource(R.mipmap.icon_vip_tab_5);
            }else if(t.getSalesMethods().equals("3")){
                priceTv.setVisibility(View.VISIBLE);
                vipImgv.setImageResource(R.mipmap.icon_vip_tab_5);
                priceTv.setText("/ ￥"+ (t.getPrice()!=null ? t.getPrice() :""));
            }else {
                vipImgv.setImageResource(R.mipmap.icon_vip_tab_4);
                if(t.getVipPrice()!=null){
                    priceTv.setVisibility(View.VISIBLE);
                    priceTv.setText("￥"+t.getVipPrice()+" / ");
                }
                if(t.getLinePrice()!=null){
                    priceTvVip.setVisibility(View.VISIBLE);
                    priceTvVip.setText("￥"+t.getLinePrice() );
                    priceTvVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    priceTvVip.getPaint().setAntiAlias(true);//抗锯齿
                }
            }
        }

        //角标封面处理
        CornerMarkImageView iv_product_line_cover = (CornerMarkImageView) helper.getView(R.id.iv_product_line_cover);
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        //精读变黑
        cornerMarkImageEntity.setBorderColor(ProductManager.newInstance().checkIntensiveReading(productType)?R.color.public_color_0xff4a4a4a:R.color.public_color_0xffeeeeee);
        cornerMarkImageEntity.setPicUrl(t.getPic());
        // The corner-mark free flag is derived from the same free string through
        // StringUtils.isTrue.
        cornerMarkImageEntity.setFree(StringUtils.isTrue(t.getFree()));
        Log.d("devlog", "========CornerMarkImageView======109====t.productType==="+t.getProductType());
        cornerMarkImageEntity.setProductType(t.getProductType());
        cornerMarkImageEntity.setSubType(t.getSubType());
        iv_product_line_cover.setData(cornerMarkImageEntity);
    }

    @Override
    public RequestBuilder<Drawable> getPreloadRequestBuilder(SerialResp item) {
       // Preloads each item's picture at the width and height the base preloader adapter reports.
       return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getPic(),getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
