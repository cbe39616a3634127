/*
 * Declares one method that takes a ScanInfoActivity to inject its dependencies.
 */
package com.evdetix.book.scan;

public interface ScanInfoActivity_GeneratedInjector {
  void injectScanInfoActivity(ScanInfoActivity scanInfoActivity);
}
