/*
 * Declares one method that injects dependencies into a BookShelfDetailActivity.
 */
package com.evdetix.mine.bookshelf;

public interface BookShelfDetailActivity_GeneratedInjector {
  void injectBookShelfDetailActivity(BookShelfDetailActivity bookShelfDetailActivity);
}
