/*
 * Runs the payment flow for the view: previewing an order, placing it, confirming it by trade
 * number, and loading the balance, the user's profile and an order record. Each method hands a
 * model observable to RxManager's doSubscribe, stores the subscription in the inherited
 * mSubscription and adds it to mCompositeSubscription. Results reach mView.onSuccess under a tag
 * equal to the method name. For order and orderOrder, both error paths also carry that tag, so the
 * view can tell which request failed.
 */
package com.evdetix.app.presenter.order;

import android.content.Context;

import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayReviewBeanResp;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.model.order.IPayModel;
import com.evdetix.app.model.order.impl.PayModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.Map;

public class PayPresenter extends BasePresenter<ViewImpl> {

    /**
     * Built once in the constructor and used by all six requests.
     */
    private IPayModel iPayModel;

    public PayPresenter() {
        iPayModel = new PayModelImpl();
    }

    /**
     * The PayOrderReq goes to the model as it is, and the PayWecharBeanResp it yields is passed to
     * the view without further checks.
     */
    public void order(Context mContext, PayOrderReq req) {
        mSubscription = RxManager.getInstance().doSubscribe(iPayModel.order(req), new RxSubscriber<PayWecharBeanResp>(mContext, true) {
            @Override
            protected void _onNext(PayWecharBeanResp bean) {
                mView.onSuccess("order", bean);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError("order", message);
                }
            }

            @Override
            protected void _onError() {
                mView.onError("order");
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * All five strings go to the model in this order. A failure with a message is tagged "review",
     * while a failure without one reaches onError untagged, so the view cannot tell that case from
     * other untagged errors.
     */
    public void review(Context mContext, String type_id, String type, String forwho, String address, String coupon_id) {
        mSubscription = RxManager.getInstance().doSubscribe(iPayModel.review(type_id, type,forwho, address, coupon_id), new RxSubscriber<PayReviewBeanResp>(mContext, true) {
            @Override
            protected void _onNext(PayReviewBeanResp bean) {
                mView.onSuccess("review", bean);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError("review", message);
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
     * Failures here carry no tag, so the view's untagged onError handlers receive them along with
     * those of order_confirm and my.
     */
    public void balance(Context mContext) {
        mSubscription = RxManager.getInstance().doSubscribe(iPayModel.balance(), new RxSubscriber<MyBalanceBeanResp>(mContext, true) {
            @Override
            protected void _onNext(MyBalanceBeanResp bean) {
                mView.onSuccess("balance", bean);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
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
     * tradeNo goes to the model unchanged, and the String-to-String map that comes back is passed
     * on whole under "order_confirm".
     */
    public void order_confirm(Context mContext, String tradeNo) {
        mSubscription = RxManager.getInstance().doSubscribe(iPayModel.order_confirm(tradeNo), new RxSubscriber<Map<String, String>>(mContext, true) {
            @Override
            protected void _onNext(Map<String, String> mapLists) {
                mView.onSuccess("order_confirm", mapLists);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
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

    public void my(Context mContext) {
        // This method and orderOrder build their RxSubscriber with false as the second argument,
        // where the other four pass true.
        mSubscription = RxManager.getInstance().doSubscribe(iPayModel.my(), new RxSubscriber<MyBeanResp>(mContext, false) {
            @Override
            protected void _onNext(MyBeanResp myBeanResp) {
                mView.onSuccess("my", myBeanResp);
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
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

    public void orderOrder(Context mContext, OrderOrderBeanReq bean) {
        // The result type is the nested OrderMainFragmentItemBeanResp.ListBean, one order record,
        // which is passed to the view tagged "orderOrder".
        mSubscription = RxManager.getInstance().doSubscribe(iPayModel.orderOrder(bean), new RxSubscriber<OrderMainFragmentItemBeanResp.ListBean>(mContext, false) {
            @Override
            protected void _onNext(OrderMainFragmentItemBeanResp.ListBean bean1) {
                mView.onSuccess("orderOrder", bean1);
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
