/*
 * Declares one injection entry point that receives a LiveDetailsActivity instance.
 */
package com.evdetix.app.live;

public interface LiveDetailsActivity_GeneratedInjector {
  void injectLiveDetailsActivity(LiveDetailsActivity liveDetailsActivity);
}
