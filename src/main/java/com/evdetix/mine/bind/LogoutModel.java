/*
 * Issues the account-cancellation request and its withdrawal through `MineService`. Each outcome
 * is forwarded unchanged to the caller's `OnLoadResultListener`.
 */
package com.evdetix.mine.bind;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class LogoutModel extends BaseModel<Object> {
    private MineService mService;

    public LogoutModel() {
        super();
        // The service is resolved once in the constructor and reused by both calls.
        mService = mHttpManager.getService(MineService.class);
    }

    public void logout( OnLoadResultListener<Object> listener) {
        // Asynchronous. The listener receives either `onLoadSuccess` or `onLoadFail`, never both
        // for one subscriber outcome.
        mHttpManager.execute(mService.getLogout(), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void cancelLogout( OnLoadResultListener<Object> listener) {
        // Same pattern as `logout`, but for the withdraw-cancellation request.
        mHttpManager.execute(mService.getCancelLogout(), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
