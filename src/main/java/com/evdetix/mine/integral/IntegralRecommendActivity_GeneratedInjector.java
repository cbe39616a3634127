/*
 * Declares one method that takes an IntegralRecommendActivity to inject into.
 */
package com.evdetix.mine.integral;

public interface IntegralRecommendActivity_GeneratedInjector {
  void injectIntegralRecommendActivity(IntegralRecommendActivity activity);
}
