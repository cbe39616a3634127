/*
 * Detail response holding episode fields (id, name, duration, jump target), totals, play count,
 * intro text, background and link, purchase info, people, a syllabus picture, update status and
 * recommended books. Most string getters turn null into an empty string, but some differ. Episode
 * duration defaults to "0", and the intro background has two getters with different fallbacks.
 * updateStatus and every ProductList getter return the raw value. getPersonList and
 * getRecommendBooks both avoid returning null but handle an unset list differently, which matters
 * to callers that add to the returned list.
 */
package com.evdetix.book.bean;

import android.text.TextUtils;

import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DetailInfoResp extends BaseBean {
    private static final long serialVersionUID = 4262352137845627849L;
    /**
     * episodeDuration : 492
     * totalDuration : 3
     * playedNum : 256
     * episodeId : 16
     * introBackground : #000000
     */

    private String episodeDuration;
    private String introUrl;
    private String totalDuration;
    private String playedNum;
    private String personText;
    private String episodeId;
    private String episodeName;
    private String introBackground;
    private String intro;
    private String purchaseInfo;
    private List<PersonResp> personList;

    private String episodeJumpTo;
    private String syllabusPic;
    private String updateStatus;
    private List<ProductList> recommendBooks;

    @Override
    public String toString() {
        // Lists most fields; recommendBooks and updateStatus are not part of the text.
        return "DetailInfoResp{" +
                "totalDuration='" + totalDuration + '\'' +
                ", playedNum='" + playedNum + '\'' +
                ", personText='" + personText + '\'' +
                ", episodeId='" + episodeId + '\'' +
                ", episodeName='" + episodeName + '\'' +
                ", episodeDuration='" + episodeDuration + '\'' +
                ", introBackground='" + introBackground + '\'' +
                ", intro='" + intro + '\'' +
                ", introUrl='" + introUrl + '\'' +
                ", purchaseInfo='" + purchaseInfo + '\'' +
                ", episodeJumpTo='" + episodeJumpTo + '\'' +
                ", syllabusPic='" + syllabusPic + '\'' +
                ", personList=" + personList +
                '}';
    }

    public String getEpisodeDuration() {
        // Falls back to "0" rather than "", so a caller that parses it as a number gets zero
        // instead of a NumberFormatException on an empty string.
        return episodeDuration == null ? "0": episodeDuration;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getIntroUrl() {
        return introUrl == null ? "":introUrl;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public String getTotalDuration() {
        return totalDuration == null ? "":totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getPlayedNum() {
        return playedNum == null ? "":playedNum;
    }

    public void setPlayedNum(String playedNum) {
        this.playedNum = playedNum;
    }

    public String getPersonText() {
        return personText == null ? "":personText;
    }

    public void setPersonText(String personText) {
        this.personText = personText;
    }

    public String getEpisodeId() {
        return episodeId == null ? "":episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeName() {
        return episodeName == null ? "":episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getIntro() {
        return intro == null ? "":intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPurchaseInfo() {
        return purchaseInfo == null ? "":purchaseInfo;
    }

    public void setPurchaseInfo(String purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }



    public List<PersonResp> getPersonList() {
        // A missing list yields a new empty list that is not stored. Items added to it are lost,
        // and each call while the field is null returns a fresh list.
        return personList == null ? new ArrayList<>(): personList;
    }

    public void setPersonList(List<PersonResp> personList) {
        this.personList = personList;
    }

    public String getIntroBackground() {
        // TextUtils.isEmpty treats null and "" alike, so both give the colour string "#000000";
        // any set value is returned as is.
        return TextUtils.isEmpty(introBackground)? "#000000" : introBackground;
    }

    public String getIntroBackground2() {
        // Same check, but an unset background yields "", so callers can tell a missing value from
        // a real "#000000".
        return TextUtils.isEmpty(introBackground)? "" : introBackground;
    }

    public void setIntroBackground(String introBackground) {
        this.introBackground = introBackground;
    }

    public String getEpisodeJumpTo() {
        return episodeJumpTo == null ? "":episodeJumpTo;
    }

    public void setEpisodeJumpTo(String episodeJumpTo) {
        this.episodeJumpTo = episodeJumpTo;
    }

    public String getSyllabusPic() {
        return syllabusPic == null ? "":syllabusPic;
    }


    public void setSyllabusPic(String syllabusPic) {
        this.syllabusPic = syllabusPic;
    }

    public List<ProductList> getRecommendBooks() {
        // Unlike getPersonList, the empty list is stored in the field, so later calls return the
        // same instance and additions to it persist.
        if (recommendBooks == null){
            recommendBooks = new ArrayList<>();
        }
        return recommendBooks;
    }

    public void setRecommendBooks(List<ProductList> recommendBooks) {
        this.recommendBooks = recommendBooks;
    }

    /**
     * Recommended book item; its getters return the fields as stored, so null values reach the
     * caller unchanged.
     */
    public static class ProductList {
        private String cover;
        private String bookId;
        private String jumpTo;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }
    }

    public String getUpdateStatus() {
        // Returns null when unset, unlike the empty-string getters above.
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
}
