/*
 * Starts a profile upload through ModifyModel and posts the success string to mDataLiveData or the
 * error to mErrorLiveData. Every call returns the same LiveData, so a caller needs to observe it
 * only once. setValue must run on the main thread, so the model's callbacks have to arrive on that
 * thread.
 */
package com.evdetix.mine.modifyinformation;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

public class ModifyViewModel extends BaseViewModel<String, ModifyModel> {
    public ModifyViewModel() {
        mModel = new ModifyModel();
    }

    /**
     * 修改用户信息接口
     */
    public MutableLiveData<String> upLoadModifyData(String name, List<MultipartBody.Part> list) {
        mModel.upLoadModifyData(name,list,new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String modifyInfo) {
                mDataLiveData.setValue(modifyInfo);
            }

            @Override
            public void onLoadFail(ErrorInfoBean msg) {
                mErrorLiveData.setValue(msg);
            }
        });
        return mDataLiveData;
    }
}
