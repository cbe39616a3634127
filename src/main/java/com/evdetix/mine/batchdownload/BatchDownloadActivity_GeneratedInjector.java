/*
 * Declares the hook that injects dependencies into a BatchDownloadActivity instance.
 */
package com.evdetix.mine.batchdownload;

public interface BatchDownloadActivity_GeneratedInjector {
  void injectBatchDownloadActivity(BatchDownloadActivity batchDownloadActivity);
}
