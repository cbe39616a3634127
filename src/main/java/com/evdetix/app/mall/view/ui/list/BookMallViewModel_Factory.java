/*
 * Creates BookMallViewModel instances for Dagger. The factory keeps a MallRepository provider, and
 * get() resolves that provider and passes the repository to newInstance, which calls the view
 * model's constructor.
 */
package com.evdetix.app.mall.view.ui.list;

import com.evdetix.app.mall.data.repository.MallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMallViewModel_Factory implements Factory<BookMallViewModel> {
  private final Provider<MallRepository> repositoryProvider;

  public BookMallViewModel_Factory(Provider<MallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookMallViewModel get() {
    // The provider is queried on every call, and newInstance always uses new, so each get()
    // returns a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static BookMallViewModel_Factory create(Provider<MallRepository> repositoryProvider) {
    return new BookMallViewModel_Factory(repositoryProvider);
  }

  public static BookMallViewModel newInstance(MallRepository repository) {
    return new BookMallViewModel(repository);
  }
}
