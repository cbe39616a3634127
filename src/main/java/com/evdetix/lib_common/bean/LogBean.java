/*
 * Bundles a log text with the Android version, app version and device it came from; each getter
 * returns "" for null.
 */
package com.evdetix.lib_common.bean;

public class LogBean  extends BaseBean {

    private String androidVersion;
    private String appVersion;
    private String log;
    private String device;

    public String getAndroidVersion() {
        return androidVersion == null ? "" : androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAppVersion() {
        return appVersion == null ? "" : appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLog() {
        return log == null ? "" : log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getDevice() {
        return device == null ? "" : device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // Builds brace-wrapped, comma-separated text from the raw fields, so unset ones print as
        // null rather than "".
        return "{" +
                "androidVersion=" + androidVersion +
                ", appVersion=" + appVersion +
                ", log=" + log +
                ", device= " + device +
                '}';
    }
}
