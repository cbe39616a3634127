package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.bookshelf.RankingData

/**
 * 排行榜列表
 */
internal suspend fun getRankingList(): BaseResponse<RankingData> =
    doActions(MineKtService::class.java).getRankingList()
