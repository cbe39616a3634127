/*
 * Binds each search-result entry to one row of the article list layout. Each row gets a
 * corner-marked cover built from the entry's picture, product type name and sub type, plus the
 * entry's name and intro rendered from HTML markup.
 */
package com.evdetix.app.search.searchresult.fragment.article;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;

public class ArticleAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivCover = helper.getView(R.id.iv_book_cover);
        // A new entity is built on every bind rather than reused, so the cover's data comes only
        // from the current item's three fields.
        CornerMarkImageEntity markImageEntity = new CornerMarkImageEntity();
        markImageEntity.setPicUrl(item.getPic());
        markImageEntity.setProductTypeName(item.getProductTypeName());
        markImageEntity.setSubType(item.getSubType());
        ivCover.setData(markImageEntity);
        // Name and intro both go through Html.fromHtml, so markup in the server text is shown as
        // styled text rather than as literal tags.
        helper.setText(R.id.tv_audio_name, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_intro, Html.fromHtml(item.getIntro()));
    }
}
