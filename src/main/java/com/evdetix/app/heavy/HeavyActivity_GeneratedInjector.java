/*
 * Declares one injection entry point that receives a HeavyActivity instance.
 */
package com.evdetix.app.heavy;

public interface HeavyActivity_GeneratedInjector {
  void injectHeavyActivity(HeavyActivity heavyActivity);
}
