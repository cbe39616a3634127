/*
 * Supplies the MainKtViewModel class-name string from KeyModule.provide through one shared factory
 * instance. checkNotNullFromProvides throws if provide returns null.
 */
package com.evdetix.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class MainKtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainKtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance; the holder class defers creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainKtViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainKtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainKtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
