/*
 * Declares one injection entry point that receives a HeavyNewActivity instance.
 */
package com.evdetix.app.heavy;

public interface HeavyNewActivity_GeneratedInjector {
  void injectHeavyNewActivity(HeavyNewActivity heavyNewActivity);
}
