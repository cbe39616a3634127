/*
 * Turns the model's callback into LiveData: a result goes to mDataLiveData and a failure to
 * mErrorLiveData.
 */
package com.evdetix.mine.needhelp;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class NeedHelpViewModel extends BaseViewModel<NeedHelpBean, NeedHelpModel> {

    public NeedHelpViewModel() {
        mModel = new NeedHelpModel();
    }

    /**
     * Returns mDataLiveData at once, before the request finishes; callers observe it for the
     * result. setValue must be called on the main thread, so the subscriber callbacks are expected
     * to arrive there.
     */
    public MutableLiveData<NeedHelpBean> getQuestionData() {
        mModel.getQuestionData(new OnLoadResultListener<NeedHelpBean>() {
            @Override
            public void onLoadSuccess(NeedHelpBean questionBean) {
                mDataLiveData.setValue(questionBean);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mDataLiveData;
    }
}
