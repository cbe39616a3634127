/*
 * Receives download progress as a whole percent, with 100 on completion.
 */
package com.evdetix.lib_common.install;

public interface DownloadProgressListener {
    void onProgressListener(int progress);
}
