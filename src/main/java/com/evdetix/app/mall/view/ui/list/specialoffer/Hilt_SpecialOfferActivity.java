/*
 * Connects SpecialOfferActivity to its Hilt activity component. The constructor registers a
 * context-available listener, that listener calls inject() once, and inject() asks
 * componentManager() for the component and hands the activity to it. The component manager is
 * built lazily on first use and is shared by generatedComponent() and inject(). The ViewModel
 * factory override routes default ViewModel lookups through Hilt and keeps the superclass factory
 * as the fallback.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of SpecialOfferActivity. It holds the activity component and injects SpecialOfferActivity when the
 * context becomes available in onCreate; ViewModels asked for by the activity and its fragments go
 * through the Hilt factory.
 */
public abstract class Hilt_SpecialOfferActivity<VB extends ViewBinding> extends ImmerseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs. It is volatile so that a manager written by one
   * thread is seen fully built by other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SpecialOfferActivity() {
    super();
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
    // This is a protected hook. componentManager() is final, so overriding this method is the only
    // way a subclass can supply a different manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building a manager.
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
      // The flag is set before injecting, so any repeat call does nothing. That includes a call
      // made during injection or after injection throws.
      injected = true;
      ((SpecialOfferActivity_GeneratedInjector) this.generatedComponent()).injectSpecialOfferActivity(UnsafeCasts.<SpecialOfferActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
