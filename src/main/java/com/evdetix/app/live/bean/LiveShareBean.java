/*
 * Holds what an invitation or share card needs: share text and link, cover and poster pictures,
 * host name and avatar, session title and date, channel, and mini-program QR and link data. The
 * int type doubles as the adapter view type, so 0, 1 and 2 select the wave, card and poster
 * layouts in LiveInviteAdapter. Most String getters map null to "". The applets fields and
 * appUserName return whatever was set, null included.
 */
package com.evdetix.app.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;

public class LiveShareBean extends BaseBean implements MultiItemEntity {
    private static final long serialVersionUID = 1382200011642993408L;
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private String picBig;
    private String picHaibao;
    /**
     * Defaults to 0, so an item never given a type is shown in the wave layout.
     */
    private int type = 0;

    private String liveId;
    private String liveDate;
    private String userId;
    /**
     * A plain int, so an unset channel reads 0; LiveInviteAdapter treats only 2 differently.
     */
    private int liveChannel;
    private String nickname;
    private String avatar;
    private String liveTile;
    private String appletsQrcodeUrl;
    private String appletsLiveUrl;
    private String appUserName;

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc == null ? "" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPicBig() {
        return picBig == null ? "" : picBig;
    }

    public void setPicBig(String picBig) {
        this.picBig = picBig;
    }

    public String getPicHaibao() {
        return picHaibao == null ? "" : picHaibao;
    }

    public void setPicHaibao(String picHaibao) {
        this.picHaibao = picHaibao;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveDate() {
        return liveDate == null ? "" : liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLiveTile() {
        return liveTile == null ? "" : liveTile;
    }

    public void setLiveTile(String liveTile) {
        this.liveTile = liveTile;
    }

    public int getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(int liveChannel) {
        this.liveChannel = liveChannel;
    }

    public String getAppletsQrcodeUrl() {
        // Unlike most getters here, this one can return null, which LiveInviteAdapter hands to the
        // image loader as-is for channel 2.
        return appletsQrcodeUrl;
    }

    public void setAppletsQrcodeUrl(String appletsQrcodeUrl) {
        this.appletsQrcodeUrl = appletsQrcodeUrl;
    }

    public String getAppletsLiveUrl() {
        return appletsLiveUrl;
    }

    public void setAppletsLiveUrl(String appletsLiveUrl) {
        this.appletsLiveUrl = appletsLiveUrl;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    /**
     * Returns null when the value was never set.
     */
    public String getAppUserName() {
        return appUserName;
    }
}
