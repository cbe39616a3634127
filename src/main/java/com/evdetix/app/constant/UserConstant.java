/*
 * Key names and small int codes for user and account data, plus two folder paths under external
 * storage. The key strings mix snake_case and camelCase, and some are fragments meant to be joined
 * with other text. Code that writes a value and code that reads it must use the same constant, and
 * changing a value here changes every key built from it.
 */
package com.evdetix.app.constant;

import android.os.Environment;

/**
 * Description:用户常量
 */
public class UserConstant {

    /**
     * ACCESS_TOKEN and TOKEN below are different keys, and so are the token-expiry key and
     * TOKEN_FAILURE.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String USER_ID = "userId";
    public static final String NICKNAME = "nickname";
    public static final String ACTIVITYCOUPON = "activityCoupon";
    public static final String APP_CUT_STATE = "app_cut_state";
    public static final String AVATAR = "avatar";
    public static final String SEX = "sex";
    public static final String MOBILE = "mobile";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String HASNEWNOTIFICATIONS = "hasNewNotifications";
    public static final String HASNEWALERTS = "hasNewAlerts";
    public static final String PAPERBOOK_VIP = "paperbook_vip";
    public static final String STOP_SALE_PRIME = "stop_sale_prime";
    public static final String STOP_SALE_MEMBERSHIP = "stop_sale_membership";

    /**
     * In this group a constant's name and its value need not match word for word, so choose by the
     * value stored.
     */
    public static final String CHEERS_VIP = "cheersship";
    public static final String START_SUPER_VIP = "start_super_vip";
    /**
     * Not the same key as START_SUPER_VIP: this one is camelCase and that one is snake_case.
     */
    public static final String START_CHEER_SUPER_VIP = "startSuperVip";
    public static final String CHEER_SUPER_VIP = "cheer_vip";
    /**
     * Same name as ConstantCode.VIP but a different value, so check which class is imported.
     */
    public static final String VIP = "vip";
    public static final String VIP_STATE = "vipState";
    public static final String TOKEN = "token";
    public static final String VIP_END_TIME = "vip_end_time";
    /**
     * memberEndTime and membership_end_time (MEMBERSHIP_END_TIME below) are separate keys.
     */
    public static final String MEMBER_END_TIME = "memberEndTime";
    public static final String PAPERBOOK_VIP_END_TIME = "paperbook_vip_end_time";
    public static final String CHEER_VIP_END_TIME = "cheer_vip_end_time";


    public static final String LUKE_VIP= "luke_vip";
    public static final String ACTIVITY = "activity";
    public static final String ACTIVITYDIALOG = "activitydialog";
    public static final String LUKE_VIP_BEGINTIME = "luke_vip_beginTime";
    public static final String LUKE_VIP_ENDTIME = "luke_vip_endtime";
    public static final String MEMBERSHIP = "membership";
    public static final String MEMBERSHIP_BEGIN_TIME = "membership_begin_time";
    public static final String MEMBERSHIP_END_TIME = "membership_end_time";
    public static final String VIP_BEGIN_TIME = "vip_begin_time";
    /**
     * Login states run 0 to 4 without gaps, so a new state should take 5 to stay distinct.
     */
    public static final int LOGIN_OTHER_STATE = 0;//默认的其它登陆方式
    public static final int LOGIN_PAY_STATE = 1;//支付登陆
    public static final int LOGIN_UPDATE_PHONE_STATE = 2;//修改手机号
    public static final int LOGIN_ZAN_STATE = 3;//赞赏登陆
    public static final int LOGIN_GIVING_STATE = 4;//新会员福利登陆

    public static final String LOGIN_MODE = "login_mode";//0默认的其它登陆方式 1支付登陆 2修改手机号

    public static final String APPLE_UDID = "apple_udid";//oboe苹果生成的唯一标识


    /**
     * This value ends in an underscore, as do NET_DOWNLOAD_SETTING and HASNEWCOUPON, while
     * AUDIO_PLAY_STATISTICAL and MEMBER_SHOW_CLOSE start with one. The leading or trailing
     * separator shows these are joined with other text to form a key.
     */
    public static final String NET_PLAY_SETTING = "net_play_setting_";
    public static final String NET_DOWNLOAD_SETTING = "net_download_setting_";
    public static final String AUDIO_PLAY_STATISTICAL = "_AudioPlayStatistical";
    public static final String ANDROIDDOWNLOADURL = "androidDownloadUrl";
    public static final String COOKIE_KEY = "cookie_key";
    public static final String COOKIE_VALUE = "cookie_value";
    /**
     * Both paths are read from Environment at class initialization, unlike the literal keys, which
     * are compile-time constants. This one is a dot-named folder inside the app folder, a kind of
     * name that Unix-like file listings hide by default.
     */
    public static final String EBOOK_PATH = Environment.getExternalStorageDirectory() + "/Cheers//.Cheers/";
    /**
     * Names the same folder as ConstantCode.DESTDIR, but as a String rather than a File.
     */
    public static final String APP_SAVE_PATH = Environment.getExternalStorageDirectory() + "/Cheers/";    //App专用根目录
    /**
     * Ends in @, another fragment to be joined with more text.
     */
    public static final String SHOW_SUPER_VIP_DIALOG = "show_super_vip_dialog@";    //超级vip提示弹框
    public static final String MEMBER_SHOW_CLOSE = "_member_show_close";    //会员界面的关闭
    public static final String BLIND12URL = "blind12Url";    // 刷掉必须升级强制弹框
    public static final String STOP_MEMBER_SERVER = "stop_member_server";//  false 不禁用 true 禁用
    public static final String STOP_PRIME_SERVER = "stop_prime_server";//  false 不禁用 true 禁用
    public static final String HASNEWSUBSCRIPTIONS = "hasNewSubscriptions";
    public static final String HASNEWMSG = "hasNewMsg";
    public static final String APK_UPDATE_FLAG = "apk_update_flag";
    public static final String HASNEWCOUPON = "hasNewCoupon_";
    public static final String HAS_WECHAT = "hasWechat";
    public static final String LOGIN_WEIXIN_AND_PHONE = "weixinAndPhone";
    public static final String LOGIN_PHONE = "loginPhone";
    public static final String LOGIN_BINDING_PHONE = "bindingPhone";
    public static final String UPDATE_PHONE = "updatePhone";
    public static final String MYADDRESSID = "myaddressid";

    public static final String PROVINCEID = "provinceID";
    public static final String CITYID = "cityID";
    public static final String TOKENEXPIREDTIME = "tokenExpiredTime";

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public static final String BASE64 = "base64";
    public static final String SEAVIEWROOM = "seaviewroom";
    public static final String LAST_MEMBERSHIP_GIVEN_TIME = "last_membership_given_time";
    public static final String TOKEN_FAILURE = "token_failure";
    public static final String ROLE ="role";
    public static final String IS_INVITE_REWARD_ENABLE ="is_invite_reward_enable";
}
