/*
 * Single-method contract through which a NoteListFragment instance receives its injected
 * dependencies.
 */
package com.evdetix.app.ebook.ui.book.note;

public interface NoteListFragment_GeneratedInjector {
  void injectNoteListFragment(NoteListFragment noteListFragment);
}
