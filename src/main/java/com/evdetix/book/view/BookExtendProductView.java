/*
 * Renders one extended product as an elevated card with a cover, title, person name, intro, price
 * views and a product-type chip. The constructors inflate the layout once and cache each child
 * view. setListData then fills those views from an ExtendProductResp and installs a click handler
 * that opens the product's jump target with analytics source info. ProductManager supplies the
 * price display and the chip's text and color from the product type.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.book.R;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class BookExtendProductView extends ConstraintLayout {


    /**
     * Kept from init so that later setListData calls can resolve resources and dimensions and
     * start jumps.
     */
    private Context mContext;
    private TextView tvPersonName;
    private TextView tvPosition;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvPriceVip;
    private ShapeTextView stvLabel;
    private ImageView mIvCover;
    private ImageView ivFreeLable;
    private ImageView image_vip_tab;
    /**
     * Hidden in init, and this class never shows it again.
     */
    private TextView tvDeletePrice;

    public BookExtendProductView(Context context) {
        this(context, null);
    }

    public BookExtendProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookExtendProductView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.book_extend_product_child_view, this, true);
        mIvCover = view.findViewById(R.id.iv_person_detail_cover);
        tvTitle = view.findViewById(R.id.tv_person_detail_title);
        tvPersonName = view.findViewById(R.id.tv_person_detail_name);
        tvPosition = view.findViewById(R.id.tv_person_detail_position);
        tvPrice = view.findViewById(R.id.tv_extend_product_price);
        tvPriceVip = view.findViewById(R.id.tv_extend_product_price_vip);
        stvLabel = view.findViewById(R.id.st_extend_product_label);
        ivFreeLable = view.findViewById(R.id.iv_person_detail_free);
        image_vip_tab = view.findViewById(R.id.image_vip_tab);
        tvDeletePrice= view.findViewById(R.id.tv_extend_product_delete_price);

        // Lifts the card by 4dp converted to pixels, so the shadow scales with screen density.
        setElevation(ScreenUtils.dp2px(mContext,4));

        tvDeletePrice.setVisibility(GONE);
    }

    /**
     * Can be called again with a new response. Every view is overwritten and the click listener is
     * replaced, so a tap opens only the latest res.
     */
    public void setListData(ExtendProductResp res){
        ImageLoaderManager.getInstance().loadRoundedCorner(res.getPic(), mIvCover,
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        // An empty or null person name falls back to a fixed placeholder string, so the field is
        // never blank.
        tvPersonName.setText(TextUtils.isEmpty(res.getPersonName()) ?
                mContext.getString(R.string.public_the_temporary_loss) :
                res.getPersonName());
        tvPosition.setText(res.getIntro());
        tvTitle.setText(res.getName());
        // The views are passed as soft references, together with the free, bought, price, VIP
        // price, product type and sales-method values. ProductManager fills the price area from
        // these.
        ProductManager.newInstance().setPriceInfoColor2(mContext,
                new SoftReference<>(ivFreeLable),
                new SoftReference<>(image_vip_tab),
                new SoftReference<>(tvPrice),
                new SoftReference<>(tvPriceVip),
                res.getFree(), res.getBought() , res.getPrice() , res.getVipPrice() , res.getProductType(),res.getSalesMethods());

        int nameResId = ProductManager.newInstance().getProductNameResId(res.getProductType());
        int productThemeColor = ProductManager.newInstance().getProductThemeColor(mContext, res.getProductType());

        // A resource id of 0 means no name for this product type; the chip is then hidden.
        if (nameResId != 0) {
            stvLabel.setVisibility(VISIBLE);
            stvLabel.setText(nameResId);
            stvLabel.setSolidColor(productThemeColor);
            stvLabel.setClickColor(productThemeColor);
        } else {
            stvLabel.setVisibility(GONE);
        }
        setOnClickListener(v -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
            // The chip name is looked up again at click time. A 0 id sends null as the source name
            // instead of calling getString with an id that has no string.
            int clickNameResId = ProductManager.newInstance().getProductNameResId(res.getProductType());
            IntentManager.schemeJump(mContext, res.getJumpTo(),
                    SensorsManager.newInstance().setContentSourceInfo(null, clickNameResId != 0 ? mContext.getString(clickNameResId) : null));
            // Reports the click to Sensors auto-tracking after the jump has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
