/*
 * Base for ExclusiveActivity that hooks Hilt member injection into activity creation. The
 * constructor registers a listener that calls inject() once a context is available. inject() then
 * gets this activity's component through GeneratedComponentManagerHolder and injects the activity
 * via ExclusiveActivity_GeneratedInjector.
 */
package com.evdetix.app.main.secondary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExclusiveActivity extends HomeSecondaryActivity {
  private boolean injected = false;

  Hilt_ExclusiveActivity() {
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
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeated call, from the listener or from
      // HomeSecondaryActivity, does nothing.
      injected = true;
      ((ExclusiveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectExclusiveActivity(UnsafeCasts.<ExclusiveActivity>unsafeCast(this));
    }
  }
}
