// Stand-in for GrowingIO (not served by Maven Central): nothing is collected.
package com.growingio.android.sdk.collection;

import android.app.Application;

public final class GrowingIO {
    private GrowingIO() {}

    public static void startWithConfiguration(Application application, Configuration configuration) {}
}
