// Stand-in for the Matomo Android SDK (not served by Maven Central): builds an event with its custom dimensions
// and hands it to the tracker, which sends nothing.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

import java.util.HashMap;
import java.util.Map;

public class TrackHelper {
    private final Map<Integer, String> dimensions = new HashMap<>();

    public static TrackHelper track() { return new TrackHelper(); }

    public TrackHelper dimension(int id, String value) {
        dimensions.put(id, value);
        return this;
    }

    public EventBuilder event(String category, String action) { return new EventBuilder(category, action); }

    public static class EventBuilder {
        private final String category;
        private final String action;
        private String name;
        private Number value;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) { this.name = name; return this; }

        public EventBuilder value(Number value) { this.value = value; return this; }

        public void with(Tracker tracker) { tracker.track(); }
    }
}
