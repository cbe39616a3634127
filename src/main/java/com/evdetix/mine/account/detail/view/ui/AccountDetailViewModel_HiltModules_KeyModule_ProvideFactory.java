/*
 * Stateless Dagger factory returning the account detail view model key string from KeyModule.
 */
package com.evdetix.mine.account.detail.view.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance is returned to every caller.
   */
  public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to create(), so the shared instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
