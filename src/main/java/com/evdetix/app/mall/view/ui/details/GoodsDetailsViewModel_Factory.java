/*
 * Dagger factory that builds a new GoodsDetailsViewModel on every get. It asks the provider for a
 * MallRepository at that moment rather than when the factory is constructed. newInstance builds
 * the view model from a repository that is already resolved, and create only wraps the provider.
 */
package com.evdetix.app.mall.view.ui.details;

import com.evdetix.app.mall.data.repository.MallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailsViewModel_Factory implements Factory<GoodsDetailsViewModel> {
  private final Provider<MallRepository> repositoryProvider;

  public GoodsDetailsViewModel_Factory(Provider<MallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsDetailsViewModel get() {
    // A fresh view model is built per call, so no instance is shared between callers.
    return newInstance(repositoryProvider.get());
  }

  public static GoodsDetailsViewModel_Factory create(
      Provider<MallRepository> repositoryProvider) {
    return new GoodsDetailsViewModel_Factory(repositoryProvider);
  }

  public static GoodsDetailsViewModel newInstance(MallRepository repository) {
    return new GoodsDetailsViewModel(repository);
  }
}
