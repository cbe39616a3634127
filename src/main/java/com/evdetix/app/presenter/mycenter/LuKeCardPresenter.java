/*
 * Loads prime card data and refreshes VIP user info through ILuKeCardModel, delivering each result
 * to the attached view under the tags "prime" and "refreshInfo". Both requests pass true as the
 * subscriber's second argument and report errors through the untagged onError forms.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.vip.LukeCardBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.model.mycenter.ILuKeCardModel;
import com.evdetix.app.model.mycenter.impl.LuKeCardModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

/**
 *  * Function:我的会员［卢克会员卡月份跳转到的齐听会员］
 */

public class LuKeCardPresenter extends BasePresenter<ViewImpl> {

    private ILuKeCardModel iLuKeCardModel=new LuKeCardModelImpl();


    public void prime(Context context){
        // prime takes no arguments, and its single LukeCardBeanResp is forwarded unchanged rather
        // than as a list.
        mSubscription= RxManager.getInstance().doSubscribe(iLuKeCardModel.prime(), new RxSubscriber<LukeCardBeanResp>(context,true) {
            @Override
            protected void _onNext(LukeCardBeanResp lukeCardBeanResp) {
                mView.onSuccess("prime",lukeCardBeanResp);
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
     * 刷新用户信息
     * @param context
     * @param type
     */
    public void refreshInfo(Context context,String type){
        // type is forwarded to the model's refreshInfo. MembershipsPresenter issues a same-named
        // request under the same "refreshInfo" tag with the same VipInfoBeanResp, so a view can
        // share its success handling across both presenters.
        mSubscription= RxManager.getInstance().doSubscribe(iLuKeCardModel.refreshInfo(type), new RxSubscriber<VipInfoBeanResp>(context,true) {
            @Override
            protected void _onNext(VipInfoBeanResp infoBeanResp) {
                mView.onSuccess("refreshInfo",infoBeanResp);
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
