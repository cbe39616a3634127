/*
 * Declares one method that injects dependencies into a given CartActivity.
 */
package com.evdetix.app.shopping.cart.view.ui.list;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
