/*
 * Creates ArticleViewModel objects for Dagger: get() asks the stored provider for a
 * CommonRepository on every call and hands it to newInstance, so each call yields a new view
 * model; create and newInstance are the static entry points.
 */
package com.evdetix.app.article;

import com.evdetix.app.common.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<CommonRepository> repositoryProvider;

  public ArticleViewModel_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ArticleViewModel_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new ArticleViewModel_Factory(repositoryProvider);
  }

  public static ArticleViewModel newInstance(CommonRepository repository) {
    return new ArticleViewModel(repository);
  }
}
