/*
 * Hilt entry point installed in the activity component, declaring the one method the component
 * uses to perform member injection on ExclusiveActivity.
 */
package com.evdetix.app.main.secondary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExclusiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExclusiveActivity_GeneratedInjector {
  void injectExclusiveActivity(ExclusiveActivity exclusiveActivity);
}
