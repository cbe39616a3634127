/*
 * Single-method contract through which a NoteDetailActivity instance receives its injected
 * dependencies.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail;

public interface NoteDetailActivity_GeneratedInjector {
  void injectNoteDetailActivity(NoteDetailActivity noteDetailActivity);
}
