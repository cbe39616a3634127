/*
 * Shows each coupon from a VIP gift response as a two-line item_vip_cocopus row, with simpleName
 * on top and simpleScope below. It is constructed without data, so items are supplied later
 * through the base adapter.
 */
package com.evdetix.app.pay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.OrderReviewVipGiftResBean;

public class VipCocopusAdp extends BaseQuickAdapter<OrderReviewVipGiftResBean.CouponListDTO, BaseViewHolder> {
    public VipCocopusAdp() {
        super(R.layout.item_vip_cocopus);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderReviewVipGiftResBean.CouponListDTO coupon) {
        baseViewHolder.setText(R.id.text_top,coupon.simpleName).setText(R.id.text_bottom,coupon.simpleScope);
    }

}
