/*
 * Declares one method that injects dependencies into a ReturnGoodActivity.
 */
package com.evdetix.app.order.view.ui.refund;

public interface ReturnGoodActivity_GeneratedInjector {
  void injectReturnGoodActivity(ReturnGoodActivity returnGoodActivity);
}
