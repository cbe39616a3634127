/*
 * Fetches the signed-in user's profile, message info and cart total through two HTTP service
 * interfaces and hands each result to an OnLoadResultListener supplied by the caller, which
 * MineViewModel turns into LiveData. Only getUserInfo forwards failures; the message and cart
 * requests ignore errors, so their listeners hear nothing when a call fails. calculateDays works
 * locally from the stored account creation time.
 */
package com.evdetix.app.fragment;

import android.util.Log;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.MineNewResp;
import com.evdetix.app.common.data.CommonServiceJava;
import com.evdetix.app.common.data.entity.CartTotalPriceEntity;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.subscriber.BaseSubscriber;

public class MineModel extends BaseModel<UserInfoResp> {
    private MainService mService;
    private CommonServiceJava commonServiceJava;

    /**
     * Both services come from mHttpManager inherited from BaseModel, and are created once per
     * model.
     */
    public MineModel() {
        mService = mHttpManager.getService(MainService.class);
        commonServiceJava = mHttpManager.getService(CommonServiceJava.class);
    }

    public void getUserInfo(OnLoadResultListener<UserInfoResp> listener) {
        mHttpManager.execute(commonServiceJava.getUserInfo(), new BaseSubscriber<UserInfoResp>() {

            @Override
            protected void onSuccess(UserInfoResp resp) {
                listener.onLoadSuccess(resp);
            }

            @Override
            protected void onError(ErrorInfoBean errorInfoBean) {
                // An error event equal to "20501" also clears the stored login info before the
                // failure is logged and passed on.
                if (errorInfoBean.getEvent().equals("20501")) {
                    UserManager.newInstance().clearLoginInfo();
                }
                Log.d("zdl", "===MineModel=====msg============" + errorInfoBean.getMsg());
                listener.onLoadFail(errorInfoBean);
            }
        });
    }

    public String calculateDays() {
        long mStartTime = Long.parseLong(UserManager.newInstance().getCreatedTime());
        long mNowTime = System.currentTimeMillis();
        // Whole days since the stored creation time, counting the first day as day 1: created 36
        // hours ago gives 36/24 = 1, plus 1, so day 2. The creation time must be a numeric
        // millisecond string or parseLong throws NumberFormatException.
        long mDaysBetween = (mNowTime - mStartTime) / (60 * 60 * 24 * 1000L) + 1;
        return "在溍应阅读 第" + mDaysBetween + "天";
    }

    public void getMessageInfo(OnLoadResultListener<MineNewResp> listener) {
        // Only this request's subscription is registered with addDisposable.
        addDisposable(mHttpManager.execute(mService.getMessageInfo(), new NetSubscriber<MineNewResp>(false) {
            @Override
            protected void onSuccess(MineNewResp o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {

            }
        }));
    }

    public void getCartCount(OnLoadResultListener<CartTotalPriceEntity> listener) {
        mHttpManager.execute(commonServiceJava.getTotalPrice(), new  NetSubscriber<CartTotalPriceEntity>() {

            @Override
            protected void onSuccess(CartTotalPriceEntity data) {
                listener.onLoadSuccess(data);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {

            }
        });
    }
}
