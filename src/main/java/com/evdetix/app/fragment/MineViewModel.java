/*
 * Exposes the user profile, message info and cart total to the Mine screen as LiveData, fetching
 * each through MineModel on request. Profile results also update UserManager and the global
 * user-jump state before being posted to the base class's data LiveData, and profile errors go to
 * its error LiveData. Message and cart failures are dropped. getDays returns the model's day-count
 * text directly.
 */
package com.evdetix.app.fragment;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.MineNewResp;
import com.evdetix.app.common.data.entity.CartTotalPriceEntity;
import com.evdetix.app.common.data.viewmodel.GlobalVM;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;

public class MineViewModel extends BaseViewModel<UserInfoResp, MineModel> {
    private MutableLiveData<MineNewResp> mNewLiveData;
    private MutableLiveData<CartTotalPriceEntity> mCartCountLiveData;

    public MineViewModel() {
        super();
        // mCartCountLiveData is created up front, while mNewLiveData is created only by
        // getNewLiveData.
        mCartCountLiveData = new MutableLiveData<>();
        mModel = new MineModel();
    }

    public void getUserInfo() {
        mModel.getUserInfo(new OnLoadResultListener<UserInfoResp>() {
            @Override
            public void onLoadSuccess(UserInfoResp data) {
                // The profile is stored and GlobalVM updated before mDataLiveData is set, so
                // observers reading UserManager see the new profile.
                UserManager.newInstance().setUserInfo(data);
                GlobalVM.INSTANCE.updateUserJump(data.userJumpType);
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public String getDays() {
        return mModel.calculateDays();
    }

    public void getMessageInfo() {
        mModel.getMessageInfo(new OnLoadResultListener<MineNewResp>() {
            @Override
            public void onLoadSuccess(MineNewResp data) {
                mNewLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
            }
        });
    }

    public void getCartCount() {
        mModel.getCartCount(new OnLoadResultListener<CartTotalPriceEntity>() {
            @Override
            public void onLoadSuccess(CartTotalPriceEntity data) {
                mCartCountLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {

            }
        });
    }

    public MutableLiveData<MineNewResp> getNewLiveData() {
        // Created on first call; the same instance is returned afterwards.
        if (mNewLiveData == null) {
            mNewLiveData = new MutableLiveData<>();
        }
        return mNewLiveData;
    }

    public MutableLiveData<CartTotalPriceEntity> getCartCountLiveData() {
        return mCartCountLiveData;
    }
}
