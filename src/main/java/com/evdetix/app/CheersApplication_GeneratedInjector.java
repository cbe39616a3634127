/*
 * Declares one method that injects dependencies into a CheersApplication.
 */
package com.evdetix.app;

public interface CheersApplication_GeneratedInjector {
  void injectCheersApplication(CheersApplication cheersApplication);
}
