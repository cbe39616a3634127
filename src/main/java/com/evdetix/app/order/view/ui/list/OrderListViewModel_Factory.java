/*
 * Dagger factory for OrderListViewModel. Each get() call takes a fresh OrderRepository from the
 * provider and builds a new view model through newInstance.
 */
package com.evdetix.app.order.view.ui.list;

import com.evdetix.app.order.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public OrderListViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new OrderListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds. The instance get() uses this
   * same path.
   */
  public static OrderListViewModel newInstance(OrderRepository repository) {
    return new OrderListViewModel(repository);
  }
}
