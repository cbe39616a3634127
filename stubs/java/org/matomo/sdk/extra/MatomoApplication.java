// Stand-in for the Matomo Android SDK (not served by Maven Central): the application keeps one tracker, made
// on first use from the subclass's config.
package org.matomo.sdk.extra;

import android.app.Application;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public abstract class MatomoApplication extends Application {
    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) tracker = onCreateTrackerConfig().build();
        return tracker;
    }

    public abstract TrackerBuilder onCreateTrackerConfig();
}
