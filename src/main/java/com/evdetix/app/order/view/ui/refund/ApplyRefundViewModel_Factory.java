/*
 * Dagger factory for ApplyRefundViewModel. Each get() call takes an OrderRepository from the
 * provider and passes it to newInstance, so every call yields a new view model.
 */
package com.evdetix.app.order.view.ui.refund;

import com.evdetix.app.order.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundViewModel_Factory implements Factory<ApplyRefundViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public ApplyRefundViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyRefundViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApplyRefundViewModel_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new ApplyRefundViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds. The instance get() uses this
   * same path.
   */
  public static ApplyRefundViewModel newInstance(OrderRepository repository) {
    return new ApplyRefundViewModel(repository);
  }
}
