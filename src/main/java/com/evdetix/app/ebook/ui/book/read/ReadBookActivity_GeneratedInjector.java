/*
 * Single-method contract through which a ReadBookActivity instance receives its injected
 * dependencies.
 */
package com.evdetix.app.ebook.ui.book.read;

public interface ReadBookActivity_GeneratedInjector {
  void injectReadBookActivity(ReadBookActivity readBookActivity);
}
