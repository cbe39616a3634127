/*
 * Declares one method that injects dependencies into a BookShelfActivity.
 */
package com.evdetix.mine.bookshelf;

public interface BookShelfActivity_GeneratedInjector {
  void injectBookShelfActivity(BookShelfActivity bookShelfActivity);
}
