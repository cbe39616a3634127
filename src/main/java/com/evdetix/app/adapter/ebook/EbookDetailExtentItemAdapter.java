/*
 * Binds one result inside a group's nested list: its name, intro text and a cover image, with
 * R.mipmap.default_vertical shown as the placeholder. The biaoshi marker is shown only when the
 * product type is the string 3; writing "3".equals(...) means a null product type simply counts as
 * not matching.
 */
package com.evdetix.app.adapter.ebook;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class EbookDetailExtentItemAdapter extends BaseQuickAdapter<SearchDataBeanResp.ResultsBean, BaseViewHolder> {

    public EbookDetailExtentItemAdapter(int layoutResId, @Nullable List<SearchDataBeanResp.ResultsBean> data) {
        super(R.layout.item_ebook_detail_extend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataBeanResp.ResultsBean item) {
        helper.setText(R.id.item_ebook_detail_extent_name, item.getName());
        helper.setText(R.id.item_ebook_detail_extent_content, item.getIntro());
        ImageLoader.load(mContext, item.getPiiic(), (ImageView) helper.getView(R.id.item_ebook_detail_extent_pic),R.mipmap.default_vertical);
        // Both branches set visibility because view holders are reused across rows, and a hidden
        // marker must not linger from a previous item.
        if ("3".equals(item.getProductType())){
            helper.setVisible(R.id.biaoshi,true);
        }else {
            helper.setVisible(R.id.biaoshi,false);
        }
    }
}
