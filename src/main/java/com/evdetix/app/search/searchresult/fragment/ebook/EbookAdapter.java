/*
 * Binds one e-book search result to a list row: the cover and its product-type corner mark, then
 * name, author and description text, then a count badge. The count string sets whether the badge
 * shows and what it says.
 */
package com.evdetix.app.search.searchresult.fragment.ebook;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;

/**
 * 电子书适配器
 * <p>
 */

public class EbookAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public EbookAdapter() {
        super(R.layout.search_ebook_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView bookImage = helper.getView(R.id.book_image);
        // Picture URL and product type name go into one entity, so the corner-mark view draws the
        // cover and its mark from a single setData call.
        CornerMarkImageEntity data = new CornerMarkImageEntity();
        data.setPicUrl(item.getPic());
        data.setProductTypeName(item.getProductTypeName());
        bookImage.setData(data);
        // Name, author and description are parsed as HTML, so any tags in them are rendered as
        // styled text rather than shown literally.
        helper.setText(R.id.book_name, Html.fromHtml(item.getName()));
        helper.setText(R.id.book_author, Html.fromHtml(item.getAuthor()));
        helper.setText(R.id.introduce_text, Html.fromHtml(item.getDuty()));
        // The count must be an integer string, or parseInt throws NumberFormatException. Worked
        // cases: "150" shows "99+条", "0" or "-3" hides the badge, and "7" shows "7条".
        if (Integer.parseInt(item.getCount()) > 99) {
            helper.setGone(R.id.book_count, true);
            helper.setText(R.id.book_count, "99+条");
        } else if (Integer.parseInt(item.getCount()) <= 0) {
            helper.setGone(R.id.book_count, false);
        } else {
            helper.setGone(R.id.book_count, true).setText(R.id.book_count, item.getCount() + "条");
        }
    }
}
