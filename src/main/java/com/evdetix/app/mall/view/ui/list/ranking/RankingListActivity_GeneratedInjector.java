/*
 * Declares one injection method that takes a RankingListActivity to inject into.
 */
package com.evdetix.app.mall.view.ui.list.ranking;

public interface RankingListActivity_GeneratedInjector {
  void injectRankingListActivity(RankingListActivity rankingListActivity);
}
