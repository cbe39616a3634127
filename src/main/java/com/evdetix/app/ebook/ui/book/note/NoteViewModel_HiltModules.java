/*
 * Registers NoteViewModel with Dagger under its fully qualified class name. BindsModule adds it to
 * a map of ViewModel bindings keyed by that string, and KeyModule adds the same string to a set of
 * keys.
 */
package com.evdetix.app.ebook.ui.book.note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoteViewModel_HiltModules {
  private NoteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.ebook.ui.book.note.NoteViewModel")
    public abstract ViewModel binds(NoteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the set key and the map entry no
      // longer line up.
      return "com.evdetix.app.ebook.ui.book.note.NoteViewModel";
    }
  }
}
