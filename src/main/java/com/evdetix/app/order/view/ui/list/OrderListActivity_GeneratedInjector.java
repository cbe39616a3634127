/*
 * Declares one method that injects dependencies into an OrderListActivity.
 */
package com.evdetix.app.order.view.ui.list;

public interface OrderListActivity_GeneratedInjector {
  void injectOrderListActivity(OrderListActivity orderListActivity);
}
