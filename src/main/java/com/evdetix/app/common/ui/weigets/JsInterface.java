/*
 * Exposes methods that WebView JavaScript can call once this object is registered. Two of them
 * open the image preview screen through an ARouter route, passing an image list and a starting
 * index. The third passes a link to the app's scheme router using the current activity. WebView
 * runs these calls on its own background thread, not the UI thread.
 */
package com.evdetix.app.common.ui.weigets;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evdetix.lib_base.help.AppManager;
import com.evdetix.lib_common.push.IntentManager;

import java.util.ArrayList;
import java.util.Arrays;

public class JsInterface {

    /**
     * 带轮播
     */
    @JavascriptInterface
    public void showImages(String[] src, int position) {
        if (src == null || src.length == 0) return;
        ARouter.getInstance()
                .build("/mine/preview_activity")
                .withStringArrayList("imageList", new ArrayList<>(Arrays.asList(src)))
                .withBoolean("is_feedback_detail", true)
                .withInt("current_position", position)
                .navigation();
    }

    /**
     * 只查看
     */
    @JavascriptInterface
    public void showOnlyImages(String src) {
        // A single URL becomes a one-element list, so the preview opens at index 0.
        if (src == null || src.length() == 0) return;
        ARouter.getInstance()
                .build("/mine/preview_activity")
                .withStringArrayList("imageList", new ArrayList<>(Arrays.asList(src)))
                .withBoolean("is_feedback_detail", true)
                .withInt("current_position", 0)
                .navigation();
    }

    @JavascriptInterface
    public void onLinkClick(String href) {
        if (StringUtils.isEmpty(href)) return;

        // The link is resolved against whichever activity AppManager reports as current.
        IntentManager.schemeJump(AppManager.Companion.instance().getCurrentActivity(), href);
        LogUtils.dTag("JsInterface", "onLinkClick: " + href);
    }
}
