/*
 * Drives the comment screens: listing, adding, liking and deleting comments, adding and deleting
 * replies, and loading feedback messages, each through the comments model. Every method subscribes
 * through RxManager, overwrites mSubscription with the newest subscription and adds it to the
 * inherited composite. Because of that, attach must come first, and detach cancels everything
 * still pending. Results go to the view through onSuccess with a key string. The keys are
 * camel-cased forms of the method names, except replaydelete, and the view is handed these exact
 * spellings.
 */
package com.evdetix.app.presenter.common;

import android.content.Context;

import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.model.common.ICommentsModel;
import com.evdetix.app.model.common.impl.CommentsModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class CommentsPresenter extends BasePresenter<ViewImpl> {

    private ICommentsModel iCommendListModel;


    public CommentsPresenter() {
        this.iCommendListModel = new CommentsModelImpl();
    }

    /**
     * pageId and size are forwarded as ints along with order as given; this class does no range
     * check, so zero or negative values reach the model unchanged.
     */
    public void commentslist(final Context context, String serialsId, String order, int pageId,
            int size) {

        // RxSubscriber is built with false as its second argument in every method of this class.
        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.commentslist(serialsId, order, pageId, size), new RxSubscriber<List<CommentsBeanResp>>(context, false) {
            @Override
            protected void _onNext(List<CommentsBeanResp> commentsBeanResp) {

                // The null check drops results that arrive after detach has cleared mView.
                if (mView != null) {    
                    mView.onSuccess("commentsList", commentsBeanResp);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    // The keyed error is sent only when a message is present; the message-less
                    // error below goes out without the commentsList key.
                    mView.onError("commentsList",message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void commentsadd(final Context context, CommentsReq commentsReq) {

        // The model returns a String result, which is passed to the view as is under commentsAdd.
        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.commentsadd(commentsReq), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String s) {

                if (mView != null) {    
                    mView.onSuccess("commentsAdd", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    // commentsAdd, commentsDelete and replaydelete report errors with no key, so a
                    // view running several of them cannot tell which one failed.
                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void commentslike(final Context context, final CommentsLikeReq commentsLikeReq) {

        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.commentslike(commentsLikeReq), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String s) {

                if (mView != null) {  
                    mView.onSuccess("commentsLike", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    // commentsLike and feedbackListInfo attach their key to both error forms,
                    // unlike the other methods here.
                    mView.onError("commentsLike", message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError("commentsLike");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void commentsdelete(final Context context, String commentsId) {

        // Only the comment id is needed here, unlike replaydelete, which also takes the series id.
        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.commentsdelete(commentsId), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String s) {

                if (mView != null) {    
                    mView.onSuccess("commentsDelete", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void replaydelete(final Context context, String serialsId, String replyId) {

        // The series id and reply id are passed in that order; both are strings, so swapping them
        // would still compile.
        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.replaydelete(serialsId, replyId), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String s) {

                if (mView != null) {    
                    mView.onSuccess("replaydelete", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void replysadd(final Context context, ReplyBeanReq replyBeanReq, String id) {

        // The reply body and the target id go to the model together; the result is typed as
        // ReplyBeanResp rather than a plain String like the other write calls.
        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.replysadd(replyBeanReq, id), new RxSubscriber<ReplyBeanResp>(context, false) {
            @Override
            protected void _onNext(ReplyBeanResp s) {

                mView.onSuccess("replyAdd", s);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError(message);
                }
            }

            @Override protected void _onError() {

                mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void feedbackListInfo(Context context, String loginUserId, int page, int size,
            String needMomentsInfo) {

        // needMomentsInfo is a string passed through untouched, and paging uses ints as in
        // commentslist.
        mSubscription = RxManager.getInstance().doSubscribe(iCommendListModel.feedbackListInfo(loginUserId, page, size,
                needMomentsInfo), new RxSubscriber<CommentsMessageResponseBean>(context, false) {
            @Override
            protected void _onNext(CommentsMessageResponseBean s) {

                if (mView != null) {    
                    mView.onSuccess("feedbackListInfo", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {

                    mView.onError("feedbackListInfo", message);
                }
            }

            @Override protected void _onError() {
                if (mView != null) {

                    mView.onError("feedbackListInfo");
                }
            }
        });
        // Only the newest request stays in mSubscription, but the composite holds all of them, so
        // earlier requests are still cancelled on detach.
        mCompositeSubscription.add(mSubscription);
    }
}
