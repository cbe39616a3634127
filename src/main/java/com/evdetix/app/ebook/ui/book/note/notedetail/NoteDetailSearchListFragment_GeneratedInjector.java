/*
 * Single-method contract through which a NoteDetailSearchListFragment instance receives its
 * injected dependencies.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail;

public interface NoteDetailSearchListFragment_GeneratedInjector {
  void injectNoteDetailSearchListFragment(NoteDetailSearchListFragment noteDetailSearchListFragment);
}
