/*
 * Injection entry point whose single method injects dependencies into a CatalogueListActivity.
 */
package com.evdetix.book.ebook.note;

public interface CatalogueListActivity_GeneratedInjector {
  void injectCatalogueListActivity(CatalogueListActivity catalogueListActivity);
}
