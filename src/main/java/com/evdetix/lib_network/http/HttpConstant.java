/*
 * Shared string constants for the network layer: request header names and their fixed values, the
 * cache file name, server result codes and response field names. As interface fields they are
 * implicitly public static final. The header constants are the exact keys HeaderInterceptor adds
 * to every request, so changing one changes what the server receives. USERAGENT and USER_AGENT
 * hold the same text, so either one names the same header. CONTENT_TYPE is the custom header name
 * contentType, not the standard Content-Type header. The result codes are kept as strings, ranging
 * from three-digit values such as 250 to five-digit ones such as 40001.
 */
package com.evdetix.lib_network.http;

/**
 * 描述: 网络请求统一常量类
 */

public interface HttpConstant {


    /**
     * CACHE_CONTROL=Cache-Control
     */
    String CACHE_CONTROL = "Cache-Control";
    /**
     * PRAGMA=Pragma
     */
    String PRAGMA = "Pragma";
    /**
     * USERAGENT=userAgent
     */
    String USERAGENT = "userAgent";
    /**
     * TOKEN=token
     */
    String TOKEN = "token";
    /**
     * SOURCE=source
     */
    String SOURCE = "source";
    /**
     * CHANNEL=channel
     */
    String CHANNEL = "channel";
    /**
     * DEVICE_ID=deviceId
     */
    String DEVICE_ID = "deviceId";
    /**
     * FROM_USER_ID=fromUserId
     */
    String FROM_USER_ID = "fromUserId";
    /**
     * APP_VERSION=appVersion
     */
    String APP_VERSION = "appVersion";
    /**
     * NETWORK_TYPE=networkType
     */
    String NETWORK_TYPE = "networkType";
    /**
     * PHONE_MODEL=phoneModel
     */
    String PHONE_MODEL = "phoneModel";
    /**
     * SYSTEM_VERSION=systemVersion
     */
    String SYSTEM_VERSION = "systemVersion";
    /**
     * CLIENT=client
     */
    String CLIENT = "client";
    /**
     * USER_AGENT=userAgent
     */
    String USER_AGENT = "userAgent";
    /**
     * DISTINCT_ID=distinctId
     */
    String DISTINCT_ID = "distinctId";
    /**
     * DEVICE_TOKEN=deviceToken
     */
    String DEVICE_TOKEN = "deviceToken";
    /**
     * CONTENT_TYPE=contentType
     */
    String CONTENT_TYPE = "contentType";
    /**
     * EVENT=event
     */
    String EVENT = "event";


    /**
     * SIGN_TYPE=MD5
     */
    String SIGN_TYPE = "MD5";
    /**
     * CLIENT_VALUE=Android
     */
    String CLIENT_VALUE = "Android";
    /**
     * CLIENT_APP=app
     */
    String CLIENT_APP = "app";

    /**
     * CONTENT_TYPE_VALUE=application/json;charset=utf-8
     */
    String CONTENT_TYPE_VALUE = "application/json;charset=utf-8";


    /**
     * CACHE_FILE_NAME=responses
     */
    String CACHE_FILE_NAME = "responses";

  ////////////////////////////////////////////////////后台返回的code表示code//////////////////////////////////////////////////
    /**
     * HTTP_RESULT_CODE_0=0
     */
    String HTTP_RESULT_CODE_0 = "0";
    /**
     * HTTP_RESULT_CODE_200=200
     */
    String HTTP_RESULT_CODE_200 = "200";
    /**
     * 必须存在用户ID，应用原因：用户ID校验失效
     * HTTP_RESULT_CODE_40001=40001
     */
    String HTTP_RESULT_CODE_40001 = "40001";
    /**
     * 帐号未注册，无法登录
     * HTTP_RESULT_CODE_40100=40100
     */
    String HTTP_RESULT_CODE_40100 = "40100";
    /**
     * 密码错误
     * HTTP_RESULT_CODE_40101=40101
     */
    String HTTP_RESULT_CODE_40101 = "40101";
    /**
     * 说书详情者为VIP说书权限false
     * HTTP_RESULT_CODE_20512=20512
     */
    String HTTP_RESULT_CODE_20512 = "20512";
    /**
     * 说书详情者为普通用户说书权限false
     * HTTP_RESULT_CODE_20513=20513
     */
    String HTTP_RESULT_CODE_20513 = "20513";

    /**
     * 用户需要更换新的token
     * HTTP_RESULT_CODE_20503=20503
     */
    String HTTP_RESULT_CODE_20503 = "20503";
    /**
     * 用户没有完善资料
     * HTTP_RESULT_CODE_20510=20510
     */
    String HTTP_RESULT_CODE_20510 = "20510";
    /**
     * 用户token非法
     * HTTP_RESULT_CODE_20501=20501
     */
    String HTTP_RESULT_CODE_20501 = "20501";

    /**
     * 用户token过期
     * HTTP_RESULT_CODE_20502=20502
     */
    String HTTP_RESULT_CODE_20502 = "20502";
    /**
     * 收听、说书过程中里被顶号通知
     * HTTP_RESULT_CODE_20511=20511
     */
    String HTTP_RESULT_CODE_20511 = "20511";
    /**
     * 付费资源没权限
     * HTTP_RESULT_CODE_30101=30101
     */
    String HTTP_RESULT_CODE_30101 = "30101";

    /**
     * 无说书权限
     * HTTP_RESULT_CODE_20610=20610
     */
    String HTTP_RESULT_CODE_20610 = "20610";
    /**
     * 最大扶持次
     * HTTP_RESULT_CODE_262=262
     */
    String HTTP_RESULT_CODE_262 = "262";

    /**
     * 每日首次说书未领取扶持次
     * HTTP_RESULT_CODE_261=261
     */
    String HTTP_RESULT_CODE_261 = "261";
    /**
     * 错误
     * HTTP_RESULT_CODE_257=257
     */
    String HTTP_RESULT_CODE_257 = "257";
    /**
     * 2秒内频繁登录(数字输入错误次数超过最大次数6或者其它原因),加密提示凭证编码
     * HTTP_RESULT_CODE_250=250
     */
    String HTTP_RESULT_CODE_250 = "250";
    /**
     * 服务器接口异常提示
     * HTTP_RESULT_CODE_504=504
     */
    String HTTP_RESULT_CODE_504 = "504";
    /**
     * 缺少功能权限
     * HTTP_RESULT_CODE_20901=20901
     */
    String HTTP_RESULT_CODE_20901 = "20901";


    /**
     * 网络请求 返回的数据
     */
    String DATA = "data";
    /**
     * 网络请求 返回的信息
     */
    String MSG = "msg";


    /**
     * A fixed Chinese message saying there is a problem connecting to the server. Unlike the other
     * constants it is display text, not a key or a code, so editing it changes only the wording.
     */
    String CONNECTION_EXCEPTION = "连接服务器出问题啦";


}
