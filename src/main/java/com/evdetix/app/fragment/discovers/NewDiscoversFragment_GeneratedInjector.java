/*
 * Declares the single injection entry point that fills a NewDiscoversFragment's dependencies.
 */
package com.evdetix.app.fragment.discovers;

public interface NewDiscoversFragment_GeneratedInjector {
  void injectNewDiscoversFragment(NewDiscoversFragment newDiscoversFragment);
}
