/*
 * Binds recommended items into guess-you-like rows with a corner-marked cover, title, intro and
 * price area, and builds cover preload requests for the ImagePreLoaderAdapter base. Two product
 * types drive the styling: the item's own type decides the cover border, while the adapter's
 * mProductType, set at construction, decides text colours and whether the price row shows. Calling
 * setSourcePage with a non-empty value makes rows compact, with a one-line intro and extra
 * vertical padding. Clicking a row's constraint_layout_item passes the item to the OnItemListener
 * and reports the click to the Sensors Data tracker.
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
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class SerialGuessLike2Adapter extends ImagePreLoaderAdapter<RecommendResp, BaseViewHolder> {

    private int mRadius;
    public String mProductType = "";
    private String mSourcePage;
    private Resources resources;
    private int mTop;

    public SerialGuessLike2Adapter(String productType) {
        super(R.layout.item_serial_guess_like_2_layout);
        mProductType = productType;
    }

    public void setSourcePage(String sourcePage) {
        mSourcePage = sourcePage;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResp item) {

        // Resources and the pixel sizes are looked up once, on the first bind, and reused after
        // that.
        if (resources == null) {
            resources = mContext.getResources();
            mRadius = ScreenUtils.dp2px(mContext, 4);
            mTop = ScreenUtils.dp2px(mContext, 12);
        }

        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        entity.setHasBorder(ProductManager.newInstance().checkIntensiveReading(item.getProductType()));
        // getFree must be non-null here because equals is called on it; only "1" counts as free.
        entity.setFree(item.getFree().equals("1"));
        entity.setPicUrl(item.getPic());
        entity.setProductType(item.getProductType());
        entity.setSubType(item.getSubType());
        ((CornerMarkImageView) helper.getView(R.id.iv_person_detail_cover)).setData(entity);
        helper.setText(R.id.tv_person_detail_title, item.getName())
                .setText(R.id.tv_person_detail_position, item.getIntro());
        TextView tv_price = helper.getView(R.id.tv_extend_product_price);
        TextView tv_price2 = helper.getView(R.id.tv_extend_product_price_vip);
        ImageView iv_vip_tab = helper.getView(R.id.image_vip_tab);
        ImageView iv_vip_tab2 = helper.getView(R.id.image_vip_tab_2);

        // The title is white when the adapter's product type passes checkIntensiveReading, and the
        // dark 0xff121212 colour otherwise.
        helper.setTextColor(R.id.tv_person_detail_title, ProductManager.newInstance().checkIntensiveReading(mProductType) ? resources.getColor(R.color.public_white) : resources.getColor(R.color.public_color_0xff121212));

        // For bought items, both price texts take the same colour as the title. For items not
        // bought, white is used only when the adapter's product type is "4", whatever
        // checkIntensiveReading returns.
        if (StringUtils.isTrue(item.getBought())) {
            tv_price.setTextColor(ProductManager.newInstance().checkIntensiveReading(mProductType) ? resources.getColor(R.color.public_white) : resources.getColor(R.color.public_color_0xff121212));
            tv_price2.setTextColor(ProductManager.newInstance().checkIntensiveReading(mProductType) ? resources.getColor(R.color.public_white) : resources.getColor(R.color.public_color_0xff121212));
        } else {
            if ("4".equals(mProductType)) {
                tv_price.setTextColor(resources.getColor(R.color.public_white));
                tv_price2.setTextColor(resources.getColor(R.color.public_white));
            } else {
                tv_price.setTextColor(resources.getColor(R.color.public_color_0xff121212));
                tv_price2.setTextColor(resources.getColor(R.color.public_color_0xff121212));
            }
        }

        if (!TextUtils.isEmpty(mSourcePage)) {
            // With a source page: single-line intro and vertical item padding
            TextView person_detail_position = helper.getView(R.id.tv_person_detail_position);
            person_detail_position.setMaxLines(1);
            // mTop is 12dp converted to pixels, applied above and below the whole row.
            helper.itemView.setPadding(0, mTop, 0, mTop);
        }

        // Passes the two VIP tab images and the two price texts, each wrapped in a SoftReference,
        // to ProductManager.setPriceInfo2 along with the item's free, bought, price, VIP price and
        // sales-method values. The first argument is null.
        ProductManager.newInstance().setPriceInfo2(null, new SoftReference<>(iv_vip_tab), new SoftReference<>(iv_vip_tab2), new SoftReference<>(tv_price), new SoftReference<>(tv_price2), item.getFree(), item.getBought(), item.getPrice(), item.getVipPrice(), item.getSalesMethods());

        View view = helper.getView(R.id.ll_bottom_price);
        // Product type "12" hides the whole bottom price row. mProductType must be non-null for
        // this equals call.
        view.setVisibility(mProductType.equals("12")?View.GONE:View.VISIBLE);

        // The click handler is replaced on each bind, so it captures the item currently in this
        // row. onItemListener is called without a null check, so setOnItemListener must be called
        // before any row can be clicked.
        helper.getView(R.id.constraint_layout_item).setOnClickListener(view1 -> {
            onItemListener.onItemClick(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

    }


    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(RecommendResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItemClick(RecommendResp item);
    }
}
