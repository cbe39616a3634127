/*
 * Supplies the string key from NoteViewModel_HiltModules.KeyModule.provide and throws if that
 * returns null. create always returns the single instance held by InstanceHolder, which is created
 * when that holder class is first loaded.
 */
package com.evdetix.app.ebook.ui.book.note;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
