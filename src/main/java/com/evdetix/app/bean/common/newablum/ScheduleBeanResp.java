/*
 * Holds a progress value, certificate and share URLs, a nested CertificateFodderResp and a boolean
 * flag. Both URL getters turn null into an empty string.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class ScheduleBeanResp extends BaseBean {

    /**
     * A double with no clamp or range check; it reads 0.0 until set.
     */
    private double progress;//完成度
    private String certificateUrl;//证书地址
    private String shareUrl;
    /**
     * Returned as stored, so it may be null even though every String getter inside
     * CertificateFodderResp avoids null.
     */
    private CertificateFodderResp certificateFodder;
    /**
     * Reads false until set.
     */
    private boolean flag;

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getCertificateUrl() {
        return certificateUrl==null?"":certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getShareUrl() {
        return shareUrl==null?"":shareUrl;
    }

    public void setShareUrl(String shareUr) {
        this.shareUrl = shareUr;
    }

    public CertificateFodderResp getCertificateFodder() {
        return certificateFodder;
    }

    public void setCertificateFodder(CertificateFodderResp certificateFodder) {
        this.certificateFodder = certificateFodder;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
