/*
 * Fills each purchase-record row from a PurchaseRecordsBeanResp through BaseQuickAdapter's convert
 * callback. It sets the status and the formatted time, then picks a title and a pay line by order
 * type and by whether the status reads as successful.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.PurchaseRecordsBeanResp;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我的——购买记录
 */

public class PurchaseRecordsAdapter extends BaseQuickAdapter<PurchaseRecordsBeanResp, BaseViewHolder> {

    public PurchaseRecordsAdapter(int layoutResId, @Nullable List<PurchaseRecordsBeanResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseRecordsBeanResp item) {
        helper.setText(R.id.tv_item_purchase_records_status, item.getStatus());

        // Formats getDate() as epoch milliseconds in the device time zone. The pattern keeps two
        // spaces between date and time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        String time = formatter.format(Long.valueOf(item.getDate()));
        helper.setText(R.id.tv_item_purchase_records_time, time);

        // These are substring tests. An orderType containing Recharge is a recharge, and a status
        // containing 成功 counts as success. A null orderType, status or channel throws
        // NullPointerException.
        if (item.getOrderType().contains("Recharge")) {
            if (item.getStatus().contains("成功")) {
                helper.setText(R.id.tv_item_purchase_records_name, "充值" + item.getPrice() + "成长点");
                // Every branch sets both the status color and the visibility of the pay line, so a
                // recycled row does not keep the look of its previous record.
                helper.setTextColor(R.id.tv_item_purchase_records_status,mContext.getResources().getColor(R.color.gray_333333));
                helper.setVisible(R.id.tv_item_purchase_records_pay_type,true);
                helper.setText(R.id.tv_item_purchase_records_pay_type, "成长点 +" + item.getPrice());
            } else {
                helper.setText(R.id.tv_item_purchase_records_name, "充值" + item.getPrice() + "成长点");
                helper.setTextColor(R.id.tv_item_purchase_records_status,mContext.getResources().getColor(R.color.red_e53d3d));
                helper.setVisible(R.id.tv_item_purchase_records_pay_type,false);
            }
        }else {
            helper.setText(R.id.tv_item_purchase_records_name, item.getName());
            if (item.getStatus().contains("成功")) {
                helper.setTextColor(R.id.tv_item_purchase_records_status,mContext.getResources().getColor(R.color.gray_333333));
                helper.setVisible(R.id.tv_item_purchase_records_pay_type,true);
                if (item.getChannel().contains("兑换")) {
                    helper.setText(R.id.tv_item_purchase_records_pay_type, item.getChannel());
                } else {
                    // Example: channel X and price 30 show X -30. A channel containing 兑换 is shown
                    // alone, with no price.
                    helper.setText(R.id.tv_item_purchase_records_pay_type, item.getChannel() + " -" + item.getPrice());
                }
            } else {
                helper.setTextColor(R.id.tv_item_purchase_records_status,mContext.getResources().getColor(R.color.red_e53d3d));
                helper.setVisible(R.id.tv_item_purchase_records_pay_type,false);
            }
        }
    }
}
