/*
 * Exposes `BindingModel`'s WeChat calls as LiveData. Each getter starts a network request when
 * called and returns the LiveData that will receive the result. Errors go to the inherited
 * `mErrorLiveData`, tagged with the failing operation.
 */
package com.evdetix.mine.bind;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.BindWeChatResp;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_network.ErrorInfoBean;

public class BindingViewModel extends BaseViewModel<BindWeChatResp, BindingModel> {
    private MutableLiveData<Object> mUnbindLiveData;

    public BindingViewModel() {
        super();
        mModel = new BindingModel();
    }

    public MutableLiveData<Object> getUnbindLiveData() {
        // A new LiveData is created for every call. The final local copy keeps this request's
        // result on the LiveData returned by this call, even if a later call replaces the field.
        mUnbindLiveData = new MutableLiveData<>();
        final MutableLiveData<Object> unbindLiveData = mUnbindLiveData;
        mModel.unbindWeChat(new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                unbindLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // A failure without an event string is delivered as a success, using a placeholder
                // `Object`. Only failures that carry an event reach `mErrorLiveData`, tagged
                // "unbindWeChat".
                if (TextUtils.isEmpty(errorMsg.getEvent())) {
                    unbindLiveData.setValue(new Object());
                } else {
                    errorMsg.setTag("unbindWeChat");
                    mErrorLiveData.setValue(errorMsg);
                }
            }
        });
        return mUnbindLiveData;
    }

    public MutableLiveData<BindWeChatResp> getBindLiveData(BindWeChatReq weChatReq) {
        // Results go to the inherited `mDataLiveData`, which is shared across calls, so every
        // observer of it receives every bind result. Failures are tagged "bindWeChat".
        mModel.bindWeChat(weChatReq, new OnLoadResultListener<BindWeChatResp>() {
            @Override
            public void onLoadSuccess(BindWeChatResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("bindWeChat");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mDataLiveData;
    }


}
