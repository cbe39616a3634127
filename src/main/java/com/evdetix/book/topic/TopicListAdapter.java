/*
 * Binds each TopicBean to the topic item layout: the name and intro go into two text views, and
 * the pic is loaded with rounded corners. For each item it also builds an image preload request
 * for the ImagePreLoaderAdapter base, sized by the base class's preload width and height.
 */
package com.evdetix.book.topic;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class TopicListAdapter extends ImagePreLoaderAdapter<TopicBean, BaseViewHolder> {

    public TopicListAdapter(List<TopicBean> data) {
        super(R.layout.item_list_topic_laypout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_topic_name, item.getName())
                .setText(R.id.tv_topic_desc, item.getIntro());

        // The corner radius is 2dp converted to pixels, so it scales with density. The same
        // default vertical mipmap is passed for both placeholder arguments.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(),
                (ImageView) helper.getView(R.id.iv_topic_pic),
                ScreenUtils.dp2px(mContext, 2),
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(TopicBean item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(),
                getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
