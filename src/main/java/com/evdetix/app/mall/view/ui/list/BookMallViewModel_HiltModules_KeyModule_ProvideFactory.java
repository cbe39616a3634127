/*
 * Adapts KeyModule.provide() to Dagger's Factory<String>, so both get() and the static provide()
 * return the BookMallViewModel key string after a non-null check.
 */
package com.evdetix.app.mall.view.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookMallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookMallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(BookMallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so the one shared INSTANCE is built on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final BookMallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookMallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
