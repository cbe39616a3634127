/*
 * Shows each ShareColorBean as a color swatch. The fill and pressed colors come from the bean's
 * color resource, and the outline shows whether the swatch is selected.
 */
package com.ixleria.android.kooreader.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.klibrary.ui.android.R;
import com.lanvetix.view.ShareColorBean;

public class ShareColorAdapter extends BaseQuickAdapter<ShareColorBean, BaseViewHolder> {

    public ShareColorAdapter() {
        // Every row inflates this one layout, and convert finds its stv_share_color view.
        super(R.layout.item_select_color_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareColorBean item) {
        ShapeTextView textView = helper.getView(R.id.stv_share_color);
        // The fill and click colors are set from the same resource, so pressing a swatch does not
        // change its color.
        textView.setSolidColor(helper.itemView.getResources().getColor(item.getColorId()));
        textView.setClickColor(helper.itemView.getResources().getColor(item.getColorId()));

        // Selection wins over position. An unselected bean at position 0 or 1 gets a visible
        // outline and any other unselected bean gets a transparent one, so an unselected bean at
        // position 3 shows no border. The position is read from the bean, not from the adapter.
        if (item.isSelected()) {
            textView.setStrokeColor(helper.itemView.getResources().getColor(R.color.public_color_0xffd0021b));
        } else {
            if (item.getPosition() == 0 || item.getPosition() == 1) {
                textView.setStrokeColor(helper.itemView.getResources().getColor(R.color
                    .public_color_0xffCCCCCC));
            } else {
                textView.setStrokeColor(helper.itemView.getResources().getColor(R.color.public_transparent));
            }
        }
    }
}
