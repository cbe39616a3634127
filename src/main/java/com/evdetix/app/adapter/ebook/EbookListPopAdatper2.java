/*
 * Binds a sort-order choice in the filter popup the same way as the category list: isClick selects
 * red text and a visible pop_ebook_iv icon, otherwise gray text and an invisible icon that keeps
 * its space. Selection is read from each bean on every bind, so changing it needs the flag updated
 * and the adapter notified.
 */
package com.evdetix.app.adapter.ebook;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;

import java.util.List;

public class EbookListPopAdatper2 extends BaseQuickAdapter<EbookListInfoBeanResp.OrderbyListBean, BaseViewHolder> {

    public EbookListPopAdatper2(int layoutResId, @Nullable List<EbookListInfoBeanResp.OrderbyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookListInfoBeanResp.OrderbyListBean item) {

        if (item.isClick()) {
            helper.setTextColor(R.id.pop_ebook_tv, mContext.getResources().getColor(R.color.red_e53d3d));
            helper.setVisible(R.id.pop_ebook_iv, true);
        } else {
            helper.setTextColor(R.id.pop_ebook_tv, mContext.getResources().getColor(R.color.gray_333333));
            helper.setVisible(R.id.pop_ebook_iv, false);

        }
        helper.setText(R.id.pop_ebook_tv,item.getName());
    }
}
