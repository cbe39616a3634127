/*
 * Reads network state through lib_network's NetWorkUtils. getNetStateCode maps NetWorkUtils'
 * status string onto NetState, using the application context kept in BaseApplication.
 */
package com.evdetix.app.utils;

import android.content.Context;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_network.utils.NetWorkUtils;

/** Network state of the older screens, read through lib_network's NetWorkUtils. */
public class NetWorkUtil {

    public enum NetState {
        NET_NO, NET_2G, NET_3G, NET_4G, NET_WIFI, NET_UNKNOWN
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetWorkUtils.isNetworkAvailable(context);
    }

    /** "none", "wifi", "2G", "3G", "4G", "5G" or "mobile". */
    public static String isNetworkStatus(Context context) {
        return NetWorkUtils.getNetworkStatus(context);
    }

    public static NetState getNetStateCode() {
        Context context = BaseApplication.sContext;
        // If BaseApplication has no context yet, NET_UNKNOWN is returned without querying the
        // network.
        if (context == null) {
            return NetState.NET_UNKNOWN;
        }
        switch (NetWorkUtils.getNetworkStatus(context)) {
            case NetWorkUtils.NETWORK_NONE:
                return NetState.NET_NO;
            case NetWorkUtils.NETWORK_WIFI:
                return NetState.NET_WIFI;
            case NetWorkUtils.NETWORK_2G:
                return NetState.NET_2G;
            case NetWorkUtils.NETWORK_3G:
                return NetState.NET_3G;
            case NetWorkUtils.NETWORK_4G:
            // NetState has no 5G value, so 5G is reported as NET_4G.
            case NetWorkUtils.NETWORK_5G:
                return NetState.NET_4G;
            // "mobile" and any other string fall here.
            default:
                return NetState.NET_UNKNOWN;
        }
    }
}
