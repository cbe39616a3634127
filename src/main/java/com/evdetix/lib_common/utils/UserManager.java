/*
 * Holds the signed-in account as a process-wide singleton. Login and profile data are cached in
 * memory and mirrored to SharedPreferences under fixed keys: the constructor loads them once, and
 * getLoinInfo and getUserInfo reload them lazily. setLoginInfo spreads a new login to push tags,
 * the HTTP layer, analytics, the event bus and Flutter. clearLoginInfo runs the registered logout
 * callbacks and then undoes that wiring and the stored data. Readers fall back to "", zero or
 * false when nothing is loaded, and updaters rewrite the cached login object to preferences only
 * while logged in.
 */
package com.evdetix.lib_common.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.JPushManager;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.BindWeChatResp;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.idlefish.flutterboost.FlutterBoost;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UserManager {

    /**
     * Declared volatile so the double-checked locking in newInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static UserManager sInstance;
    private final static String LOGIN_INFO = "login_info";
    private final static String USER_INFO = "user_info";
    private final static String GIFT_KEY = "gift_key_";
    private LoginResp mLoginInfo;
    private UserInfoResp mUserInfo;
    /**
     * These are cached copies that their getters return before looking at the login info, and
     * clearLoginData resets them to null.
     */
    private String mPelvadorUserId;
    private String mPelvadorUserPwd;
    private String mRongToken;
    private String registerGiftMy;
    private String registerGiftLogin;
    private String userDistributorDisplay;

    private String wxappCustomerServiceUrl;
    private String wxappCustomerServiceKey;

    public String getUserDistributorDisplay() {
        // Needs both login and user info; otherwise, or when the value is null, returns "".
        if (mLoginInfo!=null&&mUserInfo!=null&&mUserInfo.getUserDistributorDisplay()!=null){
            return mUserInfo.getUserDistributorDisplay();
        }

        return "";
    }

    /**
     * Each call appends, so registering the same callback twice runs it twice. The list is emptied
     * after every logout, so callbacks must register again for the next one.
     */
    public void setLogoutCallback(LogoutCallback logoutCallback) {
        logoutCallbackList.add(logoutCallback);
    }

    public interface LogoutCallback {
        void logout();
    }

    /**
     * Fills both caches from preferences so that isLogin and the field getters see a previous
     * session right after startup.
     */
    private UserManager() {
        mLoginInfo = getLoinInfo();
        mUserInfo = getUserInfo();
    }

    public static UserManager newInstance() {
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Copies the bound account's id, nickname, avatar and WeChat name into the login info, marks
     * WeChat as bound and stores the result with update. Does nothing when no login info can be
     * loaded.
     */
    public void bindWeiChatSuccess(BindWeChatResp mResp) {
        LoginResp loinInfo = getLoinInfo();
        if (loinInfo == null) {
            return;
        }
        loinInfo.setUserId(mResp.getUserId());
        loinInfo.setNickname(mResp.getNickname());
        loinInfo.setAvatar(mResp.getAvatar());
        loinInfo.setWechatName(mResp.getWechatName());
        loinInfo.setHasWechat("1");
        SharedPreferencesUtils.update(BaseApplication.sContext, LOGIN_INFO, loinInfo);
        mLoginInfo = loinInfo;
    }

    /**
     * loinInfo must not be null, since it is dereferenced immediately. The cache is set first, so
     * the push, HTTP, analytics and event calls below all use the new account. The login_success
     * event is posted across processes.
     */
    public void setLoginInfo(LoginResp loinInfo) {
        mLoginInfo = loinInfo;

        JPushManager.Companion.getInstance().addAlias(BaseApplication.sContext, mLoginInfo.getUserId());
        JPushManager.Companion.getInstance().addTag(BaseApplication.sContext, mLoginInfo.getUserId());

        HttpConfigManager.getInstance().setUserToken(mLoginInfo.getToken());
        HttpConfigManager.getInstance().setDistinctId(mLoginInfo.getUserId());
        SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        SharedPreferencesUtils.put(BaseApplication.sContext, "refresh_play_history", true);
        SharedPreferencesUtils.put(BaseApplication.sContext, "userId", loinInfo.getUserId());
        SensorsManager.newInstance().bindingId(loinInfo.getUserId());
        LiveEventBus.get("login_success").postAcrossProcess(true);
        HashMap<String, Object> params = new HashMap<>();
        FlutterBoost.instance().sendEventToFlutter("LoginStatusChange", params);
    }

    /**
     * Reads preferences only while the cache is null. isLogin relies on this, so the login state
     * is simply whether a LoginResp can be obtained.
     */
    public LoginResp getLoinInfo() {
        if (mLoginInfo == null) {
            mLoginInfo = SharedPreferencesUtils
                    .get(BaseApplication.sContext, LOGIN_INFO, LoginResp.class);
        }
        return mLoginInfo;
    }

    /**
     * Replaces the profile and persists it; unlike setLoginInfo it posts no events.
     */
    public void setUserInfo(UserInfoResp userInfo) {
        mUserInfo = userInfo;
        SharedPreferencesUtils.put(BaseApplication.sContext, USER_INFO, mUserInfo);
    }

    public UserInfoResp getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = SharedPreferencesUtils.get(BaseApplication.sContext
                    , USER_INFO, UserInfoResp.class);
        }
        return mUserInfo;
    }

    private final ArrayList<LogoutCallback> logoutCallbackList = new ArrayList<>();

    /**
     * Listeners are notified first (broadcast, login_success false, callbacks) while the login
     * data is still in place. Usage is then reported, clearLoginData wipes the state, and finally
     * Flutter receives an empty token and a status change.
     */
    public void clearLoginInfo() {
        Intent intent = new Intent("notifyAction");//用action接收;
        intent.putExtra("notifyExtra", "notifyClose");
        BaseApplication.sContext.sendBroadcast(intent);

        LiveEventBus.get("login_success", Boolean.class).post(false);
        //需要注册事件的类，会重写此方法
        if (logoutCallbackList.size() > 0) {
            for (LogoutCallback logoutCallback : logoutCallbackList) {
                logoutCallback.logout();
            }

            logoutCallbackList.clear();
        }
        ReportDataUtils.report(BaseApplication.sContext);
        clearLoginData();
        Map<String, Object> params = new HashMap<>();
        params.put("token", "");
        FlutterBoost.instance().sendEventToFlutter("sendToken", params);
        HashMap<String, Object> loginParams = new HashMap<>();
        FlutterBoost.instance().sendEventToFlutter("LoginStatusChange", loginParams);
    }

    private void clearLoginData() {
        // These calls must run before the fields below are nulled, because getUserId reads
        // mLoginInfo and would return "" afterwards.
        JPushManager.Companion.getInstance().deleteAlias(BaseApplication.sContext, getUserId());
        JPushManager.Companion.getInstance().deleteTag(BaseApplication.sContext, getUserId());

        // The HTTP token is blanked one second later on a Timer thread, while the distinct id
        // switches to the SensorsManager id at once.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                HttpConfigManager.getInstance().setUserToken("");
            }
        }, 1000);
        HttpConfigManager.getInstance().setDistinctId(SensorsManager.newInstance().getDistinctId());
        SharedPreferencesUtils.remove(BaseApplication.sContext, LOGIN_INFO);
        SharedPreferencesUtils.remove(BaseApplication.sContext, USER_INFO);
        SharedPreferencesUtils.remove(BaseApplication.sContext, "userId");

        WebViewManager.newInstance().clearCookie(new SoftReference<Context>(BaseApplication.sContext));

        // Only these caches are reset. The network-warning flags, the gift strings and the
        // customer-service values survive logout.
        mLoginInfo = null;
        mUserInfo = null;
        mPelvadorUserId = null;
        mPelvadorUserPwd = null;
        mRongToken = null;
    }

    /**
     * The field getters read mLoginInfo directly, not through getLoinInfo, and return "" when it
     * is null. getCreatedTime returns "0" and getyzFlag returns 0 instead.
     */
    public String getUserId() {
        return mLoginInfo != null ? mLoginInfo.getUserId() : "";
    }

    public String getToken() {
        return mLoginInfo != null ? mLoginInfo.getToken() : "";
    }

    public String getNickname() {
        return mLoginInfo != null ? mLoginInfo.getNickname() : "";
    }

    public String getWeChatName() {
        return mLoginInfo != null ? mLoginInfo.getWechatName() : "";
    }

    public String getUserAvatar() {
        return mLoginInfo != null ? mLoginInfo.getAvatar() : "";
    }

    public String getMobile() {
        return mLoginInfo != null ? mLoginInfo.getMobile() : "";
    }

    public int getyzFlag() {
        return mUserInfo != null ? mUserInfo.getYzFlag() : 0;
    }

    public String getAreaCode() {
        return mLoginInfo != null ? mLoginInfo.getAreaCode() : "";
    }

    public String getCreatedTime() {
        return mLoginInfo != null ? mLoginInfo.getCreatedAt() : "0";
    }

    public boolean isBindWeChat() {
        return mLoginInfo != null && mLoginInfo.isBindWeChat();
    }

    /**
     * Sets hasWechat to "0" and blanks the WeChat name; unlike setBindWeChat, it leaves the
     * nickname and avatar unchanged.
     */
    public void unbindWeChat() {
        if (mLoginInfo != null) {
            mLoginInfo.setHasWechat("0");
            mLoginInfo.setWechatName("");
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        }
    }

    /**
     * Unlike bindWeiChatSuccess, this keeps the user id and writes with put rather than update.
     */
    public void setBindWeChat(BindWeChatResp bindWeChatResp) {
        if (mLoginInfo != null) {
            mLoginInfo.setHasWechat("1");
            mLoginInfo.setWechatName(bindWeChatResp.getWechatName());
            mLoginInfo.setNickname(bindWeChatResp.getNickname());
            mLoginInfo.setAvatar(bindWeChatResp.getAvatar());
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        }
    }

    /**
     * Kept in memory only and false in each new instance. ToastUtils.checkNetType sets them so
     * each mobile-network warning appears once.
     */
    private boolean isNetworksPlay = false;
    private boolean isNetworksDownload = false;

    public boolean isNetworksPlay() {
        return isNetworksPlay;
    }

    public boolean isNetworksDownload() {
        return isNetworksDownload;
    }

    public void setNetworksPlay(boolean networksPlay) {
        isNetworksPlay = networksPlay;
    }

    public void setNetworksDownload(boolean networksDownload) {
        isNetworksDownload = networksDownload;
    }

    /**
     * This flag and isCheersVip are true only for the exact string "1"; isOldUser tests
     * getyzFlag() == 1.
     */
    public boolean isNewDevice() {
        return mLoginInfo != null && "1".equals(mLoginInfo.getNewDevice());
    }

    /**
     * Goes through getLoinInfo, so a session still stored in preferences counts as logged in even
     * when the cache is empty.
     */
    public boolean isLogin() {
        return getLoinInfo() != null;
    }
    public boolean isOldUser() {
        return getyzFlag() == 1;
    }

    /**
     * The HTTP layer gets the new token even when logged out; it is persisted only while login
     * info exists.
     */
    public void refreshToken(String newToken) {
        HttpConfigManager.getInstance().setUserToken(newToken);
        if (mLoginInfo != null) {
            mLoginInfo.setToken(newToken);
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        }
    }

    public void updateNickname(String nickname) {
        if (mLoginInfo != null) {
            mLoginInfo.setNickname(nickname);
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
            // Posted after persisting, so subscribers that read UserManager back see the new
            // nickname.
            LiveEventBus.get("update_nickname", String.class).post(nickname);

        }
    }

    public void updateCancel() {
        if (mLoginInfo != null) {
            mLoginInfo.setCancel("0");
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        }
    }

    public void updateAvatar(String avatar) {
        if (mLoginInfo != null) {
            mLoginInfo.setAvatar(avatar);
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
            LiveEventBus.get("update_avatar", String.class).post(avatar);
        }
    }

    public void updateMobile(String mobile, String areaCode) {
        if (mLoginInfo != null) {
            mLoginInfo.setMobile(mobile);
            mLoginInfo.setAreaCode(areaCode);
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        }
    }

    public boolean isCheersVip() {
        return mUserInfo != null && "1".equals(mUserInfo.getVip());
    }

    public String getLevelPic() {
        // Each profile-picture getter needs both mUserInfo and its common info, otherwise it
        // returns "". isCanDistribute returns false in that case.
        return mUserInfo != null && mUserInfo.getCommonUserInfo() != null ? mUserInfo.getCommonUserInfo().getLevelPic() : "";
    }

    public String getLevelPicDark() {
        return mUserInfo != null && mUserInfo.getCommonUserInfo() != null ? mUserInfo.getCommonUserInfo().getLevelPicDark() : "";
    }

    public String getLevelPicLight() {
        return mUserInfo != null && mUserInfo.getCommonUserInfo() != null ? mUserInfo.getCommonUserInfo().getLevelPicLight() : "";
    }

    public boolean isCanDistribute() {
        return mUserInfo != null && mUserInfo.getCommonUserInfo() != null ? mUserInfo.getCommonUserInfo().isCanDistribute() : false;
    }

    public String getCanDistributePic() {
        return mUserInfo != null && mUserInfo.getCommonUserInfo() != null ? mUserInfo.getCommonUserInfo().getCanDistributePic() : "";
    }

    public String getUserVipPic() {
        return mUserInfo != null && mUserInfo.getCommonUserInfo() != null ? mUserInfo.getCommonUserInfo().getUserVipPic2() : "";
    }

    /**
     * Changes only the in-memory user info, and nothing is written to preferences. getUserInfo
     * must return non-null here, or the call throws.
     */
    public void setCheersVip(String vip) {
        getUserInfo().setVip(vip);
    }

    /**
     * Returns the cached value when it is non-empty. Otherwise it copies the login info's value
     * into the cache and returns it unchanged, without the "" fallback. With no login info it
     * returns "" and caches nothing.
     */
    public String getPelvadorUserId() {
        if (!TextUtils.isEmpty(mPelvadorUserId)) {
            return mPelvadorUserId;
        }
        if (mLoginInfo != null) {
            mPelvadorUserId = mLoginInfo.getPelvadorUserId();
            return mPelvadorUserId;
        }
        return "";
    }

    public String getPelvadorUserPwd() {
        if (!TextUtils.isEmpty(mPelvadorUserPwd)) {
            return mPelvadorUserPwd;
        }
        if (mLoginInfo != null) {
            mPelvadorUserPwd = mLoginInfo.getPelvadorUserPwd();
            return mPelvadorUserPwd;
        }
        return "";
    }

    /**
     * Uses the same cache-first lookup as getPelvadorUserId.
     */
    public String getRongToken() {
        if (!TextUtils.isEmpty(mRongToken)) {
            return mRongToken;
        }
        if (mLoginInfo != null) {
            mRongToken = mLoginInfo.getRongToken();
            return mRongToken;
        }
        return "";
    }

    /**
     * Persists when logged in, unlike the Pelvador setters, which stay in memory.
     */
    public void setRongToken(String rongToken) {
        mRongToken = rongToken;
        if (mLoginInfo != null) {
            mLoginInfo.setRongToken(rongToken);
            SharedPreferencesUtils.put(BaseApplication.sContext, LOGIN_INFO, mLoginInfo);
        }


    }

    /**
     * A value set here is returned by getPelvadorUserId instead of the login info's value until
     * logout.
     */
    public void setPelvadorUserId(String pelvadorUserId) {
        mPelvadorUserId = pelvadorUserId;
    }

    public void setPelvadorUserPwd(String pelvadorUserPwd) {
        mPelvadorUserPwd = pelvadorUserPwd;
    }

    /**
     * Both gift getters turn null into "", while the customer-service getters return null
     * unchanged.
     */
    public String getRegisterGiftMy() {
        return registerGiftMy == null ? "" : registerGiftMy;
    }

    public void setRegisterGiftMy(String registerGiftMy) {
        this.registerGiftMy = registerGiftMy;
    }

    public String getRegisterGiftLogin() {
        return registerGiftLogin == null ? "" : registerGiftLogin;
    }

    public void setRegisterGiftLogin(String registerGiftLogin) {
        this.registerGiftLogin = registerGiftLogin;
    }

    public String getWxappCustomerServiceUrl() {
        return wxappCustomerServiceUrl;
    }

    public void setWxappCustomerServiceUrl(String wxappCustomerServiceUrl) {
        this.wxappCustomerServiceUrl = wxappCustomerServiceUrl;
    }

    public String getWxappCustomerServiceKey() {
        return wxappCustomerServiceKey;
    }

    public void setWxappCustomerServiceKey(String wxappCustomerServiceKey) {
        this.wxappCustomerServiceKey = wxappCustomerServiceKey;
    }
}
