/*
 * Declares one method that injects dependencies into an OrderListFragment.
 */
package com.evdetix.app.order.view.ui.list;

public interface OrderListFragment_GeneratedInjector {
  void injectOrderListFragment(OrderListFragment orderListFragment);
}
