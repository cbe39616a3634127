/*
 * Hilt entry point installed in the fragment component, declaring the one method through which the
 * component performs member injection on a LeadReadFragment.
 */
package com.evdetix.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeadReadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeadReadFragment_GeneratedInjector {
  void injectLeadReadFragment(LeadReadFragment leadReadFragment);
}
