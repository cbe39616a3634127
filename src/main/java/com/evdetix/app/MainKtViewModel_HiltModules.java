package com.evdetix.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A {@link dagger.Module} which declares that {@link MainKtViewModel} should be bound to the
 * HiltViewModelFactory by providing the {@link String} class name of {@link MainKtViewModel} as an
 * element in a {@link java.util.Set}.
 */
public final class MainKtViewModel_HiltModules {
  private MainKtViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.MainKtViewModel")
    public abstract ViewModel binds(MainKtViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey on BindsModule.binds.
      return "com.evdetix.app.MainKtViewModel";
    }
  }
}
