package com.evdetix.app.pay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.order.data.entity.AttendeeBean;

/**
 * Attendees chosen for the order on the pay screen: name and mobile number, with a delete control
 * that reaches the child-click listener.
 */
public class Attendee2Adapter extends BaseQuickAdapter<AttendeeBean, BaseViewHolder> {

    public Attendee2Adapter() {
        super(R.layout.item_attendee2_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendeeBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
