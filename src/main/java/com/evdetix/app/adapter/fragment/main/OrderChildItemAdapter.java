/*
 * Binds order list rows, showing a cover image, a name and, for some rows, a badge and an e-book
 * marker. Only rows with productType 1 get a badge: titleType chooses its image, and a saved
 * update flag overrides that choice. The e-book marker depends only on the flag given to the
 * second constructor, so it is the same for every row of one adapter.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.List;

public class OrderChildItemAdapter extends BaseQuickAdapter<OrderMainFragmentItemBeanResp.ListBean, BaseViewHolder> {
    /**
     * A value of 1 shows the e-book marker on every row; the first constructor leaves it at 0,
     * which hides it.
     */
    private int biaoshi = 0;
    public OrderChildItemAdapter(int layoutResId, @Nullable List<OrderMainFragmentItemBeanResp.ListBean> data) {
        super(layoutResId, data);
    }
    public OrderChildItemAdapter(int layoutResId, @Nullable List<OrderMainFragmentItemBeanResp.ListBean> data,int biaoshi) {
        super(layoutResId, data);
        this.biaoshi = biaoshi;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMainFragmentItemBeanResp.ListBean item) {

        // Other product types hide the badge explicitly, because a recycled view may still show
        // one from an earlier row.
        if (item.getProductType() == 1) {
            ImageView imageView = (ImageView) helper.getView(R.id.order_icon);
            imageView.setVisibility(View.VISIBLE);

            // titleType 0 hides the badge and 1 to 4 each choose an image. Values outside 0 to 4
            // match no case, so the icon stays visible from the line above.
            switch (item.getTitleType()) {
                case 0:
                    helper.getView(R.id.order_icon).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.getView(R.id.order_icon).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_presell, imageView, R.mipmap.order_icon_presell);
                    break;
                case 2:
                    helper.getView(R.id.order_icon).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_serialize, imageView, R.mipmap.order_icon_serialize);
                    break;
                case 3:
                    helper.getView(R.id.order_icon).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_12, imageView, R.mipmap.order_icon_12);
                    break;
                case 4:
                    helper.getView(R.id.order_icon).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, R.mipmap.order_icon_presentationcopy, imageView, R.mipmap.order_icon_presentationcopy);
                    break;

            }
            // The flag is read from SharedPreferences under the serial id plus "!", so serial id
            // "123" reads key "123!", and it defaults to false. Because this check runs after the
            // switch, it replaces the titleType image and shows the icon even when titleType was
            // 0.
            Boolean isUpdate = (Boolean) SharedPreferencesUtils.get(mContext, item.getSerialId() + "!", false);
            if (isUpdate) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(mContext, R.mipmap.order_icon_update, imageView, R.mipmap.order_icon_update);
            }
        } else {
            helper.getView(R.id.order_icon).setVisibility(View.GONE);
        }

        ImageLoader.load(mContext, item.getPiiic(), (ImageView) helper.getView(R.id.order_fragment_child_item_iv_icon), R.mipmap.default_vertical);
        helper.setText(R.id.order_fragment_child_item_tv_book_name, item.getName());
        // Both branches set visibility, because recycled rows would otherwise keep the previous
        // row's state.
        if (biaoshi == 1){
            helper.setVisible(R.id.order_fragment_child_item_ebook_biaoshi,true);
        }else {
            helper.setVisible(R.id.order_fragment_child_item_ebook_biaoshi,false);
        }

    }
}
