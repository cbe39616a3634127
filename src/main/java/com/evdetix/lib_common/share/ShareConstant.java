/*
 * Holds the string keys that select a share platform, their Chinese display labels, and the app
 * IDs, keys and secrets for WeChat, Umeng, DingTalk, QQ, Sina and several phone-vendor push
 * services.
 */
package com.evdetix.lib_common.share;

public interface ShareConstant
{
    /*原生*/
    String NATIVE = "native";
    String SAVE = "SAVE";

    /**
     * ShareManager.getShareMedia maps these five platform keys to SHARE_MEDIA values, and
     * ShareParam.SharePlatformDef lists the same five. Any other key maps to no media.
     */
    String DINGTALK = "dingtalk";
    String WEIXIN = "weixin";
    String WEIXIN_CIRCLE = "weixin_circle";
    String QQ = "qq";
    /**
     * Spelled sian here, but getShareMedia maps it to SHARE_MEDIA.SINA.
     */
    String SIAN = "sian";

    /*名字*/
    String DINGTALK_ZH = "钉钉";
    String WEIXIN_ZH = "微信好友";
    String WEIXIN_CIRCLE_ZH = "微信朋友圈";

    /**
     * App ID passed to WXAPIFactory.createWXAPI when opening a mini program or a customer-service
     * chat.
     */
    String WECHATA_PP_ID = "YOUR_WECHAT_APP_ID";

    /*友盟*/
    String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    String UMENG_APP_SECRET = "YOUR_UMENG_APP_SECRET";

    String WECHAT_APP_SECRET="YOUR_WECHAT_APP_SECRET";

    /*分享钉钉*/
    String DINGTALK_APP_ID = "YOUR_DINGTALK_APP_ID";
    String DINGTALK_APP_SECRET = "YOUR_DINGTALK_APP_SECRET";

    /*分享qq*/
    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    /*微博*/
    String SIAN_APP__ID = "YOUR_SINA_APP_ID";
    String SIAN_APP_SECRET = "YOUR_SINA_APP_SECRET";

    String XIAOMI_PUSH_APP_ID = "YOUR_XIAOMI_PUSH_APP_ID";
    String XIAOMI_PUSH_APP_KEY = "YOUR_XIAOMI_PUSH_APP_KEY";
    String XIAOMI_PUSH_APP_SECRET = "YOUR_XIAOMI_PUSH_APP_SECRET";

    String HUAWEI_PUSH_APP_ID = "YOUR_HUAWEI_PUSH_APP_ID";
    String HUAWEI_PUSH_APP_SECRET = "YOUR_HUAWEI_PUSH_APP_SECRET";

    String OPPO_PUSH_APP_ID = "YOUR_OPPO_PUSH_APP_ID";
    String OPPO_PUSH_APP_KEY = "YOUR_OPPO_PUSH_APP_KEY";
    String OPPO_PUSH_APP_SECRET = "YOUR_OPPO_PUSH_APP_SECRET";

    String VIVO_PUSH_APP_ID = "YOUR_VIVO_PUSH_APP_ID";
    String VIVO_PUSH_APP_KEY = "YOUR_VIVO_PUSH_APP_KEY";
    String VIVO_PUSH_APP_SECRET = "YOUR_VIVO_PUSH_APP_SECRET";

    String FLUYME_PUSH_APP_ID = "YOUR_FLYME_PUSH_APP_ID";
    String FLUYME_PUSH_APP_KEY = "YOUR_FLYME_PUSH_APP_KEY";
}
