/*
 * Dagger factory that supplies the ReadingMaterialNewViewModel key string from KeyModule; one
 * shared instance serves every request, and get and provide give the same value.
 */
package com.evdetix.app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingMaterialNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingMaterialNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(ReadingMaterialNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadingMaterialNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingMaterialNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
