/*
 * Holds everything one share needs: link, title, description, image sources, target platform key,
 * analytics identifiers and mini-program fields. They are filled through setters and read by
 * ShareManager. Most string getters turn null into "", so ShareManager can call equals or isEmpty
 * on them directly. appUserName, appletsLiveUrl, appletsQrcodeUrl and picBig return the stored
 * value unchanged.
 */
package com.evdetix.lib_common.share;

import android.graphics.Bitmap;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareParam {
    /**
     * Source-only string annotation listing the five platform keys that getShareMedia understands;
     * it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ShareConstant.DINGTALK, ShareConstant.WEIXIN_CIRCLE, ShareConstant.WEIXIN, ShareConstant.QQ, ShareConstant.SIAN})
    public @interface SharePlatformDef {
    }

    /**
     * Values for shareType; a new instance starts at DEFAULT_TYPE.
     */
    public static final int DEFAULT_TYPE = 1;/*默认*/
    public static final int ROB_TYPE = 2;

    public static final int SHARE_TYPE_ALL = 0;

    private String shareTitle;
    private String shareUrl;
    /**
     * Used as the description in both web and mini-program shares.
     */
    private String shareConnect;
    /**
     * When this is empty, the web thumbnail comes from defaultImgId, or from the launcher icon if
     * that is 0.
     */
    private String shareImgPath;

    private int shareType = DEFAULT_TYPE;

    /**
     * One of the ShareConstant platform keys. If it is unset or empty, ShareManager shows a toast
     * and does not share.
     */
    private String sharePlatform;

    private Bitmap bitmap;

    /**
     * Drawable resource ID, where 0 means unset.
     */
    private int defaultImgId;/*默认图*/

    /**
     * shareContentId and shareContentName describe the shared item, and contentId and contentName
     * describe the content it is shared from. ShareManager compares the two IDs to decide whether
     * to report a referrer.
     */
    private String shareContentId;
    private String shareContentName;
    private String contentId;
    private String contentName;
    private String belongPage;
    /**
     * Share type label, which ShareManager compares with the live-broadcast string resource.
     */
    private String shareTypes;

    /**
     * With the value 2 and the WEIXIN platform, ShareManager sends a mini-program card instead of
     * a web link.
     */
    private int liveChannel;
    private String appUserName;
    //小程序页面路径
    private String appletsLiveUrl;
    //小程序码Url
    private String appletsQrcodeUrl;
    //分享大图
    private String picBig;

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareConnect() {
        return shareConnect == null ? "" : shareConnect;
    }

    public void setShareConnect(String shareConnect) {
        this.shareConnect = shareConnect;
    }

    public String getShareImgPath() {
        return shareImgPath == null ? "" : shareImgPath;
    }

    public void setShareImgPath(String shareImgPath) {
        this.shareImgPath = shareImgPath;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getSharePlatform() {
        return sharePlatform == null ? "" : sharePlatform;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getDefaultImgId() {
        return defaultImgId;
    }

    public void setDefaultImgId(int defaultImgId) {
        this.defaultImgId = defaultImgId;
    }


    public String getShareContentId() {
        return shareContentId == null ? "" : shareContentId;
    }

    public void setShareContentId(String shareContentId) {
        this.shareContentId = shareContentId;
    }

    public String getShareContentName() {
        return shareContentName == null ? "" : shareContentName;
    }

    public void setShareContentName(String shareContentName) {
        this.shareContentName = shareContentName;
    }

    public String getContentId() {
        return contentId == null ? "" : contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName == null ? "" : contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getBelongPage() {
        return belongPage == null ? "" : belongPage;
    }

    public void setBelongPage(String belongPage) {
        this.belongPage = belongPage;
    }

    public String getShareTypes() {
        return shareTypes == null ? "" : shareTypes;
    }

    public void setShareTypes(String shareTypes) {
        this.shareTypes = shareTypes;
    }

    public int getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(int liveChannel) {
        this.liveChannel = liveChannel;
    }

    /**
     * Read by shareWXMin as the mini-program user name.
     */
    public String getAppUserName() {
        return appUserName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public void setAppletsLiveUrl(String appletsLiveUrl) {
        this.appletsLiveUrl = appletsLiveUrl;
    }

    public String getAppletsLiveUrl() {
        return appletsLiveUrl;
    }

    public String getAppletsQrcodeUrl() {
        return appletsQrcodeUrl;
    }

    public void setAppletsQrcodeUrl(String appletsQrcodeUrl) {
        this.appletsQrcodeUrl = appletsQrcodeUrl;
    }

    public void setPicBig(String picBig) {
        this.picBig = picBig;
    }

    /**
     * Passed straight to Glide as the source of the mini-program thumbnail.
     */
    public String getPicBig() {
        return picBig;
    }

    /**
     * Static accessors that return the two type constants.
     */
    public static int getDefaultType() {
        return DEFAULT_TYPE;
    }

    public static int getRobType() {
        return ROB_TYPE;
    }
}
