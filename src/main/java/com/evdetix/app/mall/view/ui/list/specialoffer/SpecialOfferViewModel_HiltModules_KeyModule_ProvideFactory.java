/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, where get() and the static provide()
 * both return the SpecialOfferViewModel key string after a non-null check.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the string as is.
    return Preconditions.checkNotNullFromProvides(SpecialOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so the one shared INSTANCE is built when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
