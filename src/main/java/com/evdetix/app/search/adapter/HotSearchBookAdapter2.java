/*
 * Builds a compact HotSearchBean row from hot_search_book_item2 that shows only the cover and the
 * name, with no author line.
 */
package com.evdetix.app.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.HotSearchBean;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class HotSearchBookAdapter2 extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {


    public HotSearchBookAdapter2(){
        super(R.layout.hot_search_book_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean hotSearchBean) {
        // public_default_vertical is passed for both resource arguments of loadUrl, so both
        // fallback cases use the same default vertical image.
        ImageLoaderManager.getInstance().loadUrl(hotSearchBean.getPic(),
                (ImageView) helper.getView(R.id.ivCover),
                R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
        helper.setText(R.id.tvName,hotSearchBean.getName());
    }
}
