/*
 * Loads order screen data: tab definitions, the list for one tab, the main order feed and paged
 * "more" results; it also submits an order and fetches push tags. Each method wraps one
 * IOrderModel observable in an RxSubscriber through RxManager. It reports to the view under a key
 * naming the request, so a single onSuccess/onError pair on the view can route every response.
 * Each call reassigns the inherited mSubscription field and then adds the subscription to the
 * inherited composite subscription.
 */
package com.evdetix.app.presenter.fragment;

import android.content.Context;

import com.evdetix.app.bean.fragment.OrderTabBeanResp;
import com.evdetix.app.bean.fragment.OrderTabListBeanResp;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderMoreBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.model.fragment.IOrderModel;
import com.evdetix.app.model.fragment.impl.OrderModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class OrderPresenter extends BasePresenter<ViewImpl> {

    /**
     * Created once in the constructor and reused by every request method of this presenter.
     */
    private IOrderModel iOrderModel;

    public OrderPresenter() {
        iOrderModel = new OrderModelImpl();
    }

    /**
     * ordertab needs only the context and returns the tab list under "ordertab". A no-argument
     * error is also tagged "ordertab", so the view can react to this request even without a
     * message.
     */
    public void ordertab(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iOrderModel.ordertab(),
                new RxSubscriber<List<OrderTabBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<OrderTabBeanResp> BeanList) {
                        mView.onSuccess("ordertab",BeanList);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("ordertab",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("ordertab");
                    }
                });
        // The composite keeps every subscription made here, whereas the mSubscription field holds
        // only the most recent one because each method reassigns it.
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * id is passed to the model unchanged, and the resulting list of OrderTabListBeanResp comes
     * back under "orderlist".
     */
    public void orderlist(Context context,String id) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iOrderModel.orderlist(id),
                new RxSubscriber<List<OrderTabListBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<OrderTabListBeanResp> BeanList) {
                        mView.onSuccess("orderlist",BeanList);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("orderlist",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("orderlist");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void ordermain(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iOrderModel.ordermain(),
                new RxSubscriber<List<OrderMainFragmentItemBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<OrderMainFragmentItemBeanResp> BeanList) {
                        mView.onSuccess("ordermain",BeanList);
                    }

                    @Override
                    protected void _onError(String msg) {
                        mView.onError("ordermain",msg);
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("ordermain");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * page and size are handed to the model as given, with no range check here; each response is
     * one list delivered under "ordermore".
     */
    public void ordermore(Context context,String id,int page,int size) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iOrderModel.ordermore(id,page,size),
                new RxSubscriber<List<OrderMoreBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<OrderMoreBeanResp> BeanList) {
                        mView.onSuccess("ordermore",BeanList);
                    }

                    @Override
                    protected void _onError(String msg) {
                        mView.onError("ordermore",msg);
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("ordermore");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * orderOrder sends the request bean to the model and receives a single ListBean, reported
     * under "orderOrder". ListBean is nested in OrderMainFragmentItemBeanResp, the item type that
     * ordermain returns.
     */
    public void orderOrder(Context context,OrderOrderBeanReq orderOrderBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iOrderModel.orderOrder(orderOrderBeanReq),
                new RxSubscriber<OrderMainFragmentItemBeanResp.ListBean>(context,false) {
                    @Override
                    protected void _onNext(OrderMainFragmentItemBeanResp.ListBean bean1) {
                        mView.onSuccess("orderOrder",bean1);
                    }

                    @Override
                    protected void _onError(String msg) {
                        mView.onError("orderOrder",msg);
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("orderOrder");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void jpush_tags(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iOrderModel.jpush_tags(),
                new RxSubscriber<JpushBeanResp>(context,false) {
                    @Override
                    protected void _onNext(JpushBeanResp s) {
                        // The key here is "jpushTags", not the method name jpush_tags, so view
                        // code has to match on that spelling.
                        mView.onSuccess("jpushTags",s);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("jpushTags",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError("jpushTags");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
}
