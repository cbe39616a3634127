/*
 * Declares one injection method that takes a CollectRankingActivity to inject into.
 */
package com.evdetix.app.mall.view.ui.list.ranking;

public interface CollectRankingActivity_GeneratedInjector {
  void injectCollectRankingActivity(CollectRankingActivity collectRankingActivity);
}
