/*
 * Sends album requests from a ViewImpl screen through INewAlbumModel and reports the results back
 * to that screen. Each public method passes its arguments to one model call and subscribes to the
 * result with RxManager.doSubscribe and an anonymous RxSubscriber. It stores the returned
 * subscription in the inherited mSubscription field and then adds it to mCompositeSubscription.
 * Results reach the view through mView.onSuccess with a string key naming the request, so one view
 * callback can route many different responses. Failures go to one of the onError overloads. No
 * method here needs another to run first, and each callback checks mView for null before using it.
 */
package com.evdetix.app.presenter.common;

import android.content.Context;

import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.NewAlbumBeanResp;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleBeanResp;
import com.evdetix.app.bean.fragment.PlayerListBeanResp;
import com.evdetix.app.model.common.INewAlbumModel;
import com.evdetix.app.model.common.impl.NewAlbumModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import okhttp3.MultipartBody;

public class NewAlbumPresenter extends BasePresenter<ViewImpl> {

    /**
     * One model instance is created with the presenter and shared by every method below, so
     * replacing this implementation changes the data source for all album requests at once.
     */
    private INewAlbumModel iNewAlbumModel = new NewAlbumModelImpl();

    /**
     * 获取专辑详情
     *
     * @param serialId
     */
    public void deepReading(Context context, String serialId) {
        // Album details are delivered under the key "deepReading". This method and both
        // share_callback overloads are the only calls in this class that pass true as the
        // RxSubscriber's second argument; every other method passes false.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.deepReading(serialId), new
                RxSubscriber<NewAlbumBeanResp>(context, true) {
                    @Override
                    protected void _onNext(NewAlbumBeanResp newAlbumBeanResp) {
                        // Each callback checks mView for null first, so a response that arrives
                        // while the view reference is null is silently dropped instead of
                        // throwing.
                        if (mView != null) {
                            mView.onSuccess("deepReading", newAlbumBeanResp);
                        }
                    }

                    // _onError(String) carries a message text and _onError() carries none. Both
                    // are forwarded without a key, so the view cannot tell from the error alone
                    // which request failed.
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

        // mSubscription is one field shared by every method, and the next request overwrites it.
        // Adding it to mCompositeSubscription immediately after subscribing is the only place this
        // subscription is handed on before that happens.
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 获取专辑列表
     *
     * @param serialId
     */
    public void episodelist(Context context, String serialId) {
        // Uses the same flow as deepReading, but the model emits a list of PlayerListBeanResp. The
        // list goes to the view under "episodelist" as is, including when it is empty.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.episodelist(serialId), new
                RxSubscriber<List<PlayerListBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(List<PlayerListBeanResp> list) {
                        if (mView != null) {
                            mView.onSuccess("episodelist", list);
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
     * 试听回调
     *
     * @param context
     * @param episodeId
     */
    public void try_listen(Context context, String episodeId) {
        // Reports a try-listen event for one episode. The Boolean emitted by the model is passed
        // to the view under "try_listen" unchanged, so a false value still arrives through
        // onSuccess rather than onError.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.try_listen(episodeId), new RxSubscriber<Boolean>(context, false) {
            @Override
            protected void _onNext(Boolean list) {
                if (mView != null) {
                    mView.onSuccess("try_listen", list);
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
     * 分享回调
     *
     * @param shareId
     */
    public void share_callback(Context context, String type, String shareId) {
        // Both share_callback overloads answer under the same "share_callback" key. They differ
        // only in how the request is built: a type and shareId pair here, a ShareClickbeanReq in
        // the overload below. A view receiving the result cannot tell which overload produced it.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.share_callback(type, shareId), new
                RxSubscriber<Boolean>(context, true) {
                    @Override
                    protected void _onNext(Boolean s) {
                        if (mView != null) {
                            mView.onSuccess("share_callback", s);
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

    public void share_callback(Context context, ShareClickbeanReq shareClickbeanReq) {
        // Takes the whole share request as one ShareClickbeanReq. The callbacks are otherwise
        // identical to the type-and-id overload above.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.share_callback(shareClickbeanReq), new
                RxSubscriber<Boolean>(context, true) {
                    @Override
                    protected void _onNext(Boolean s) {
                        if (mView != null) {
                            mView.onSuccess("share_callback", s);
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
     * 回复评论
     * @param context
     * @param replyBeanReq
     * @param serialId
     */
    public void replysadd(Context context, ReplyBeanReq replyBeanReq, String serialId) {
        // serialId goes to the model's replyAdd together with the request body. The success key is
        // "replyAdd", not the method name, and views must match on that key string.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.replyAdd(replyBeanReq, serialId), new
                RxSubscriber<ReplyBeanResp>(context, false) {
                    @Override
                    protected void _onNext(ReplyBeanResp s) {
                        if (mView != null) {
                            mView.onSuccess("replyAdd", s);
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
        // A new comment produces a plain String from the model. It is forwarded under
        // "commentsAdd" without being inspected.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.commentsAdd(commentsReq), new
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
     *课程列表
     *
     * @param serialId
     */
    public void getCourseList(Context context, String serialId) {
        // Unlike most methods here, both error paths carry the "courselist" key. A view that runs
        // several requests at once can therefore tell a course list failure from the others.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.getCourseList(serialId), new
                RxSubscriber<List<NewAlbumCoursesBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(List<NewAlbumCoursesBeanResp> s) {
                        if (mView != null) {
                            mView.onSuccess("courselist", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("courselist",message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError("courselist");
                        }
                    }
                });

        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 提交日程且完成
     * @param context
     * @param scheduleBeanReq
     */
    public void userSchedule(Context context, ScheduleAndCompletedBeanReq scheduleBeanReq) {
        // Success is reported under "schedule_and_completed". The Boolean from the model is not
        // checked, so false still reaches the view through onSuccess.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.userSchedule(scheduleBeanReq), new
                RxSubscriber<Boolean>(context, false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (mView != null) {
                            mView.onSuccess("schedule_and_completed", aBoolean);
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

    public void courseCompleted(Context context, String serialId){
        // The completion result for a serialId comes back as a ScheduleBeanResp under
        // "course_completed". Both error paths are untagged.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.courseCompleted(serialId), new RxSubscriber<ScheduleBeanResp>(context, false) {
            @Override
            protected void _onNext(ScheduleBeanResp aDouble) {
                if (mView != null) {
                    mView.onSuccess("course_completed", aDouble);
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
     * 获取专辑详细内容
     * @param context
     * @param serialId
     */
    public void deepReadingDetail(Context context, String serialId){
        // Produces the same NewAlbumBeanResp type as deepReading, but through the model's
        // deepReadingDetail call. Its key is "deepReadingDetail", and its errors carry the same
        // key, so a view using both methods can route their results and failures separately.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.deepReadingDetail(serialId), new
                RxSubscriber<NewAlbumBeanResp>(context, false) {
                    @Override
                    protected void _onNext(NewAlbumBeanResp newAlbumDetailBeanResp) {
                        if (mView != null) {
                            mView.onSuccess("deepReadingDetail", newAlbumDetailBeanResp);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("deepReadingDetail", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (mView != null) {
                            mView.onError("deepReadingDetail");
                        }

                    }
                });

        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 上传证书
     *
     * @param context
     * @param serialId
     * @param files
     */
    public void upLoadCertificate(Context context, String serialId, List<MultipartBody.Part> files) {
        // The multipart file parts and serialId are passed together to the model's
        // updateCertificate. The view sees "upload_image" on success and on an error with a
        // message. The message-less error path calls onError() without a key.
        mSubscription = RxManager.getInstance().doSubscribe(iNewAlbumModel.updateCertificate(serialId, files), new
                RxSubscriber<Boolean>(context, false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (mView != null) {
                            mView.onSuccess("upload_image", aBoolean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("upload_image", message);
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
}
