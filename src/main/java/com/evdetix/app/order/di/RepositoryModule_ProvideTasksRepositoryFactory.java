/*
 * Hands Dagger an OrderRepository by calling provideTasksRepository on the RepositoryModule it was
 * built with.
 */
package com.evdetix.app.order.di;

import com.evdetix.app.order.data.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OrderRepository get() {
    // Every call asks the module again; nothing is cached in this class.
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static OrderRepository provideTasksRepository(RepositoryModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
