/*
 * An OkHttp interceptor that reads the shared HttpConfigInfo, checks connectivity through
 * NetWorkUtils and rewrites the Cache-Control of every response it handles. Offline requests are
 * also rewritten so that they are answered only from the cache.
 */
package com.evdetix.lib_network.interceptor;

import com.evdetix.lib_network.http.HttpConfigInfo;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.http.HttpConstant;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述: 缓存控制。有网时响应缓存 maxAge 秒；无网时只读缓存，最长 maxStaleTime 秒
 */
public class NetworkCacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpConfigInfo info = HttpConfigManager.getInstance().getHttpConfig();
        // Until HttpConfigManager holds a config with a context, connectivity cannot be checked,
        // so requests and responses pass through untouched.
        if (info == null || info.getContext() == null) {
            return chain.proceed(request);
        }
        boolean available = NetWorkUtils.isNetworkAvailable(info.getContext());
        if (!available) {
            // FORCE_CACHE makes OkHttp answer only from the cache; when nothing is cached it
            // returns a 504 response without using the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        if (available) {
            return response.newBuilder()
                    .removeHeader(HttpConstant.PRAGMA)
                    .header(HttpConstant.CACHE_CONTROL, "public, max-age=" + info.getMaxAge())
                    .build();
        }
        // For example, with getMaxStaleTime 3600 the header becomes "public, only-if-cached,
        // max-stale=3600".
        return response.newBuilder()
                .removeHeader(HttpConstant.PRAGMA)
                .header(HttpConstant.CACHE_CONTROL, "public, only-if-cached, max-stale=" + info.getMaxStaleTime())
                .build();
    }
}
