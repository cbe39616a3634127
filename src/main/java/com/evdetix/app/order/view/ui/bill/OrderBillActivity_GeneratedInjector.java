/*
 * Declares the method through which an OrderBillActivity receives its injected dependencies.
 */
package com.evdetix.app.order.view.ui.bill;

public interface OrderBillActivity_GeneratedInjector {
  void injectOrderBillActivity(OrderBillActivity orderBillActivity);
}
