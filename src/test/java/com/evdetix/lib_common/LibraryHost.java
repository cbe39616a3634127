package com.evdetix.lib_common;

import org.matomo.sdk.TrackerBuilder;

/** The smallest host application for the library tests: lib_common's own start-up (database, activity stack). */
public class LibraryHost extends BaseApplication {
    @Override
    protected void initNetwork() {
    }

    @Override
    public TrackerBuilder onCreateTrackerConfig() {
        return TrackerBuilder.createDefault("http://127.0.0.1/matomo.php", 1);
    }
}
