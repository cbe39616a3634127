/*
 * Defines two Dagger modules that register SpecialOfferViewModel by its fully qualified class
 * name. BindsModule places the view model into a ViewModel map keyed by that string, and KeyModule
 * adds the same string to a set of strings.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialOfferViewModel_HiltModules {
  private SpecialOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel")
    public abstract ViewModel binds(SpecialOfferViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this value identical to the StringKey on binds so the set entry and the map key point
      // to the same class.
      return "com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel";
    }
  }
}
