/*
 * Declares a callback that reports a maximum, current progress and a float progress figure.
 */
package com.evdetix.lib_common.install.io;

public interface ProgressCallback {
     void onProgressChanged(long max, long progress, float progressCount);
}
