/*
 * Forwards to lib_common's SharedPreferencesUtils: the forms without a file name use the default
 * file, and the others name a file. saveLoginInfo and saveUserInfo write into the default file and
 * share the keys avatar, id, mobile, name, nickname and role, so whichever runs last wins.
 * saveMembersInfo writes only into USER_FILE, so those flags must be read with the file-name form
 * of get.
 */
package com.evdetix.app.utils;

import android.content.Context;

import com.evdetix.app.bean.config.MembersConfigBean;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.MyBeanResp;

import java.util.Map;

/**
 * The older screens' name for lib_common's SharedPreferencesUtils (same file "share_data"), plus the
 * user/login/members savers they call.
 */
public class SharedPreferencesUtils {

    /**
     * Separate preferences file, written here only by saveMembersInfo.
     */
    private static final String USER_FILE = "save_user_name";

    public static void put(Context context, String key, Object value) {
        com.evdetix.lib_common.utils.SharedPreferencesUtils.put(context, key, value);
    }

    public static void put(Context context, String fileName, String key, Object value) {
        com.evdetix.lib_common.utils.SharedPreferencesUtils.put(context, fileName, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return com.evdetix.lib_common.utils.SharedPreferencesUtils.get(context, key, defaultValue);
    }

    public static Object get(Context context, String fileName, String key, Object defaultValue) {
        return com.evdetix.lib_common.utils.SharedPreferencesUtils.get(context, fileName, key, defaultValue);
    }

    /**
     * The typed form returns the stored value as clazz, converted by lib_common.
     */
    public static <T> T get(Context context, String key, Class<T> clazz) {
        return com.evdetix.lib_common.utils.SharedPreferencesUtils.get(context, key, clazz);
    }

    public static void putList(Context context, Map<String, Object> data) {
        com.evdetix.lib_common.utils.SharedPreferencesUtils.putList(context, data);
    }

    public static void remove(Context context, String key) {
        com.evdetix.lib_common.utils.SharedPreferencesUtils.remove(context, key);
    }

    public static void remove(Context context, String fileName, String key) {
        com.evdetix.lib_common.utils.SharedPreferencesUtils.remove(context, fileName, key);
    }

    public static void clear(Context context) {
        com.evdetix.lib_common.utils.SharedPreferencesUtils.clear(context);
    }

    /** Stores the signed-in user; loginMode true for a real login, false for a visitor login. */
    public static void saveLoginInfo(Context context, LoginBeanResp.LoginDataResponseBeanBean bean, boolean loginMode) {
        // Written only when non-empty, so a null or empty value leaves any earlier stored
        // apple_udid in place.
        if (bean.getApple_udid() != null && bean.getApple_udid().length() > 0) {
            put(context, "apple_udid", bean.getApple_udid());
        }
        put(context, "avatar", bean.getAvatar());
        put(context, "id", bean.getId());
        put(context, "mobile", bean.getMobile());
        put(context, "name", bean.getName());
        put(context, "nickname", bean.getNickname());
        put(context, "role", bean.getRole());
        put(context, "token", bean.getToken());
        // The access_token and cookie keys are written only when the nested object is present.
        // Otherwise values from an earlier login remain.
        if (bean.getYouzan() != null) {
            put(context, "access_token", bean.getYouzan().getAccess_token());
            put(context, "cookie_key", bean.getYouzan().getCookie_key());
            put(context, "cookie_value", bean.getYouzan().getCookie_value());
        }
        // Every call overwrites this key, so the latest login decides the mode.
        put(context, "login_mode", loginMode);
    }

    /**
     * Writes no token, so the token from saveLoginInfo survives a profile refresh.
     */
    public static void saveUserInfo(Context context, MyBeanResp bean) {
        put(context, "avatar", bean.getAvatar());
        put(context, "id", bean.getId());
        put(context, "mobile", bean.getMobile());
        put(context, "phone", bean.getPhone());
        put(context, "name", bean.getName());
        put(context, "nickname", bean.getNickname());
        put(context, "role", bean.getRole());
        put(context, "sex", bean.getSex());
        put(context, "city", bean.getCity());
        put(context, "province", bean.getProvince());
        put(context, "vip", bean.isVip());
        put(context, "vip_begin_time", bean.getVip_begin_time());
        put(context, "vip_end_time", bean.getVip_end_time());
        put(context, "luke_vip", bean.isLuke_vip());
        put(context, "luke_vip_beginTime", bean.getLuke_vip_beginTime());
        put(context, "luke_vip_endtime", bean.getLuke_vip_endtime());
        put(context, "membership", bean.isMembership());
        put(context, "paperbook_vip", bean.isPaperbook_vip());
        put(context, "cheer_vip", bean.isCheersVip());
        put(context, "hasWechat", bean.isHasWechat());
        put(context, "tokenExpiredTime", bean.getTokenExpiredTime());
    }

    public static void saveMembersInfo(Context context, MembersConfigBean bean) {
        // Each of the five flags is stored under its own key in USER_FILE, not in the default
        // file.
        put(context, USER_FILE, "stop_prime_server", bean.isStopPrimeServer());
        put(context, USER_FILE, "stop_sale_prime", bean.isStopSalePrime());
        put(context, USER_FILE, "stop_member_server", bean.isStopMemberServer());
        put(context, USER_FILE, "stop_sale_membership", bean.isStopSaleMembership());
        put(context, USER_FILE, "start_super_vip", bean.isStartSuperVip());
    }
}
