/*
 * Declares the Retrofit HTTP endpoints for episode data, each returning an RxJava Observable of an
 * HttpResult wrapper. getEpisode2List posts a request body, getEpisodeList sends six query
 * parameters, and getPlayHistoryList pages with page and size strings.
 */
package com.evdetix.lib_audio;

import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * AudioModel gets an implementation through mHttpManager.getService. The history path starts with
 * a slash, so Retrofit resolves it against the host root instead of under the base URL's path.
 */
public interface AudioServicer {

    //获取播放集
    @POST("app/v1/serial/episode")
    Observable<HttpResult<List<EpisodeResp>>> getEpisode2List(@Body RequestBody body);
    //V2 获取音频列表
    @GET("app/v2/serial/list_episode")
    Observable<HttpResult<ListRespWarp<EpisodeResp>>> getEpisodeList(@Query("episodeId") String episodeId,
                         @Query("isListen") String isListen,
                         @Query("queryType") String queryType,
                         @Query("serialId") String serialId,
                         @Query("sortType") String sortType,
                         @Query("tagId") String tagId);
    //获取历史播放记录
    @GET("/micro-product-server/customer/v2/episode/history")
    Observable<HttpResult<ListRespWarp<EpisodeResp>>> getPlayHistoryList(
            @Query("page") String page,
            @Query("size") String size
    );
}
