/*
 * Declares one method that injects dependencies into an ImportBoughtActivity.
 */
package com.evdetix.mine.bookshelf;

public interface ImportBoughtActivity_GeneratedInjector {
  void injectImportBoughtActivity(ImportBoughtActivity importBoughtActivity);
}
