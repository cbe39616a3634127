/*
 * Shows centered toasts through one shared Toast, so a new message cancels any still on screen.
 * The text and resource overloads all funnel into the private makeText. checkNetType and
 * checkDownloadNetType add network-aware warnings, and checkNetType uses flags kept in the
 * UserManager singleton so each mobile-network warning is shown only once while those flags stay
 * set.
 */
package com.evdetix.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.R;
import com.evdetix.lib_network.utils.NetWorkUtils;

public class ToastUtils {

    /**
     * The last toast shown, kept so the next call can cancel it before showing its own.
     */
    private static Toast t;

    private static void makeText(String msg, int duration) {

        // Null or empty text shows nothing and leaves any current toast on screen.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (null != t) {
            t.cancel();
        }
        t = Toast.makeText(BaseApplication.sContext, msg, duration);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void makeText(int resId, int duration) {
        makeText(BaseApplication.sContext.getResources().getString(resId),
                duration);
    }

    public static void makeShortText(String msg) {
        makeText(msg, Toast.LENGTH_SHORT);
    }

    public static void makeShortText(int resId) {
        makeText(resId, Toast.LENGTH_SHORT);
    }

    public static void makeLongText(String msg) {
        makeText(msg, Toast.LENGTH_LONG);
    }

    public static void makeLongText(int resId) {
        makeText(resId, Toast.LENGTH_LONG);
    }

    /**
     * Returns at once unless NetWorkUtils.noWifi reports true. Only the three listed resources are
     * handled, and each sets its UserManager flag before showing, so repeats are suppressed. The
     * combined warning is skipped only when both flags are already set, and it then sets both. Any
     * other resId shows nothing, and the context is used only for the network check.
     */
    public static void checkNetType(Context context, int resId) {
        if (!NetWorkUtils.noWifi(context)) {
            return;
        }
        if (resId == R.string.public_downloading_with_net) {
            if (UserManager.newInstance().isNetworksDownload()) {
                return;
            }
            UserManager.newInstance().setNetworksDownload(true);
        } else if (resId == R.string.public_paying_with_net) {
            if (UserManager.newInstance().isNetworksPlay()) {
                return;
            }
            UserManager.newInstance().setNetworksPlay(true);
        } else if (resId == R.string.public_paying_and_downloading_with_net) {
            if (UserManager.newInstance().isNetworksDownload() &&
                    UserManager.newInstance().isNetworksPlay()) {
                return;
            }
            UserManager.newInstance().setNetworksDownload(true);
            UserManager.newInstance().setNetworksPlay(true);
        } else {
            return;
        }

        makeLongText(resId);

    }

    public static void checkDownloadNetType() {
        if (NetWorkUtils.noWifi(BaseApplication.sContext)) {
            makeShortText(R.string.public_downloading_with_net_add_queue);
        } else {
            makeShortText(R.string.public_downloading_add_queue);
        }
    }

    public static void debugMakeLongText(String msg) {
        // Shows the message only when that string resource's text is not exactly "release".
        if (!"release".equals(BaseApplication.sContext.getResources().getString(R.string.public_build_type_release))) {
            makeText(msg, Toast.LENGTH_LONG);
        }
    }

}
