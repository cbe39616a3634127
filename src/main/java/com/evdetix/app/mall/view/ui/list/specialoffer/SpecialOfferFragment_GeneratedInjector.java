/*
 * Declares one injection method that takes a SpecialOfferFragment to inject into.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer;

public interface SpecialOfferFragment_GeneratedInjector {
  void injectSpecialOfferFragment(SpecialOfferFragment specialOfferFragment);
}
