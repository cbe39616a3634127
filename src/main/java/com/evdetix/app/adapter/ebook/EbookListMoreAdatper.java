/*
 * Binds a row of the more-lists page: the title, and a cover loaded at a fixed width equal to the
 * screen width minus 8dp on each side, with the resize,p_50 query appended to the cover URL. For
 * example, if 8dp converts to 24px on a 1080px-wide screen, the width is 1080 - 48 = 1032px.
 */
package com.evdetix.app.adapter.ebook;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EbookListMoreResp;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class EbookListMoreAdatper extends BaseQuickAdapter<EbookListMoreResp.ListBean, BaseViewHolder> {

    public EbookListMoreAdatper(int layoutResId, @Nullable List<EbookListMoreResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookListMoreResp.ListBean item) {
        helper.setText(R.id.item_album_list_tv_title, item.getName());
        ImageView imageView = helper.getView(R.id.item_album_list_iv_image);
        int widtn= ScreenUtil.getScreenWidth(mContext)-ScreenUtil.dip2px(mContext,8)*2;
        ImageLoader.fixedWidthHighLoad(mContext,item.getCover()+"?x-oss-process=image/resize,p_50", widtn,imageView);
    }
}
