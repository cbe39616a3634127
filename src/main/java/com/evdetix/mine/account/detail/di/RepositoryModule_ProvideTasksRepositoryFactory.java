/*
 * Dagger factory that supplies the repository by calling the module's provideTasksRepository,
 * failing at once if the module returns null.
 */
package com.evdetix.mine.account.detail.di;

import com.evdetix.mine.repository.MineKtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<MineKtRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MineKtRepository get() {
    // Nothing is cached here, so each call asks the module again; any reuse depends on the module
    // or the component's scope.
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static MineKtRepository provideTasksRepository(RepositoryModule instance) {
    // checkNotNullFromProvides throws if the provider method returns null instead of passing a
    // null repository on.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
