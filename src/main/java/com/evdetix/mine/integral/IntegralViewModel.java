/*
 * Bridges IntegralModel to LiveData. Detail results go to the inherited data LiveData, and list
 * pages go to mIntegralListLiveData. Failures from either call go to the one shared error
 * LiveData, so an error observer receives both kinds.
 */
package com.evdetix.mine.integral;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class IntegralViewModel extends BaseViewModel<IntegralResp, IntegralModel> {

    /**
     * The list has its own LiveData because the inherited data LiveData is typed for IntegralResp.
     */
    private final MutableLiveData<IntegralListResp> mIntegralListLiveData = new MutableLiveData<>();

    public IntegralViewModel() {
        mModel = new IntegralModel();
    }

    public void getIntegralDetail() {

        mModel.getIntegralDetail(new OnLoadResultListener<IntegralResp>() {
            @Override
            public void onLoadSuccess(IntegralResp data) {
                // LiveData.setValue must run on the main thread, so this callback has to arrive
                // there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getIntegralList(int page) {

        mModel.getIntegralList(page, new OnLoadResultListener<IntegralListResp>() {
            @Override
            public void onLoadSuccess(IntegralListResp data) {
                mIntegralListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // List errors share the same error LiveData as detail errors.
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<IntegralListResp> getIntegralListLiveData() {
        return mIntegralListLiveData;
    }
}
