/*
 * Hilt entry point through which an account detail activity receives its injections.
 */
package com.evdetix.mine.account.detail.view.ui;

public interface AccountDetailActivity_GeneratedInjector {
  void injectAccountDetailActivity(AccountDetailActivity accountDetailActivity);
}
