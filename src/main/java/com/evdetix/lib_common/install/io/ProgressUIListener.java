package com.evdetix.lib_common.install.io;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A ProgressCallback that hands progress over to the main thread, with the speed in bytes per
 * second, and reports the end once every byte is read.
 */
public abstract class ProgressUIListener implements ProgressCallback {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long startTime;

    @Override
    public void onProgressChanged(final long numBytes, final long totalBytes, final float percent) {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        final float speed = elapsed > 0 ? numBytes * 1000f / elapsed : numBytes;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgressChanged(numBytes, totalBytes, percent, speed);
                if (totalBytes > 0 && numBytes == totalBytes) {
                    onUIProgressFinish();
                }
            }
        });
    }

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressFinish() {
    }
}
