/*
 * Registers CommonViewModel with Hilt under its fully qualified class name. BindsModule maps that
 * string key to the injected view model, and KeyModule contributes the same string to a set of
 * keys.
 */
package com.evdetix.app.common.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This literal and the one returned by KeyModule.provide name the same view model and must
     * stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.common.data.viewmodel.CommonViewModel")
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evdetix.app.common.data.viewmodel.CommonViewModel";
    }
  }
}
