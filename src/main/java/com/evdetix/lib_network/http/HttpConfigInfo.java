/*
 * Holds the network settings and an Android Context. Instances can only be made through the nested
 * Builder, whose build method copies every Builder field into a new object through the private
 * constructor. There are no setters, so the values are fixed once built. Builder fields that were
 * never set keep their defaults, and a missing cache path falls back to the app's files directory.
 */
package com.evdetix.lib_network.http;

import android.content.Context;
import android.text.TextUtils;

/**
 * 描述: 网络请求参数配置类
 */

public class HttpConfigInfo {
    //------------------------ 常规配置 ---------------------
    /**
     * 网络请求baseUrl
     */
    private String mBaseUrl;
    /**
     * 缓存数据路径
     */
    private String mCachePath;


    /**
     * 请求超时 (单位：秒)
     */
    private int mConnectionTime;
    /**
     * 读取超时 (单位：秒)
     */
    private int mReadTime;
    /**
     * 写入超时 (单位：秒)
     */
    private int mWriteTime;
    /**
     * 数据取缓存最长时间 (单位：秒)
     */
    private int mMaxStaleTime;
    /**
     * 网络请求缓存最长时间 (单位：秒)
     */
    private int mMaxAge;
    /**
     * 最大缓存 (单位：字节) 10M
     */
    private int mMaxCacheSize;
    /**
     * 失败后重试次数
     */
    private int mRetryCount;

    /**
     * 每次延时间隔增长时间 (单位：毫秒)
     */
    private long mRetryDelay;
    /**
     * 每次延时叠加时间 (单位：毫秒)
     */
    private long mRetryIncreaseDelay;

    /**
     * 签名
     */
    private boolean mIsSign;
    /**
     * 是否是测试环境
     */
    private boolean mIsDebug;


    /**
     * The Context passed to Builder.build. It is held for the whole life of the object and
     * returned by getContext.
     */
    private Context mContext;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private HttpConfigInfo(Context context) {
        this.mContext = context;
    }

    /**
     * Collects settings through chainable setters, each of which returns this. The base URL and
     * the cache path are the only fields with no default value.
     */
    public static class Builder {
        //------------------------ 常规配置 ---------------------
        /**
         * 网络请求baseUrl
         */
        private String mBaseUrl;
        /**
         * 缓存数据路径
         */
        private String mCachePath;


        /**
         * 请求超时 (单位：秒)
         */
        private int mConnectionTime = 60;
        /**
         * 读取超时 (单位：秒)
         */
        private int mReadTime = 60;
        /**
         * 写入超时 (单位：秒)
         */
        private int mWriteTime = 60;
        /**
         * 数据取缓存最长时间 (单位：秒)
         */
        private int mMaxStaleTime = 403200;
        /**
         * 网络请求缓存最长时间 (单位：秒)
         */
        private int mMaxAge = 30;
        /**
         * 最大缓存 (单位：字节) 10M
         */
        private int mMaxCacheSize = 10485760;
        /**
         * 失败后重试次数
         */
        private int mRetryCount = 3;

        /**
         * 每次延时间隔增长时间 (单位：毫秒)
         */
        private long mRetryDelay = 1000L;
        /**
         * 每次延时叠加时间 (单位：毫秒)
         */
        private long mRetryIncreaseDelay = 200L;

        /**
         * 签名
         */
        private boolean isSign = false;
        /**
         * 是否是测试环境
         */
        private boolean isDebug = true;

        public Builder setBaseUrl(String mBaseUrl) {
            this.mBaseUrl = mBaseUrl;
            return this;
        }

        public Builder setCachePath(String mCachePath) {
            this.mCachePath = mCachePath;
            return this;
        }

        public Builder setConnectionTime(int mConnectionTime) {
            this.mConnectionTime = mConnectionTime;
            return this;
        }

        public Builder setReadTime(int mReadTime) {
            this.mReadTime = mReadTime;
            return this;
        }

        public Builder setWriteTime(int mWriteTime) {
            this.mWriteTime = mWriteTime;
            return this;
        }

        public Builder setMaxStaleTime(int mMaxStaleTime) {
            this.mMaxStaleTime = mMaxStaleTime;
            return this;
        }

        public Builder setMaxAge(int mMaxAge) {
            this.mMaxAge = mMaxAge;
            return this;
        }

        public Builder setMaxCacheSize(int mMaxCacheSize) {
            this.mMaxCacheSize = mMaxCacheSize;
            return this;
        }

        public Builder setRetryCount(int mRetryCount) {
            this.mRetryCount = mRetryCount;
            return this;
        }

        public Builder setRetryDelay(long mRetryDelay) {
            this.mRetryDelay = mRetryDelay;
            return this;
        }

        public Builder setRetryIncreaseDelay(long mRetryIncreaseDelay) {
            this.mRetryIncreaseDelay = mRetryIncreaseDelay;
            return this;
        }

        public Builder setSign(boolean sign) {
            isSign = sign;
            return this;
        }

        public Builder setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        /**
         * Reads the Builder's fields at the moment of the call. One Builder can therefore build
         * several objects, and later setter calls do not change objects already built. The context
         * is stored, and it is dereferenced here only when the cache path is empty.
         */
        public HttpConfigInfo build(Context context){
            HttpConfigInfo httpConfigInfo = new HttpConfigInfo(context);
            httpConfigInfo.mBaseUrl = mBaseUrl;
            // A null or empty cache path becomes context.getFilesDir().getPath(), so after build
            // the path is never null.
            httpConfigInfo.mCachePath = TextUtils.isEmpty(mCachePath) ? context.getFilesDir().getPath() :mCachePath;
            httpConfigInfo.mConnectionTime = mConnectionTime;
            httpConfigInfo.mReadTime = mReadTime;
            httpConfigInfo.mWriteTime = mWriteTime;
            httpConfigInfo.mMaxStaleTime = mMaxStaleTime;
            httpConfigInfo.mMaxAge = mMaxAge;
            httpConfigInfo.mMaxCacheSize = mMaxCacheSize;
            httpConfigInfo.mRetryCount = mRetryCount;
            httpConfigInfo.mRetryDelay = mRetryDelay;
            httpConfigInfo.mRetryIncreaseDelay = mRetryIncreaseDelay;
            httpConfigInfo.mIsSign = isSign;
            httpConfigInfo.mIsDebug = isDebug;
            return httpConfigInfo;
        }

    }

    /**
     * Returns an empty string when setBaseUrl was never called, because the Builder has no default
     * base URL.
     */
    public String getBaseUrl() {
        return mBaseUrl == null ? "" : mBaseUrl;
    }

    public String getCachePath(){
        return mCachePath == null ? "" : mCachePath;
    }

    /**
     * Timeouts are stored in seconds exactly as given. No range check is made, so zero or negative
     * values pass through unchanged.
     */
    public int getConnectionTime() {
        return mConnectionTime;
    }

    public int getReadTime() {
        return mReadTime;
    }

    public int getWriteTime() {
        return mWriteTime;
    }

    public int getMaxStaleTime() {
        return mMaxStaleTime;
    }

    public int getMaxAge() {
        return mMaxAge;
    }

    public int getMaxCacheSize() {
        return mMaxCacheSize;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /**
     * This value and the retry increase delay are in milliseconds, unlike the timeouts and cache
     * ages, which are in seconds.
     */
    public long getRetryDelay() {
        return mRetryDelay;
    }

    public long getRetryIncreaseDelay() {
        return mRetryIncreaseDelay;
    }

    public boolean isSign() {
        return mIsSign;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public Context getContext() {
        return mContext;
    }

}
