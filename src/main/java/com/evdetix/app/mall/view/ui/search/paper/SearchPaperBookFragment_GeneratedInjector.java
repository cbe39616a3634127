/*
 * Declares the one method that injects dependencies into a given SearchPaperBookFragment.
 */
package com.evdetix.app.mall.view.ui.search.paper;

public interface SearchPaperBookFragment_GeneratedInjector {
  void injectSearchPaperBookFragment(SearchPaperBookFragment searchPaperBookFragment);
}
