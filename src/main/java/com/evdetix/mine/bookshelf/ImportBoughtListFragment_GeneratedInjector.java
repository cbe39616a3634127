/*
 * Declares one method that injects dependencies into an ImportBoughtListFragment.
 */
package com.evdetix.mine.bookshelf;

public interface ImportBoughtListFragment_GeneratedInjector {
  void injectImportBoughtListFragment(ImportBoughtListFragment importBoughtListFragment);
}
