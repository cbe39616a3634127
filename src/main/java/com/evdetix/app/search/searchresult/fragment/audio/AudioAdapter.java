/*
 * Binds each audio search-result entry to one row of the audio layout. Each row shows the
 * corner-marked cover and the HTML-rendered name. A second line shows the duty text or, when that
 * is empty, the subtitle. An album line adds a fixed label before the intro text.
 */
package com.evdetix.app.search.searchresult.fragment.audio;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;

public class AudioAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public AudioAdapter() {
        super(R.layout.item_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivCover = helper.getView(R.id.iv_book_cover);
        // A fresh entity per bind keeps the cover's mark tied to the current item's picture, type
        // name and sub type.
        CornerMarkImageEntity markImageEntity = new CornerMarkImageEntity();
        markImageEntity.setPicUrl(item.getPic());
        markImageEntity.setProductTypeName(item.getProductTypeName());
        markImageEntity.setSubType(item.getSubType());
        ivCover.setData(markImageEntity);

        helper.setText(R.id.tv_audio_name, Html.fromHtml(item.getName()));
        // TextUtils.isEmpty treats null and "" alike, so an entry with no duty shows its subtitle
        // instead. For example, duty "" and subtitle "Part 1" display "Part 1".
        if (!TextUtils.isEmpty(item.getDuty())) {
            helper.setText(R.id.tv_intro, Html.fromHtml(item.getDuty()));
        } else {
            helper.setText(R.id.tv_intro, Html.fromHtml(item.getSubTitle()));
        }
        // Joining the label with a String calls toString on the Spanned result, so this line keeps
        // the intro's text but drops its HTML styling.
        helper.setText(R.id.tv_album, "来自：" + Html.fromHtml(item.getIntro()));
    }
}
