/*
 * Reports transfer progress as bytes done, total bytes and a percentage.
 */
package com.evdetix.app.listener.io;

public interface ProgressCallback {
    void onProgressChanged(long numBytes, long totalBytes, float percent);
}
