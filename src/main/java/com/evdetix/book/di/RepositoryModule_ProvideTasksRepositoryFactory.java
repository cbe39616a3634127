/*
 * Dagger factory that supplies a BookRepository from RepositoryModule. get delegates to the static
 * provideTasksRepository, which calls the module's method on every call and rejects a null result.
 * The factory does no caching itself.
 */
package com.evdetix.book.di;

import com.evdetix.book.data.repository.BookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<BookRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public BookRepository get() {
    return provideTasksRepository(module);
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module);
  }

  public static BookRepository provideTasksRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
  }
}
