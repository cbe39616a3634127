/*
 * Single-method contract through which a NoteListSearchFragment instance receives its injected
 * dependencies.
 */
package com.evdetix.app.ebook.ui.book.note;

public interface NoteListSearchFragment_GeneratedInjector {
  void injectNoteListSearchFragment(NoteListSearchFragment noteListSearchFragment);
}
