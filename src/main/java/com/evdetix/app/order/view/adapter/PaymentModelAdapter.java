/*
 * Shows a list of payment modes, filling one item_payment_mode row per paymentModeEntity with its
 * name and amount.
 */
package com.evdetix.app.order.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.order.R;
import com.evdetix.app.order.data.entity.paymentModeEntity;

import java.util.List;

public class PaymentModelAdapter extends BaseQuickAdapter<paymentModeEntity, BaseViewHolder> {
    public PaymentModelAdapter(List<paymentModeEntity> data){
        super(R.layout.item_payment_mode,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, paymentModeEntity item) {
        // The amount is appended after a yen sign as is, so 12.5 reads ¥12.5; setText returns the
        // holder, which lets the calls chain.
        baseViewHolder.setText(R.id.text_name,item.getName())
                .setText(R.id.text_amount,"¥"+item.getAmount());

    }

}
