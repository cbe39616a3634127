/*
 * Describes a live broadcast: title, intro, status, id, date and start time, audience count, share
 * text, several image URLs, a play URL, a shop image, calendar begin and end times, a pull key, a
 * display status and the list of products sold in it. Every getter replaces null with a default:
 * "0" for status, startTime and appShowStatus, an empty list for shopList, and "" for the rest.
 * Setters store values exactly as given.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveDataBean extends BaseBean {

    /**
     * When instances go through Java serialization, this fixed id lets stored data match the
     * class; changing it makes data written earlier fail to read back.
     */
    private static final long serialVersionUID = 142412355637087528L;

    private String title;
    private String intro;
    private String status;
    private String liveId;
    private String liveDate;
    private String startTime;
    private String peopleNum;
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private String picBig;
    private String picSmall;
    private String picHaibao;
    private String palyUrl;
    private String shopPic;
    private String uv;
    private String reserve;
    private String calBeginTime;
    private String calEndTime;
    private String pullKey;
    private String appShowStatus;
    private List<LiveShopBean> shopList;

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStatus() {
        // Null becomes "0" rather than "", so a caller parsing the status as a number gets 0
        // instead of a NumberFormatException.
        return status == null ? "0" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLiveDate() {
        return liveDate == null ? "" : liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getStartTime() {
        // Same "0" default as status, so an absent start time parses to 0.
        return startTime == null ? "0" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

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

    public String getShopPic() {
        return shopPic == null ? "" : shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public List<LiveShopBean> getShopList() {
        // Builds a new empty list on every call when none is set, so additions to the returned
        // list are not stored; setShopList stores a list.
        return shopList == null ? new ArrayList<LiveShopBean>() : shopList;
    }

    public void setShopList(List<LiveShopBean> shopList) {
        this.shopList = shopList;
    }


    public String getPicBig() {
        return picBig == null ? "" : picBig;
    }

    public void setPicBig(String picBig) {
        this.picBig = picBig;
    }

    public String getPicSmall() {
        return picSmall == null ? "" : picSmall;
    }

    public void setPicSmall(String picSmall) {
        this.picSmall = picSmall;
    }

    public String getPicHaibao() {
        return picHaibao == null ? "" : picHaibao;
    }

    public void setPicHaibao(String picHaibao) {
        this.picHaibao = picHaibao;
    }

    public String getPeopleNum() {
        return peopleNum == null ? "" : peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }



    public String getUv() {
        return uv == null ? "" : uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }


    public String getPalyUrl() {
        return palyUrl == null ? "" : palyUrl;
    }

    public void setPalyUrl(String palyUrl) {
        this.palyUrl = palyUrl;
    }

    public String getReserve() {
        return reserve == null ? "" : reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public String getCalBeginTime() {
        // Defaults to "", not "0" as startTime does, so parsing an unset calendar time as a number
        // throws rather than yielding 0.
        return calBeginTime== null ? "" : calBeginTime;
    }

    public void setCalBeginTime(String calBeginTime) {
        this.calBeginTime = calBeginTime;
    }

    public String getCalEndTime() {
        return calEndTime== null ? "" : calEndTime;
    }

    public void setCalEndTime(String calEndTime) {
        this.calEndTime = calEndTime;
    }

    public String getAppShowStatus() {
        // Defaults to "0" like status, so an unset display status parses as 0.
        return appShowStatus == null ? "0" : appShowStatus;
    }

    public void setAppShowStatus(String appShowStatus) {
        this.appShowStatus = appShowStatus;
    }

    public String getPullKey() {
        return pullKey == null ? "" : pullKey;
    }

    public void setPullKey(String pullKey) {
        this.pullKey = pullKey;
    }
}
