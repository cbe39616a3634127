/*
 * Binds each redeemable product to an item_exchange_list row: a rounded cover, the name, an
 * optional type tag, and for offline-activity products a start-time line and place.
 */
package com.evdetix.mine.exchange.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

public class ExchangeGoodListAdapter extends BaseQuickAdapter<ExchangeGoodsResp.ItemList, BaseViewHolder> {

    public ExchangeGoodListAdapter() {
        super(R.layout.item_exchange_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodsResp.ItemList item) {
        ImageView imageView = helper.getView(R.id.ivCover);
        // Corners are rounded by 4dp, and the same default image is passed for both fallback
        // arguments.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getProductPic(),imageView,UIUtils.getDp(4), R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
        helper.setText(R.id.tvName,item.getProductName());

        TextView tvTag = helper.getView(R.id.tvTag);
        // The tag shows only for types ProductManager recognises, using its name resource for that
        // type.
        if(ProductManager.newInstance().checkProductType(item.getProductType())){
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(ProductManager.newInstance().getProductNameResId(item.getProductType()));
        }else {
            tvTag.setVisibility(View.GONE);
        }
        // Visibility is set on both branches because rows are recycled and would otherwise keep
        // the previous item's state.
        helper.getView(R.id.view_weight).setVisibility(item.isOffActivity()?View.VISIBLE:View.GONE);
        helper.getView(R.id.tvAuthor).setVisibility(item.isOffActivity()?View.VISIBLE:View.GONE);
        helper.getView(R.id.tvSubTitle).setVisibility(item.isOffActivity()?View.VISIBLE:View.GONE);
        if(item.isOffActivity()){
            helper.setText(R.id.tvAuthor,item.getStratTimeAndEndTime()).setText(R.id.tvSubTitle,item.offlinePlace);
        }

    }
}
