/*
 * Wraps BaseSubscriber for network calls: onNext and onError first show a toast when the device is
 * offline. onError then handles session-ending event codes and passes the error to the subclass's
 * onFailure, which runs once for each non-null error.
 */
package com.evdetix.lib_common;

import android.util.Log;

import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.subscriber.BaseSubscriber;
import com.evdetix.lib_network.utils.NetWorkUtils;

/**
 * Description: 封装的网络请求SubScriber
 */
public abstract class NetSubscriber<T> extends BaseSubscriber<T> {
    boolean showToastOnNetError = true;

    public NetSubscriber() {
    }

    /**
     * @param showToastOnNetError 发生网络错误时，是否需要提示网络未连接
     */
    public NetSubscriber(boolean showToastOnNetError) {
        this.showToastOnNetError = showToastOnNetError;
    }

    @Override
    protected void onError(ErrorInfoBean msg) {
        checkNetworkAvailable();

        if (msg == null) {
            return;
        }
        String msgStr = "";
        // Events 261, 262 and 20503 clear the login and show the logout dialog; 20501 and 20502
        // only clear the login; every other event goes straight to onFailure.
        switch (msg.getEvent()) {
            case "261":
            case "262":
            case "20503":
                // 261 and 262 get a fixed text, while 20503 keeps the server message; the server
                // message is also used in any case where no user is signed in.
                msgStr = !"262".equals(msg.getEvent()) && !"261".equals(msg.getEvent()) ?
                        msg.getMsg() : "您的账户已在其他2台设备登录。";
                try {
                    if (!UserManager.newInstance().isLogin()) {
                        msgStr = msg.getMsg();
                    }
                    clearLoginInfo();
                    Log.d("zdl", "======NetSubscriber=============msg.getEvent()=" + msg.getEvent());
                    Log.d("zdl", "======NetSubscriber=============msg.getMsg()=" + msg.getMsg());
                    LogoutDialogManager.INSTANCE.showLogoutDialog(msgStr);
                } catch (Exception e) {
                    onFailure(msg);
                    return;
                }
                break;
            case "20501":
            case "20502":
                clearLoginInfo();
                break;
            default:
                break;
        }

        onFailure(msg);

    }

    @Override
    public void onNext(T t) {
        checkNetworkAvailable();

        super.onNext(t);
    }

    public abstract void onFailure(ErrorInfoBean msg);

    /**
     * 检查网络是否可用
     */
    private void checkNetworkAvailable() {
        if (!showToastOnNetError) return;

        // The toast shows only when offline with airplane mode off, so airplane mode suppresses
        // it.
        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.sContext) && !NetWorkUtils.isAirModeOn(BaseApplication.sContext)) {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }
    }

    /**
     * 清除用户登录信息
     */
    private void clearLoginInfo() {
        UserManager.newInstance().clearLoginInfo();
    }
}
