/*
 * Dagger factory that supplies DiscoverRepository by delegating to
 * RepositoryModule.provideTasksRepository. get and the static provideTasksRepository share one
 * path, and create wraps a module instance for the graph.
 */
package com.evdetix.app.data.di;

import com.evdetix.app.data.repository.DiscoverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<DiscoverRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DiscoverRepository get() {
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static DiscoverRepository provideTasksRepository(RepositoryModule instance) {
    // Throws a NullPointerException if the module method returns null, so this factory never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
