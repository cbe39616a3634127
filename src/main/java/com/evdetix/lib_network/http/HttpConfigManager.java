/*
 * A process-wide holder for the network configuration and for per-user and per-device values such
 * as the token, channel and device ID. One shared instance is created lazily on first use. init
 * must be called with an HttpConfigInfo before getHttpConfig is used. The string getters return an
 * empty string for unset values, except getUserToken, which can return null.
 */
package com.evdetix.lib_network.http;

import java.util.Objects;

/**
 * 描述: 网络请求配置管理类
 */

public class HttpConfigManager {

    /**
     * Declared volatile so that the double-checked locking in getInstance hands a fully
     * constructed instance to other threads.
     */
    private static volatile HttpConfigManager INSTANCE = null;

    private String mUserToken;
    private String mChannelName;
    private HttpConfigInfo mHttpConfig;
    private String mDeviceId;
    private String mAppVersion;
    private String distinctId;
    private String deviceToken;
    private String fromUserId;

    public static HttpConfigManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpConfigManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpConfigManager();
                }
            }
        }
        return INSTANCE;
    }

    public void init(HttpConfigInfo httpConfig) {
        this.mHttpConfig = httpConfig;
    }

    /**
     * Throws NullPointerException with this message if init has not run or was given null.
     */
    public HttpConfigInfo getHttpConfig() {
        return Objects.requireNonNull(mHttpConfig, "Network Module is not initialized, please do so in application");
    }

    /**
     * Unlike the other getters, this one can return null. HeaderInterceptor replaces a null token
     * with an empty string.
     */
    public String getUserToken() {
        return mUserToken;
    }

    public void setUserToken(String userToken) {
        this.mUserToken = userToken;
    }


    public String getChannelName() {
        return mChannelName == null ? "" : mChannelName;
    }

    public void setChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public String getDeviceId() {
        return mDeviceId == null ? "" : mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }


    public String getAppVersion() {
        return mAppVersion == null ? "" : mAppVersion;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    public String getDistinctId() {
        return distinctId == null ? "" : distinctId;
    }

    public void setDistinctId(String mDistinctId) {
        this.distinctId = mDistinctId;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public void setDeviceToken(String mDeviceToken) {
        this.deviceToken = mDeviceToken;
    }

    public String getFromUserId() {
        return fromUserId == null ? "" : fromUserId;
    }

    public void setFromUserId(String mFromUserId) {
        this.fromUserId = mFromUserId;
    }

}
