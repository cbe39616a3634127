/*
 * Weex module whose methods the page's script calls to reach native code. It can show toasts,
 * return asset contents through a callback that stays alive, open native screens and post a login
 * event. pushActivity takes a JSON string and picks a screen from its "type" field. Each outcome
 * of pushActivity is sent back through callBack, which calls the bridge with this instance's id
 * and a result string.
 */
package com.evdetix.app.weex;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.utils.ToastUtil;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.WXBridgeManager;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;
import com.taobao.weex.utils.WXFileUtils;
import com.taobao.weex.utils.WXLogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class IntegraProductItemModule extends WXModule {

    private static final String TAG = "IntegraProductItemModul";
    /**
     * Result strings that callBack sends to the script: one for success and one for failure.
     */
    public static final String MSG_SUCCESS = "WX_SUCCESS";
    public static final String MSG_FAILED = "MSG_FAILED";

    private static final String NATIVE_IMAGE_PATH = "images/icon_integra_bg.png";

    private static final String INSTANCE_ID = "instanceId";

    /**
     * Values matched against the "type" field of the JSON given to pushActivity; no other value
     * opens anything.
     */
    private static final String YOUZAN_WEB_TYPE = "2";

    private static final String INTEGRAL_SUBSIDIARY_WEEX_TYPE = "3";

    private static final String INTEGRAL_ACTION = "com.evdetix.app.intent.category.integral_Action";

    private static final String URL = "url";

    /**
     * Shows the received string as a long toast. It then sends the asset text back under "path".
     * invokeAndKeepAlive keeps the JS callback usable for further calls.
     */
    @JSMethod
    public void onBookItemClick(String bookList, JSCallback callback) {
        ToastUtil.makeLongText(mWXSDKInstance.getContext(), bookList);

        // loadAsset reads the asset file into a String. That text is sent as it is, not a file
        // path or an image object.
        String bitmap = WXFileUtils.loadAsset(NATIVE_IMAGE_PATH, mWXSDKInstance.getContext());
        Map<String, String> imgData = new HashMap<String, String>();
        imgData.put("path", bitmap);
        callback.invokeAndKeepAlive(imgData);
    }

    @JSMethod
    public void getNativeImagePath(JSCallback callback) {
        WXFileUtils.loadAsset(NATIVE_IMAGE_PATH, mWXSDKInstance.getContext());
        Map<String, String> imgData = new HashMap<String, String>();
        imgData.put("path", "hahahhahahahahhahhhaah");
        callback.invokeAndKeepAlive(imgData);
    }


    @JSMethod
    public void logs(String tag) {
        ToastUtil.makeLongText(mWXSDKInstance.getContext(), tag);
    }

    /**
     * 跳转
     */
    @WXModuleAnno
    public void pushActivity(String param) {

        // The callback id is a fixed literal, so every result of pushActivity goes to the same id
        // on the bridge, whatever the caller passed.
        String callbackId = "callbackId";

        // A null or empty param goes straight to the failure report at the end.
        if (!TextUtils.isEmpty(param)) {
            // 处理url里面的activity
            if (WXSDKEngine.getActivityNavBarSetter() != null &&
                    WXSDKEngine.getActivityNavBarSetter().push(param)) {
                // If a nav bar setter is registered and accepts the raw param, that counts as
                // success and the JSON is never parsed.
                callBack(callbackId, true);
                return;
            }

            try {
                // A param that is not valid JSON throws here and ends in the catch below. A
                // missing "type" becomes "", which matches neither branch. A missing "isBindPhone"
                // becomes 0.
                JSONObject jparam = new JSONObject(param);
                String url = jparam.optString(URL, "");
                String data_type = jparam.optString("type");
                int isBindPhone = jparam.optInt("isBindPhone");
                if (INTEGRAL_SUBSIDIARY_WEEX_TYPE.equals(data_type)) { //积分专项处理
                    // For type "3" an empty url falls through to the failure report at the end of
                    // the method.
                    if (!TextUtils.isEmpty(url)) {
                        Uri rawUri = Uri.parse(url);
                        String scheme = rawUri.getScheme();
                        Uri.Builder builder = rawUri.buildUpon();
                        // A url with no scheme gets http as its scheme, so the view intent always
                        // carries one. The intent must also match an activity that declares the
                        // custom category.
                        if (TextUtils.isEmpty(scheme)) {
                            builder.scheme("http");
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
                        intent.addCategory(INTEGRAL_ACTION);
                        intent.putExtra(INSTANCE_ID, mWXSDKInstance.getInstanceId());
                        // If no activity matches the intent, startActivity throws, and the catch
                        // reports failure.
                        mWXSDKInstance.getContext().startActivity(intent);
                        callBack(callbackId, true);
                        return;
                    }
                } else if (YOUZAN_WEB_TYPE.equals(data_type)) { //积分商城有赞商城
                    // For type "2" the screen opens even when the url is empty. The "phone" flag
                    // is set only when isBindPhone is exactly 1.
                    Intent intent=new Intent(mWXSDKInstance.getContext(), YouZanWebActivity.class);
                    intent.putExtra("titlename", jparam.optString("name"));
                    intent.putExtra(URL,url);
                    if (isBindPhone == 1){
                        intent.putExtra("phone", true);
                    }
                    mWXSDKInstance.getContext().startActivity(intent);
                    callBack(callbackId, true);
                    return;
                }
            } catch (Exception e) {
                // Any failure while parsing or starting an activity is logged and reported as
                // failure, and the method stops.
                WXLogUtils.eTag(TAG, e);
                callBack(callbackId, false);
                return;
            }
        }
        // Reached when the param is empty, the type matches no branch, or type "3" has an empty
        // url.
        callBack(callbackId, false);
    }

    private void callBack(String callbackId, boolean flag) {
        // The instance id sends the result to this page's Weex instance.
        WXBridgeManager.getInstance().callback(mWXSDKInstance.getInstanceId(), callbackId, flag ? MSG_SUCCESS : MSG_FAILED);
    }

    /**
     * 重新登录
     */
    @WXModuleAnno
    public void onOpenVip(String msg) {
        // The msg argument is ignored. Subscribers to WeexEvent on the default EventBus receive
        // the "login" tag and act on it.
        EventBus.getDefault().post(new WeexEvent("login"));
    }

}
