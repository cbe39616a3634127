/*
 * Renders the pay-page goods list with two row layouts, chosen by each item's view type. Type 0
 * gets an image with a corner mark, a name and a currency-prefixed price. Any other type is handed
 * to a BuyProductView. The setters store a VIP flag, a presented flag, a position and a change
 * listener in fields. These are copied into each BuyProductView when its row binds, so they must
 * be set before a refresh to reach visible rows.
 */
package com.evdetix.app.pay.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.pay.widgets.BuyProductView;
import com.evdetix.app.shopping.cart.view.weigets.CartControlView;
import com.evdetix.lib_common.bean.OrderReq;

import java.util.List;

public class PayGoodsAdapter extends BaseMultiItemQuickAdapter<OrderReq.PayGoodsBean,BaseViewHolder> {

    /**
     * The view-type keys registered in the constructor. Each item's own type selects which layout
     * it inflates.
     */
    private final int VIP_PRODUCT_TYPE =1;
    private final int NORMAL_PRODUCT_TYPE =0;
    private int color;
    private boolean mShowVip = false;


    private CartControlView.OnChangeListener mOnChangeListener;
    private boolean isPresented=false;
    /**
     * Passed to every BuyProductView as MPosition, alongside the row's own layout position as
     * MIndex.
     */
    private int mPosition=0;
    public PayGoodsAdapter(List<OrderReq.PayGoodsBean> data) {
        super(data);
        addItemType(NORMAL_PRODUCT_TYPE, R.layout.item_pay_product_layout);
        addItemType(VIP_PRODUCT_TYPE, R.layout.item_pay_product_multi_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReq.PayGoodsBean item) {
        // Zero means not yet looked up. The colour is fetched once and kept for later binds.
        if(color==0){
            color = mContext.getResources().getColor(R.color.public_color_0xff969696);
        }

        // Compares against literal 0, which is NORMAL_PRODUCT_TYPE. Every other type, not only 1,
        // goes to the BuyProductView layout.
        if(helper.getItemViewType() == 0){
                setNormalInfo(helper,item);
        }else {
                setVipInfo(helper,item);
        }
    }

    private void setVipInfo(BaseViewHolder helper, OrderReq.PayGoodsBean item) {
        BuyProductView buyProductView = helper.getView(R.id.bpv_item_goods);
        buyProductView.setShowVip(mShowVip);
        buyProductView.setPresented(isPresented);
        buyProductView.setMPosition(mPosition);
        buyProductView.setMIndex(helper.getLayoutPosition());

        // The listener is whatever setOnChangeListener last stored, and is null if it was never
        // called.
        buyProductView.setOnChangeListener(this.mOnChangeListener);
        buyProductView.initData(item);
    }

    private void setNormalInfo(BaseViewHolder helper, OrderReq.PayGoodsBean item) {
        CornerMarkImageView mImageView = (CornerMarkImageView) helper.getView(R.id.iv_item_pic);
        CornerMarkImageEntity cornerMark = new CornerMarkImageEntity();
        cornerMark.setPicUrl(item.getPic());
        cornerMark.setProductType(item.getGoodsType());
        cornerMark.setSubType(item.getSubType());
        mImageView.setData(cornerMark);

        helper.setText(R.id.tv_item_pay_name,item.getGoodsName());
        // The price text is the localized currency string followed by the raw price string, with
        // no separator added.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(mContext.getString(R.string.public_cny));
        ssb.append(item.getPrice());
        helper.setText(R.id.tv_item_pay_price,ssb);

    }

    public void setShowVip(boolean showVip) {
        mShowVip = showVip;
    }

    public void setOnChangeListener(CartControlView.OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setPresented(boolean presented) {
        isPresented = presented;
    }
}
