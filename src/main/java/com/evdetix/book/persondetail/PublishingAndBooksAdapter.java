/*
 * Shows each Person's cover as a rounded image and lets the base preloader fetch the same covers
 * ahead of scrolling. convert binds the visible row, while getPreloadRequestBuilder builds a
 * request for the same cover URL at the preloader's width and height.
 */
package com.evdetix.book.persondetail;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class PublishingAndBooksAdapter extends ImagePreLoaderAdapter<PersonDetailHeadBean.Person, BaseViewHolder> {

    public PublishingAndBooksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonDetailHeadBean.Person item) {
        // The 4dp corner radius is converted to pixels for the screen density, and the same
        // placeholder is used for both the loading and the failure image.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getCover(), (ImageView) helper.getView(R.id.iv_publish_book_pic), ScreenUtils.dp2px(mContext, 4),R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(PersonDetailHeadBean.Person item) {
        // Uses the same getCover value as convert, so the preloaded image matches what the row
        // later asks for.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getCover(),getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
