// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker, not served by Maven Central): builds an event: custom dimensions, category, action,
// name and value, handed to a Tracker by with().
package org.matomo.sdk.extra;

import java.util.HashMap;
import java.util.Map;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    private final Map<String, String> params = new HashMap<>();

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public TrackHelper dimension(int id, String value) {
        params.put("dimension" + id, value);
        return this;
    }

    public EventBuilder event(String category, String action) {
        params.put("e_c", category);
        params.put("e_a", action);
        return new EventBuilder();
    }

    public class EventBuilder {
        public EventBuilder name(String name) {
            params.put("e_n", name);
            return this;
        }

        public EventBuilder value(Float value) {
            if (value != null) params.put("e_v", String.valueOf(value));
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(params);
        }
    }
}
