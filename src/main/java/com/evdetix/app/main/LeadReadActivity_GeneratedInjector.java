/*
 * Hilt entry point installed in the activity component, declaring the one method through which the
 * component performs member injection on a LeadReadActivity.
 */
package com.evdetix.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeadReadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeadReadActivity_GeneratedInjector {
  void injectLeadReadActivity(LeadReadActivity leadReadActivity);
}
