/*
 * Dagger factory for the BookViewModel key string supplied by KeyModule; create returns the one
 * instance built lazily in InstanceHolder, and both get and provide throw instead of returning a
 * null key.
 */
package com.evdetix.book.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
