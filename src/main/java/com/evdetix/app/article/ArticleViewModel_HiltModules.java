/*
 * Registers ArticleViewModel with Hilt under its fully qualified class name: KeyModule adds that
 * name to a set of strings, and BindsModule puts the injected instance into a string-keyed map of
 * ViewModel under the same name.
 */
package com.evdetix.app.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleViewModel_HiltModules {
  private ArticleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key on binds, so the set entry and the map entry name the same view
      // model.
      return "com.evdetix.app.article.ArticleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdetix.app.article.ArticleViewModel")
    public abstract ViewModel binds(ArticleViewModel vm);
  }
}
