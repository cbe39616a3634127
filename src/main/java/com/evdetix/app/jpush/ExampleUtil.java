package com.evdetix.app.jpush;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.util.HashSet;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;

/** Helpers of the older screens around JPush tags, custom messages and the logged-out notice. */
public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** JPush accepts letters, digits, Chinese characters and _!@#$&*+=.| in tags and aliases. */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }

    public static boolean isConnected(Context context) {
        return NetWorkUtils.isNetworkAvailable(context);
    }

    /** Removes this device's alias and push tags (on logout). */
    public static void clearTag() {
        Context context = BaseApplication.sContext;
        if (context != null) {
            JPushInterface.setAliasAndTags(context, "", new HashSet<String>(), null);
        }
    }

    /** Tells the user, on return to the app, that the account was signed out. */
    public static void showExitDialog(Context context) {
        Toast.makeText(context.getApplicationContext(), "登录已失效，请重新登录", Toast.LENGTH_LONG).show();
    }

    /** Hands a JPush custom message to the main screen's message receiver. */
    public static void dealCustomMessage(Context context, String title, String message, String extra) {
        Intent intent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
        intent.putExtra(MainActivity.KEY_MESSAGE, message);
        if (!isEmpty(extra)) {
            intent.putExtra(MainActivity.KEY_EXTRAS, extra);
        }
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
