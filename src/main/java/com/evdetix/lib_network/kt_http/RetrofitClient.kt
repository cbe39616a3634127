/*
 * Builds Retrofit instances for a base URL and keeps one per options key, so callers with equal
 * options share a Retrofit and its OkHttpClient. Each getRetrofit overload first looks in its own
 * map, then builds a Gson-backed Retrofit around a new client with the options' timeouts and
 * interceptors. In debug mode nothing is cached: every call builds a fresh Retrofit and client
 * with a body-level logging interceptor. Outside debug the client bypasses any system proxy. Both
 * lookups are @Synchronized on the singleton, so concurrent callers cannot both insert into the
 * maps.
 */
package com.evdetix.lib_network.kt_http

import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import com.evdetix.lib_network.kt_http.config.RequestOptions
import com.evdetix.lib_network.kt_http.serializer.BigDecimalAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor(){
    /**
     * Keyed by AbsRequestOptions equality, which compares only baseUrl and timeOut, so options
     * differing only in interceptors or subclass share one entry.
     */
    private val mRetrofitMap = mutableMapOf<AbsRequestOptions<*>, Retrofit>()
    /**
     * Separate cache for RequestOptions keys; lookups use that class's own equals.
     */
    private val mOptionsMap = mutableMapOf<RequestOptions, Retrofit>()

    companion object{
        @JvmStatic
        val instance: RetrofitClient by lazy {
            RetrofitClient()
        }
    }

    /**
     * Holds the singleton's lock for the whole check-then-build, keeping the scan and insert of
     * mRetrofitMap consistent across threads.
     */
    @Synchronized
    fun <T> getRetrofit(options: AbsRequestOptions<T>): Retrofit{
        // isDebug is read live from NetworkHelper, so switching it on stops both cache reads and
        // cache writes.
        if (!options.isDebug){
            // Scans entries with == and returns the first equal key's Retrofit.
            for((key, value) in mRetrofitMap){
                if(key == options){
                    return value
                }
            }
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.addConverterFactory(
                GsonConverterFactory.create(
                        getGson()
                )
        )
        // Retrofit.Builder rejects a malformed URL here, and its build rejects a base URL that
        // does not end in "/".
        retrofitBuilder.baseUrl(options.baseUrl)
        retrofitBuilder.client(getOkHttpClient(options))
        val retrofit = retrofitBuilder.build()
        // Only release-mode instances are stored; debug ones are discarded after the caller is
        // done with them.
        if (!options.isDebug){
            mRetrofitMap[options] = retrofit
        }
        return retrofit
    }

    private fun <T> getOkHttpClient(options: AbsRequestOptions<T>): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // timeOut is in seconds for all three limits: the default 60 gives 60 s to connect, 60 s
        // per read and 60 s per write.
        okHttpClientBuilder.connectTimeout(options.timeOut, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(options.timeOut, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(options.timeOut, TimeUnit.SECONDS)

        val interceptor = options.getInterceptor()
        // Null or empty lists add nothing; interceptors run in list order, before the debug
        // logger.
        if (!interceptor.isNullOrEmpty()){
            for (item in interceptor){
                okHttpClientBuilder.addInterceptor(item)
            }
        }
        if (options.isDebug){
            // Added last, so it logs requests after earlier interceptors have changed them.
            okHttpClientBuilder.addInterceptor(getHttpLoggingInterceptor())
        }else{
            // NO_PROXY sends traffic directly, ignoring any device proxy setting.
            okHttpClientBuilder.proxy(Proxy.NO_PROXY)
        }

        return okHttpClientBuilder.build()
    }

    @Synchronized
    fun getRetrofit(options: RequestOptions): Retrofit{
        if (!options.isDebug){
            for ((key, value) in mOptionsMap){
                if (key == options){
                    return value
                }
            }
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.addConverterFactory(
                GsonConverterFactory.create(
                        getGson()
                )
        )
        retrofitBuilder.baseUrl(options.baseUrl)
        retrofitBuilder.client(getOkHttpClient(options))
        val retrofit = retrofitBuilder.build()
        if (!options.isDebug){
            mOptionsMap[options] = retrofit
        }

        return retrofit
    }

    private fun getOkHttpClient(options: RequestOptions): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.connectTimeout(options.timeOut, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(options.timeOut, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(options.timeOut, TimeUnit.SECONDS)
        val interceptor = options.interceptor
        if (!interceptor.isNullOrEmpty()){
            for (item in interceptor){
                okHttpClientBuilder.addInterceptor(item)
            }
        }
        if (options.isDebug){
            okHttpClientBuilder.addInterceptor(getHttpLoggingInterceptor())
        }else{
            okHttpClientBuilder.proxy(Proxy.NO_PROXY)
        }
        return okHttpClientBuilder.build()
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor{
        // Each log line is passed to Logger.d.
        val httpLoggingInterceptor = HttpLoggingInterceptor {
            Logger.d(it)
        }
        // BODY logs headers and full request and response bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * A new Gson is built per Retrofit, with BigDecimalAdapter handling every BigDecimal field.
     */
    private fun getGson(): Gson{
        val gson = GsonBuilder().registerTypeAdapter(
                BigDecimal::class.java,
                BigDecimalAdapter()
        ).create()

        return gson
    }

}
