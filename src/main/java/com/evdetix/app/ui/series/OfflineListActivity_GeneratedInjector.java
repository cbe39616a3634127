/*
 * Declares one method that injects members into an OfflineListActivity instance.
 */
package com.evdetix.app.ui.series;

public interface OfflineListActivity_GeneratedInjector {
  void injectOfflineListActivity(OfflineListActivity offlineListActivity);
}
