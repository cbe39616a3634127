/*
 * Declares one injection method that takes a PaperBookDetailsFragment to inject into.
 */
package com.evdetix.app.mall.view.ui.details.kinds;

public interface PaperBookDetailsFragment_GeneratedInjector {
  void injectPaperBookDetailsFragment(PaperBookDetailsFragment paperBookDetailsFragment);
}
