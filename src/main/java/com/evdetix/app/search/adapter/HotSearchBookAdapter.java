/*
 * Fills hot_search_book_item rows from HotSearchBean items. ImageLoaderManager loads the cover
 * with a bordered style and a placeholder, and the two text views show the name and the author.
 */
package com.evdetix.app.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.HotSearchBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

/**
 * 类描述：热门搜索
 */

public class HotSearchBookAdapter extends BaseQuickAdapter<HotSearchBean,BaseViewHolder> {

    public HotSearchBookAdapter(){
        super(R.layout.hot_search_book_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean item) {

        // Besides the URL, the view and the public_default_vertical placeholder, the loader gets 2
        // and 1 converted by ScreenUtils.dp2px with mContext, and a colour read from resources.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getPic(),
                (ImageView) helper.getView(R.id.iv_hot_search_cover), R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext,2),
                ScreenUtils.dp2px(mContext,1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));

        helper.setText(R.id.iv_hot_search_title,item.getName());
        helper.setText(R.id.iv_hot_search_intro,item.getAuthor());
    }

}
