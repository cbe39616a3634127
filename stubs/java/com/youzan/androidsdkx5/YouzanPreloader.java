// Stand-in for Youzan mall SDK (not served by Maven Central): page preloading; nothing is preloaded.
package com.youzan.androidsdkx5;

import com.youzan.spiderman.html.HtmlCacheStrategy;

public class YouzanPreloader {
    public static void setHtmlCacheStrategy(HtmlCacheStrategy strategy) {
    }
}
