/*
 * Holds two Dagger modules for OrderDetailsViewModel. BindsModule adds the view model to a map of
 * ViewModel keyed by string. KeyModule adds the same key string to a set of strings.
 */
package com.evdetix.app.order.view.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel")
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the @StringKey in BindsModule, so the set entry and the map key
      // name one class.
      return "com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel";
    }
  }
}
