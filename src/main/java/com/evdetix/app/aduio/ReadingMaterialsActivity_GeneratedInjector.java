/*
 * Declares one method that injects dependencies into a given ReadingMaterialsActivity.
 */
package com.evdetix.app.aduio;

public interface ReadingMaterialsActivity_GeneratedInjector {
  void injectReadingMaterialsActivity(ReadingMaterialsActivity readingMaterialsActivity);
}
