/*
 * Binds a user's purchased items into a list with two row types, and a product-type code passed at
 * construction decides the layouts and how the cover is drawn. When the code is "-1", or the row
 * is of the vertical type, the cover goes through a corner-mark image view and the name and intro
 * are rendered from HTML. Otherwise the cover is loaded with a rounded stroke border. Every row
 * then passes through setHorizontal, which fills the progress label, the free-membership tab and
 * an optional jump link, and cover URLs are also handed to the base class for preloading.
 */
package com.evdetix.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.UserBoughtResp;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BoughtProductAdapter extends MultiItemImagePreLoaderAdapter<UserBoughtResp, BaseViewHolder> {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    /**
     * Corner radius in pixels; it stays 0 until the first bind converts 4dp with the context, and
     * is reused after that.
     */
    private int rounded = 0;
    /**
     * Product-type code fixed at construction; "-1" sends every row down the corner-mark path.
     */
    private String mProductType;

    public BoughtProductAdapter(List<UserBoughtResp> data, String productType) {
        super(data);
        mProductType = productType;
        // With code "-1" both types inflate the same vertical layout, so only the horizontal
        // type's layout depends on the code.
        addItemType(HORIZONTAL, "-1".equals(productType)?R.layout.item_bought_layout:R.layout.item_bought_horizontal_layout);
        addItemType(VERTICAL, R.layout.item_bought_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBoughtResp item) {
        // Computed once on the first bind and cached in the field for every later row.
        if (rounded == 0) {
            rounded = ScreenUtils.dp2px(mContext, 4);
        }
        if ("-1".equals(mProductType) || helper.getItemViewType() == VERTICAL) {
            //免费会员标识
            helper.setGone(R.id.image_icon_free_membership_tab, !(item.getVipFreeTag() == null || item.getVipFreeTag().equals("0")));
            CornerMarkImageView imageView = helper.getView(R.id.iv_item_bought_pic);
            CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
            cornerMarkImageEntity.setPicUrl(item.getPic());
            // Type and subtype are set only for code "-1"; vertical rows under any other code give
            // the view just the picture URL.
            if ("-1".equals(mProductType)) {
                cornerMarkImageEntity.setProductType(item.getProductType());
                cornerMarkImageEntity.setSubType(item.getSubType());
            }
            imageView.setData(cornerMarkImageEntity);
            helper.setText(R.id.tv_item_bought_name, Html.fromHtml(item.getName()));
            helper.setText(R.id.tv_item_bought_desc, Html.fromHtml(item.getIntro()));
        } else {
            // Horizontal rows under any code other than "-1" get the default placeholder, the
            // cached radius, the value 1 and a light grey color for the stroke border.
            ImageLoaderManager.getInstance()
                    .loadHttpStrokeBorder(item.getPic(), (ImageView) helper.getView(R.id.iv_item_bought_pic),
                            R.mipmap.public_default_vertical, rounded, 1,
                            mContext.getResources().getColor(R.color.public_color_0xffeeeeee));

        }
        // Runs after both branches, so the status label, tab and jump link are set on every row.
        setHorizontal(helper, item);
    }

    private void setHorizontal(BaseViewHolder helper, UserBoughtResp item) {
        // Product type "6" switches the wording from learned (学) to read (读).
        boolean isGraphic = "6".equals(item.getProductType());
        ShapeTextView bought_status = helper.getView(R.id.stv_bought_status);
        //免费会员标识
        helper.setVisible(R.id.image_icon_free_membership_tab, !(item.getVipFreeTag() == null || item.getVipFreeTag().equals("0")));
        // A completed item takes priority over any progress value.
        if (StringUtils.isTrue(item.getCompleted())) {
            helper.setText(R.id.stv_bought_status, mContext.getString(isGraphic ? R.string.main_has_been_finished : R.string.main_has_been_completed));//已读完
            // Layouts that have the separate percent view hide it and use black status text.
            // Layouts without it restyle the status label itself as a grey filled badge with white
            // text.
            if (helper.getView(R.id.stv_bought_status_sum) != null) {
                helper.setVisible(R.id.stv_bought_status_sum, false).setTextColor(R.id.stv_bought_status, mContext.getResources().getColor(R.color.black));
            } else {
                bought_status.setSolidAndClickColor(R.color.public_color_0xff969696);
                helper.setTextColor(R.id.stv_bought_status, mContext.getResources().getColor(R.color.white));
            }
        } else if (!TextUtils.isEmpty(item.getReadProgressLast()) && !item.getReadProgressLast().equals("0")) {
            if (helper.getView(R.id.stv_bought_status_sum) != null) {
                helper.setVisible(R.id.stv_bought_status_sum, true).setText(R.id.stv_bought_status_sum, item.getReadProgressLast() + "%")
                        .setText(R.id.stv_bought_status, isGraphic ? "已读 " : "已学 ").setTextColor(R.id.stv_bought_status, mContext.getResources().getColor(R.color.black));
            } else {
                helper.setText(R.id.stv_bought_status, (isGraphic ? "已读 " : "已学 ") + item.getReadProgressLast() + "%").setTextColor(R.id.stv_bought_status, mContext.getResources().getColor(R.color.white));
            }
        } else {
            // Fallback when the item is neither completed nor has progress, whether the value is
            // null, empty or "0".
            helper.setText(R.id.stv_bought_status, isGraphic ? "未读" : "未学习").setTextColor(R.id.stv_bought_status, mContext.getResources().getColor(R.color.md_grey_9b9b9b));
            if (helper.getView(R.id.stv_bought_status_sum) != null) {
                helper.setVisible(R.id.stv_bought_status_sum, false);
            } else {
                bought_status.setSolidAndClickColor(R.color.public_color_0xff969696);
                helper.setTextColor(R.id.stv_bought_status, mContext.getResources().getColor(R.color.white));
            }
        }

        // Only some layouts contain the jump link, so the lookup is null-checked.
        if(helper.getView(R.id.text_jumpto)!=null){
            TextView jumpto = (TextView)helper.getView(R.id.text_jumpto);
            // getLearningJumpTo must return non-null here; an empty value hides the link.
            jumpto.setVisibility(item.getLearningJumpTo().isEmpty() ? View.GONE : View.VISIBLE);

            // The listener is replaced on every bind, so a recycled row always jumps to its
            // current item's target, and the click is also reported to the analytics helper.
            jumpto.setOnClickListener(v -> {
                IntentManager.schemeJump(mContext, item.getLearningJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


    }

    /**
     * Builds a preload request for the cover, sized by the base class's preload width and height.
     */
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(UserBoughtResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,
                item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
