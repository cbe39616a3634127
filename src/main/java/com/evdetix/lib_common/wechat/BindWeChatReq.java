/*
 * Serializable holder for WeChat profile fields gathered at login; each getter turns a null field
 * into an empty string, so callers never receive null from it.
 */
package com.evdetix.lib_common.wechat;

import java.io.Serializable;

public class BindWeChatReq implements Serializable{
    /**
     * WeChatManager fills this and the next four fields from the unionid, name, iconurl, gender
     * and province keys of the login result map.
     */
    protected String  wechatUnionid;// 微信unionid

    protected String  wechatName;// 微信名称

    protected String  wechatAvatar;// 微信头像

    protected String  wechatSex;// 微信性别

    protected String  wechatProvince;// 微信地址

    /**
     * Unlike the profile fields, this one is not filled from the login result map, so it stays
     * empty unless a caller sets it.
     */
    protected String  bindingWechat;

    /**
     * A missing "unionid" key leaves the field null, which this getter reports as "".
     */
    public String getWechatUnionid() {
        return wechatUnionid == null ? "" : wechatUnionid;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid;
    }

    public String getWechatName() {
        return wechatName == null ? "" : wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getWechatAvatar() {
        return wechatAvatar == null ? "" : wechatAvatar;
    }

    public void setWechatAvatar(String wechatAvatar) {
        this.wechatAvatar = wechatAvatar;
    }

    public String getWechatSex() {
        return wechatSex == null ? "" : wechatSex;
    }

    public void setWechatSex(String wechatSex) {
        this.wechatSex = wechatSex;
    }

    public String getWechatProvince() {
        return wechatProvince == null ? "" : wechatProvince;
    }

    public void setWechatProvince(String wechatProvince) {
        this.wechatProvince = wechatProvince;
    }

    public String getBindingWechat() {
        return bindingWechat == null ? "" : bindingWechat;
    }

    public void setBindingWechat(String bindingWechat) {
        this.bindingWechat = bindingWechat;
    }
}
