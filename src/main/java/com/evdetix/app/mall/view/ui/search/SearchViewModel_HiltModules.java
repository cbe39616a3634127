/*
 * Provides two Dagger modules that register SearchViewModel under its fully qualified class name.
 * BindsModule adds the view model to a ViewModel map under that string key, and KeyModule adds the
 * same string to a set of strings.
 */
package com.evdetix.app.mall.view.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.mall.view.ui.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the StringKey on binds above, so the set entry and the map key
      // name the same class.
      return "com.evdetix.app.mall.view.ui.search.SearchViewModel";
    }
  }
}
