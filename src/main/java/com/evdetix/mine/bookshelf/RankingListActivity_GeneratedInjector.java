/*
 * Declares the hook that injects dependencies into a RankingListActivity instance.
 */
package com.evdetix.mine.bookshelf;

/**
 * 排行榜
 */
public interface RankingListActivity_GeneratedInjector {
  void injectRankingListActivity(RankingListActivity rankingListActivity);
}
