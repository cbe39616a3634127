package com.evdetix.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of CheersApplication. It owns the singleton component, built on first use from
 * DaggerCheersApplication_HiltComponents_SingletonC, and injects the application in onCreate
 * before the rest of the chain (CheersKtApplication and up) starts.
 */
public abstract class Hilt_CheersApplication extends CheersKtApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCheersApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CheersApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // CheersApplication extends Hilt_CheersApplication
    ((CheersApplication_GeneratedInjector) generatedComponent()).injectCheersApplication(UnsafeCasts.<CheersApplication>unsafeCast(this));
    super.onCreate();
  }
}
