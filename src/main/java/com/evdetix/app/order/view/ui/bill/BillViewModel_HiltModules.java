/*
 * Registers BillViewModel with Dagger under its fully qualified class name: BindsModule puts it
 * into a map of ViewModel keyed by that string, and KeyModule adds the same string to a set.
 */
package com.evdetix.app.order.view.ui.bill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillViewModel_HiltModules {
  private BillViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns, or the map entry and the set entry stop
     * matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.order.view.ui.bill.BillViewModel")
    public abstract ViewModel binds(BillViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evdetix.app.order.view.ui.bill.BillViewModel";
    }
  }
}
