/*
 * Sends practice, comment, reply, upload and order requests from a ViewImpl screen through
 * IPracticeModel. Each method calls the model, subscribes through RxManager with an anonymous
 * RxSubscriber, stores the subscription in the inherited mSubscription field and adds it to
 * mCompositeSubscription. Results reach the view through onSuccess with a string key. Errors use
 * onError with or without a key and message. replysadd is the exception: it subscribes with
 * doSubscribeS and receives the whole HttpResult, reading the event code itself before deciding
 * what the view gets.
 */
package com.evdetix.app.presenter.common;

import android.content.Context;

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
import com.evdetix.app.http.ApiException;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.model.common.IPracticeModel;
import com.evdetix.app.model.common.impl.PracticeModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import okhttp3.MultipartBody;

public class PracticePresenter extends BasePresenter<ViewImpl> {

    /**
     * A single model instance is shared by all requests of this presenter.
     */
    private IPracticeModel iPracticeModel = new PracticeModelImpl();

    /**
     * 获取所有练习
     *
     * @param serialId
     * @param page
     * @param size
     */
    public void practicelist(Context context, String serialId, String id, int page, int size, boolean isShowLoad) {
        // page and size are forwarded unchanged for paging, along with serialId and id. isShowLoad
        // goes straight into the RxSubscriber's second argument, a value that every other method
        // in this class fixes as true or false. The list is delivered under "practiceList".
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.practicelist(serialId, id, page, size),
                new RxSubscriber<List<PracticeBeanResp>>(context, isShowLoad) {
                    @Override
                    protected void _onNext(List<PracticeBeanResp> list) {
                        if (mView != null) {
                            mView.onSuccess("practiceList", list);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 点赞
     *
     * @param context
     * @param commentsLikeReq
     */
    public void commentslike(Context context, CommentsLikeReq commentsLikeReq) {
        // A like request yields a String, which goes to the view under "commentsLike".
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.commentslike(commentsLikeReq),
                new RxSubscriber<String>(context, false) {
                    @Override
                    protected void _onNext(String s) {
                        if (mView != null) {
                            mView.onSuccess("commentsLike", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                });

        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 获取所有练习回复
     *
     * @param momentId
     * @param page
     * @param size
     */
    public void practicereplylist(Context context, String serialId, String momentId, String practiceId, int page, int
            size) {
        // Fetches one page of replies for a practice moment, identified by serialId, momentId and
        // practiceId. The list is delivered under "practiceReplyList" even when it is empty.
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.practicereplylist(serialId, momentId,
                practiceId, page, size), new RxSubscriber<List<PracticeReplyBeanResp>>(context, false) {
            @Override
            protected void _onNext(List<PracticeReplyBeanResp> practiceReplyBeanRespList) {
                if (mView != null) {
                    mView.onSuccess("practiceReplyList", practiceReplyBeanRespList);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError();
                }

            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 回复练习评论
     *
     * @param context
     * @param replyBeanReq
     * @param serialId
     */
    public void replysadd(Context context, ReplyBeanReq replyBeanReq, String serialId) {
        // doSubscribeS is used here instead of doSubscribe, and the subscriber is typed as
        // HttpResult<ReplyBeanResp>. As a result the raw event code and message reach _onNext and
        // are interpreted below.
        mSubscription = RxManager.getInstance().doSubscribeS(iPracticeModel.replysadd(replyBeanReq, serialId), new
                RxSubscriber<HttpResult<ReplyBeanResp>>(context, true) {
                    @Override
                    protected void _onNext(HttpResult<ReplyBeanResp> s) {
                        String code = s.getEvent();
                        String message = s.getMessage();
                        // Codes "0" and "200" send the reply data as "replyAdd", and "2" sends
                        // nothing at this step. "414" throws an ApiException with an empty
                        // message, and any other code throws one carrying the server message. A
                        // null event string makes this string switch throw NullPointerException.
                        switch (code) {
                            case "0":
                            case "200":
                                if (mView != null) {
                                    mView.onSuccess("replyAdd", s.getData());
                                }
                                break;
                            case "2":
                                break;
                            case "414":
                                throw new ApiException("");
                            default:
                                throw new ApiException(message);
                        }
                        // Only codes "0", "200" and "2" reach this point, because every other code
                        // has already thrown. The server message is then sent under
                        // "modify_practice". A "200" result therefore gives the view two onSuccess
                        // calls in order: "replyAdd" with the data, then "modify_practice" with
                        // the message.
                        if (mView != null) {
                            mView.onSuccess("modify_practice", message);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError();
                        }

                    }
                });

        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 发表评论
     *
     * @param context
     * @param commentsReq
     */
    public void commentsadd(Context context, CommentsReq commentsReq) {
        // Comment submission returns a String for the view under "commentsAdd". Errors are
        // untagged.
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.commentsadd(commentsReq), new
                RxSubscriber<String>(context, false) {
                    @Override
                    protected void _onNext(String s) {
                        if (mView != null) {
                            mView.onSuccess("commentsAdd", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                });

        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 上传文件
     *
     * @param context
     * @param files
     */
    public void uploadfile(Context context, List<MultipartBody.Part> files) {
        // All file parts go to the model in one request, and the answer is a list of strings under
        // "uploadFile". Both error paths carry the same "uploadFile" key, so upload failures can
        // be told apart from other errors.
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.uploadfile(files), new
                RxSubscriber<List<String>>(context, false) {
                    @Override
                    protected void _onNext(List<String> list) {
                        if (mView != null) {
                            mView.onSuccess("uploadFile", list);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("uploadFile", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError("uploadFile");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 删除练习评论
     *
     * @param context
     * @param momentId
     * @param commentId
     */
    public void replaydelete(Context context, String momentId, String commentId) {
        // Deletes one comment identified by momentId and commentId. The String answer is delivered
        // under "replaydelete".
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.replaydelete(momentId, commentId), new
                RxSubscriber<String>(context, false) {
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

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);

    }

    /**
     * 修改我的练习
     *
     * @param context
     * @param modifyPracticeDetailBeanResp
     */
    public void modify(Context context, ModifyPracticeDetailBeanResp modifyPracticeDetailBeanResp) {
        // The edited practice is passed to the model as a ModifyPracticeDetailBeanResp. The
        // success path and both error paths are keyed "modify".
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.modify(modifyPracticeDetailBeanResp), new
                RxSubscriber<String>(context, true) {
                    @Override
                    protected void _onNext(String list) {
                        if (mView != null) {
                            mView.onSuccess("modify", list);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("modify", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError("modify");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 通过练习ID获取练习详情
     *
     * @param context
     * @param id
     */
    public void practice_my(Context context, String id) {
        // Looks up a single practice by id. The response type is MyPracticeDetailBeanReq,
        // delivered under "practice_my".
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.practice_my(id), new
                RxSubscriber<MyPracticeDetailBeanReq>(context, true) {
                    @Override
                    protected void _onNext(MyPracticeDetailBeanReq myPracticeDetailBeanReq) {
                        if (mView != null) {
                            mView.onSuccess("practice_my", myPracticeDetailBeanReq);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void orderOrder(Context context, OrderOrderBeanReq orderOrderBeanReq) {
        // An order request produces one OrderMainFragmentItemBeanResp.ListBean under "orderOrder".
        // Both error paths are also keyed "orderOrder".
        mSubscription = RxManager.getInstance().doSubscribe(iPracticeModel.orderOrder(orderOrderBeanReq), new
                RxSubscriber<OrderMainFragmentItemBeanResp.ListBean>(context, false) {
                    @Override
                    protected void _onNext(OrderMainFragmentItemBeanResp.ListBean bean) {
                        mView.onSuccess("orderOrder", bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("orderOrder", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("orderOrder");
                    }
                });
        mCompositeSubscription.add(mSubscription);

    }
}
