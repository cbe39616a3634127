/*
 * Declares the comment calls: paged listing, adding, liking and deleting comments, adding and
 * deleting replies, and a paged feedback list. Every result comes back as an Observable wrapping
 * an HttpResult.
 */
package com.evdetix.app.model.common;

import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface ICommentsModel {
    /**
     * CommentsModelImpl passes page and size on unchanged, and no range check is made in this
     * layer.
     */
    Observable<HttpResult<List<CommentsBeanResp>>> commentslist(String serialId, String id, int page, int size);

    Observable<HttpResult<String>> commentsadd(CommentsReq commentsReq);

    Observable<HttpResult<String>> commentslike(CommentsLikeReq commentsLikeReq);

    /**
     * idList is a single String, and CommentsModelImpl forwards it as is to commentsDelete.
     */
    Observable<HttpResult<String>> commentsdelete(String idList);

    Observable<HttpResult<String>> replaydelete(String momentId,String id);

    Observable<HttpResult<ReplyBeanResp>> replysadd(ReplyBeanReq replyBeanReq, String serialId);

    Observable<HttpResult<CommentsMessageResponseBean>> feedbackListInfo(String usersMessageId, int page, int size, String showInfo);
}
