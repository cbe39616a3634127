/*
 * Registers GoodsDetailsViewModel with Hilt, keyed by its fully qualified class name. BindsModule
 * puts the view model into a ViewModel map under that key, and KeyModule adds the same string to a
 * set. The two entries are tied only by the equal string literals.
 */
package com.evdetix.app.mall.view.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoodsDetailsViewModel_HiltModules {
  private GoodsDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel")
    public abstract ViewModel binds(GoodsDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel";
    }
  }
}
