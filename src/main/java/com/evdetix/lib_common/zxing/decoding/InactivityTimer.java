/*
 * Posts activity.finish to the main looper five minutes ahead, and each onActivity call pushes
 * that deadline back again. shutdown removes the pending finish.
 */
package com.evdetix.lib_common.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scan screen after five minutes without activity; each onActivity() restarts the count.
 */
public final class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    public InactivityTimer(Activity activity) {
        // The same Runnable instance is kept so that removeCallbacks matches exactly what
        // postDelayed queued.
        finisher = activity::finish;
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
