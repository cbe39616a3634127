/*
 * Supplies a CartRepository to the Dagger graph by delegating to
 * RepositoryModule.provideTasksRepository() on the held module; get() and the static helper share
 * that single path.
 */
package com.evdetix.app.shopping.cart.di;

import com.evdetix.app.shopping.cart.data.repository.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTasksRepositoryFactory
    implements Factory<CartRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CartRepository get() {
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static CartRepository provideTasksRepository(RepositoryModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
