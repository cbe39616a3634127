/*
 * Hilt entry point installed in the activity component, declaring the one method the component
 * uses to perform member injection on OnlineListActivity.
 */
package com.evdetix.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnlineListActivity_GeneratedInjector {
  void injectOnlineListActivity(OnlineListActivity onlineListActivity);
}
