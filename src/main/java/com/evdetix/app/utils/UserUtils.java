/*
 * Reads the current user's flags and identifiers through SharedPreferencesUtils. Each method does
 * one lookup by a fixed key and passes a fallback of false, an empty string or "0". Nothing is
 * cached, so every call reads storage again.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 获取用户信息工具类
 */
public class UserUtils {

    /**
     * 是否是游客
     */
    public static boolean isVisitor(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext, "login_mode",false);
    }

    /**
     * 是否绑定手机号
     */
    public static boolean isBoundPhone(Context mContext) {
        return TextUtils.isEmpty(getMobile(mContext));
    }

    /**
     * True if either the prime server stop flag or the prime sale stop flag is set. The second
     * lookup is skipped when the first is true.
     */
    public static boolean isStopPrimeServerOrSale(Context mContext) {
        return isStopPrimeServer(mContext) || isStopPrimeSale(mContext);
    }
    /**
     * Same pattern as the prime check, applied to the member server and sale stop flags.
     */
    public static boolean isStopMemberServerOrSale(Context mContext) {
        return isStopMemberServer(mContext) || isStopMemberSale(mContext);
    }

    /**
     * These flags use the four-argument lookup with "save_user_name" as the extra argument, unlike
     * the id, mobile and token getters.
     */
    public static boolean isStopPrimeServer(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext,
                "save_user_name", "stop_prime_server",false);
    }
    public static boolean isStopPrimeSale(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext,
                "save_user_name", "stop_sale_prime",false);
    }
    public static boolean isStopMemberServer(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext,
                "save_user_name", "stop_member_server",false);
    }
    public static boolean isStopMemberSale(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext,
                "save_user_name", "stop_sale_membership",false);
    }


    public static String getUserId(Context mContext) {
        return (String) SharedPreferencesUtils.get(mContext, "id", "");
    }


    public static String getMobile(Context mContext) {
        return (String) SharedPreferencesUtils.get(mContext, "mobile", "");
    }

    public static String getUserToken(Context mContext) {
        return (String) SharedPreferencesUtils.get(mContext, "token", "");
    }

    public static boolean isStartSuperVip(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext, "save_user_name", "start_super_vip", false);
    }

    /**
     * 是否是星空会员
     */
    public static boolean isSuperVip(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext, "cheer_vip", false);
    }

    //会员到期时间是否晚于当前时间
    public static boolean isMembership(Context mContext) {
        // The stored value is a string parsed as a long and compared with
        // System.currentTimeMillis, so it is treated as epoch milliseconds. With the "0" fallback
        // the result is false, and a non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        long memberEndTime = Long.parseLong((String) SharedPreferencesUtils.get(mContext,
                "memberEndTime", "0"));
        return memberEndTime > System.currentTimeMillis();
    }

    /**
     * 是否设置过“不再提醒”
     */
    public static boolean isSetNetPlayNoLongerTips(Context mContext) {
        // The key ends with the current user id: user 42 reads "net_play_setting_42", so each
        // account keeps its own choice. An empty id gives a key ending in the underscore. The
        // download variant below follows the same pattern.
        return (boolean) SharedPreferencesUtils.get(mContext,
                "save_user_name", "net_play_setting"+"_"+UserUtils.getUserId(mContext),false);
    }
    public static boolean isSetNetDowNoLongerTips(Context mContext) {
        return (boolean) SharedPreferencesUtils.get(mContext,
                "save_user_name", "net_download_setting"+"_"+UserUtils.getUserId(mContext),false);
    }
}
