/*
 * Declares one method that injects dependencies into a RefundDetailActivity.
 */
package com.evdetix.app.order.view.ui.refund;

public interface RefundDetailActivity_GeneratedInjector {
  void injectRefundDetailActivity(RefundDetailActivity refundDetailActivity);
}
