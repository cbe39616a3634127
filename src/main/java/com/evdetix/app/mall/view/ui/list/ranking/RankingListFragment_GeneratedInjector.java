/*
 * Declares one injection method that takes a RankingListFragment to inject into.
 */
package com.evdetix.app.mall.view.ui.list.ranking;

public interface RankingListFragment_GeneratedInjector {
  void injectRankingListFragment(RankingListFragment rankingListFragment);
}
