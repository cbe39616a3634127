/*
 * Hilt entry point installed in the activity component, declaring the one method through which the
 * component performs member injection on SpecialListActivity.
 */
package com.evdetix.app.main.secondary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpecialListActivity_GeneratedInjector {
  void injectSpecialListActivity(SpecialListActivity specialListActivity);
}
