/*
 * Binds each area entry into the item layout: the country name and dial code go into their text
 * views, and the entry's isSelected flag sets both the check icon's visibility and the text
 * colour.
 */
package com.evdetix.app.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.SelectAreaBean;

import java.util.List;

public class SelectAreaCodeAdapter extends BaseQuickAdapter<SelectAreaBean, BaseViewHolder> {


    public SelectAreaCodeAdapter(List<SelectAreaBean> selectAreaList) {
        super(R.layout.item_select_area_layout, selectAreaList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean selectAreaCodeBean) {
        helper.setText(R.id.tv_area_country, selectAreaCodeBean.getName());
        helper.setText(R.id.tv_area_code, selectAreaCodeBean.getCode());
        helper.setGone(R.id.iv_login_code_check, selectAreaCodeBean.isSelected);
        // Selected rows draw both texts in black and other rows in the grey 0xff4a4a4a colour, so
        // one flag keeps the icon and both colours in step.
        helper.setTextColor(R.id.tv_area_country, selectAreaCodeBean.isSelected ? mContext.getResources().getColor(R.color.public_black) : mContext.getResources().getColor(R.color.public_color_0xff4a4a4a));
        helper.setTextColor(R.id.tv_area_code, selectAreaCodeBean.isSelected ? mContext.getResources().getColor(R.color.public_black) : mContext.getResources().getColor(R.color.public_color_0xff4a4a4a));
    }
}
