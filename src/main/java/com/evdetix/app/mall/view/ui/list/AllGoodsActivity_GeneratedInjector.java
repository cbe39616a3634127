/*
 * Declares one injection method that takes an AllGoodsActivity to inject into.
 */
package com.evdetix.app.mall.view.ui.list;

public interface AllGoodsActivity_GeneratedInjector {
  void injectAllGoodsActivity(AllGoodsActivity allGoodsActivity);
}
