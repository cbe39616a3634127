/*
 * Dagger factory for KeyModule's key string, kept as one lazily created instance through the
 * holder class.
 */
package com.evdetix.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineKtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineKtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null; otherwise the same constant string is handed
    // back.
    return Preconditions.checkNotNullFromProvides(MineKtViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MineKtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineKtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
