/*
 * Declares one method that injects dependencies into a given CartFragment.
 */
package com.evdetix.app.shopping.cart.view.ui.list;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
