/*
 * Builds SpecialOfferViewModel instances for Dagger. The factory holds the MallRepository provider
 * it was constructed with, and get() resolves that provider and hands the repository to
 * newInstance, which calls the view model's constructor.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer;

import com.evdetix.app.mall.data.repository.MallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferViewModel_Factory implements Factory<SpecialOfferViewModel> {
  private final Provider<MallRepository> repositoryProvider;

  public SpecialOfferViewModel_Factory(Provider<MallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialOfferViewModel get() {
    // The provider is consulted on every get(), and newInstance always uses new, so callers
    // receive a separate view model each time.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialOfferViewModel_Factory create(Provider<MallRepository> repositoryProvider) {
    return new SpecialOfferViewModel_Factory(repositoryProvider);
  }

  public static SpecialOfferViewModel newInstance(MallRepository repository) {
    return new SpecialOfferViewModel(repository);
  }
}
