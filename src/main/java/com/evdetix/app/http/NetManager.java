/*
 * Builds and keeps two Retrofit instances for the older screens: a plain one and, on request, one
 * with a disk cache. Both are created lazily under the class lock and never rebuilt. The header
 * interceptor runs on every request, so a newly saved token is used at once, while the base URL is
 * read only when an instance is built.
 */
package com.evdetix.app.http;

import android.content.Context;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the older screens' CheersService (rx 1 Observables, Gson), against the app's "baseUrl" setting (else Api.URL_Cheers).
 * Every request carries the saved "token" header. getInstance(true) is the home screens' instance,
 * which also keeps an HTTP cache when the app context is known.
 */
public class NetManager {

    /**
     * Both singletons live for the whole process, so a later change to the stored base URL takes
     * effect only after a restart.
     */
    private static NetManager instance;
    private static NetManager cachedInstance;

    private final Retrofit retrofit;

    private NetManager(boolean withCache) {
        // Timeouts: 15 s to connect, 20 s each for reads and writes.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Context context = BaseApplication.sContext;
                    // With no application context yet, or no stored token, the header is sent as
                    // an empty string; a stored value that is not a String would throw
                    // ClassCastException here.
                    String token = context == null ? "" : (String) SharedPreferencesUtils.get(context, "token", "");
                    Request request = chain.request().newBuilder()
                            .header("token", token == null ? "" : token)
                            .build();
                    return chain.proceed(request);
                });
        Context context = BaseApplication.sContext;
        // If the context is still null on the first getInstance(true), the cached instance is
        // built without a cache and stays that way.
        if (withCache && context != null) {
            // 10 * 1024 * 1024 = 10,485,760 bytes, i.e. 10 MiB, in the app's cache directory under
            // cheers_home.
            builder.cache(new Cache(new File(context.getCacheDir(), "cheers_home"), 10 * 1024 * 1024));
        }
        // Retrofit rejects a base URL that does not end in "/", so a stored baseUrl must keep its
        // trailing slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(context == null ? Api.URL_Cheers : (String) SharedPreferencesUtils.get(context, "baseUrl", Api.URL_Cheers))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager(false);
        }
        return instance;
    }

    public static synchronized NetManager getInstance(boolean withCache) {
        // false shares the plain instance. Both methods lock the class, and the nested call is
        // allowed because Java monitors are reentrant.
        if (!withCache) {
            return getInstance();
        }
        if (cachedInstance == null) {
            cachedInstance = new NetManager(true);
        }
        return cachedInstance;
    }

    /**
     * Each call makes a service proxy that uses this instance's client, token header and base URL.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
