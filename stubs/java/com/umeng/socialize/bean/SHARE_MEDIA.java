// Stand-in for Umeng share (not served by Maven Central): share / sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA, DINGTALK
}
