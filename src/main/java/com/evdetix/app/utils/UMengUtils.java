/*
 * Forwards analytics events to MobclickAgent using the application context from BaseApplication,
 * so callers need no Context of their own.
 */
package com.evdetix.app.utils;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟工具类
 */

public class UMengUtils {

    public static void eventBuriedPoint(String eventID) {
        MobclickAgent.onEvent(BaseApplication.getContext(), eventID);
    }

    public static void eventBuriedPoint(String eventID, Map<String,String> pramsMap) {
        MobclickAgent.onEvent(BaseApplication.getContext(), eventID,pramsMap);
    }


    /**
     * The int overloads take a string resource id and send the resolved string as the event id.
     */
    public static void eventBuriedPoint(int eventID) {
        MobclickAgent.onEvent(BaseApplication.getContext(),BaseApplication.getContext().getString(eventID));
    }

    public static void eventBuriedPoint(int eventID, Map<String,String> pramsMap) {
        MobclickAgent.onEvent(BaseApplication.getContext(), BaseApplication.getContext().getString(eventID),pramsMap);
    }

    //登录弹窗打点
    public static void showLoginUniversalDialogUMeng(String tab) {
        Map<String, String> map = new HashMap<>();
        map.put("tab", tab);
        // Sends the login dialog event with a single parameter, "tab", set to the given value.
        eventBuriedPoint(BaseApplication.getContext().getString(R.string.v1_login_universal_dialog), map);
    }

}
