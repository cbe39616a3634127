// Stand-in for the Matomo Android SDK (not served by Maven Central): a tracker that keeps the user id and
// counts what it is given; it sends nothing.
package org.matomo.sdk;

public class Tracker {
    private final String apiUrl;
    private final int siteId;
    private String userId;
    private int tracked;

    public Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public String getUserId() { return userId; }

    public Tracker setUserId(String userId) { this.userId = userId; return this; }

    public void track() { tracked++; }

    public int getTrackedCount() { return tracked; }

    @Override
    public String toString() { return "Tracker(" + apiUrl + ", " + siteId + ")"; }
}
