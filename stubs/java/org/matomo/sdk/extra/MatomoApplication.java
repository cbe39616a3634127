<<<<<<< HEAD
// Stand-in for the Matomo Android SDK (not served by Maven Central): the application keeps one tracker, made
// on first use from the subclass's config.
package org.matomo.sdk.extra;

import android.app.Application;

=======
// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker, not served by Maven Central): an Application owning one Tracker made from
// onCreateTrackerConfig() on first use.
package org.matomo.sdk.extra;

import android.app.Application;
import org.matomo.sdk.Matomo;
>>>>>>> stubs5
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public abstract class MatomoApplication extends Application {
    private Tracker tracker;

<<<<<<< HEAD
    public synchronized Tracker getTracker() {
        if (tracker == null) tracker = onCreateTrackerConfig().build();
=======
    public Matomo getMatomo() {
        return Matomo.getInstance(this);
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) tracker = onCreateTrackerConfig().build(getMatomo());
>>>>>>> stubs5
        return tracker;
    }

    public abstract TrackerBuilder onCreateTrackerConfig();
}
