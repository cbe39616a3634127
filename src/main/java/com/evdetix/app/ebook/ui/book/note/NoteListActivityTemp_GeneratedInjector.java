/*
 * Single-method contract through which a NoteListActivityTemp instance receives its injected
 * dependencies.
 */
package com.evdetix.app.ebook.ui.book.note;

public interface NoteListActivityTemp_GeneratedInjector {
  void injectNoteListActivityTemp(NoteListActivityTemp noteListActivityTemp);
}
