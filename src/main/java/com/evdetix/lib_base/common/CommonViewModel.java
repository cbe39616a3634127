/*
 * Exposes the sign-in information as LiveData, loading it through a CommonModel created in the
 * constructor.
 */
package com.evdetix.lib_base.common;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.SignInEntity;
import com.evdetix.lib_network.ErrorInfoBean;

public class CommonViewModel extends BaseViewModel<Object, CommonModel> {
    private MutableLiveData<SignInEntity> mSignInfLiveData = new MutableLiveData<>();

    public CommonViewModel(){
        mModel = new CommonModel();
    }

    /**
     * Each call starts a new request and returns the same LiveData instance at once. The value
     * arrives later, and a failed load leaves the previous value unchanged. setValue requires the
     * main thread, so the success callback must arrive there.
     */
    public MutableLiveData<SignInEntity> getSignInfo(){
        mModel.getSignInfo(new OnLoadResultListener<SignInEntity>() {
            @Override
            public void onLoadSuccess(SignInEntity data) {
                mSignInfLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {

            }
        });
        return mSignInfLiveData;
    }

    public MutableLiveData<SignInEntity> getSignInfLiveData() {
        return mSignInfLiveData;
    }
}
