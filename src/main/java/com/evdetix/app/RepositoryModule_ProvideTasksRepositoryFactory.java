/*
 * Supplies MainKtRepository by calling provideTasksRepository on the RepositoryModule it was built
 * with. Each get call asks the module again, and checkNotNullFromProvides throws if the module
 * returns null, so callers of get never receive null.
 */
package com.evdetix.app;

import com.evdetix.app.repository.MainKtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<MainKtRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MainKtRepository get() {
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static MainKtRepository provideTasksRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
