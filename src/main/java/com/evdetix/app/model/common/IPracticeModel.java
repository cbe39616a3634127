/*
 * Declares the calls for practice submissions: paged lists of practices and their replies, likes,
 * replies and comments, file upload, reply deletion, editing, fetching the user's own practice,
 * and placing an order. Each call returns an Observable wrapping an HttpResult.
 */
package com.evdetix.app.model.common;

import com.evdetix.app.bean.common.ModifyPracticeDetailBeanResp;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.MyPracticeDetailBeanReq;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;
import com.evdetix.app.bean.common.newablum.PracticeReplyBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public interface IPracticeModel {
    Observable<HttpResult<List<PracticeBeanResp>>> practicelist(String serialId, String momentId, int page, int size);

    Observable<HttpResult<String>> commentslike(CommentsLikeReq commentsLikeReq);

    /**
     * Takes the same serialId, momentId, page and size as practicelist, plus a practiceId.
     */
    Observable<HttpResult<List<PracticeReplyBeanResp>>> practicereplylist(String serialId, String momentId, String practiceId, int page, int size);

    Observable<HttpResult<ReplyBeanResp>> replysadd(ReplyBeanReq replyBeanReq, String serialId);

    Observable<HttpResult<String>> commentsadd(CommentsReq commentsReq);

    /**
     * Returns a List of String inside the HttpResult for the uploaded parts.
     */
    Observable<HttpResult<List<String>>> uploadfile(List<MultipartBody.Part> files);

    Observable<HttpResult<String>> replaydelete(String momentId,String id);

    /**
     * An edit takes the ModifyPracticeDetailBeanResp type as its request argument.
     */
    Observable<HttpResult<String>> modify(ModifyPracticeDetailBeanResp modifyPracticeDetailBeanResp);

    Observable<HttpResult<MyPracticeDetailBeanReq>> practice_my(String serialId);

    Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq);
}
