/*
 * Runs the home screen's five requests through one HomeModel and routes each result, with one
 * shared listener class, into its own LiveData. Only the list uses the base class's mDataLiveData;
 * all requests share mErrorLiveData, so a failure of any of them reaches the same observer.
 */
package com.evdetix.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.app.bean.HomeResp;
import com.evdetix.app.bean.HomeTopicBean;
import com.evdetix.app.bean.VerifyBean;
import com.evdetix.app.model.HomeModel;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * Home screen: the paged list goes to mDataLiveData, banner, gift, topics and verification to their
 * own LiveData; every failure goes to mErrorLiveData with the tag the model sets.
 */
public class HomeViewModel extends BaseViewModel<ListRespWarp<HomeResp>, HomeModel> {

    private final MutableLiveData<ListRespWarp<HomeBannerResp>> mBannerLiveData = new MutableLiveData<>();
    private final MutableLiveData<HomeBannerResp> mGiftLiveData = new MutableLiveData<>();
    private final MutableLiveData<HomeTopicBean> mHomeTopicLiveData = new MutableLiveData<>();
    private final MutableLiveData<VerifyBean> mVerifyLiveData = new MutableLiveData<>();
    /**
     * Set only by reportGift, which also hands this same instance out, so every caller of
     * reportGift observes one LiveData.
     */
    private final MutableLiveData<Object> mReportGiftLiveData = new MutableLiveData<>();

    public HomeViewModel() {
        // The model receives this ViewModel as well as the listener passed to each call.
        mModel = new HomeModel(this);
    }

    public MutableLiveData<ListRespWarp<HomeBannerResp>> getBannerLiveData() {
        return mBannerLiveData;
    }

    public MutableLiveData<HomeBannerResp> getGiftLiveData() {
        return mGiftLiveData;
    }

    public MutableLiveData<HomeTopicBean> getHomeTopicLiveData() {
        return mHomeTopicLiveData;
    }

    public MutableLiveData<VerifyBean> getVerifyLiveData() {
        return mVerifyLiveData;
    }

    public void getHomeList(String page, String size) {
        mModel.getHomeList(page, size, new ResultListener<>(mDataLiveData));
    }

    public void getHomeBanner() {
        mModel.getHomeBanner(new ResultListener<>(mBannerLiveData));
    }

    public void getHomeGift() {
        mModel.getHomeGift(new ResultListener<>(mGiftLiveData));
    }

    public void getHomeTopicList() {
        mModel.getHomeTopicList(new ResultListener<>(mHomeTopicLiveData));
    }

    /** Reports the claimed gift; the returned LiveData emits once the report succeeds. */
    public MutableLiveData<Object> reportGift() {
        // A later report writes into the same LiveData, so an observer kept from an earlier call
        // sees that later success too.
        mModel.reportGift(new ResultListener<>(mReportGiftLiveData));
        return mReportGiftLiveData;
    }

    /**
     * An inner, non-static class so onLoadFail can reach the outer mErrorLiveData; each request
     * gets its own instance bound to its target LiveData, and T ties the model's result type to
     * that LiveData's type.
     */
    private class ResultListener<T> implements OnLoadResultListener<T> {
        private final MutableLiveData<T> liveData;

        ResultListener(MutableLiveData<T> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onLoadSuccess(T data) {
            // LiveData.setValue must run on the main thread, so the model has to call back there.
            liveData.setValue(data);
        }

        @Override
        public void onLoadFail(ErrorInfoBean errorMsg) {
            mErrorLiveData.setValue(errorMsg);
        }
    }
}
