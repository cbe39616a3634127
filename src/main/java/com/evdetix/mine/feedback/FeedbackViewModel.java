/*
 * Turns FeedbackModel callbacks into the LiveData fields inherited from BaseViewModel: success
 * goes to mDataLiveData and failure to mErrorLiveData.
 */
package com.evdetix.mine.feedback;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

public class FeedbackViewModel extends BaseViewModel<Object, FeedbackModel> {

    public FeedbackViewModel() {
        mModel = new FeedbackModel(this);
    }

    /**
     * Returns mDataLiveData, the same object the success callback writes to, so callers observe it
     * for the response; errors appear only through mErrorLiveData.
     */
    public MutableLiveData<Object> submitFeedbackData(List<MultipartBody.Part> body,MultipartBody.Part feedback) {
        mModel.submitFeedbackData(body,feedback, new OnLoadResultListener<Object>() {
            public void onLoadSuccess(Object response) {
                mDataLiveData.setValue(response);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mDataLiveData;
    }
}
