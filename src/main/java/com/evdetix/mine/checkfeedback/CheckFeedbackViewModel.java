/*
 * Exposes the feedback model's results as LiveData for the UI. A page result goes to the base data
 * LiveData. The mark-as-read result goes to its own LiveData, which is created on first use.
 * Failures from both requests go to the same error LiveData, so one error observer sees either
 * kind.
 */
package com.evdetix.mine.checkfeedback;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * Describe：查看反馈 viewModel
 *
 */
public class CheckFeedbackViewModel extends BaseViewModel<CheckFeedbackBean, CheckFeedbackModel> {
    /**
     * Null until getReadLiveData is first called. Use the getter, never the field.
     */
    private MutableLiveData<String> mReadLiveData;

    public CheckFeedbackViewModel() {
        mModel = new CheckFeedbackModel();
    }


    public void getCheckFeedbackData(String page) {
        mModel.getCheckFeedbackData(page, new OnLoadResultListener<CheckFeedbackBean>() {
            @Override
            public void onLoadSuccess(CheckFeedbackBean data) {
                // setValue is used rather than postValue, so this callback has to run on the main
                // thread.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


    /**
     * 获取反馈
     */
    public MutableLiveData<CheckFeedbackBean> getFeedbackLiveData() {
        return mDataLiveData;
    }

    /**
     *  阅读消息
     */
    public void readMessage(String type, String kid) {
        mModel.readMessage(type, kid, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String msg) {
                // The read result goes through the getter, so it still has somewhere to go if no
                // observer has asked for the LiveData yet.
                getReadLiveData().setValue(msg);
            }

            @Override
            public void onLoadFail(ErrorInfoBean msg) {
                // Shares the error channel with page loading, so the observer cannot tell which
                // request failed.
                mErrorLiveData.setValue(msg);
            }
        });
    }

    /**
     *  阅读消息
     */
    public MutableLiveData<String> getReadLiveData() {
        if (mReadLiveData == null) {
            mReadLiveData = new MutableLiveData<>();
        }
        return mReadLiveData;
    }
}
