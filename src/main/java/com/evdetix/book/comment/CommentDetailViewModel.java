/*
 * Holds a comment detail screen's state and passes each user action to CommentDetailModel, turning
 * the listener callbacks into LiveData values. The reply list goes to the inherited mDataLiveData,
 * and every failure goes to the shared mErrorLiveData. The other results each have their own
 * lazily created LiveData. After a reply or comment changes, it also sends "RefreshCommentList" to
 * Flutter through FlutterBoost, and for replies it posts on the LiveEventBus "replyChange"
 * channel.
 */
package com.evdetix.book.comment;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.bean.SendReplyRep;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.ReplyResp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.idlefish.flutterboost.FlutterBoost;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

/**
 * The first type argument is the payload held in the inherited mDataLiveData, which here is the
 * paged reply list.
 */
public class CommentDetailViewModel extends BaseViewModel<ListRespWarp<ReplyResp>, CommentDetailModel> {
    /**
     * These four fields stay null until their getters run, and the success callbacks write to the
     * fields directly.
     */
    private MutableLiveData<CommentBean> mCommentDetailLiveData;
    private MutableLiveData<String> mDeleteReplyLiveData;
    private MutableLiveData<String> mDeleteCommentLiveData;
    private MutableLiveData<CommentAddResponse>mAddReplyLiveDataNew;
    public CommentDetailViewModel() {
        // The model is built with this view model, which is passed to the CommonModel constructor.
        mModel = new CommentDetailModel(this);
    }


    public void getCommentDetail(String kid){
        mModel.getCommentDetail(kid, new OnLoadResultListener<CommentBean>() {
            @Override
            public void onLoadSuccess(CommentBean data) {
                // This writes the field, so getCommentDetailLiveData must be called before the
                // response arrives.
                mCommentDetailLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getCommentDetailReplyList(String kid, String page, String size){
        mModel.getCommentReplayList(kid, page, size, new OnLoadResultListener<ListRespWarp<ReplyResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<ReplyResp> data) {
                // Each page replaces the last value, and any merging of pages is left to the
                // observer.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void deleteReply(String replyId){
        mModel.deleteReply(replyId, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                // The local LiveData is set first, then Flutter is told to refresh, then other
                // native screens get "replyDelete" on "replyChange".
                mDeleteReplyLiveData.setValue(data);
                FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", new HashMap<>());
                // Listeners on "replyChange" get a String that tells a delete ("replyDelete") from
                // a submit ("replySubmit").
                LiveEventBus
                        .get("replyChange", String.class).post("replyDelete");
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void deleteComment(String commentId){
        mModel.deleteComment(commentId, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                // Deleting a comment only refreshes the Flutter list; unlike reply changes, it
                // posts no "replyChange" event.
                mDeleteCommentLiveData.setValue(data);
                FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", new HashMap<>());
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * The LiveData is made on the first call and reused after that, so all observers share one
     * instance.
     */
    public MutableLiveData<CommentBean> getCommentDetailLiveData() {
        if (mCommentDetailLiveData == null) {
            mCommentDetailLiveData = new MutableLiveData<>();
        }
        return mCommentDetailLiveData;
    }

    public MutableLiveData<String> getDeleteReplyLiveData() {
        if(mDeleteReplyLiveData == null){
            mDeleteReplyLiveData = new MutableLiveData<>();
        }
        return mDeleteReplyLiveData;
    }

    public MutableLiveData<String> getDeleteCommentLiveData() {
        if(mDeleteCommentLiveData == null){
            mDeleteCommentLiveData = new MutableLiveData<>();
        }
        return mDeleteCommentLiveData;
    }

    /**
     * This is the only way mAddReplyLiveDataNew gets created, so call it before sendReplyNew
     * returns.
     */
    public MutableLiveData<CommentAddResponse> getAddReplyLiveData() {
        if(mAddReplyLiveDataNew == null){
            mAddReplyLiveDataNew = new MutableLiveData<>();
        }
        return mAddReplyLiveDataNew;
    }


    public void sendReplyNew(SendReplyRep sendReplyRep) {
        // A successful submit does the same three steps as deleteReply, with "replySubmit" as the
        // event value.
        mModel.addReplyNew(sendReplyRep, new OnLoadResultListener<CommentAddResponse>() {
            @Override
            public void onLoadSuccess(CommentAddResponse data) {
                mAddReplyLiveDataNew.setValue(data);
                FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", new HashMap<>());
                LiveEventBus
                        .get("replyChange", String.class).post("replySubmit");
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
