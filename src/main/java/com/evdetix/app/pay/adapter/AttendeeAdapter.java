/*
 * Binds each attendee to an item_attendee_list row showing name and mobile, a selection icon
 * driven by idsList, and a default badge. Taps on the select, edit and delete views are registered
 * on the holder, so the owning screen's item-child click listener receives them.
 */
package com.evdetix.app.pay.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.order.data.entity.AttendeeBean;

import java.util.ArrayList;
import java.util.List;

public class AttendeeAdapter extends BaseQuickAdapter<AttendeeBean, BaseViewHolder> {

    /**
     * Ids of the selected attendees. Callers change this list and must refresh the adapter,
     * because convert only reads it when a row is bound.
     */
    public ArrayList<String> idsList = new ArrayList<>();

    public AttendeeAdapter(List<AttendeeBean> data) {
        super(R.layout.item_attendee_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper , AttendeeBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_mobile,item.getMobile());
        ImageView iv_select = helper.getView(R.id.iv_select);
        iv_select.setImageResource(idsList.contains(item.getId()) ? R.mipmap.icon_select_daochang_true : R.mipmap.icon_select_daochang_false);

        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.text_delete);
        // The badge is shown only when isDefault equals "1". A null isDefault throws here.
        helper.setGone(R.id.text_moren,item.getIsDefault().equals("1"));
    }

}
