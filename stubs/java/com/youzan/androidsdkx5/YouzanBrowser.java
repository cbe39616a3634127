// Stand-in for Youzan mall SDK (not served by Maven Central): a plain X5 WebView showing shop pages; page events are never raised (no shop JS bridge) and token sync keeps nothing.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

public class YouzanBrowser extends WebView {
    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(Event event) {
    }

    public void sync(YouzanToken token) {
    }

    /** Steps back in the page history; false when there is nothing to go back to. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /** No file chooser is ever started by this browser, so there is nothing to hand a file to. */
    public void receiveFile(int requestCode, Intent data) {
    }
}
