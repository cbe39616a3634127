/*
 * Creates BillViewModel instances for Dagger, taking an OrderRepository from the held provider.
 */
package com.evdetix.app.order.view.ui.bill;

import com.evdetix.app.order.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillViewModel_Factory implements Factory<BillViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public BillViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillViewModel get() {
    // Each call fetches from the provider and builds a new view model; whether repositories are
    // shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static BillViewModel_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new BillViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers already holding a repository can construct directly, bypassing the provider.
   */
  public static BillViewModel newInstance(OrderRepository repository) {
    return new BillViewModel(repository);
  }
}
