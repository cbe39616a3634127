/*
 * Registers the account detail view model with Hilt: one module puts the instance into a map of
 * view models and the other adds its key to a set of keys.
 */
package com.evdetix.mine.account.detail.view.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A collection of {@link dagger.Module} for {@link AccountDetailViewModel_HiltModules.KeyModule},
 * {@link AccountDetailViewModel_HiltModules.BindsModule} that is used with Hilt.
 */
public final class AccountDetailViewModel_HiltModules {
  private AccountDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must equal the string KeyModule
     * contributes, or the view model cannot be found by that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel")
    public abstract ViewModel binds(AccountDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the set of known view model keys, matching the map key used in
     * BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel";
    }
  }
}
