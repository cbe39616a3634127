/*
 * Collects app-wide constants: storage locations, a response cache directory, string codes for
 * channels and content kinds, request codes, key names, web addresses and two mutable flags. Every
 * member is static. The String literals are compile-time constants copied into the code that uses
 * them. The File values and LOG_PATH are instead computed once when the class is first
 * initialized, so reading one of those, or a flag, runs that initialization.
 */
package com.evdetix.app.constant;

import android.os.Environment;

import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.http.Api;

import java.io.File;

/**
 * Description: 常量
 */
public class ConstantCode {


    //SD卡根目录
    public static final File DESTDIR = new File(Environment.getExternalStorageDirectory() + "/Cheers/");
    /**
     * Initializing this class calls BaseApplication.getApplication(), so the first read of
     * DESTDIR, CACHE, LOG_PATH or a flag must happen after that call can return a usable context.
     */
    public static final File CACHE = new File(BaseApplication.getApplication().getCacheDir(), "responses");
    /**
     * Points at a file inside the same external-storage folder as DESTDIR, worked out from the
     * storage directory at class initialization.
     */
    public static final String LOG_PATH = Environment.getExternalStorageDirectory() + "/Cheers/log.txt";

    public final static String PLAYPAUSE = "com.cheersdu.player.pause";

    public static final String EPISODE_ID = "episodeId";
    public static final String POSITION = "position";

    /**
     * These codes are Strings, so they match only by equals on the exact text; leading zeros, as
     * in OTHER and VIP below, count.
     */
    public static final String SHUCHENG = "9999";           //书城条目
    public static final String ZHUANTITUIJIAN = "10000";    //专题条目
    public static final String CAINIXIHUAN = "10001";       //猜你喜欢
    public static final String JINRIMIANFEI = "10002";      //今日免费
    public static final String CHEERS_VIP_CHANNEL_ID = "9997";     //会员专属
    public static final String CLASSIFICATION_CHANNEL_ID = "9996";     //分类
    public final static String YISHUYIKE_NAME = "一书一课";
    public final static String YISHUYIKE = "1";

    public final static String TONGSHIKE_NAME = "通识课";
    public final static String TONGSHIKE = "15";

    public final static String YOUSHENGSHU_NAME = "有声书";
    public final static String YOUSHENGSHU = "24";

    public static final String YUEDUFUWU = "41";

    public static final String JINGDUBAN_NAME = "精读班";
    public static final String JINGDUBAN = "20";
    public static final String SUPER_VIP = "superVip";
    public static final String QQAPPID = "YOUR_QQ_APP_ID";
    public static final String QQAPPSECRET = "YOUR_QQ_APP_SECRET";
    public static final String WECHATAPPID = "YOUR_WECHAT_APP_ID";
    public static final String WECHATAPPSECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String SIANWEIBOAPPID = "YOUR_WEIBO_APP_ID";
    public static final String SIANWEIBOAPPSECRET = "YOUR_WEIBO_APP_SECRET";

    public static final String EBOOK = "9998";           //电子书

    public static final String OTHER = "010";
    public static final String VIP = "011";
    public static final String VERSIONCODE = "versioncode";
    public static final String TYPE = "type";
    public static final String TITLE_NAME = "title_name";
    public static final String URL = "url";
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static int REQUEST_CODE_SELECT = 100;
    public static final int SIZE = 15;
    /**
     * PRODUCT_SERIAL_TYPE and PRODUCT_EPISODE_TYPE are plain lowercase words, while SERIAL_TYPE
     * and SERIAL_ID below hold different key names, so they are not interchangeable.
     */
    public static final String PRODUCT_SERIAL_TYPE = "serial";
    public static final String PRODUCT_EPISODE_TYPE = "episode";
    public static final String SERIAL_TYPE = "serial_Type";
    public static final String SERIAL_ID = "serialId";

    public static final String YOUZAN_ORDER_URL = "youzan_order_url";
    public static final String YOU_ZAN = "youzan";

     /**
      * Each address joins a base address from Api with a relative path. The _250 variants reuse
      * the same path on a different base, and MEMBER_CENTER holds the member-centre path alone.
      */
     public static final String REFUND_HOME_URL = Api.URL_Cheers + "web/v1/refund/home?ispreview=false";   //退款首页
     public static final String INTEGRAL_GUIDE_URL = Api.URL_Cheers + "web/v1/points/rule";     //积分攻略
     public static final String MY_INTEGRAL_URL = Api.URL_Cheers + "weex/integral.js";     //我的积分
    public static final String MY_INTEGRAL_URL_250 = Api.URL_CHEERS_WEEX_250 + "weex/integral.js";     //我的积分
     public static final String SUPER_VIP_INTRODUCE_URL = Api.URL_Cheers + "web/v1/activity/supervip/home?ispreview=false";    //超级vip介绍页
     public static final String MEMBER_CENTER_URL = Api.URL_Cheers + "weex/memberCenter.js";    //会员中心
    public static final String MEMBER_CENTER_URL_250 = Api.URL_CHEERS_WEEX_250 + "weex/memberCenter.js";    //会员中心
     public static final String MEMBER_CENTER = "weex/memberCenter.js";

    public static final String EPISODE_PLAY = "android.intent.action.PHONE_STATE";
    public static final String EPISODE_PAUSE = "android.intent.action.PHONE_STATE";

    //是否开启在线播放和离线下载的设置
    public static boolean isDownloadAudio = false;

    /**
     * Mutable static flag shared by the whole process; it stays false until some code sets it.
     */
    public static boolean isOpenDownloadingActivity = false;

}
