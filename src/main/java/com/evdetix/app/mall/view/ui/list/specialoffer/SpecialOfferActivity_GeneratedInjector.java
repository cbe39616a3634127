/*
 * Declares one injection method that takes a SpecialOfferActivity to inject into.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer;

public interface SpecialOfferActivity_GeneratedInjector {
  void injectSpecialOfferActivity(SpecialOfferActivity specialOfferActivity);
}
