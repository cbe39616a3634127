/*
 * Shows each SearchResultEntity.Result as an ebook_section_item row, with a numbered source title
 * and the content rendered from HTML.
 */
package com.evdetix.app.search.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.ebook.data.netdao.SearchResultEntity;

public class EbookSectionAdapter extends BaseQuickAdapter<SearchResultEntity.Result, BaseViewHolder> {

    public EbookSectionAdapter() {
        super(R.layout.ebook_section_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultEntity.Result item) {
        // The number is the holder's adapter position, so the row at position 2 reads "2." before
        // the label and title.
        helper.setText(R.id.section_name, helper.getAdapterPosition() + ".来自：" + item.getTitle());
        helper.setText(R.id.section_content, Html.fromHtml(item.getContent()));
    }
}
