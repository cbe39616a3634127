/*
 * An OkHttp interceptor that copies each outgoing request, adds a fixed set of headers and passes
 * the copy on. The headers cover client identity, the user and device values held by
 * HttpConfigManager, the current network type, the device model and the OS release. The values are
 * read on every call, so a change made through HttpConfigManager applies to the next request.
 */
package com.evdetix.lib_network.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.http.HttpConstant;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述: 拦截器，用于在请求之前添加头部数据
 */

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpConfigManager manager = HttpConfigManager.getInstance();

        String token = manager.getUserToken();
        // addHeader appends rather than replaces, so a header the request already carries under
        // one of these names is sent twice. getHttpConfig throws if HttpConfigManager.init has not
        // run.
        Request request = original.newBuilder()
                .addHeader(HttpConstant.SOURCE, HttpConstant.CLIENT_APP)
                .addHeader(HttpConstant.TOKEN, token == null ? "" : token)
                .addHeader(HttpConstant.CHANNEL, manager.getChannelName())
                .addHeader(HttpConstant.DEVICE_ID, manager.getDeviceId())
                .addHeader(HttpConstant.FROM_USER_ID, manager.getFromUserId())
                .addHeader(HttpConstant.APP_VERSION, manager.getAppVersion())
                .addHeader(HttpConstant.NETWORK_TYPE, NetWorkUtils.getNetworkStatus(manager.getHttpConfig().getContext()))
                .addHeader(HttpConstant.PHONE_MODEL, Build.MODEL)
                .addHeader(HttpConstant.SYSTEM_VERSION, Build.VERSION.RELEASE)
                .addHeader(HttpConstant.CLIENT, HttpConstant.CLIENT_VALUE)
                .addHeader(HttpConstant.USER_AGENT, getUserAgent())
                .addHeader(HttpConstant.DISTINCT_ID, manager.getDistinctId())
                .addHeader(HttpConstant.DEVICE_TOKEN, manager.getDeviceToken())
                .addHeader(HttpConstant.CONTENT_TYPE, HttpConstant.CONTENT_TYPE_VALUE)
                .build();
        return chain.proceed(request);
    }

    /**
     * 获取UserAgent，非可打印ASCII字符转义为\\uXXXX
     */
    private String getUserAgent(){
        StringBuilder stringBuilder = new StringBuilder();
        String userAgent = System.getProperty("http.agent");
        // When the http.agent property is absent or empty, the method returns the literal okhttp
        // and skips the loop.
        if(TextUtils.isEmpty(userAgent)){
            return "okhttp";
        }
        int length = userAgent.length();
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                stringBuilder.append(String.format("\\u%04x", (int) c));
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
}
