/*
 * Turns the model callback into LiveData: a successful load is written to the base class data
 * LiveData, and an error goes to the separate error LiveData.
 */
package com.evdetix.mine.feedbackdetail;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class FeedbackDetailViewModel extends BaseViewModel<FeedbackDetailBean, FeedbackDetailModel> {

    public FeedbackDetailViewModel() {
        mModel = new FeedbackDetailModel();
    }

    /**
     * Returns the shared LiveData at once, before the request finishes; observers receive the bean
     * once onLoadSuccess runs, and every call reuses the same instance.
     */
    public MutableLiveData<FeedbackDetailBean> getQuestionDetailData(String feedbackId) {
        mModel.getQuestionDetailData(feedbackId, new OnLoadResultListener<FeedbackDetailBean>() {
            @Override
            public void onLoadSuccess(FeedbackDetailBean data) {
                // LiveData.setValue must run on the main thread, so these callbacks have to be
                // delivered there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mDataLiveData;
    }

}
