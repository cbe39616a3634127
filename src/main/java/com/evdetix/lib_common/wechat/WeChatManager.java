/*
 * Wraps WeChat login, logout and payment using the Umeng share SDK and the WeChat open SDK. Login
 * and logout first check that WeChat is installed, then send their results through one shared
 * UMAuthListener, which turns the returned profile map into a BindWeChatReq for the registered
 * OnAuthListener. The host Activity forwards onActivityResult here so Umeng can deliver those
 * callbacks, and calls release when done. Payment copies a PayOrderResp into a PayReq and sends it
 * through a newly created IWXAPI.
 */
package com.evdetix.lib_common.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.SoftReference;
import java.util.Map;

public class WeChatManager {

    private static final String APP_ID_WECHAT = "YOUR_WECHAT_APP_ID";

    private Context mContext;
    private UMShareAPI mUmShareApi;
    /**
     * Set by setOnAuthListener; while it is null, login results are dropped.
     */
    private OnAuthListener mAuthListener;

    /**
     * Shared by login and logout; onError only logs, and only onComplete and onCancel reach
     * mAuthListener.
     */
    private UMAuthListener mListener =new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("=============", "onStart");

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            Log.d("=============", "onComplete");

            // A non-empty map becomes a BindWeChatReq; a null or empty map is reported as
            // onComplete(null).
            if (map != null && map.size()>0) {
                BindWeChatReq log = new BindWeChatReq();
                log.setWechatUnionid(map.get("unionid"));
                log.setWechatName(map.get("name"));
                log.setWechatAvatar(map.get("iconurl"));
                log.setWechatSex(map.get("gender"));
                log.setWechatProvince(map.get("province"));
                if (mAuthListener != null) {
                    mAuthListener.onComplete(log);
                }
            }else{
                if (mAuthListener != null) {
                    mAuthListener.onComplete(null);
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            throwable.printStackTrace();
            Log.d("=============", "onError");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.d("=============", "onCancel");
            if (mAuthListener != null) {
                mAuthListener.onCancel();
            }
        }
    };

    public WeChatManager(Context context){
        mContext = context;
        mUmShareApi = UMShareAPI.get(context);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public WeChatManager setOnAuthListener(OnAuthListener authListener){
        mAuthListener =  authListener;
        return this;
    }

    /**
     * 检查是否安装微信
     * */
    public boolean checkInstallWechat(SoftReference<Activity> softReference){
            // Builds a new IWXAPI on each call, with signature checking turned on by the third
            // argument.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID_WECHAT, true);
            if (!api.isWXAppInstalled()) {
                return false;
            }else{
                return true;
            }
    }

    /**
     * 微信登录
     *
     */
    public void weChatLogin(SoftReference<Activity> softReference){
        // Returns silently when WeChat is not installed, so the listener gets no callback in that
        // case.
        if(!checkInstallWechat(softReference)){
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Makes Umeng run authorization when user info is requested.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(softReference.get()).setShareConfig(config);
        mUmShareApi.getPlatformInfo(softReference.get(), SHARE_MEDIA.WEIXIN,mListener);
    }

    /**
     * 微信注销
     *
     */
    public void weChatLoginOut(SoftReference<Activity> softReference){
        if(!checkInstallWechat(softReference)){
            return ;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(mContext);
        // Revokes the WeChat authorization; the result comes back through mListener, so onComplete
        // or onCancel may fire for logout as well.
        mShareAPI.deleteOauth(softReference.get(), SHARE_MEDIA.WEIXIN, mListener);
    }

    /**
     *在Activity的OnActivityResult方法中调用此方法
     *
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (mUmShareApi != null) {
            mUmShareApi.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * 微信支付下单
     *
     */
    public void weChatPay(PayOrderResp resp){
        PayReq request = new PayReq();
        request.appId = resp.getAppId();
        request.partnerId = resp.getPartnerId();
        request.prepayId= resp.getPrepayId();
        request.nonceStr= resp.getNoncestr();
        request.timeStamp= resp.getTimestamp();
        request.sign= resp.getSign();
        request.packageValue = resp.getPackageX();
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID_WECHAT, true);
        // The app is registered with the same id used to create the API just before the pay
        // request is sent.
        api.registerApp(APP_ID_WECHAT);
        api.sendReq(request);
    }

    /**
     * Releases the UMShareAPI obtained in the constructor.
     */
    public void release(){
        if(mUmShareApi != null){
            mUmShareApi.release();
        }
    }

    /**
     * Receives login results: a BindWeChatReq, or null when the SDK returned no profile data, plus
     * a cancel signal.
     */
    public interface OnAuthListener{

        void onComplete(BindWeChatReq req);

        void onCancel();
    }
}
