/*
 * Declares one method that takes an IntegralRecommendFragment to inject into.
 */
package com.evdetix.mine.integral;

public interface IntegralRecommendFragment_GeneratedInjector {
  void injectIntegralRecommendFragment(IntegralRecommendFragment fragment);
}
