/*
 * Fetches system notifications and paged follow alerts, and marks alerts or notifications as read.
 * Each method subscribes to an observable from the info-centre model and forwards the result to
 * the view with a tag naming the request: "notifications", "alerts", "alert_readed" or
 * "notifications_readed". The two list loads pass false as the subscriber's second argument, while
 * the two mark-as-read calls pass true. Every call replaces the inherited mSubscription and adds
 * it to mCompositeSubscription.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.fragment.MyInfoBeanResp;
import com.evdetix.app.bean.fragment.SystenInfoBeanResp;
import com.evdetix.app.model.mycenter.IInfoCenterModel;
import com.evdetix.app.model.mycenter.impl.InfoCenterModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

/**
 * Function: 信息中心
 */
public class InfoCenterPresenter extends BasePresenter<ViewImpl> {

    private IInfoCenterModel iInfoCenterModel=new InfoCenterModelImpl();

    /**
     * 获取系统通知
     * @param context
     */
    public void notifications(Context context) {
        // No paging: the whole notification list arrives in one onSuccess call.
        mSubscription= RxManager.getInstance().doSubscribe(iInfoCenterModel.notifications(), new RxSubscriber<List<SystenInfoBeanResp>>(context,false) {
            @Override
            protected void _onNext(List<SystenInfoBeanResp> beanList) {
                mView.onSuccess("notifications",beanList);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
                    // This request reports message errors in the two-argument form with an empty
                    // tag. The other three requests use the one-argument onError(message).
                    mView.onError("", message);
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
     * 获取关注通知
     * @param context
     */
    public void alerts(Context context,int page,int pageSize) {
        // Follow alerts are paged, and page and pageSize are handed to the model unchanged.
        mSubscription= RxManager.getInstance().doSubscribe(iInfoCenterModel.alerts(page,pageSize), new RxSubscriber<List<MyInfoBeanResp>>(context,false) {
            @Override
            protected void _onNext(List<MyInfoBeanResp> beanList) {
                mView.onSuccess("alerts",beanList);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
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
     * 将所有的关注通知全部标记为已读
     * @param context
     */
    public void alert_readed(Context context) {
        // Marks every follow alert as read and takes no arguments. The model's Boolean is passed
        // to the view as-is, so interpreting false is left to the view.
        mSubscription= RxManager.getInstance().doSubscribe(iInfoCenterModel.alert_readed(), new RxSubscriber<Boolean>(context,true) {
            @Override
            protected void _onNext(Boolean bool) {
                mView.onSuccess("alert_readed",bool);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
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
     * 将所有的关注通知或者具体id全部标记为已读
     * @param context
     */
    public void notifications_readed(Context context,String keys) {
        // keys is passed to the model unchanged, and its format is not checked here. The Boolean
        // reply is forwarded under "notifications_readed".
        mSubscription= RxManager.getInstance().doSubscribe(iInfoCenterModel.notifications_readed(keys), new RxSubscriber<Boolean>(context,true) {
            @Override
            protected void _onNext(Boolean bool) {
                mView.onSuccess("notifications_readed",bool);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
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

}
