/*
 * Binds EbookAndPersonAndExtendRead search items into item_audio rows. The cover goes to a
 * CornerMarkImageView through a CornerMarkImageEntity, and three text views get the name, a second
 * line and a labelled intro, each parsed with Html.fromHtml.
 */
package com.evdetix.app.search.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.ImagePreLoaderAdapter;

public class AudioListAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public AudioListAdapter() {
        super(R.layout.item_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivCover = helper.getView(R.id.iv_book_cover);
        // A fresh entity is built on every bind and carries only the picture URL and product type
        // name. subType is not set here, unlike in SearchAudioListAdapter.
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        cornerMarkImageEntity.setProductTypeName(item.getProductTypeName());
        ivCover.setData(cornerMarkImageEntity);

        helper.setText(R.id.tv_audio_name, Html.fromHtml(item.getName()));
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing duty
        // makes tv_intro show the subtitle instead.
        if (!TextUtils.isEmpty(item.getDuty())) {
            helper.setText(R.id.tv_intro, Html.fromHtml(item.getDuty()));
        } else {
            helper.setText(R.id.tv_intro, Html.fromHtml(item.getSubTitle()));
        }
        helper.setText(R.id.tv_album, "来自：" + Html.fromHtml(item.getIntro()));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        return null;
    }
}
