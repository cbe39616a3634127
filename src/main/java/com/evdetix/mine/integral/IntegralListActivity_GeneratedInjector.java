/*
 * Declares one method that takes an IntegralListActivity to inject into.
 */
package com.evdetix.mine.integral;

public interface IntegralListActivity_GeneratedInjector {
  void injectIntegralListActivity(IntegralListActivity activity);
}
