/*
 * Connects this activity to its component: a listener registered at construction runs inject when
 * the context appears, and inject fetches the component from a manager created once under a lock.
 * Injection is one-shot per instance because of the injected flag.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.evdetix.lib_base.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of RankingListActivity. It holds the activity component and injects the
 * activity when the context becomes available in onCreate; ViewModels asked for by the activity
 * and its fragments go through the Hilt factory.
 */
public abstract class Hilt_RankingListActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Written only inside the lock, read without it; volatile makes that read safe.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True after the first inject call and never cleared.
   */
  private boolean injected = false;

  Hilt_RankingListActivity() {
    super();
    // Adds the context listener early so that injection runs the moment the context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking after creation; the second prevents a duplicate manager
    // when two threads got past the first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means repeated calls return without touching the component.
      injected = true;
      ((RankingListActivity_GeneratedInjector) this.generatedComponent()).injectRankingListActivity(UnsafeCasts.<RankingListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the base factory for ViewModels the component does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
