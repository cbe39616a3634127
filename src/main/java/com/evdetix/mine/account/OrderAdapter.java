/*
 * Binds one order-history row: name, reward text, creation time, a signed amount and a status text
 * with icon. The amount gets "+" when StringUtils.isFalse holds for the order type and "-"
 * otherwise. The status is chosen from three cases: isFalse on the state, the state "2", and any
 * other value.
 */
package com.evdetix.mine.account;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.mine.R;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderResp, BaseViewHolder> {
    private Resources mResources;

    public OrderAdapter(List<OrderResp> data) {
        super(R.layout.item_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResp item) {
        // Resources are looked up on the first bind and reused for every later row.
        if (mResources == null) {
            mResources = mContext.getResources();
        }

        helper.setText(R.id.tv_order_name, item.getName());
        helper.setText(R.id.tv_order_intro, item.getPointIntro());
        // createAt is parsed as epoch milliseconds for the formatter; a missing value arrives as
        // "0" from OrderResp, but non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_order_time,
                StringUtils.getTimeForYMDHM(Long.parseLong(item.getCreateAt())));

        if (StringUtils.isFalse(item.getOrderableType())) {
            helper.setText(R.id.tv_order_point, "+" + mResources.getString(R.string.RMB) +
                    item.getValue());
        } else {
            helper.setText(R.id.tv_order_point, "-" + mResources.getString(R.string.RMB) +
                    item.getValue());
        }

        if (StringUtils.isFalse(item.getState())) {
            setStateInfo(helper, R.string.public_pay_success, R.mipmap.public_icon_pay_success);
        } else if ("2".equals(item.getState())) {
            setStateInfo(helper, R.string.public_system_refund, R.mipmap.public_icon_system_refund);
        } else {
            setStateInfo(helper, R.string.public_refunded, R.mipmap.public_icon_pay_error);
        }
    }

    /**
     * Sets the status text and icon together, so a recycled row never keeps a stale icon.
     */
    private void setStateInfo(BaseViewHolder helper, int tvStatusID, int ivStatusID) {
        helper.setText(R.id.tv_order_status, tvStatusID);
        helper.setImageResource(R.id.iv_order_status, ivStatusID);
    }
}
