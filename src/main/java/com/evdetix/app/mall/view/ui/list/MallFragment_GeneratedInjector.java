/*
 * Declares one injection method that takes a MallFragment to inject into.
 */
package com.evdetix.app.mall.view.ui.list;

public interface MallFragment_GeneratedInjector {
  void injectMallFragment(MallFragment mallFragment);
}
