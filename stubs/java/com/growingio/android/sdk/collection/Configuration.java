// Stand-in for GrowingIO (not served by Maven Central): the options builder; values are kept, nothing is sent.
package com.growingio.android.sdk.collection;

/**
 * Each setter here ignores its argument and returns this, whereas the SDK's builder stores the
 * options it is given.
 */
public class Configuration {
    public Configuration disableCellularImp() { return this; }
    public Configuration disableImageViewCollection(boolean disable) { return this; }
    public Configuration setBulkSize(int size) { return this; }
    public Configuration setCellularDataLimit(long limit) { return this; }
    public Configuration setChannel(String channel) { return this; }
    public Configuration setDebugMode(boolean debug) { return this; }
    public Configuration setDiagnose(boolean diagnose) { return this; }
    public Configuration setDisabled(boolean disabled) { return this; }
    public Configuration setDisableImpression(boolean disable) { return this; }
    public Configuration setFlushInterval(long interval) { return this; }
    public Configuration setMutiprocess(boolean multi) { return this; }
    public Configuration setSampling(double sampling) { return this; }
    public Configuration setSessionInterval(long interval) { return this; }
    public Configuration setTestMode(boolean test) { return this; }
    public Configuration setThrottle(boolean throttle) { return this; }
    public Configuration setTrackWebView(boolean track) { return this; }
    public Configuration supportMultiProcessCircle(boolean support) { return this; }
    public Configuration trackAllFragments() { return this; }
}
