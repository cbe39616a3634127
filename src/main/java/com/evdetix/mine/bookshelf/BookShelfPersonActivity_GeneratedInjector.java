/*
 * Declares one method that injects dependencies into a BookShelfPersonActivity.
 */
package com.evdetix.mine.bookshelf;

public interface BookShelfPersonActivity_GeneratedInjector {
  void injectBookShelfPersonActivity(BookShelfPersonActivity bookShelfPersonActivity);
}
