/*
 * Declares one injection method that takes a MallListFragment to inject into.
 */
package com.evdetix.app.mall.view.ui.list;

public interface MallListFragment_GeneratedInjector {
  void injectMallListFragment(MallListFragment mallListFragment);
}
