/*
 * Holds the splash screen's state. It fetches the advertisement through StartupModel into the base
 * class's data or error LiveData. It also exposes a Boolean LiveData that the activity observes to
 * leave the splash, and forwards the push token refresh to the model.
 */
package com.evdetix.app.startup;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.AdvertisementBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class StartupViewModel extends BaseViewModel<AdvertisementBean, StartupModel> {
    protected MutableLiveData<Object> mDataReportLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mStartMain = new MutableLiveData<>();

    public StartupViewModel() {
        mModel = new StartupModel();
    }

    public void getAdvertisement() {
        mModel.getAdvertisement(new OnLoadResultListener<AdvertisementBean>() {
            @Override
            public void onLoadSuccess(AdvertisementBean data) {
                // setValue must run on the main thread, so this relies on the model delivering its
                // callbacks there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<AdvertisementBean> getAdvertisementLiveData() {
        return mDataLiveData;
    }

   public void startMainActivity() {
        // Each call sets true again, so observers fire every time; the activity decides whether to
        // act.
        mStartMain.setValue(true);
   }
   public MutableLiveData<Boolean> getStartMainLiveData() {
         return mStartMain;
   }

    public void refreshToken(RefreshTokenReq deviceToken) {
        // No result is observed here, so from the activity's side the refresh is fire-and-forget.
        mModel.refreshToken(deviceToken);
    }
}
