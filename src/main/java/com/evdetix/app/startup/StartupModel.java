/*
 * Network model for startup requests. An instance initializer obtains MainService from the
 * inherited HTTP manager, and every request goes through it. getAdvertisement forwards the result
 * or the error to the caller's listener. refreshToken sends the device identifiers and, on
 * success, passes the returned string to UserManager. Each subscription is registered with
 * addDisposable.
 */
package com.evdetix.app.startup;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.AdvertisementBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;

public class StartupModel extends BaseModel<AdvertisementBean> {

    private MainService mService;

    {
        // Runs after the BaseModel constructor and before any method call, so both requests below
        // use this service.
        mService = mHttpManager.getService(MainService.class);
    }

    public void getAdvertisement(final OnLoadResultListener<AdvertisementBean> listener) {
        addDisposable(mHttpManager.execute(
                mService.getAdvertisement(),
                new NetSubscriber<AdvertisementBean>() {
                    @Override
                    protected void onSuccess(AdvertisementBean advertisementBean) {
                        listener.onLoadSuccess(advertisementBean);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                }
        ));
    }

    /**
     * Takes no listener, so the caller is never told the outcome.
     */
    public void refreshToken(RefreshTokenReq deviceToken) {
        addDisposable(mHttpManager.execute(
                mService.refreshToken(deviceToken),
                new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // The response string goes straight to UserManager with no checks.
                        UserManager.newInstance().refreshToken(s);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {

                    }
                }
        ));
    }
}
