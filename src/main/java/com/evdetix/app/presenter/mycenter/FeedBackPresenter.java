/*
 * Sends user feedback and loads the message-centre lists for a view. Every public method follows
 * the same pattern: it asks the feedback model for an observable, subscribes to it through the
 * RxManager singleton with an RxSubscriber, and passes the result to the attached view under a
 * string tag such as "feedback2" or "feed_list". Results reach the view through onSuccess(tag,
 * data), and failures through one of the onError overloads. Each call replaces the inherited
 * mSubscription reference and also adds it to the inherited mCompositeSubscription, so several
 * requests can be in flight at once and still be held together in one group.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.message.FeedListResp;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.bean.mycenter.FeedbackReq;
import com.evdetix.app.model.mycenter.IFeedBackModel;
import com.evdetix.app.model.mycenter.impl.FeedBackModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Function: 意见反馈
 */
public class FeedBackPresenter extends BasePresenter<ViewImpl> {

    /**
     * One model instance per presenter, created along with it. Every request in this class goes
     * through it, including the message-centre list and the interactive list.
     */
    private IFeedBackModel iFeedBackModel= new FeedBackModelImpl();

    /**
     * 意见反馈
     * @param context
     * @param feedbackReq
     */
    public void feedback(Context context,FeedbackReq feedbackReq) {
        // Posts a prepared FeedbackReq. Unlike the other requests here, its subscriber is built
        // with true as the second argument, the same position that MyAccountPresenter.boughtList
        // fills from its isShowLoading parameter.
        mSubscription= RxManager.getInstance().doSubscribe(iFeedBackModel.feedback(feedbackReq), new RxSubscriber<String>(context,true) {
            @Override
            protected void _onNext(String o) {
                // The model's String reply is delivered under "feedback", which keeps it apart
                // from the "feedback2" tag used by the two overloads below.
                mView.onSuccess("feedback",o);
            }

            @Override
            protected void _onError(String message) {
                // Errors for this request carry only the message, without the "feedback" tag used
                // on success.
                if(null!=mView){
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
              mView.onError();
            }
        });
        // Adding the subscription to the composite keeps it reachable after the next request
        // overwrites mSubscription.
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 意见反馈
     * @param context
     * @param type
     * @param description
     * @param files
     */
    public void feedback(Context context, String type, String description, List<MultipartBody.Part> files) {
        // Multipart variant: type and description go with the list of MultipartBody.Part files to
        // feedback2, and the reply arrives as a list of strings. This overload and the text-only
        // one below both report under "feedback2", so the view handles them with one branch.
        mSubscription = RxManager.getInstance().doSubscribe(iFeedBackModel.feedback2(type,description,files), new RxSubscriber<List<String>>(context,false) {
            @Override
            protected void _onNext(List<String> stringList) {
                if(null!=mView){
                mView.onSuccess("feedback2",stringList);
                }
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView){
                    // The tagged error forms let the view match the failure to the "feedback2"
                    // request. The message-less error in the next callback keeps the tag too.
                    mView.onError("feedback2",message);
                }
            }

            @Override
            protected void _onError() {
                if(null!=mView){
                    mView.onError("feedback2");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 意见反馈
     * @param context
     * @param type
     * @param description
     */
    public void feedback(Context context, String type, String description) {
        // Text-only variant that calls the two-argument feedback2. Apart from leaving out files,
        // it reports exactly as the multipart overload does.
        mSubscription = RxManager.getInstance().doSubscribe(iFeedBackModel.feedback2(type,description), new RxSubscriber<List<String>>(context,false) {
            @Override
            protected void _onNext(List<String> stringList) {
                if(null!=mView){
                    mView.onSuccess("feedback2",stringList);
                }
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView){
                    mView.onError("feedback2",message);
                }
            }

            @Override
            protected void _onError() {
                if(null!=mView){
                    mView.onError("feedback2");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }
    /**
     * 获取消息中心 反馈列表
     * @param context
     * @param page
     * @param pageSize
     */
    public void getFeedList(Context context,int page,int pageSize) {
        // Pages through the feedback list. page and pageSize go to the model unchanged, and each
        // page is delivered whole under "feed_list".
        mSubscription = RxManager.getInstance().doSubscribe(iFeedBackModel.feedbackList(page,pageSize), new RxSubscriber<List<FeedListResp>>(context,false) {
            @Override
            protected void _onNext(List<FeedListResp> feedListResps) {
                if(null!=mView)
                {
                    mView.onSuccess("feed_list",feedListResps);
                }
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView){
                    mView.onError("feed_list",message);
                }
            }

            @Override
            protected void _onError() {
                if(null!=mView){
                    // The message-less error here drops the tag, while the message error above
                    // keeps "feed_list".
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }
    /**
     * 获取消息中心列表
     * @param context
     */
    public void getMessageList(Context context) {
        // Loads the message-centre list without paging. Success and both error forms all use the
        // "getMessageList" tag.
        mSubscription = RxManager.getInstance().doSubscribe(iFeedBackModel.getMessageList(), new RxSubscriber<List<MessageCenterResBean>>(context,false) {
            @Override
            protected void _onNext(List<MessageCenterResBean> messageCenterResBeans) {
                if(null!=mView)
                {
                    mView.onSuccess("getMessageList",messageCenterResBeans);
                }
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView)
                {
                    mView.onError("getMessageList",message);
                }
            }

            @Override
            protected void _onError() {
                if(null!=mView)
                {
                    mView.onError("getMessageList");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 获取我的互动列表
     * @param context
     * @param page
     * @param pageSize
     * @param postId
     * @param albumId
     */
    public void getInteractiveList(Context context, int page, int pageSize, int postId, String albumId) {
        // Takes paging plus postId and albumId, all forwarded as-is. It reuses
        // MessageCenterResBean as the element type, so the view reads this list with the same bean
        // as the message-centre list.
        mSubscription = RxManager.getInstance().doSubscribe(iFeedBackModel.getInteractiveList(page,pageSize,postId,albumId), new RxSubscriber<List<MessageCenterResBean>>(context,false) {
            @Override
            protected void _onNext(List<MessageCenterResBean> messageCenterResBeans) {
                if(null!=mView)
                {
                    mView.onSuccess("getInteractiveList",messageCenterResBeans);
                }
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView)
                {
                    mView.onError("getInteractiveList",message);
                }
            }

            @Override
            protected void _onError() {
                if(null!=mView)
                {
                    mView.onError("getInteractiveList");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 已读消息
     * @param context
     * @param action
     */
    public void readMessage(Context context, int action) {
        // Marks messages for the given action as read. The untyped Object reply is forwarded
        // unchanged under "readedMessage".
        mSubscription = RxManager.getInstance().doSubscribe(iFeedBackModel.readedMessage(action), new RxSubscriber<Object>(context,false) {
            @Override
            protected void _onNext(Object o) {
                if(null!=mView){
                    mView.onSuccess("readedMessage",o);
                }
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView)
                {
                    mView.onError("readedMessage",message);
                }
            }

            // For this request, a failure without a message produces no view callback.
            @Override
            protected void _onError() {

            }
        });
        mCompositeSubscription.add(mSubscription);
    }
}
