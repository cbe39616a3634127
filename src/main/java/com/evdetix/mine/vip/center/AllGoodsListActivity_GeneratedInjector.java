/*
 * Declares one method that takes an AllGoodsListActivity; the interface holds no logic or state.
 */
package com.evdetix.mine.vip.center;

public interface AllGoodsListActivity_GeneratedInjector {
    void injectAllGoodsListActivity(AllGoodsListActivity allGoodsListActivity);
}
