/*
 * Turns `LogoutModel`'s callbacks into LiveData, and each getter fires its request when called. A
 * failure whose event string is empty is reported as a success, with a placeholder `Object`.
 * Failures that carry an event go to the inherited `mErrorLiveData`, without a tag.
 */
package com.evdetix.mine.bind;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class LogoutViewModel extends BaseViewModel<Object, LogoutModel> {

    private MutableLiveData<Object> mLogoutLiveData;
    private MutableLiveData<Object> mCancelLogoutLiveData;

    public LogoutViewModel() {
        super();
        mModel = new LogoutModel();
    }


    public MutableLiveData<Object> getLogoutLiveData() {
        // The callback writes to this final local, so the result lands on the LiveData returned by
        // this call, even if the field is replaced later.
        final MutableLiveData<Object> logoutLiveData = new MutableLiveData<>();
        mLogoutLiveData=logoutLiveData;
        mModel.logout(new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                logoutLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // For example, a failure with event "" sets the placeholder `Object` and observers
                // treat it as a completed logout. A failure with a non-empty event is only posted
                // as an error.
                if (TextUtils.isEmpty(errorMsg.getEvent())){
                    logoutLiveData.setValue(new Object());
                }else {
                    mErrorLiveData.setValue(errorMsg);
                }

            }
        });


        return mLogoutLiveData;
    }
    public MutableLiveData<Object> getCancelLogoutLiveData() {
        // Unlike `getLogoutLiveData`, the callback reads the field. A result is therefore set on
        // whichever LiveData the field holds when the response arrives.
        mCancelLogoutLiveData=new MutableLiveData<>();
        mModel.cancelLogout(new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                mCancelLogoutLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // Applies the same empty-event rule as the logout request.
                if (TextUtils.isEmpty(errorMsg.getEvent())){
                    mCancelLogoutLiveData.setValue(new Object());
                }else {
                    mErrorLiveData.setValue(errorMsg);
                }

            }
        });
        return mCancelLogoutLiveData;
    }


}
