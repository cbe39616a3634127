/*
 * Declares one method that injects dependencies into a PrivateBookshelfActivity.
 */
package com.evdetix.mine.bookshelf;

public interface PrivateBookshelfActivity_GeneratedInjector {
  void injectPrivateBookshelfActivity(PrivateBookshelfActivity privateBookshelfActivity);
}
