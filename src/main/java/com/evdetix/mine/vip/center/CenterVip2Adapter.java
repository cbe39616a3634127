/*
 * Binds each VIP item to an image row, choosing the selected or unselected picture and setting the
 * image's left margin from sizeSum. The margin is recomputed on every bind, so a new sizeSum
 * applies to rows bound afterwards.
 */
package com.evdetix.mine.vip.center;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;
import com.ixleria.klibrary.ui.android.util.ScreenUtils;

public class CenterVip2Adapter extends BaseQuickAdapter<VipResp.VipItem, BaseViewHolder> {
    /**
     * Item count that convert reads; above 3 the image gets no left margin.
     */
    public int sizeSum = 4;

    public CenterVip2Adapter() {
        super(R.layout.center_vip_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipResp.VipItem item) {
        ImageView imageView = helper.getView(R.id.iv_center_vip);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Example: a sizeSum of 4 gives 0, and a sizeSum of 3 gives 5dp converted to pixels.
        int leftMargin = sizeSum > 3 ? 0 : ScreenUtils.dpToPx(5);
        // Only margin-capable layout params are adjusted, and setLayoutParams reapplies them;
        // other params keep their margin.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
            margin.leftMargin = leftMargin;
            imageView.setLayoutParams(margin);
        }
        String picUrl = item.isSelected() ? item.getPicChoose() : item.getPicNotChoose();
        ImageLoaderManager.getInstance().loadUrlNoSkipCache(picUrl, imageView, 0, 0);
    }
}
