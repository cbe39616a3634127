/*
 * Declares the one method a component implements to inject a GoodsDetailsActivity.
 */
package com.evdetix.app.mall.view.ui.details;

public interface GoodsDetailsActivity_GeneratedInjector {
  void injectGoodsDetailsActivity(GoodsDetailsActivity goodsDetailsActivity);
}
