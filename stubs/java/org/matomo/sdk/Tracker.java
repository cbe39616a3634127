// Stand-in for the Matomo Android SDK (not served by Maven Central): a tracker that keeps its settings and sends nothing.
package org.matomo.sdk;

public class Tracker {
    private final String apiUrl;
    private final int siteId;
    private String userId;
    private long dispatchInterval;

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public String getAPIUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getUserId() {
        return userId;
    }

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public long getDispatchInterval() {
        return dispatchInterval;
    }

    public Tracker setDispatchInterval(long dispatchInterval) {
        this.dispatchInterval = dispatchInterval;
        return this;
    }
}
