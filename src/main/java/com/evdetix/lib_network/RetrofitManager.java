/*
 * Process-wide singleton that builds Retrofit service proxies and caches one per service
 * interface. Each new service gets its own Retrofit and OkHttpClient built from the current
 * HttpConfigManager config, a Gson converter with the BigDecimal adapter and an RxJava2 call
 * adapter, while the clients share one disk Cache object per cache directory.
 */
package com.evdetix.lib_network;

import android.text.TextUtils;

import com.evdetix.lib_network.http.HttpConfigInfo;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.interceptor.HeaderInterceptor;
import com.evdetix.lib_network.interceptor.NetworkCacheControlInterceptor;
import com.evdetix.lib_network.interceptor.ParamsInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.math.BigDecimal;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Keyed by the interface's canonical name only, so the base URL plays no part in lookup.
     */
    private final Map<String, Object> mServiceMap = new ConcurrentHashMap<>(8);

    private Cache mCache;

    /**
     * Holder idiom: the instance is created on the first getInstance call, with JVM class
     * initialisation ensuring a single instance.
     */
    private static final class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> T getService(final Class<T> service) {
        return getService(service, "");
    }

    /**
     * Once an interface is cached, a later call with a different baseUrl still returns the proxy
     * built for the first URL.
     */
    public <T> T getService(final Class<T> service, String baseUrl) {
        if (mServiceMap.containsKey(service.getCanonicalName())) {
            Object o = mServiceMap.get(service.getCanonicalName());
            return o != null ? (T) o : createService(service, baseUrl);
        } else {
            return createService(service, baseUrl);
        }
    }

    /**
     * 真正初始化Service
     */
    private <T> T createService(Class<T> service, String baseUrl) {
        T t = getRetrofit(baseUrl).create(service);
        mServiceMap.put(service.getCanonicalName(), t);
        return t;
    }

    private Retrofit getRetrofit(String baseUrl) {
        // A config must be set before the first service is created, since its fields are read
        // without a null check; an empty baseUrl falls back to the config's base URL.
        HttpConfigInfo httpConfig = HttpConfigManager.getInstance().getHttpConfig();
        return new Retrofit.Builder()
                .client(getOkHttpClient(httpConfig))
                .baseUrl(TextUtils.isEmpty(baseUrl) ? httpConfig.getBaseUrl() : baseUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getOkHttpClient(HttpConfigInfo info) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(info.getConnectionTime(), TimeUnit.SECONDS)
                .readTimeout(info.getReadTime(), TimeUnit.SECONDS)
                .writeTimeout(info.getWriteTime(), TimeUnit.SECONDS);

        Cache cache = getCache(info);
        // Application interceptors run in the order added: cache control first, then headers, then
        // request signing when enabled.
        builder.addInterceptor(new NetworkCacheControlInterceptor())
                .cache(cache);

        // Debug builds log full request and response bodies at the network level; other builds
        // bypass any system proxy.
        if (info.isDebug()) {
            builder.addNetworkInterceptor(getHttpLoggingInterceptor());
        } else {
            builder.proxy(Proxy.NO_PROXY);//禁用代理
        }
        builder.addInterceptor(new HeaderInterceptor());

        if (info.isSign()) {
            builder.addInterceptor(new ParamsInterceptor());
        }

        return builder.build();
    }

    private synchronized Cache getCache(HttpConfigInfo info) {
        File cacheFile = new File(info.getCachePath(), "responses");
        // OkHttp expects one Cache instance per directory, so the existing one is reused while the
        // path is unchanged and replaced only when the configured path moves; synchronized keeps
        // two clients from creating separate instances.
        if (mCache == null || !mCache.directory().equals(cacheFile)) {
            mCache = new Cache(cacheFile, info.getMaxCacheSize());
        }
        return mCache;
    }

    /**
     * Gson 设置
     *
     * @return Gson
     */
    public Gson getGson() {
        // Builds a new Gson on each call.
        return new GsonBuilder()
                .registerTypeAdapter(BigDecimal.class, new BigDecimalAdapter())
                .create();
    }

    /**
     * 日志输出
     *
     * @return HttpLoggingInterceptor
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                HttpLoggingInterceptor.Logger.DEFAULT.log(message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

}
