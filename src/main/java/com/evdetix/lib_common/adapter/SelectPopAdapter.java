/*
 * Binds TextBean choices for a popup list, coloured by the product type given at construction.
 * ProductManager supplies the theme colour for the selected row and decides whether the dark
 * background applies.
 */
package com.evdetix.lib_common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.XmlManager;

import java.lang.ref.SoftReference;

/**
 * Description: <PopupWindow中RV的Adapter>
 */
public class SelectPopAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    private String  mProductType;

    public SelectPopAdapter(String productType) {
        super(R.layout.select_pop_item);
        this.mProductType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        // Since mProductType is fixed per adapter, every row takes this branch alike, so the dark
        // colours need no reset for recycled rows.
        if (ProductManager.newInstance().checkIntensiveReading(mProductType)){
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff212121));
            helper.getView(R.id.v_select_pop_line).setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff1c1c1c));
        }
        int themeColorId = ProductManager.newInstance().getProductThemeColorId(mProductType);
        // Selected rows get a tinted tick icon and text in the theme colour; other rows hide the
        // tick and use grey, so each recycled row is fully reset.
        if (item.isClick()) {
            XmlManager.setImageTint(new SoftReference<>((ImageView) helper.getView(R.id.iv_select_pop_select)),themeColorId);
            helper.getView(R.id.iv_select_pop_select).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_select_pop_text,mContext.getResources().getColor(themeColorId));
        } else {
            helper.getView(R.id.iv_select_pop_select).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_select_pop_text,mContext.getResources().getColor(R.color.public_color_0xff969696));
        }
        helper.setText(R.id.tv_select_pop_text, item.getText());
    }
}
