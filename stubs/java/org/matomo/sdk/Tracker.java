// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker, not served by Maven Central): takes the events the app builds; nothing is sent (the last
// event's parameters are kept).
package org.matomo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Matomo matomo;
    private final TrackerBuilder config;
    private long dispatchInterval;
    private String userId;
    private Map<String, String> lastEvent = Collections.emptyMap();

    Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.config = config;
    }

    public Tracker setDispatchInterval(long milliseconds) {
        dispatchInterval = milliseconds;
        return this;
    }

    public String getUserId() { return userId; }

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /** Takes one event's parameters (idsite, uid, e_c, e_a, ...). */
    public Tracker track(Map<String, String> params) {
        Map<String, String> event = new HashMap<>(params);
        event.put("idsite", String.valueOf(config.getSiteId()));
        if (userId != null) event.put("uid", userId);
        lastEvent = Collections.unmodifiableMap(event);
        return this;
    }

    public Map<String, String> getLastEvent() { return lastEvent; }
}
