/*
 * Declares one method that injects dependencies into a BookShelfListFragment.
 */
package com.evdetix.mine.bookshelf;

public interface BookShelfListFragment_GeneratedInjector {
  void injectBookShelfListFragment(BookShelfListFragment bookShelfListFragment);
}
