package com.evdetix.app.adapter.weex;

import android.text.TextUtils;
import android.widget.ImageView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.LogUtils;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

public class ImageAdapter implements IWXImgLoaderAdapter {

    private static final String TAG = "ImageAdapter";

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        // A null or empty url leaves the view unchanged; quality and strategy are never read.
        if (!TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "setImage: --url--- " + url);
            if (url.startsWith("drawable://") || url.startsWith("mipmap://")){
                int resId = BitmapUtils.getResIdFromUrl(BaseApplication.getContext(), url, "drawable");
                // A zero id means no resource matched, so control falls through to ImageLoader.
                if (resId != 0){
                    view.setImageResource(resId);
                    return;
                }
            }
            ImageLoader.load(BaseApplication.getContext(),url,view, R.mipmap.default_horizontal_big);
        }
    }
}
