/*
 * Hilt modules that register MineKtViewModel. One binds it into a map of view models keyed by its
 * class name, and the other adds the same name to a set of keys.
 */
package com.evdetix.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineKtViewModel_HiltModules {
  private MineKtViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.mine.MineKtViewModel")
    public abstract ViewModel binds(MineKtViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evdetix.mine.MineKtViewModel";
    }
  }
}
