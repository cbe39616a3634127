/*
 * Adapts the epub library's ClickListener callbacks to app behaviour. A tap on the page body is
 * forwarded to an optional OnBookClickListener registered through setListener. An image tap opens
 * ImagePreviewServiceActivity showing that one image. Link, iframe, video and audio taps are only
 * logged. The Context given to the constructor is the one used to start the preview activity.
 */
package com.evdetix.app.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.utils.LogUtils;
import com.syrevan.epub.ClickListener;

import java.util.ArrayList;

public class BookClickListenerImpl implements  ClickListener {

    private Context context;

    public BookClickListenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(int chapterIndex, int paragraphIndex) {
        // The app-side listener is optional, so until setListener is called, taps on the page body
        // are dropped.
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onImageClicked(int chapterIndex, int imageIndex, String src) {
        LogUtils.d(src);
        // The preview screen receives a list of image sources, so the single clicked src is
        // wrapped in a one-element ArrayList.
        ArrayList<String> array = new ArrayList<>();
        array.add(src);

        Intent intent = new Intent(context, ImagePreviewServiceActivity.class);
        // The "submit" flag is set to false and "save" to true.
        intent.putExtra("submit", false);
        intent.putExtra("save",true);
        intent.putExtra("image",array);
        context.startActivity(intent);
    }

    @Override
    public void onLinkClicked(int chapterIndex, int linkIndex, String src) {
        Log.i("测试","onLinkClicked: "+src );
    }

    @Override
    public void onLinkForLinearNoClicked(int chapterIndex, int linkIndex, String src) {
        LogUtils.d(src);
    }

    @Override
    public boolean ignoreLink(int chapterIndex, int linkIndex, String src) {
        // Always answers false, whatever the chapter, link index or src.
        return false;
    }

    @Override
    public void onIFrameClicked(int chapterIndex, int IFrameIndex, String src) {
        LogUtils.d(src);
    }

    @Override
    public void onVideoClicked(int chapterIndex, int videoIndex, String src) {
        LogUtils.d(src);
    }

    @Override
    public void onAudioClicked(int chapterIndex, int audioIndex, String src) {
        LogUtils.d(src);
    }

    public void setListener(OnBookClickListener listener) {
        this.listener = listener;
    }

    private OnBookClickListener listener;

    public interface OnBookClickListener {

        //点击阅读界面空白区域
        void onClick();
    }
}
