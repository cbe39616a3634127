/*
 * Hilt modules that register DiscoverViewModel. BindsModule puts the instance into a ViewModel map
 * keyed by its class name, and KeyModule adds the same name to a set of string keys.
 */
package com.evdetix.app.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.data.viewmodel.DiscoverViewModel")
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, or the key set and the map name different entries.
      return "com.evdetix.app.data.viewmodel.DiscoverViewModel";
    }
  }
}
