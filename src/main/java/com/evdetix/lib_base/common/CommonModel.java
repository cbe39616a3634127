/*
 * Requests the sign-in information from CommonService through the shared HTTP manager and reports
 * the outcome to a listener the caller supplies.
 */
package com.evdetix.lib_base.common;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.SignInEntity;
import com.evdetix.lib_network.ErrorInfoBean;

public class CommonModel extends BaseModel <Object>{
    /**
     * Field initializers run after the superclass constructor, so mHttpManager from BaseModel is
     * already available here.
     */
    private final CommonService mService = mHttpManager.getService(CommonService.class);

    public CommonModel(){
    }

    public void getSignInfo(final OnLoadResultListener<SignInEntity> listener){
        // The subscription is handed to addDisposable so the base model keeps track of it. The
        // listener must be non-null, because both callbacks call it directly.
        addDisposable(mHttpManager.execute(mService.getSignInfo(),
                new NetSubscriber<SignInEntity>() {
                    @Override
                    protected void onSuccess(SignInEntity configResp) {
                        listener.onLoadSuccess(configResp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                }
        ));
    }
}
