/*
 * Declares one injection method that takes a BookMallFragment to inject into.
 */
package com.evdetix.app.mall.view.ui.list;

public interface BookMallFragment_GeneratedInjector {
  void injectBookMallFragment(BookMallFragment bookMallFragment);
}
