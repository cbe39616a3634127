/*
 * Declares one method that injects members into an EventSeriesActivity instance.
 */
package com.evdetix.app.ui.series;

public interface EventSeriesActivity_GeneratedInjector {
  void injectEventSeriesActivity(EventSeriesActivity eventSeriesActivity);
}
