/*
 * Binds recommended-product rows: convert fills a corner-marked cover, the title, the intro and
 * the price views for each RecommendResp. The product type given to the constructor sets the title
 * color, while each item's own product type decides the cover border. A non-empty source page, set
 * through setSourcePage, switches rows to a one-line intro with extra vertical padding. Resources
 * and pixel sizes are cached on the first bind and reused. getPreloadRequestBuilder feeds the base
 * class's image preloading with the same picture URL the cover shows.
 */
package com.evdetix.book.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.book.R;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class SerialListAdapter extends ImagePreLoaderAdapter<RecommendResp, BaseViewHolder>
{
    private String mSourcePage;
    /**
     * Starts as an empty string, so the single-argument constructor still leaves a non-null value
     * for the title-color check.
     */
    private String mProductType = "";
    private Resources resources;
    private int mRadius;
    private int mTop;

    public SerialListAdapter(List<RecommendResp> data)
    {
        super(R.layout.item_serial_list_layout, data);
    }

    public SerialListAdapter(List<RecommendResp> data, String productType)
    {
        super(R.layout.item_serial_list_layout, data);
        this.mProductType = productType;
    }

    public void setSourcePage(String sourcePage)
    {
        mSourcePage = sourcePage;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResp item)
    {
        // A null resources field marks the first bind; 4 dp and 12 dp are converted to pixels once
        // and kept for every later row.
        if (resources == null)
        {
            resources = mContext.getResources();
            mRadius = ScreenUtils.dp2px(mContext, 4);
            mTop = ScreenUtils.dp2px(mContext, 12);
        }

        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        entity.setHasBorder(ProductManager.newInstance().checkIntensiveReading(item.getProductType()));
        // getFree() must be non-null here, because equals is called on it; only the exact string
        // "1" marks the item as free.
        entity.setFree(item.getFree().equals("1"));
        entity.setPicUrl(item.getPic());
        entity.setProductType(item.getProductType());
        entity.setSubType(item.getSubType());
        ((CornerMarkImageView) helper.getView(R.id.iv_person_detail_cover)).setData(entity);

        helper.setText(R.id.tv_person_detail_title, item.getName()).setText(R.id.tv_person_detail_position, item.getIntro());

        TextView priceText = helper.getView(R.id.tv_extend_product_price);
        TextView vipPriceText = helper.getView(R.id.tv_extend_product_price_vip);
        // The color depends on the adapter-wide mProductType, not on item.getProductType(), so
        // every row in one adapter gets the same title color.
        helper.setTextColor(R.id.tv_person_detail_title,
                ProductManager.newInstance().checkIntensiveReading(mProductType) ?
                        resources.getColor(R.color.public_white) : resources.getColor(R.color.public_color_0xff121212));

        // Applies only when a source page was set: the intro is cut to one line and the row gets
        // mTop pixels (12 dp) above and below.
        if (!TextUtils.isEmpty(mSourcePage))
        {
            ((TextView) helper.getView(R.id.tv_person_detail_position)).setMaxLines(1);
            helper.itemView.setPadding(0, mTop, 0, mTop);
        }
        // Price, VIP price, bought flag and sales method are passed as raw item values;
        // ProductManager fills both price texts and the VIP tab image from them.
        ProductManager.newInstance().setPriceInfo3(priceText, (ImageView) helper.getView(R.id.image_vip_tab), vipPriceText, item.getFree(),
                item.getBought(), item.getPrice(), item.getVipPrice(), item.getSalesMethods());
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(RecommendResp recommendResp)
    {
        // Preloads the same pic URL the cover loads, at the width and height the base preloader
        // supplies.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, recommendResp.getPic(),
                getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
