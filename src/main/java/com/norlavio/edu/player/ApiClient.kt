package com.norlavio.edu.player

import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.VideoCollectionList
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_network.RetrofitManager
import com.evdetix.lib_network.data.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The video requests VideoManager makes (single episode, compilation page, series list), on the
 * app's Retrofit client. visitor is "0" for a signed-in user, "1" otherwise; every request carries
 * a timestamp and the user's token.
 */
object ApiClient {
    val apiService: VideoApiService
        get() = RetrofitManager.getInstance().getService(VideoApiService::class.java)
}

interface VideoApiService {
    @GET("/micro-product-server/customer/v2/serial/episode/detail")
    suspend fun queryEpisodeById(@Query("episodeId") episodeId: String, @Query("timestamp") timestamp: String,
                                 @Query("token") token: String): BaseResponse<EpisodeResp>

    @GET("/micro-product-server/customer/v1/compilation/detailList")
    suspend fun getVideoCollection(@Query("compilationsId") serialId: String, @Query("visitor") visitor: String,
                                   @Query("episodeId") episodeId: String, @Query("direction") direction: String?,
                                   @Query("timestamp") timestamp: String, @Query("token") token: String): BaseResponse<VideoCollectionList>

    @GET("app/v2/serial/list_episode")
    suspend fun getVideoClubList(@Query("visitor") visitor: String, @Query("serialId") serialId: String,
                                 @Query("timestamp") timestamp: String, @Query("token") token: String): BaseResponse<ListRespWarp<EpisodeResp>>
}

/** Sign-in state as the video requests send it. */
object LoginInfo {
    fun isAndLogin(): Boolean = UserManager.newInstance().isLogin
}

/** The signed-in user's token ("" when signed out). */
val CToken: String
    get() = UserManager.newInstance().token ?: ""
