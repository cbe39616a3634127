/*
 * Binds one reading-leader work per row and reuses the guess-you-like item layout. Each bind
 * builds a CornerMarkImageEntity for the cover view from the item's product type, free flag and
 * picture, fills the title and intro texts, and hides the price row.
 */
package com.evdetix.app.readtogether;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.OriginalBookBean;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;

/**
 * 读原书 领读官的其他作品 adapter
 */

public class ReadingOriginalOtherAdapter extends BaseQuickAdapter<OriginalBookBean.ProductListBean.ItemBean, BaseViewHolder> {

    private int mRadius;

    public ReadingOriginalOtherAdapter() {
        super(R.layout.item_serial_guess_like_2_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OriginalBookBean.ProductListBean.ItemBean item) {
        mRadius = ScreenUtils.dp2px(mContext, 4);

        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        // A border is drawn only when ProductManager reports the product type as intensive
        // reading.
        entity.setHasBorder(ProductManager.newInstance().checkIntensiveReading(item.productType));
        // Only the exact string "1" marks an item as free; any other value, including "0", does
        // not.
        entity.setFree(item.free.equals("1") ? true : false);
        entity.setPicUrl(item.pic);
        entity.setProductType(item.productType);
        entity.setSubType(item.subType);

        CornerMarkImageView ivCover = helper.getView(R.id.iv_person_detail_cover);
        ivCover.setData(entity);

        helper.setText(R.id.tv_person_detail_title, item.name)
                .setText(R.id.tv_person_detail_position, item.intro);

        // The shared layout has a price row that this list never shows, so it is hidden on every
        // bind, including for recycled rows.
        helper.getView(R.id.ll_bottom_price).setVisibility(View.GONE);

    }
}
