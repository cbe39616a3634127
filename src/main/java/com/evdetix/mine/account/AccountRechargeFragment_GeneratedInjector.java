/*
 * Hilt entry point installed in the fragment component, declaring the method through which
 * dependencies are injected into AccountRechargeFragment.
 */
package com.evdetix.mine.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountRechargeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountRechargeFragment_GeneratedInjector {
  void injectAccountRechargeFragment(AccountRechargeFragment accountRechargeFragment);
}
