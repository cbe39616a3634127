/*
 * Supplies CommonViewModel instances to Dagger: get asks the stored provider for a
 * CommonRepository on each call and passes it to newInstance, so every get builds a new view model
 * around whatever repository the provider returns.
 */
package com.evdetix.app.common.data.viewmodel;

import com.evdetix.app.common.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  /**
   * Queried on each get rather than at construction, so the repository is resolved only when a
   * view model is actually requested.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public CommonViewModel_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommonViewModel_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new CommonViewModel_Factory(repositoryProvider);
  }

  public static CommonViewModel newInstance(CommonRepository repository) {
    return new CommonViewModel(repository);
  }
}
