/*
 * Binds a list of TopicBean items to rows built from item_pe_layout, showing each topic's cover
 * image, name and intro. BaseQuickAdapter creates the view holders and calls convert once for each
 * row it binds.
 */
package com.evdetix.lib_common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicAdapter(List<TopicBean> data) {
        super(R.layout.item_pe_layout, data);
    }

    /**
     * Fills one row: the cover goes into iv_pe_url with a corner radius of
     * ScreenUtils.dp2px(mContext, 10), and the same default mipmap is passed for both trailing
     * image arguments.
     */
    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        //加载封面图
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(),
                (ImageView) helper.getView(R.id.iv_pe_url),
                ScreenUtils.dp2px(mContext,10), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        helper.setText(R.id.tv_pe_name, item.getName());
        helper.setText(R.id.tv_pe_describe, item.getIntro());
    }
}
