/*
 * Loads one comment's detail and its paged replies, and sends or deletes replies, by running
 * service calls through the HTTP manager. Each method builds the request from mService, hands it
 * to mHttpManager with a NetSubscriber, and passes that subscription to addDisposable. Every
 * result goes straight to the caller's OnLoadResultListener: success data untouched, and failures
 * tagged with the operation's name first. The reads use execute, while sending and deleting use
 * executeShowLoading.
 */
package com.evdetix.book.comment;

import com.evdetix.book.CommonModel;
import com.evdetix.book.bean.SendReplyRep;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.ReplyResp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * The type argument matches the paged reply list, the same payload that getCommentReplayList
 * returns.
 */
public class CommentDetailModel extends CommonModel<ListRespWarp<ReplyResp>> {

    CommentDetailModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void getCommentDetail(String kid, final OnLoadResultListener<CommentBean> listener){
        addDisposable(mHttpManager.execute(mService.getCommentDetail(kid), new NetSubscriber<CommentBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag names the operation on the ErrorInfoBean, so one shared error observer
                // can tell which request failed.
                msg.setTag("getCommentDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(CommentBean commentBean) {
                listener.onLoadSuccess(commentBean);
            }
        }));
    }

    /**
     * The page and size values go to the service as strings, with no parsing or range check here.
     */
    public void getCommentReplayList(String kid, String page, String size, final OnLoadResultListener<ListRespWarp<ReplyResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getCommentReplayList(kid, page, size), new NetSubscriber<ListRespWarp<ReplyResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getCommentReplayList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<ReplyResp> data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    /**
     * This overrides the CommonModel version, and the reply endpoint here answers with a plain
     * String.
     */
    @Override
    public void sendReply(SendReplyRep sendReplyRep, final OnLoadResultListener<String> listener) {
        addDisposable(mHttpManager.executeShowLoading(mService.addReply(sendReplyRep), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("sendReply");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String data) {
                listener.onLoadSuccess(data);
            }
        }));
    }


    /**
     * Deleting works like sending: a loading call, and a String result passed back as is.
     */
    public void deleteReply(String replyId, final OnLoadResultListener<String> listener){
        addDisposable(mHttpManager.executeShowLoading(mService.deleteReply(replyId), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("deleteReply");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    public void sendReplyNew(SendReplyRep sendReplyRep, final OnLoadResultListener<CommentAddResponse> listener) {
        addDisposable(mHttpManager.executeShowLoading(mService.addReplyNew(sendReplyRep), new NetSubscriber<CommentAddResponse>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // This reuses the "sendReply" tag, so by tag alone its failures look the same as
                // sendReply's.
                msg.setTag("sendReply");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(CommentAddResponse data) {
                listener.onLoadSuccess(data);
            }
        }));
    }
}
