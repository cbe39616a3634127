/*
 * Dagger factory that builds an account detail view model from a repository taken from its
 * provider.
 */
package com.evdetix.mine.account.detail.view.ui;

import com.evdetix.mine.repository.MineKtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailViewModel_Factory implements Factory<AccountDetailViewModel> {
  private final Provider<MineKtRepository> repositoryProvider;

  public AccountDetailViewModel_Factory(Provider<MineKtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailViewModel get() {
    // Each call builds a new view model and asks the provider for the repository at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDetailViewModel_Factory create(
      Provider<MineKtRepository> repositoryProvider) {
    return new AccountDetailViewModel_Factory(repositoryProvider);
  }

  public static AccountDetailViewModel newInstance(MineKtRepository repository) {
    return new AccountDetailViewModel(repository);
  }
}
