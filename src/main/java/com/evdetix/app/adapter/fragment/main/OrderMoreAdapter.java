/*
 * Binds one purchased product per row of an order list: cover, name, description, plus a count
 * line and corner icon that depend on the product type. For type 1 the corner icon comes from
 * titleType, and a per-serial SharedPreferences flag, the same key OrderHAdapter clears when the
 * album is opened, swaps it for the update icon.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.order.OrderMoreBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.List;

public class OrderMoreAdapter extends BaseQuickAdapter<OrderMoreBeanResp,BaseViewHolder> {

    public OrderMoreAdapter(int layoutResId, @Nullable List<OrderMoreBeanResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMoreBeanResp item) {
        ImageView imageView = (ImageView)helper.getView(R.id.item_order_more_list_iv_action);
        // Hidden first on every bind so a recycled row never keeps an icon from another product;
        // only type 1 turns it back on.
        imageView.setVisibility(View.GONE);
        ImageLoader.load(mContext,item.getPiiic(),(ImageView) helper.getView(R.id.item_order_more_iv_bookimage), R.mipmap.default_square);
        helper.setText(R.id.item_order_more_tv_bookname,item.getName());
        helper.setText(R.id.item_order_more_tv_booktext, item.getDescription());
        if (item.getProductType() == 1) {
            helper.setVisible(R.id.item_order_more_tv_number,true);
            helper.setText(R.id.item_order_more_tv_number,"计划天数："+item.getNum());
            imageView.setVisibility(View.VISIBLE);
            // titleType 0 hides the icon and 1 to 4 each load a fixed mipmap; any other value
            // takes no case and leaves the icon visible.
            switch (item.getTitleType()) {
                case 0:
                    helper.getView(R.id.item_order_more_list_iv_action).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.getView(R.id.item_order_more_list_iv_action).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_presell, imageView, R.mipmap.order_icon_presell);
                    break;
                case 2:
                    helper.getView(R.id.item_order_more_list_iv_action).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_serialize, imageView, R.mipmap.order_icon_serialize);
                    break;
                case 3:
                    helper.getView(R.id.item_order_more_list_iv_action).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_12, imageView, R.mipmap.order_icon_12);
                    break;
                case 4:
                    helper.getView(R.id.item_order_more_list_iv_action).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_presentationcopy, imageView, R.mipmap.order_icon_presentationcopy);
                    break;
            }
            //查看过可见,
            Boolean ishas = (Boolean) SharedPreferencesUtils
                    .get(mContext,item.getSerialId()+"!",false);
            // Checked after titleType, so a pending update overrides any titleType icon, even for
            // titleType 0. Example: serial "S1" with key "S1!" set to true shows the update icon.
            if(ishas){
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(mContext, R.mipmap.order_icon_update, imageView, R.mipmap.order_icon_update);
            }
        } else if (item.getProductType() == 3) {
            // Type 3 shows no count; every type other than 1 and 3 shows the count labeled as an
            // audio count.
            helper.setVisible(R.id.item_order_more_tv_number,false);
        } else {
            helper.setVisible(R.id.item_order_more_tv_number,true);
            helper.setText(R.id.item_order_more_tv_number,"音频数量："+item.getNum());
        }
    }
}
