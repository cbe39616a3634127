/*
 * Implements ICommentsModel as a thin pass-through to CheersService. One service is made when the
 * object is built and is held in a field that every method shares. Each method forwards its
 * arguments in order and returns the service's Observable unchanged.
 */
package com.evdetix.app.model.common.impl;

import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.common.ICommentsModel;

import java.util.List;

import rx.Observable;

public class CommentsModelImpl implements ICommentsModel {
    /**
     * This field is created at construction, so NetManager.getInstance() must be usable before
     * this class is instantiated.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);
    @Override
    public Observable<HttpResult<List<CommentsBeanResp>>> commentslist(String category,String serialId,int page,int number) {

        // The parameter names here differ from ICommentsModel's (serialId, id, page, size).
        // Arguments pass by position, so category receives what the interface calls serialId.
        return cheersService.commentsList(category,serialId,page,number);
    }

    @Override
    public Observable<HttpResult<String>> commentsadd(CommentsReq commentsReq) {

        return cheersService.commentsAdd(commentsReq);
    }

    @Override
    public Observable<HttpResult<String>> commentslike(CommentsLikeReq commentsLikeReq) {

        return cheersService.commentsLike(commentsLikeReq);
    }

    @Override
    public Observable<HttpResult<String>> commentsdelete(String id) {

        return  cheersService.commentsDelete(id);
    }

    @Override
    public Observable<HttpResult<String>> replaydelete(String momentId, String id) {
        return cheersService.replyDelete(momentId,id);
    }

    @Override
    public Observable<HttpResult<ReplyBeanResp>> replysadd(ReplyBeanReq replyBeanReq,String serialId) {

        return cheersService.reply(replyBeanReq,serialId);
    }

    @Override
    public Observable<HttpResult<CommentsMessageResponseBean>> feedbackListInfo(String serialId, int page, int number, String category) {

        // The same positional forwarding applies here: the fourth argument, named showInfo in the
        // interface, arrives here as category and is sent last.
        return cheersService.feedbackListInfo(serialId,page,number,category);
    }
}
