/*
 * Sends the account, coupon, push, history, login and message requests that IMyModel builds, and
 * reports each result to the attached view. Every method but login2 follows one path: the model
 * returns a request, RxManager.doSubscribe subscribes an RxSubscriber to it, and the callbacks
 * call mView.onSuccess or mView.onError, usually with a string tag naming the request. Each method
 * overwrites the shared mSubscription and then adds it to mCompositeSubscription, so the composite
 * collects every subscription while the field holds only the latest. login2 subscribes through
 * doSubscribeS, saves login info and may post an EventBus event instead of notifying the view.
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.OldAlreadyRefreshDataResp;
import com.evdetix.app.bean.common.OrderMessageRespBean;
import com.evdetix.app.bean.fragment.ActivityDialogBeanResp;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.HVTokenBean;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.main.VersionBeanResp;
import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.bean.player.AddHistoryRespBean;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.event.NewLoginAudioPlayerEvent;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.model.main.IMyModel;
import com.evdetix.app.model.main.impl.MyModelIpml;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPresenter extends BasePresenter<ViewImpl> {

    /**
     * One model instance is created with the presenter and shared by every request method below.
     */
    private IMyModel iMyModel = new MyModelIpml();

    /**
     * Callbacks here reach mView in three ways: a result under "my", an error message under "my",
     * or a bare tagged error; only the message path checks mView for null first, so the other two
     * expect a view to be attached.
     */
    public void my(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.my(), new RxSubscriber<MyBeanResp>
                        (context,false) {
                    @Override
                    protected void _onNext(MyBeanResp myBeanResp) {
                        mView.onSuccess("my", myBeanResp);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            mView.onError("my", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("my");
                    }
                });
        // mSubscription is replaced on every call, so adding it here is what keeps this request in
        // mCompositeSubscription once another method runs.
        mCompositeSubscription.add(mSubscription);
    }

    public void readed_coupons(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.readed_coupons(), new RxSubscriber<String>(context,false) {
                    @Override
                    protected void _onNext(String s) {
                        // The coupon reply is a plain string handed to the view unchanged under
                        // "readed_coupons".
                        mView.onSuccess("readed_coupons", s);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            // Unlike the success path, errors here carry no tag: the message alone
                            // goes to onError(String), and the no-message case below calls
                            // onError(), so the view must not depend on a tag to handle this
                            // request's failures.
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The Boolean from the model is passed through as is under "receiveCoupon"; this presenter
     * does not interpret it.
     */
    public void receiveCoupon(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.receiveCoupon(), new RxSubscriber<Boolean>(context,false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        mView.onSuccess("receiveCoupon", aBoolean);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            mView.onError("receiveCoupon", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("receiveCoupon");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
    /**
     * The tag is "jpushTags", not the method name, so view code matching on the tag must use that
     * spelling.
     */
    public void jpush_tags(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.jpush_tags(), new RxSubscriber<JpushBeanResp>(context,false) {
                    @Override
                    protected void _onNext(JpushBeanResp s) {
                        mView.onSuccess("jpushTags", s);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            mView.onError("jpushTags", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("jpushTags");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Reports the VersionBeanResp under "version" without inspecting it; success, message error
     * and bare error all use that tag.
     */
    public void version(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.version(), new RxSubscriber<VersionBeanResp>(context,false) {
                    @Override
                    protected void _onNext(VersionBeanResp s) {
                        mView.onSuccess("version", s);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            mView.onError("version", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("version");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Same pattern as version(), with the ActivityDialogBeanResp reported under "activityDialog".
     */
    public void activityDialog(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.activityDialog(), new RxSubscriber<ActivityDialogBeanResp>(context,false) {
                    @Override
                    protected void _onNext(ActivityDialogBeanResp s) {
                        mView.onSuccess("activityDialog", s);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            mView.onError("activityDialog", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("activityDialog");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The reply is typed Object, so the view receives whatever the model emits under
     * "commentClose", with no cast or check here.
     */
    public void commentClose(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.commentClose(), new RxSubscriber<Object>(context,false) {
                    @Override
                    protected void _onNext(Object s) {
                        mView.onSuccess("commentClose", s);
                    }

                    @Override
                    protected void _onError(String message) {
                        if(mView != null){
                            mView.onError("commentClose", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("commentClose");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * loginBeanReq is forwarded to the model unchanged; all three callbacks check mView for null,
     * so a reply arriving while mView is null is dropped rather than dereferenced.
     */
    public void bindingWeiChat(Context context, LoginBeanReq loginBeanReq){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.bindingWeiChat(loginBeanReq), new RxSubscriber<LoginBeanResp>(context,false) {
                    @Override
                    protected void _onNext(LoginBeanResp loginBeanResp) {
                        if (null != mView) {
                            mView.onSuccess("bindingWeiChat", loginBeanResp);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("bindingWeiChat", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            // The no-message error is reported without the "bindingWeiChat" tag,
                            // while the message variant above carries it.
                            mView.onError();
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Takes no request body; the Object reply and both error kinds are all tagged "untieWeChat",
     * and each callback checks mView for null.
     */
    public void untieWeChat(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.untieWeChat(), new RxSubscriber<Object>(context, false) {
                    @Override
                    protected void _onNext(Object o) {
                        if (null != mView) {
                            mView.onSuccess("untieWeChat", o);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("untieWeChat", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            mView.onError("untieWeChat");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * page and size are handed to the model unchanged, with no range check; the list comes back
     * under "history".
     */
    public void history(Context context, int page, int size){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.history(page, size), new RxSubscriber<List<AudioHistoryBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<AudioHistoryBeanResp> beanRespList) {
                        // This success callback, unlike the two error callbacks, does not check
                        // mView for null.
                        mView.onSuccess("history", beanRespList);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("history", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            mView.onError();
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
    /**
     * The model is given loginBeanReq, and the subscriber is typed LoginBeanReq as well, so the
     * reply is read as the request bean type. Success and both errors are reported under the
     * "bindingWeiChat" tag, the same one bindingWeiChat uses, so the view's handling for that tag
     * receives replies from both methods.
     */
    public void  updateMobile(Context context, LoginBeanReq loginBeanReq){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.updateMobile(loginBeanReq), new RxSubscriber<LoginBeanReq>(context,false) {
                    @Override
                    protected void _onNext(LoginBeanReq loginBean) {
                        if (null != mView) {
                            mView.onSuccess("bindingWeiChat", loginBean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("bindingWeiChat", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            mView.onError("bindingWeiChat");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * historyBeanReq is forwarded unchanged; the AddHistoryRespBean reply and any error are tagged
     * "addhistory", and every callback checks mView for null.
     */
    public void addhistory(Context context, HistoryBeanReq historyBeanReq){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.addhistory(historyBeanReq), new RxSubscriber<AddHistoryRespBean>(context,false) {
                    @Override
                    protected void _onNext(AddHistoryRespBean s) {
                        if (null != mView) {
                            mView.onSuccess("addhistory", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("addhistory", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            mView.onError("addhistory");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * loginMode is used three times: it goes to the RxSubscriber constructor and to saveLoginInfo,
     * and in _onNext it picks where the success goes. With loginMode true the view gets "login";
     * with false it gets nothing and an EventBus event is posted instead, though errors still
     * reach the view under "login" in both modes.
     */
    public void login2(Context context, LoginBeanReq loginBeanReq, boolean loginMode){
        // This call uses doSubscribeS, and the subscriber is typed HttpResult<LoginBeanResp>
        // rather than the bare bean type used elsewhere in this class, so the data is pulled out
        // with getData() below.
        mSubscription = RxManager.getInstance().doSubscribeS
                (iMyModel.login2(loginBeanReq), new RxSubscriber<HttpResult<LoginBeanResp>>(context,loginMode) {
                    @Override
                    protected void _onNext(HttpResult<LoginBeanResp> loginBeanRespHttpResult) {
                        // getData() is used without a null check, so a reply whose data is null
                        // would throw at the next line before anything is saved or reported.
                        LoginBeanResp loginBeanResp = loginBeanRespHttpResult.getData();
                        // Saving comes first, so saveLoginInfo has already been called when the
                        // event is posted or the view is told.
                        SharedPreferencesUtils.saveLoginInfo(context, loginBeanResp.getLoginDataResponseBean(), loginMode);
                        if (!loginMode){
                            // Outside login mode the result is announced only through EventBus
                            // with NewLoginAudioPlayerEvent(2); the view's onSuccess is not called
                            // on this path.
                            EventBus.getDefault().post(new NewLoginAudioPlayerEvent(2));
                        }else {
                            // mView is checked for null before the success is reported; the same
                            // getData() value read above is passed again.
                            if (null != mView) {
                                mView.onSuccess("login", loginBeanRespHttpResult.getData());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("login", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            mView.onError("login");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The string reply and errors use the tag "searchWorld", which differs from the method name.
     */
    public void search_world(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.search_world(), new RxSubscriber<String>(context,false) {
                    @Override
                    protected void _onNext(String s) {
                        if (null != mView) {
                            mView.onSuccess("searchWorld", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("searchWorld", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        // The bare error is the only callback here that calls mView without a null
                        // check.
                        mView.onError("searchWorld");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The Boolean reply is forwarded under "showSuperVip"; all three callbacks check mView for
     * null first.
     */
    public void showSuperVip(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.showSuperVip(), new RxSubscriber<Boolean>(context,false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (null != mView) {
                            mView.onSuccess("showSuperVip", aBoolean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("showSuperVip", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        if (null != mView) {
                            mView.onError("showSuperVip");
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * bean is passed to the model unchanged; the Object reply goes to the view under
     * "hvPushToken".
     */
    public void hvPushToken(Context context, HVTokenBean bean) {
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.hvPushToken(bean), new RxSubscriber<Object>(context, false) {

                    @Override
                    protected void _onNext(Object o) {
                        if (null != mView) {
                            mView.onSuccess("hvPushToken", o);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("hvPushToken", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("hvPushToken");
                    }

                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * ids is a single String passed to the model as is; the reply is a list of
     * OldAlreadyRefreshDataResp reported under the tag "ids".
     */
    public void ids(Context context, String ids) {
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.ids(ids), new RxSubscriber<List<OldAlreadyRefreshDataResp>>(context, false) {

                    @Override
                    protected void _onNext(List<OldAlreadyRefreshDataResp> s) {
                        if (null != mView) {
                            mView.onSuccess("ids", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("ids", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("ids");
                    }

                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Fetches a list of OrderMessageRespBean with no request arguments and reports it under
     * "message_dialog".
     */
    public void message_dialog(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.message_dialog(), new RxSubscriber<List<OrderMessageRespBean>>(context, false) {

                    @Override
                    protected void _onNext(List<OrderMessageRespBean> s) {
                        if (null != mView) {
                            mView.onSuccess("message_dialog", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("message_dialog", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("message_dialog");
                    }

                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Sends ids to the model and reports the Object reply under "message_dialog_update"; like
     * message_dialog, the bare error callback skips the mView null check that the other two make.
     */
    public void message_dialog_update(Context context, String ids) {
        mSubscription = RxManager.getInstance().doSubscribe
                (iMyModel.message_dialog_update(ids), new RxSubscriber<Object>(context, false) {

                    @Override
                    protected void _onNext(Object s) {
                        if (null != mView) {
                            mView.onSuccess("message_dialog_update", s);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (null != mView) {
                            mView.onError("message_dialog_update", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("message_dialog_update");
                    }

                });
        // As in every method here, the new subscription is kept in mCompositeSubscription in
        // addition to mSubscription.
        mCompositeSubscription.add(mSubscription);
    }

}
