/*
 * Turns LoginModel callbacks into LiveData for the login screens. Login results go into the
 * inherited mDataLiveData, while SMS, phone-change, user-info and page-config results go into
 * their own fields. Failures go into the inherited mErrorLiveData, mostly tagged with the
 * operation's name. Successful login and user-info calls also update the UserManager singleton or
 * GlobalVM and post LiveEventBus events, so other screens refresh without holding this view model.
 */
package com.evdetix.app.login.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.ModifyPhoneReq;
import com.evdetix.app.bean.NewPackageBean;
import com.evdetix.app.common.data.viewmodel.GlobalVM;
import com.evdetix.app.login.model.LoginModel;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginViewModel extends BaseViewModel<LoginResp, LoginModel> {
    private MutableLiveData<Object> mSmsCodeLiveData = new MutableLiveData<>();
    /**
     * Null until getModifyPhoneLiveData is first called; the class reads it only through that
     * getter.
     */
    private MutableLiveData<Object> mModifyPhoneLiveData;
    private MutableLiveData<UserInfoResp> userInfoLiveData = new MutableLiveData<>();
    /**
     * Public and filled with postValue, so the value may be delivered on the main thread after
     * pageShowConfigItem's callback returns.
     */
    public MutableLiveData<NewPackageBean> mPageShowConfigItemBean = new MutableLiveData<>();



    public LoginViewModel() {
        mModel = new LoginModel(this);
    }

    public MutableLiveData<LoginResp> getLoginLiveData() {
        return mDataLiveData;
    }


    public MutableLiveData<Object> getSmsCodeLiveData() {
        return mSmsCodeLiveData;
    }

    public void login(LoginReq loginReq,int mainType){
        // Falls back to 1 when GlobalVM holds no jump type; if it holds 3, the request carries 3.
        loginReq.userJumpType = GlobalVM.INSTANCE.getUserJumpType().getValue() == null ? 1
                : GlobalVM.INSTANCE.getUserJumpType().getValue().intValue();
        Log.d("zdl","======userJumpType======"+loginReq.userJumpType);
        mModel.login(loginReq, new OnLoadResultListener<LoginResp>() {
            @Override
            public void onLoadSuccess(LoginResp data) {
                // Login info is stored before mDataLiveData fires, so observers reading
                // UserManager already see the new user.
                UserManager.newInstance().setLoginInfo(data);
                mDataLiveData.setValue(data);
                LiveEventBus.get("refresh_main_dialog").post(mainType);
                // This event carries only the user ID here but the whole UserInfoResp in
                // getUserInfo, so its observers receive both payload types.
                LiveEventBus.get("refresh_user_info").post(data.getUserId());
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("login");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getUserInfo(){
        mModel.getUserInfo(new OnLoadResultListener<UserInfoResp>() {
            @Override
            public void onLoadSuccess(UserInfoResp data) {
                // UserManager and GlobalVM are updated before userInfoLiveData and the event fire,
                // so listeners read current values.
                UserManager.newInstance().setUserInfo(data);
                //改变GlobalVM中的userJump
                GlobalVM.INSTANCE.updateUserJump(data.userJumpType);
                userInfoLiveData.setValue(data);
                LiveEventBus.get("refresh_user_info").post(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("login");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void sendSmsCode(String mobile, String areaCode,String type,String serviceType) {
        mModel.sendSmsCode(mobile, areaCode,type,serviceType, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                mSmsCodeLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // A failure without an event is reported through mSmsCodeLiveData like a success,
                // using a fresh Object, so the screen carries on as if the code was sent; only
                // failures carrying an event reach mErrorLiveData.
                if(TextUtils.isEmpty(errorMsg.getEvent())){
                    mSmsCodeLiveData.setValue(new Object());
                }else{
                    errorMsg.setTag("sendSmsCode");
                    mErrorLiveData.setValue(errorMsg);
                }
            }
        });
    }

    public MutableLiveData<Object> getModifyPhoneLiveData() {
        // Created lazily; onLoadSuccess in changeMobile also goes through this getter, so the
        // field exists before its first setValue.
        if (null == mModifyPhoneLiveData)
            mModifyPhoneLiveData = new MutableLiveData<>();
        return mModifyPhoneLiveData;
    }

    public void changeMobile(boolean isChange,ModifyPhoneReq phoneReq){
        mModel.changeMobile(isChange,phoneReq, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                getModifyPhoneLiveData().setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // The tag mirrors the endpoint LoginModel chose: modifyPhone for the changeMobile
                // call, verifyOldMobile for the old-number check.
                if(isChange){
                    errorMsg.setTag("modifyPhone");
                }else{
                    errorMsg.setTag("verifyOldMobile");
                }

                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<UserInfoResp> getUserInfoLiveData(){
        return userInfoLiveData;
    }

    public void pageShowConfigItem(String value) {
        mModel.pageShowConfigItem(value, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                Gson gson = new Gson();
                // Relies on data.toString() yielding the JSON text of the response; Gson then maps
                // that text onto NewPackageBean.
                NewPackageBean bean = gson.fromJson(data.toString(), NewPackageBean.class);
                mPageShowConfigItemBean.postValue(bean);

            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // Unlike the other failures, this one gets no tag here or in LoginModel.
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

}
