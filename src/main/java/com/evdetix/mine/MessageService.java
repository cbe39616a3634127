/*
 * Retrofit definition of the message-center endpoints: a top-level summary, a paged list by type,
 * a batch read, a single read, and deletes at the top level or for one message. Each call returns
 * an RxJava Observable wrapping the server's HttpResult, so nothing is sent until it is
 * subscribed. Type, kid and paging values go as query strings, even on POST requests.
 */
package com.evdetix.mine;

import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.http.HttpResult;
import com.evdetix.mine.message.MessageCenterResp;
import com.evdetix.mine.message.MessageListResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two deleteMessage overloads differ in path as well as arguments: the one taking only a type
 * calls delete_top, and the one taking type and kid calls delete.
 */
public interface MessageService {
    /**
     * 消息中心首页
     */
    @GET("/micro-message-server/customer/v1/message/list_top")
    Observable<HttpResult<ListRespWarp<MessageCenterResp>>> getMessageList();

    /**
     * 消息中心列表
     */
    @GET("/micro-message-server/customer/v1/message/list_type")
    Observable<HttpResult<ListRespWarp<MessageListResp>>> getMessageListType(
            @Query(value = "type") String type,
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    /**
     * 消息中心批量操作接口已读
     */
    @POST("/micro-message-server/customer/v1/message/read_batch")
    Observable<HttpResult<String>> readBatchMessage();

    /**
     * 消息中心-单条操作接口-已读
     *
     * @param type 消息类型
     * @param kid  消息kid
     */
    @POST("/micro-message-server/customer/v1/message/read")
    Observable<HttpResult<String>> readMessage(
            @Query(value = "type") String type,
            @Query(value = "kid") String kid);

    /**
     * 消息中心-单条操作接口-删除-首页
     *
     * @param type 消息类型
     */
    @POST("/micro-message-server/customer/v1/message/delete_top")
    Observable<HttpResult<String>> deleteMessage(
            @Query(value = "type") String type);

    /**
     * 消息中心-单条操作接口-删除
     *
     * @param type 消息类型
     * @param kid  消息kid
     */
    @POST("/micro-message-server/customer/v1/message/delete")
    Observable<HttpResult<String>> deleteMessage(
            @Query(value = "type") String type,
            @Query(value = "kid") String kid);

}
