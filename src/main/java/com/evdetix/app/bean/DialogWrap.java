/*
 * Bundles the popups one response can carry: version update info, a general dialog and a coupon
 * activity, the latter two typed HomeBannerResp, plus fid, fname and a dialogType code. The three
 * object getters return their fields as is, possibly null, while the three string getters return
 * "" for null.
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.VersionResp;

/**
 *@desc: 弹框包装类
 */
public class DialogWrap extends BaseBean {
    /**
     * 版本更新信息
     */
    private VersionResp version;
    /**
     * 弹窗
     */
    private HomeBannerResp dialog;
    /**
     *  优惠券活动
     */
    private HomeBannerResp couponActivity;

    private String fid;


    private String fname;

    /**
     * 0:不处理 1：推送自定义样式
     */
    private String dialogType;
    public VersionResp getVersion() {
        return version;
    }

    public void setVersion(VersionResp version) {
        this.version = version;
    }

    public HomeBannerResp getDialog() {
        return dialog;
    }

    public void setDialog(HomeBannerResp dialog) {
        this.dialog = dialog;
    }

    public HomeBannerResp getCouponActivity() {
        return couponActivity;
    }

    public void setCouponActivity(HomeBannerResp couponActivity) {
        this.couponActivity = couponActivity;
    }

    public String getFid() {
        return fid == null ? "" : fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname == null ? "" : fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    /**
     * An unset type reads as "", which is neither of the documented codes 0 and 1, so callers
     * comparing against those codes match neither.
     */
    public String getDialogType() {
        return dialogType == null ? "":dialogType;
    }

    public void setDialogType(String dialog_type) {
        dialogType = dialog_type;
    }
}
