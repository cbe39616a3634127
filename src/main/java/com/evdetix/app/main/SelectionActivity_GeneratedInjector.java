/*
 * Hilt entry point installed in the activity component, declaring the one method the component
 * uses to perform member injection on SelectionActivity.
 */
package com.evdetix.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectionActivity_GeneratedInjector {
  void injectSelectionActivity(SelectionActivity selectionActivity);
}
