/*
 * Dagger factory that builds an OrderDetailsViewModel from a provider of OrderRepository. get()
 * asks the provider for a repository on every call and passes it to newInstance, so each call
 * yields a new view model.
 */
package com.evdetix.app.order.view.ui.detail;

import com.evdetix.app.order.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public OrderDetailsViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new OrderDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that the instance get() also uses; it builds a view model straight from an
   * existing repository, without a provider.
   */
  public static OrderDetailsViewModel newInstance(OrderRepository repository) {
    return new OrderDetailsViewModel(repository);
  }
}
