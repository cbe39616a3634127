/*
 * Declares one injection entry point that receives a HeavyFirstActivity instance.
 */
package com.evdetix.app.heavy;

public interface HeavyFirstActivity_GeneratedInjector {
  void injectHeavyFirstActivity(HeavyFirstActivity heavyFirstActivity);
}
