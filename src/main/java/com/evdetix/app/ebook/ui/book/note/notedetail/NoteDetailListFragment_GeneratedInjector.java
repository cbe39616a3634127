/*
 * Single-method contract through which a NoteDetailListFragment instance receives its injected
 * dependencies.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail;

public interface NoteDetailListFragment_GeneratedInjector {
  void injectNoteDetailListFragment(NoteDetailListFragment noteDetailListFragment);
}
