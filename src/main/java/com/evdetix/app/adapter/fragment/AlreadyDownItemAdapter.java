/*
 * Fills each downloaded-album grid or list cell with the book name and a cover image, using the
 * quick adapter's convert callback. The layout is fixed in the constructor. The cover URL gets a
 * resize query added before it is loaded.
 */
package com.evdetix.app.adapter.fragment;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class AlreadyDownItemAdapter extends BaseQuickAdapter<LocalAlbumInfoBean, BaseViewHolder> {

    public AlreadyDownItemAdapter(int layoutResId, @Nullable List<LocalAlbumInfoBean> data) {
        super(R.layout.item_fragment_readly_download_child_items, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalAlbumInfoBean item) {
        helper.setText(R.id.already_fragment_child_item_tv_name, item.getBookName());
        // The query asks the image server for the cover scaled to 50 percent, which keeps the
        // download small. The loader is also given a default vertical cover resource.
        ImageLoader.load(mContext, item.getBookCoverPath() + "?x-oss-process=image/resize,p_50", (ImageView) helper.getView(R.id.already_fragment_child_item_iv_pic), R.mipmap.default_vertical);
    }
}
