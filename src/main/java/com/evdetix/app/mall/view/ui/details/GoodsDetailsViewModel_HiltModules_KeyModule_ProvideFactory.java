package com.evdetix.app.mall.view.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for KeyModule's string, which is the view model's class name, null-checked.
 * create hands out a single shared instance, since the factory holds no state.
 */
public final class GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoodsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first runs, relying on the JVM's class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
