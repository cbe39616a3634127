/*
 * Single-method contract that accepts a BookstoreFragment to inject into it.
 */
package com.evdetix.app.fragment;

public interface BookstoreFragment_GeneratedInjector {
  void injectBookstoreFragment(BookstoreFragment bookstoreFragment);
}
