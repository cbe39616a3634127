/*
 * Declares a single method that takes a SuperVipFragment to inject into.
 */
package com.evdetix.mine.vip.center;

public interface SuperVipFragment_GeneratedInjector {
  void injectSuperVipFragment(SuperVipFragment superVipFragment);
}
