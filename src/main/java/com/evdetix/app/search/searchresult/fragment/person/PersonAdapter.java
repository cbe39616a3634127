/*
 * Binds person search results into person_item rows. Each row has a circular, bordered avatar, the
 * name, and optional English-name and duty lines, all rendered through Html.fromHtml so markup in
 * the text is applied. The base adapter calls getPreloadRequestBuilder to warm the image cache
 * ahead of scrolling, using the item's pic URL at the preload size the base class reports.
 */
package com.evdetix.app.search.searchresult.fragment.person;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class PersonAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder>{

    public PersonAdapter() {
        super(R.layout.person_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // The default avatar serves as both placeholder and error image, and the border is 1 dp
        // wide in #eeeeee.
        ImageLoaderManager.getInstance().loadHttpCircleBorder(item.getSecondPersonAvatar(),
                (ImageView) helper.getView(R.id.person_cover),
                R.mipmap.public_default_avatar,
                R.mipmap.public_default_avatar,
                ScreenUtils.dp2px(mContext, 1), "#eeeeee");
        helper.setText(R.id.person_name, Html.fromHtml(item.getName()));
        // setGone(id, false) sets the view to GONE, so an empty or null English name removes the
        // line instead of leaving a blank gap. Rows are recycled, so both branches must set
        // visibility explicitly.
        if(TextUtils.isEmpty(item.getEnglishName())){
            helper.setGone(R.id.person_english_name,false);
        }else{
            helper.setGone(R.id.person_english_name,true).setText(R.id.person_english_name, Html.fromHtml(item.getEnglishName()));
        }
        if(TextUtils.isEmpty(item.getDuty())){
            helper.setGone(R.id.person_content,false);
        }else{
            helper.setGone(R.id.person_content,true).setText(R.id.person_content, Html.fromHtml(item.getDuty()));
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getPic(),getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
