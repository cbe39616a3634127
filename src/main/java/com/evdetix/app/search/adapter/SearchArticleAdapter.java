/*
 * Renders EbookAndPersonAndExtendRead items in the item_article layout: a corner-marked cover
 * built from the picture, product type name and subType, plus the name and intro parsed as HTML.
 * It extends BaseQuickAdapter directly and defines no preload request.
 */
package com.evdetix.app.search.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;

public class SearchArticleAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public SearchArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivCover = helper.getView(R.id.iv_book_cover);
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        cornerMarkImageEntity.setProductTypeName(item.getProductTypeName());
        // subType joins the picture and product type name so the CornerMarkImageView receives all
        // three values in a single setData call.
        cornerMarkImageEntity.setSubType(item.getSubType());
        ivCover.setData(cornerMarkImageEntity);


        // The article layout reuses the tv_audio_name and tv_intro ids for the title and intro
        // text.
        helper.setText(R.id.tv_audio_name, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_intro, Html.fromHtml(item.getIntro()));

    }
}
