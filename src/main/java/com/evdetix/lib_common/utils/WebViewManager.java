/*
 * Holds one shared instance that applies a fixed WebView configuration and cleans up web state.
 * configSettings handles a platform WebSettings and configX5Settings handles the alternate
 * settings type. Both append the same user-agent suffix and pick the cache mode from network
 * availability at the moment of the call. setUserInfo packs the current session fields from
 * UserManager into a JSON string for a jsbridge callback. The clear and destroy methods take a
 * SoftReference, return early when its referent is gone, and clear the reference once done, so
 * later calls with the same reference do nothing.
 */
package com.evdetix.lib_common.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewManager {
    private static final String TAG = "WebViewManager";
    /**
     * volatile makes a thread that reads a non-null value here see a fully constructed object
     * under the double-checked locking below.
     */
    private static volatile WebViewManager sInstance;

    public static WebViewManager newInstance() {
        // The unsynchronized check skips the lock once the instance exists. The second check
        // inside the lock stops two racing threads from each creating an instance.
        if (sInstance == null) {
            synchronized (WebViewManager.class) {
                if (sInstance == null) {
                    sInstance = new WebViewManager();
                }
            }
        }
        return sInstance;
    }

    private WebViewManager() {
    }

    public void configSettings(WebSettings webSettings, String appCacheDir) {
        //自定义userAgent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " app/SampleReader");
        //支持缩放
        webSettings.setSupportZoom(true);

        //表示页面的meta viewport标签或者是在线文档宽度大于设备宽度，页面可以缩小以适应屏幕，等同于\"Zoom out\"按钮的功能
        webSettings.setLoadWithOverviewMode(true);
        //双击时屏幕适应载入页面的大小(webview布局宽与html宽不一致，不要进行双击操作，不然页面大小不正常)
        webSettings.setUseWideViewPort(true);
        //解决页面字体变小
        webSettings.setTextZoom(100);
        //让webview可以访问content资料
        webSettings.setAllowContentAccess(true);

        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //禁止保留密码
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        //设置适应localStorage
        webSettings.setDomStorageEnabled(true);
        //webview程序不可以访问本地文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // The cache mode is chosen once, when this runs. Online, LOAD_DEFAULT follows
        // cache-control headers. Offline, LOAD_CACHE_ELSE_NETWORK serves cached pages even when
        // they have expired. The check is not repeated for later page loads.
        if (NetWorkUtils.isNetworkAvailable(BaseApplication.sContext)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        //隐藏缩放按钮
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(false);

        //允许js开启webview新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //混合内容（http，https）按兼容模式加载：图片、音视频可加载，脚本不加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Applies the same settings as configSettings to the alternate WebSettings type, and also sets
     * an app cache path and enables the app cache. The cache and mixed-content constants come from
     * android.webkit.WebSettings.
     */
    public void configX5Settings(com.tencent.smtt.sdk.WebSettings webSettings, String appCacheDir) {
        //自定义userAgent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " app/SampleReader");
        //支持缩放
        webSettings.setSupportZoom(true);

        //表示页面的meta viewport标签或者是在线文档宽度大于设备宽度，页面可以缩小以适应屏幕，等同于\"Zoom out\"按钮的功能
        webSettings.setLoadWithOverviewMode(true);
        //双击时屏幕适应载入页面的大小(webview布局宽与html宽不一致，不要进行双击操作，不然页面大小不正常)
        webSettings.setUseWideViewPort(true);
        //解决页面字体变小
        webSettings.setTextZoom(100);
        //让webview可以访问content资料
        webSettings.setAllowContentAccess(true);

        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //禁止保留密码
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        //设置适应localStorage
        webSettings.setDomStorageEnabled(true);
        // The path is set here, before the app cache is switched on below.
        webSettings.setAppCachePath(appCacheDir);
        //webview程序不可以访问本地文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        if (NetWorkUtils.isNetworkAvailable(BaseApplication.sContext)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(false);

        //允许js开启webview新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    }

    public void setUserInfo(Context mContext, CallBackFunction function) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.newInstance().getToken());
            json.put("mobile", UserManager.newInstance().getMobile());
            json.put("superVip", UserManager.newInstance().isCheersVip());
            // The version code is turned into a string by concatenation, while superVip and
            // isLogin stay booleans in the JSON.
            json.put("appVersion", OSUtils.getAppVersionCode(mContext)+"");
            json.put("isLogin", UserManager.newInstance().isLogin());
            LogUtils.d(TAG,"user info sent");
            // The callback is reached only if every put succeeds. On JSONException the error is
            // printed and the page never gets an answer.
            function.onCallBack(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理cookie和webview缓存
     */
    public void clearCache(SoftReference<WebView> mWebView) {
        if (mWebView.get() == null) {
            return;
        }
        try {
            // createInstance must run before CookieSyncManager.getInstance, which throws
            // IllegalStateException when no instance has been created.
            CookieSyncManager.createInstance(mWebView.get().getContext());
            //清除cookie即退出登录
            CookieManager.getInstance().removeAllCookie();
            // sync asks for the cookie removal to be written to persistent storage.
            CookieSyncManager.getInstance().sync();

            //清除webview缓存
            mWebView.get().clearCache(true);
            // Clearing the reference makes later get() return null, so repeated calls with this
            // reference stop at the null check. Any exception in these steps is printed and
            // swallowed.
            mWebView.clear();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除WebView缓存中的cookie
     */
    public void clearCookie(SoftReference<Context> mContext) {
        if (mContext.get() == null) {
            return;
        }
        try {
            // Same cookie removal as in clearCache, but keyed on a Context, so no WebView is
            // needed and the cache is kept.
            CookieSyncManager.createInstance(mContext.get());
            //清除cookie即退出登录
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();

            mContext.clear();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy(SoftReference<WebView> mWebView) {
        if (mWebView.get() == null) {
            return;
        }

        try {
            // Detaching both clients and turning off JavaScript stops page events and scripts from
            // reaching app callbacks. The view itself is only released from the reference.
            mWebView.get().setWebChromeClient(null);
            mWebView.get().setWebViewClient(null);
            mWebView.get().getSettings().setJavaScriptEnabled(false);
            mWebView.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
