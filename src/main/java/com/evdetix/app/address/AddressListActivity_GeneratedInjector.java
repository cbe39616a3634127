/*
 * Hilt entry point, installed in the activity component, through which Hilt injects the
 * dependencies of AddressListActivity.
 */
package com.evdetix.app.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddressListActivity_GeneratedInjector {
  void injectAddressListActivity(AddressListActivity addressListActivity);
}
