/*
 * Single-method contract that accepts a DiscoverFragment to inject into it.
 */
package com.evdetix.app.fragment;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
