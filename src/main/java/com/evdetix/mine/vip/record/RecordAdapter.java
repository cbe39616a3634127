/*
 * Binds each invitation record to item_record_layout. The avatar is shown as a circular image, and
 * the mobile and status values are shown as text. getPreloadRequestBuilder gives the preloading
 * base class a request for the same avatar URL, sized by its preload width and height.
 */
package com.evdetix.mine.vip.record;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.util.List;

public class RecordAdapter extends ImagePreLoaderAdapter<RecordResp, BaseViewHolder> {

    private Resources mResources;

    public RecordAdapter(List<RecordResp> data) {
        super(R.layout.item_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordResp item) {
        if (mResources == null) {
            mResources=mContext.getResources();
        }

        // The same default circle icon is passed for both fallback image arguments.
        ImageLoaderManager.getInstance().loadHttpCircle(item.getAvatar(),(ImageView) helper.getView(R.id.iv_record_author),R.mipmap.public_icon_defult_circle,R.mipmap.public_icon_defult_circle);

        // The record's getters return "" instead of null, so a missing field shows as empty text.
        helper.setText(R.id.tv_record_mobile,item.getMobile())
                .setText(R.id.tv_record_received,item.getStatus());


    }
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(RecordResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getAvatar(),getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
