/*
 * Registers CartViewModel with Dagger multibindings in two modules: BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name string
 * to a set of strings.
 */
package com.evdetix.app.shopping.cart.view.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.shopping.cart.view.ui.list.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because the set entry and the map entry are
      // tied together only by this string.
      return "com.evdetix.app.shopping.cart.view.ui.list.CartViewModel";
    }
  }
}
