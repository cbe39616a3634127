/*
 * Dagger factory that supplies a CommonRepository from the given RepositoryModule; get() goes
 * through the static provideTasksRepository, so both paths give the same result.
 */
package com.evdetix.app.common.di;

import com.evdetix.app.common.data.repository.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<CommonRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CommonRepository get() {
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static CommonRepository provideTasksRepository(RepositoryModule instance) {
    // Throws if the module returns null, so callers never receive null; nothing is cached, so each
    // call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
