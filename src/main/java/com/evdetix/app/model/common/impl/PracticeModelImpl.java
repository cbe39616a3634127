/*
 * Implements IPracticeModel by forwarding each call to a CheersService. A single service created
 * at construction serves most methods through a field, while orderOrder builds its own local one.
 * No method checks or changes its arguments, and each returns the service's Observable as is.
 */
package com.evdetix.app.model.common.impl;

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
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.common.IPracticeModel;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public class PracticeModelImpl implements IPracticeModel {
    /**
     * Built once per instance from NetManager.getInstance() and shared by every method except
     * orderOrder.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);
    @Override
    public Observable<HttpResult<List<PracticeBeanResp>>> practicelist(String serialId, String momentId, int page, int size) {

        // page and size are passed on without any check.
        return cheersService.practiceList(serialId,momentId,page,size);
    }

    @Override
    public Observable<HttpResult<String>> commentslike(CommentsLikeReq commentsLikeReq) {

        return cheersService.commentsLike(commentsLikeReq);
    }

    @Override
    public Observable<HttpResult<List<PracticeReplyBeanResp>>> practicereplylist(String serialId, String momentId,String id,int page, int size) {

        // The third argument, named practiceId in IPracticeModel, is named id here and is
        // forwarded in that same position.
        return cheersService.practiceReplyList(serialId,momentId,id,page,size);
    }

    @Override
    public Observable<HttpResult<ReplyBeanResp>> replysadd(ReplyBeanReq replyBeanReq, String serialId) {

        return cheersService.reply(replyBeanReq, serialId);
    }

    @Override
    public Observable<HttpResult<String>> commentsadd(CommentsReq commentsReq) {

        return cheersService.commentsAdd(commentsReq);
    }

    @Override
    public Observable<HttpResult<List<String>>> uploadfile(List<MultipartBody.Part> list_files) {
        // The multipart list is forwarded exactly as the caller built it, and this layer adds no
        // parts.
        return cheersService.uploadFile(list_files);
    }

    @Override
    public Observable<HttpResult<String>> replaydelete(String momentId, String id) {
        return cheersService.replyDelete(momentId,id);
    }

    @Override
    public Observable<HttpResult<String>> modify(ModifyPracticeDetailBeanResp modifyPracticeDetailBeanResp) {

        // The bean of type ModifyPracticeDetailBeanResp is used as the edit request.
        return cheersService.modify(modifyPracticeDetailBeanResp);
    }

    @Override
    public Observable<HttpResult<MyPracticeDetailBeanReq>> practice_my(String serialId) {

        return cheersService.practice_my(serialId);
    }

    @Override
    public Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq) {

        // This local variable hides the field, so orderOrder gets a fresh service on each call
        // instead of the shared one.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.orderOrder(orderOrderBeanReq);
    }


}
