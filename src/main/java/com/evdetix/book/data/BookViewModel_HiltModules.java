/*
 * Registers BookViewModel with Dagger multibindings under one string key. One module puts the
 * instance into a string-keyed map, and the other adds the same key to a set of strings.
 */
package com.evdetix.book.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookViewModel_HiltModules {
  private BookViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.book.data.BookViewModel")
    public abstract ViewModel binds(BookViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey above exactly, so that the set entry names the map entry.
      return "com.evdetix.book.data.BookViewModel";
    }
  }
}
