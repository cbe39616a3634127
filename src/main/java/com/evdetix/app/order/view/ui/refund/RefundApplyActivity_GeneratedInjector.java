/*
 * Declares one method that injects dependencies into a RefundApplyActivity.
 */
package com.evdetix.app.order.view.ui.refund;

public interface RefundApplyActivity_GeneratedInjector {
  void injectRefundApplyActivity(RefundApplyActivity refundApplyActivity);
}
