// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker, not served by Maven Central): an Application owning one Tracker made from
// onCreateTrackerConfig() on first use.
package org.matomo.sdk.extra;

import android.app.Application;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public abstract class MatomoApplication extends Application {
    private Tracker tracker;

    public Matomo getMatomo() {
        return Matomo.getInstance(this);
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) tracker = onCreateTrackerConfig().build(getMatomo());
        return tracker;
    }

    public abstract TrackerBuilder onCreateTrackerConfig();
}
