/*
 * Hilt entry point through which the account detail tab fragment receives its injections.
 */
package com.evdetix.mine.account.detail.view.ui;

public interface AccountDetailTabFragment_GeneratedInjector {
  void injectAccountDetailTabFragment(AccountDetailTabFragment accountDetailTabFragment);
}
