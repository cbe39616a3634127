package com.evdetix.app.data.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for a String key that hands out one shared instance from a holder class loaded on
 * first use. get and provide both return KeyModule.provide()'s value and fail if that value is
 * null.
 */
public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
