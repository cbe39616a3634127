// Stand-in for com.github.lzyzsd:jsbridge, X5 flavour (not served by Maven Central): installs the page side of the
// bridge when a page has loaded; subclasses call super.
package com.github.lzyzsd.x5jsbridge;

import android.graphics.Bitmap;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5BridgeWebViewClient extends WebViewClient {
    private final X5BridgeWebView webView;

    public X5BridgeWebViewClient(X5BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageFinished();
    }
}
