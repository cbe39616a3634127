/*
 * Ranking configuration holding an optional top image and a nullable list of key/value pairs, all
 * strings defaulting to null.
 */
package com.evdetix.app.mall.data.entity

data class RankingConfigEntity (
        val categorys: List<RankingConfigItem>? = null,
        val rankingTopImg: String? = null){

        data class RankingConfigItem(
                val key: String? = null,
                val value: String? = null)
}
