/*
 * Binds audio search results into item_audio rows and supplies preload requests for their covers.
 * convert builds a CornerMarkImageEntity from the picture, product type name and subType, and
 * fills the name, a second line and a labelled intro. getPreloadRequestBuilder asks
 * ImageLoaderManager for the same picture URL at the width and height reported by the
 * ImagePreLoaderAdapter base.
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
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class SearchAudioListAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public SearchAudioListAdapter() {
        super(R.layout.item_audio);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // The request uses item.getPic(), the same URL that convert hands to the cover entity, so
        // preloading targets the image the row later displays.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivCover = helper.getView(R.id.iv_book_cover);
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        cornerMarkImageEntity.setProductTypeName(item.getProductTypeName());
        cornerMarkImageEntity.setSubType(item.getSubType());
        ivCover.setData(cornerMarkImageEntity);

        helper.setText(R.id.tv_audio_name, Html.fromHtml(item.getName()));
        // A null or empty duty falls back to the subtitle for tv_intro.
        if (!TextUtils.isEmpty(item.getDuty())) {
            helper.setText(R.id.tv_intro, Html.fromHtml(item.getDuty()));
        } else {
            helper.setText(R.id.tv_intro, Html.fromHtml(item.getSubTitle()));
        }
        // String concatenation turns the Spanned from Html.fromHtml into a plain string, so the
        // label keeps the intro's words but none of its HTML styling.
        helper.setText(R.id.tv_album, "来自" + Html.fromHtml(item.getIntro()));
    }
}
