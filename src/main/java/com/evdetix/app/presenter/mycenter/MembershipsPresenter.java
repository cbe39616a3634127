/*
 * Loads membership upgrade options and refreshes VIP user info through IMembershipsModel, passing
 * results to the view under "memberships" and "refreshInfo". Both subscribers are built with true
 * as the second argument, and message errors are reported with an empty tag.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.model.mycenter.IMembershipsModel;
import com.evdetix.app.model.mycenter.impl.MembershipsModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

/**
 * Function: 升级会员
 */

public class MembershipsPresenter extends BasePresenter<ViewImpl> {

    private IMembershipsModel iMembershipsModel=new MembershipsModelImpl();

    public void memberships(Context context) {
        // A single MembershipBeanResp is delivered, not a list.
        mSubscription= RxManager.getInstance().doSubscribe(iMembershipsModel.memberships(), new RxSubscriber<MembershipBeanResp>(context,true) {
            @Override
            protected void _onNext(MembershipBeanResp membershipBeanResp) {
                mView.onSuccess("memberships",membershipBeanResp);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
                    // The tag is empty, so the view gets the message without knowing which of this
                    // presenter's two requests failed.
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
     * 刷新用户信息
     * @param context
     * @param type
     */
    public void refreshInfo(Context context,String type){
        // Matches LuKeCardPresenter.refreshInfo except for the model it calls and its error form,
        // which passes an empty tag with the message.
        mSubscription= RxManager.getInstance().doSubscribe(iMembershipsModel.refreshInfo(type), new RxSubscriber<VipInfoBeanResp>(context,true) {
            @Override
            protected void _onNext(VipInfoBeanResp infoBeanResp) {
                mView.onSuccess("refreshInfo",infoBeanResp);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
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
}
