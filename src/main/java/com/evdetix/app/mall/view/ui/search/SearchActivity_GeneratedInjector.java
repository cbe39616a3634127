/*
 * Declares one injection method that takes a SearchActivity to inject into.
 */
package com.evdetix.app.mall.view.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
