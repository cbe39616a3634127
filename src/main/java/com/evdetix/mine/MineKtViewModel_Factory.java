/*
 * Dagger factory that builds a MineKtViewModel from a provider of its repository.
 */
package com.evdetix.mine;

import com.evdetix.mine.repository.MineKtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineKtViewModel_Factory implements Factory<MineKtViewModel> {
  private final Provider<MineKtRepository> repositoryProvider;

  public MineKtViewModel_Factory(Provider<MineKtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineKtViewModel get() {
    // The provider is asked for a repository on each get, so whether instances are shared depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MineKtViewModel_Factory create(
      Provider<MineKtRepository> repositoryProvider) {
    return new MineKtViewModel_Factory(repositoryProvider);
  }

  public static MineKtViewModel newInstance(MineKtRepository repository) {
    return new MineKtViewModel(repository);
  }
}
