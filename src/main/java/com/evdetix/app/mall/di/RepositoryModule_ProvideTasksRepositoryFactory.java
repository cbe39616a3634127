/*
 * Dagger factory that supplies a MallRepository by calling provideTasksRepository on the given
 * RepositoryModule. Each get call goes back to the module, because nothing is cached here. The
 * static method lets generated code call the module directly, and a null from the module fails the
 * precondition check.
 */
package com.evdetix.app.mall.di;

import com.evdetix.app.mall.data.repository.MallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<MallRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MallRepository get() {
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static MallRepository provideTasksRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
