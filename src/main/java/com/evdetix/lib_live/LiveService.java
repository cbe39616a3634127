/*
 * Retrofit declaration of the live-chat HTTP calls, each returning an RxJava Observable of a
 * HttpResult wrapper. The calls fetch IM user info for a live id, page a live's chat history, and
 * post a new chat message.
 */
package com.evdetix.lib_live;

import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_live.bean.IMUserInfo;
import com.evdetix.lib_live.bean.ImUserReq;
import com.evdetix.lib_live.bean.LiveChatInfoWrap;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.bean.SendMsgResp;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In getMessageList the Java names differ from the query keys: pageSize is sent as page, volume as
 * size and orderWay as order, all as strings.
 */
public interface LiveService {

    /**
     * 获取融云用户信息
     */
    @POST("/app/v2/live/user_info")
    Observable<HttpResult<IMUserInfo>> getImUserInfo(@Body ImUserReq req);


    /**
     * 获取直播IM聊天信息（根据kid和liveid获取）
     */
    @GET("/app/v1/live/list_msg")
    Observable<HttpResult<ListRespWarp<LiveChatResp>>> getMessageList(
            @Query("liveId") String liveId,
            @Query("page") String pageSize,
            @Query("size") String volume,
            @Query("order") String orderWay,
            @Query("kid") String kid
    );


    /**
     * 发送聊天消息
     */
    @POST("/app/v1/live/add_msg")
    Observable<HttpResult<SendMsgResp>> sendMassage(@Body LiveChatInfoWrap liveChatInfoWrap);

}
