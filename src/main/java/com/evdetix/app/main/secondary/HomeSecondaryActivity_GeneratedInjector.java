/*
 * Hilt entry point installed in the activity component, declaring the one method through which the
 * component performs member injection on HomeSecondaryActivity.
 */
package com.evdetix.app.main.secondary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeSecondaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeSecondaryActivity_GeneratedInjector {
  void injectHomeSecondaryActivity(HomeSecondaryActivity homeSecondaryActivity);
}
