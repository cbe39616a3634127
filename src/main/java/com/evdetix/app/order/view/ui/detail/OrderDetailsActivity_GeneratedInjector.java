/*
 * Declares one method that injects dependencies into an OrderDetailsActivity.
 */
package com.evdetix.app.order.view.ui.detail;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
