/*
 * Callback a WebView page's script can call through the JavascriptInterface annotation.
 */
package com.evdetix.app.utils;

import android.webkit.JavascriptInterface;

public interface GetWebViewHeightListener {

    @JavascriptInterface
    void getWebViewTextHeight();
}
