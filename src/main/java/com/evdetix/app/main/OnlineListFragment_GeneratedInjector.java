/*
 * Hilt entry point installed in the fragment component, declaring the one method the component
 * uses to perform member injection on OnlineListFragment.
 */
package com.evdetix.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlineListFragment_GeneratedInjector {
  void injectOnlineListFragment(OnlineListFragment onlineListFragment);
}
