/*
 * Drives the account screens: lists recharge options, reads the balance, creates a recharge order
 * and pages through purchase records. Each method subscribes to an observable from IMyAccountModel
 * and forwards the result to the view under a tag of the same name: "recharges", "balance",
 * "order" or "boughtList". Message errors go through the untagged onError(message), so the view
 * tells failures apart only by their message. Each call overwrites the inherited mSubscription and
 * adds it to mCompositeSubscription.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.PurchaseRecordsBeanResp;
import com.evdetix.app.bean.mycenter.RechargesBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.model.mycenter.IMyAccountModel;
import com.evdetix.app.model.mycenter.impl.MyAccountModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

/**
 * Function: 我的账户
 */
public class MyAccountPresenter extends BasePresenter<ViewImpl> {

    private IMyAccountModel iMyAccountModel=new MyAccountModelImpl();

    /**
     * 充值列表
     * @param context
     */
    public void recharges(Context context) {
        // The whole recharge list comes in one response, with no paging parameters.
        mSubscription= RxManager.getInstance().doSubscribe(iMyAccountModel.recharges(), new RxSubscriber<List<RechargesBeanResp>>(context,true) {
            @Override
            protected void _onNext(List<RechargesBeanResp> rechargesBeenList) {
                mView.onSuccess("recharges",rechargesBeenList);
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
     * 余额接口
     * @param context
     */
    public void balance(Context context) {
        mSubscription= RxManager.getInstance().doSubscribe(iMyAccountModel.balance(), new RxSubscriber<MyBalanceBeanResp>(context,true) {
            @Override
            protected void _onNext(MyBalanceBeanResp myBalanceBeanResp) {
                mView.onSuccess("balance", myBalanceBeanResp);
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
     * 充值订单
     * @param context
     * @param payOrderReq
     */
    public void order(Context context,PayOrderReq payOrderReq) {
        // Creates a recharge order from payOrderReq. The PayWecharBeanResp reply is forwarded
        // as-is under "order", and anything done with it afterwards is up to the view.
        mSubscription= RxManager.getInstance().doSubscribe(iMyAccountModel.order(payOrderReq), new RxSubscriber<PayWecharBeanResp>(context,true) {
            @Override
            protected void _onNext(PayWecharBeanResp bean) {
                mView.onSuccess("order", bean);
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
     * 已购（消费记录）
     * @param page
     * @param pageSize
     */
    public void boughtList(Context context,int page,int pageSize,boolean isShowLoading) {
        // This is the only request in these presenters where the caller chooses the subscriber's
        // second argument, through isShowLoading, so it can differ from one page load to the next.
        mSubscription= RxManager.getInstance().doSubscribe(iMyAccountModel.boughtList(page,pageSize), new RxSubscriber<List<PurchaseRecordsBeanResp>>(context,isShowLoading) {
            @Override
            protected void _onNext(List<PurchaseRecordsBeanResp> recordList) {
                mView.onSuccess("boughtList",recordList);
            }

            @Override
            protected void _onError(String message) {
                if(null!=mView) {
                    // As in the rest of this class, the failure carries no tag, unlike the
                    // "boughtList" success.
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
