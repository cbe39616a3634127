package com.evdetix.app.fragment.newalbum;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView built on the application context, so it holds no reference to the screen it shows in. */
public class NonLeakingWebView extends WebView {

    public NonLeakingWebView(Context context) {
        super(context.getApplicationContext());
    }

    public NonLeakingWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }
}
