/*
 * Sends the payment-flow network requests (payment review, price calculation, order submission and
 * order placement) and passes each result to the caller's OnLoadResultListener. Every method
 * follows one pattern: build a call from a service interface, run it through mHttpManager with a
 * NetSubscriber, and register the subscription with addDisposable so onCleared can drop it. On
 * failure, the ErrorInfoBean gets a tag string before it is passed to onLoadFail, so a shared
 * listener can tell which request failed.
 */
package com.evdetix.app.pay;

import android.util.Log;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.CalPriceReq;
import com.evdetix.app.bean.CalPriceResp;
import com.evdetix.app.bean.OrderReviewReq;
import com.evdetix.app.bean.PayReviewResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.bean.PlaceOrderResp;
import com.evdetix.lib_common.wechat.PayOrderResp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

import okhttp3.RequestBody;

public class PayModel extends BaseModel<PayReviewResp> {

    /**
     * MainService client, created once in the constructor and used by the two review calls and by
     * calPrice.
     */
    private final MainService mService;

    public PayModel(PayViewModel viewModel) {
        super(viewModel);
        // The base constructor runs first, so mHttpManager is read only after super(viewModel) has
        // returned.
        mService = mHttpManager.getService(MainService.class);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The base class's onCleared runs before this; clearing then nulling mDisposable drops the
        // subscriptions that addDisposable registered.
        if (mDisposable != null){
            mDisposable.clear();
            mDisposable=null;
        }
    }

    /**
     * 获取支付凭证
     */
    public void getPayReview(OrderReviewReq orderReviewReq, final OnLoadResultListener<PayReviewResp> listener) {
        // Only the goods id and goods type are read from the request object, and they are passed
        // as two separate arguments.
        addDisposable(mHttpManager.execute(mService.getPayReview(orderReviewReq.getGoodsId(),
                orderReviewReq.getGoodsType()), new NetSubscriber<PayReviewResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("getPayReview");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(PayReviewResp payReviewResp) {
                        // Logs the freight field of the response before handing it on unchanged.
                        Log.d("PayModel", "====onSuccess==56==="+payReviewResp.getFreightPayRes());
                        listener.onLoadSuccess(payReviewResp);
                    }
                })
        );
    }
    /**
     * 新获取支付凭证
     */
    public void getPayReviewNew(RequestBody orderReviewReq, final OnLoadResultListener<PayReviewResp> listener) {
        // Sends a prebuilt RequestBody as is, with no field-by-field mapping.
        addDisposable(mHttpManager.execute(mService.getPayReviewNew(orderReviewReq), new NetSubscriber<PayReviewResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // Uses the same tag as getPayReview, so a handler that keys on the tag
                        // treats failures from both calls alike.
                        msg.setTag("getPayReview");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(PayReviewResp payReviewResp) {
                        listener.onLoadSuccess(payReviewResp);
                    }
                })
        );
    }

    /**
     * 计算最后价格
     */
    public void calPrice(CalPriceReq calPriceReq, final OnLoadResultListener<CalPriceResp> listener) {
        // Runs through executeShowLoading, unlike the two review fetches, which use execute.
        addDisposable(mHttpManager.executeShowLoading(mService.calPrice(calPriceReq), new NetSubscriber<CalPriceResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("calPrice");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(CalPriceResp calPriceResp) {
                        listener.onLoadSuccess(calPriceResp);
                    }
                })
        );
    }

    /**
     * 提交订单调取支付
     */
    public void submitOrder(OrderReq orderReq, final OnLoadResultListener<PayOrderResp> listener) {
        // Gets MineService from mHttpManager on each call instead of keeping a field the way
        // mService is kept.
        addDisposable(mHttpManager.executeShowLoading(
                mHttpManager.getService(MineService.class).submitOrder(orderReq), new NetSubscriber<PayOrderResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("submitOrder");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(PayOrderResp orderResp) {
                        listener.onLoadSuccess(orderResp);
                    }
                })
        );
    }

    public void placeOrder(RequestBody orderReq, final OnLoadResultListener<PlaceOrderResp> listener) {
        // Same pattern as submitOrder, but it calls CommonService with a raw RequestBody and
        // returns a PlaceOrderResp.
        addDisposable(mHttpManager.executeShowLoading(
                mHttpManager.getService(CommonService.class).placeOrder(orderReq), new NetSubscriber<PlaceOrderResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("placeOrder");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(PlaceOrderResp orderResp) {
                        listener.onLoadSuccess(orderResp);
                    }
                })
        );
    }


}
