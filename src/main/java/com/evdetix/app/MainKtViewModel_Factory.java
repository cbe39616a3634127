/*
 * Builds MainKtViewModel for Dagger: get asks the provider for a repository and passes it to
 * newInstance, so each get call constructs a new view model.
 */
package com.evdetix.app;

import com.evdetix.app.repository.MainKtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainKtViewModel_Factory implements Factory<MainKtViewModel> {
  private final Provider<MainKtRepository> repositoryProvider;

  public MainKtViewModel_Factory(Provider<MainKtRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainKtViewModel get() {
    // The provider is asked on every call, so whether repositories are shared depends on how that
    // provider was built.
    return newInstance(repositoryProvider.get());
  }

  public static MainKtViewModel_Factory create(
      Provider<MainKtRepository> repositoryProvider) {
    return new MainKtViewModel_Factory(repositoryProvider);
  }

  public static MainKtViewModel newInstance(MainKtRepository repository) {
    return new MainKtViewModel(repository);
  }
}
