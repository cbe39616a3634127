package com.evdetix.app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadingMaterialNewViewModel_HiltModules {
  private ReadingMaterialNewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding puts ReadingMaterialNewViewModel into the ViewModel map under its class name.
     * The key must match the string in KeyModule exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.viewmodel.ReadingMaterialNewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReadingMaterialNewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This adds the same class name to the key set, which marks the ViewModel as available for
     * injection.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evdetix.app.viewmodel.ReadingMaterialNewViewModel";
    }
  }
}
