/*
 * Turns the model's callback results into LiveData for the coupon fragments. Serial and topic
 * lists each get their own LiveData, while failures from both requests go to the shared
 * mErrorLiveData from the base view model. The list LiveData fields are created lazily by their
 * getters, so a getter must be called before a request succeeds, or setValue meets a null field.
 */
package com.evdetix.book.coupons;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class CouponsViewModel extends BaseViewModel<RecommendResp, CouponsModel> {

    private MutableLiveData<ListRespWarp<RecommendResp>> mSerialLiveData;
    private MutableLiveData<ListRespWarp<TopicBean>> mTopicLiveData;

    public CouponsViewModel() {
        // The view model builds its own model rather than receiving one.
        mModel = new CouponsModel();
    }

    public void getCouponSerialList(String couponHistoryId){
        mModel.getCouponSerialList(couponHistoryId, new OnLoadResultListener<ListRespWarp<RecommendResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<RecommendResp> result) {
                mSerialLiveData.setValue(result);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // Both list requests post to this same error LiveData, so any observer of it sees
                // failures from either request.
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getCouponTopicList(String couponHistoryId){
        mModel.getCouponTopicList(couponHistoryId, new OnLoadResultListener<ListRespWarp<TopicBean>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<TopicBean> result) {
                mTopicLiveData.setValue(result);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<ListRespWarp<RecommendResp>> getSerialLiveData() {
        // Creates the LiveData on the first call and returns that same instance afterwards; the
        // assignment inside the conditional is what stores it.
        return mSerialLiveData == null ? mSerialLiveData = new MutableLiveData<>() : mSerialLiveData;
    }

    public MutableLiveData<ListRespWarp<TopicBean>> getTopicLiveData() {
        return mTopicLiveData == null ? mTopicLiveData = new MutableLiveData<>() : mTopicLiveData;
    }

}
