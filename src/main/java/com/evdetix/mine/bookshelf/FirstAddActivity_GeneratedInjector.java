/*
 * Declares one method that injects dependencies into a FirstAddActivity.
 */
package com.evdetix.mine.bookshelf;

public interface FirstAddActivity_GeneratedInjector {
  void injectFirstAddActivity(FirstAddActivity firstAddActivity);
}
