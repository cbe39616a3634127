/*
 * Shows a list of document page images, each labelled "n/total", and gives the current page a dark
 * border while the rest get a light one. setCurPosition moves the highlight and rebinds every row.
 * Preloading fetches each image URL at the size the base class supplies.
 */
package com.evdetix.app.live.adapter;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.MyImageView;

public class LiveDocAdapter extends ImagePreLoaderAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted page; it starts at 0, so the first page is highlighted until
     * setCurPosition is called.
     */
    private int mCurPosition ;
    public LiveDocAdapter() {
        super(R.layout.item_live_doc);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        MyImageView itemBG = helper.getView(R.id.iv_live_doc);
        ImageLoaderManager.getInstance().loadUrl(item,itemBG,R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
        // One-based label: the third item in a list of five reads "3/5".
        helper.setText(R.id.stv_live_doc_position,(helper.getPosition() + 1) +"/" + getData().size());
        if(mCurPosition ==  helper.getLayoutPosition()){
            itemBG.setBorderColor(mContext.getResources().getColor(R.color.public_color_0xff212121));
        }else{
            itemBG.setBorderColor(mContext.getResources().getColor(R.color.public_color_0xffd8d8d8));
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String bean) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,bean, getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }

    public void setCurPosition(int curPosition){
        this.mCurPosition = curPosition;
        // A full refresh is used because both the previously and the newly highlighted rows must
        // rebind.
        notifyDataSetChanged();
    }
}
