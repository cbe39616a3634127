/*
 * Declares one method that injects dependencies into an InvolveActivity.
 */
package com.evdetix.mine.bookshelf;

public interface InvolveActivity_GeneratedInjector {
  void injectInvolveActivity(InvolveActivity involveActivity);
}
