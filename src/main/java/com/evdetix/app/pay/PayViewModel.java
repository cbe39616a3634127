/*
 * Runs the payment screen's network calls through PayModel and hands each result to observers
 * through LiveData. Order-review responses go to the inherited data channel. Price results,
 * submitted orders and placed orders each get their own channel, and every failure goes to the one
 * inherited error channel. Each call except getPayReview raises a shared loading flag before its
 * request and lowers it in both callbacks. Results are written with setValue, so PayModel must
 * call the listeners on the main thread.
 */
package com.evdetix.app.pay;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.CalPriceReq;
import com.evdetix.app.bean.CalPriceResp;
import com.evdetix.app.bean.OrderReviewReq;
import com.evdetix.app.bean.PayReviewResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.bean.PlaceOrderResp;
import com.evdetix.lib_common.wechat.PayOrderResp;
import com.evdetix.lib_network.ErrorInfoBean;

import okhttp3.RequestBody;

public class PayViewModel extends BaseViewModel<PayReviewResp, PayModel> {

    private MutableLiveData<CalPriceResp> mCalPriceLiveData;
    private MutableLiveData<PayOrderResp> mPayOrderLiveData;
    private MutableLiveData<PlaceOrderResp> mPlaceOrderLiveData;
    /**
     * Shared by four request methods: true is posted when a request starts and false when it
     * finishes, either way. With two requests in flight, the first one to finish clears it.
     */
    private MutableLiveData<Boolean> mLoadingLiveData;

    {
        // The instance initializer runs after super() and before the constructor body, so all four
        // channels exist before PayModel is created with this view model.
        mCalPriceLiveData = new MutableLiveData<>();
        mPayOrderLiveData = new MutableLiveData<>();
        mPlaceOrderLiveData = new MutableLiveData<>();
        mLoadingLiveData = new MutableLiveData<>();
    }

    public PayViewModel() {
        super();
        mModel = new PayModel(this);
    }


    public void getPayReview(OrderReviewReq orderReviewReq) {
        // Logging calls toString, so a null request throws NullPointerException here before
        // anything is sent.
        Log.d("zdl", "====orderReviewReq========" + orderReviewReq.toString());
        onCleared();
        mModel.getPayReview(orderReviewReq, new OnLoadResultListener<PayReviewResp>() {
            @Override
            public void onLoadSuccess(PayReviewResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getPayReviewNew(RequestBody orderReviewReq) {
        getPayReviewNew(orderReviewReq, true);
    }

    public void getPayReviewNew(RequestBody orderReviewReq, boolean isShowLoading) {

        Log.d("zdl", "=======RequestBody======" + orderReviewReq.toString());
        // When isShowLoading is false the flag is never raised, yet both callbacks still post
        // false, which only repeats the idle state; the one-argument overload always passes true.
        if (isShowLoading) {
            mLoadingLiveData.postValue(true);
        }
        onCleared();
        mModel.getPayReviewNew(orderReviewReq, new OnLoadResultListener<PayReviewResp>() {
            @Override
            public void onLoadSuccess(PayReviewResp data) {
                // setValue delivers the data at once, while postValue queues the false for a later
                // main-thread pass, so observers see the response before the loading flag drops.
                mDataLiveData.setValue(data);
                mLoadingLiveData.postValue(false);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
                mLoadingLiveData.postValue(false);
            }
        });
    }

    public void calPrice(CalPriceReq calPriceReq) {
        mLoadingLiveData.postValue(true);
        onCleared();
        mModel.calPrice(calPriceReq, new OnLoadResultListener<CalPriceResp>() {
            @Override
            public void onLoadSuccess(CalPriceResp data) {
                mCalPriceLiveData.setValue(data);
                mLoadingLiveData.postValue(false);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
                mLoadingLiveData.postValue(false);
            }
        });
    }


    /**
     * Submit and place differ only in input and output: a typed OrderReq yields PayOrderResp on
     * the pay-order channel, and a raw RequestBody yields PlaceOrderResp on the place-order
     * channel.
     */
    public void submitOrder(OrderReq orderReq) {
        mLoadingLiveData.postValue(true);
        mModel.submitOrder(orderReq, new OnLoadResultListener<PayOrderResp>() {
            @Override
            public void onLoadSuccess(PayOrderResp data) {
                mPayOrderLiveData.setValue(data);
                mLoadingLiveData.postValue(false);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
                mLoadingLiveData.postValue(false);
            }
        });
    }

    public void placeOrder(RequestBody orderReq) {
        mLoadingLiveData.postValue(true);
        mModel.placeOrder(orderReq, new OnLoadResultListener<PlaceOrderResp>() {
            @Override
            public void onLoadSuccess(PlaceOrderResp data) {
                mPlaceOrderLiveData.setValue(data);
                mLoadingLiveData.postValue(false);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
                mLoadingLiveData.postValue(false);
            }
        });
    }

    /**
     * These return the channels themselves, not copies, so an observer registered on one receives
     * every later result.
     */
    public MutableLiveData<PayOrderResp> getPayOrderLiveData() {
        return mPayOrderLiveData;
    }

    public MutableLiveData<PlaceOrderResp> getPlaceOrderLiveData() {
        return mPlaceOrderLiveData;
    }

    public MutableLiveData<CalPriceResp> getCalPriceLiveData() {
        return mCalPriceLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return mLoadingLiveData;
    }


}
