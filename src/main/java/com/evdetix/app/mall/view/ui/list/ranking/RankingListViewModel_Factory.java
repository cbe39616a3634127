/*
 * Creates RankingListViewModel instances for Dagger. The factory stores the MallRepository
 * provider it is built with, and get() passes that provider's result to newInstance, which calls
 * the view model's constructor directly.
 */
package com.evdetix.app.mall.view.ui.list.ranking;

import com.evdetix.app.mall.data.repository.MallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListViewModel_Factory implements Factory<RankingListViewModel> {
  private final Provider<MallRepository> repositoryProvider;

  public RankingListViewModel_Factory(Provider<MallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RankingListViewModel get() {
    // The repository is fetched from the provider on each call, and a new RankingListViewModel is
    // constructed every time get() runs.
    return newInstance(repositoryProvider.get());
  }

  public static RankingListViewModel_Factory create(Provider<MallRepository> repositoryProvider) {
    return new RankingListViewModel_Factory(repositoryProvider);
  }

  public static RankingListViewModel newInstance(MallRepository repository) {
    return new RankingListViewModel(repository);
  }
}
