/*
 * Supplies the BillViewModel key string from KeyModule to Dagger; having no state, it shares a
 * single instance.
 */
package com.evdetix.app.order.view.ui.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the shared instance is created lazily
    // and once, by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
