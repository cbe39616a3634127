/*
 * Holds one episode of a serial. It carries playback sources, share texts, purchase, listening and
 * completion flags, check-in, survey and homework links, recommendations and comments. Most string
 * getters return a default when a value is missing: an empty string when it is null, or "0" when
 * it is null or empty. Callers can show or parse those values without null checks. A few checks
 * combine raw flags: isNeedBought reads listened, attr and serialBought, isFree and isBought go
 * through the shared StringUtils.isTrue, and isSameData matches two episodes by serial id and
 * episode id.
 */
package com.evdetix.lib_common.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EpisodeResp extends BaseBean {

    /**
     * Fixes the Java serialization stream id for this class. Changing it stops instances written
     * under the old id from being read back.
     */
    private static final long serialVersionUID = -915570321921879929L;

    private HomeworkResp homework;
    private String completeSharePic;

    private String episodeId;
    private String name;
    private String jumpTo;
    private String shareTitle;
    private String attr; // 类型，"3" 为试听
    private String property;
    private String character;
    private String serialSubtitle;
    private String preText;
    private String snatch;
    private String duration;
    private String commentNum;
    private String listenedNum;
    private String serialFree;
    private String serialBought;
    private String noPayTime;
    /**
     * A plain boolean that starts as false, unlike the string-coded flags around it. It is changed
     * only through setBouglyDialog.
     */
    private boolean bouglyDialog = false;
    private String recoverTime;
    private String listened;

    private String snatchShareDesc;
    private String snatchShareTitle;
    private String snatchShareUrl;
    private String snatchSharePic;
    private String shareTitleUrl;

    private String mp3;
    private String m3u8;

    private String trialTime; // 试听时间
    private String trialTimeAlertText; // 试听弹框

    private String completed;
    private String episodeRecord;//听课时长
    private String order;
    private String lyricsUrl;
    private String shareDesc;
    private String shareUrl;
    private String sharePic;
    private boolean isChecked;
    private String pic;
    private String videoPic;
    private String productType;
    private String serialName;
    private String serialJumpTo;
    private String serialId;
    private String episodeJumpTo;
    private String surveyJumpTo;//问卷地址
    private String surveyCompleted; //问卷提交完成状态--0:未提交;1:已提交
    private String surveyBaseInfoId;
    private String vipPrdouctFreeJumpTo;//会员商品免费听的跳转

    /**
     * Null becomes an empty string so the link can be passed on without a null check. An empty
     * string that was stored is returned as it is.
     */
    public String getSurveyJumpTo() {
        return surveyJumpTo == null ? "" : surveyJumpTo;
    }

    public void setSurveyJumpTo(String surveyJumpTo) {
        this.surveyJumpTo = surveyJumpTo;
    }

    /**
     * Only null is replaced by "0". A stored empty string is returned unchanged, so callers
     * comparing with "0" and "1" will match neither.
     */
    public String getSurveyCompleted() {
        return surveyCompleted == null ? "0" : surveyCompleted;
    }

    public void setSurveyCompleted(String surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    public String getSurveyBaseInfoId() {
        return surveyBaseInfoId;
    }

    public void setSurveyBaseInfoId(String surveyBaseInfoId) {
        this.surveyBaseInfoId = surveyBaseInfoId;
    }

    public String getVipPrdouctFreeJumpTo() {
        return vipPrdouctFreeJumpTo;
    }

    public void setVipPrdouctFreeJumpTo(String vipPrdouctFreeJumpTo) {
        this.vipPrdouctFreeJumpTo = vipPrdouctFreeJumpTo;
    }

    private boolean isSelected;
    private String commentMore;
    private List<CommentBean> commentList;
    private String kid; // 分销员kid
    private String punchStatus; // 打卡状态 1：开启；0：关闭
    private String punchDecision;   // 打卡决定 0：打卡通过；1：节点未到；2：位置超区；3：超出打卡次数；4：未支付
    private String completionValues;    // 完成状态值 0、无效 1、2、不完整 3、完整
    private String subType; // 0、专栏，1、需要上课的专栏
    private String isCollect; // 精读课是否收藏 0：未收藏，1:收藏
    /**
     * This is text rather than a boolean, so it must be compared as a string. It is public, so
     * direct reads skip the getter, which adds no default anyway.
     */
    public String canPilot; // true 有试听， flase 没有试听
    private String salesMethods;//0：直播 1：录播
    /**
     * Both recommendation lists are public and may be null. Their getters return the field as it
     * is, with no empty-list default.
     */
    public List<SimpleProduct> recommendProductList;//推荐商品
    public List<SimpleProduct> recommendVideoList;//推荐视频课程
    public boolean landscape;
    public String nextVideoJumpto;
    public String lyrics;//歌词
    /**
     * A plain boolean that defaults to false. The accessor names keep the field's unusual casing,
     * so the getter is isIsmorningListeningProduct.
     */
    private boolean ismorningListeningProduct;

    public boolean isIsmorningListeningProduct() {
        return ismorningListeningProduct;
    }

    public void setIsmorningListeningProduct(boolean ismorningListeningProduct) {
        this.ismorningListeningProduct = ismorningListeningProduct;
    }

    /**
     * These public fields may be read directly as null. getHomeWorkJumpTo and getHomeWorkId map
     * null to an empty string.
     */
    public String homeWorkJumpTo;
    public String homeWorkId;


    /**
     * Null becomes "0", so a missing sales method falls into the case that the field comment gives
     * for code 0.
     */
    public String getSalesMethods() {
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    /**
     * Returns true unless the episode is marked listened. A listened episode that is not a trial
     * ("3") never needs buying. A listened trial needs buying only when not bought. For example,
     * listened "1", attr "3" and a serialBought that isTrue rejects gives true. Listened "1" with
     * attr "2" gives false. Listened "0" gives true.
     */
    public boolean isNeedBought() {
        if (isListened()) {
            if (isTryWatch()) {
                return !isBought();
            } else {
                return false;
            }
        }
        return true;
    }


    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    /**
     * Writes the same field as setEpisodeId further down, so either setter has the same effect.
     */
    public void setEpsodeId(String epsodeId) {
        this.episodeId = epsodeId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttr() {
        return attr == null ? "" : attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    /**
     * Compares the raw field, so null or any text other than exactly "3" (such as " 3") means not
     * a trial.
     */
    public boolean isTryWatch() {
        return "3".equals(attr);
    }

    public String getProperty() {
        return property == null ? "" : property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * StringUtils.isEmpty treats null and "" alike, so both give "0". Any other text is returned
     * unparsed, and callers that parse it as a number must handle bad content themselves.
     */
    public String getDuration() {
        return StringUtils.isEmpty(duration) ? "0" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCommentNum() {
        return StringUtils.isEmpty(commentNum) ? "0" : commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getNoPayTime() {
        return noPayTime;
    }

    public void setNoPayTime(String noPayTime) {
        this.noPayTime = noPayTime;
    }

    /**
     * Same null-or-empty to "0" default as getDuration.
     */
    public String getRecoverTime() {
        return StringUtils.isEmpty(recoverTime) ? "0" : recoverTime;
    }

    public void setRecoverTime(String recoverTime) {
        this.recoverTime = recoverTime;
    }

    /**
     * True only for exactly "1". Null, "" and "0" all count as not listened.
     */
    public boolean isListened() {
        return "1".equals(listened);
    }

    public String getListened() {
        return listened == null ? "" : listened;
    }

    public void setListened(String listened) {
        this.listened = listened;
    }

    /**
     * TextUtils.isEmpty covers null and empty, so both fall back to the same fixed app-name text
     * that getShareDesc uses.
     */
    public String getSnatchShareDesc() {
        return TextUtils.isEmpty(snatchShareDesc) ? "书香时光app" : snatchShareDesc;
    }

    public void setSnatchShareDesc(String snatchShareDesc) {
        this.snatchShareDesc = snatchShareDesc;
    }

    public String getSnatchShareUrl() {
        return snatchShareUrl == null ? "" : snatchShareUrl;
    }

    public void setSnatchShareUrl(String snatchShareUrl) {
        this.snatchShareUrl = snatchShareUrl;
    }

    public String getSnatchSharePic() {
        return snatchSharePic == null ? "" : snatchSharePic;
    }

    public void setSnatchSharePic(String snatchSharePic) {
        this.snatchSharePic = snatchSharePic;
    }

    /**
     * Reports "0" for null or empty. isCompleted is true only for exactly "1", so a stored "2"
     * reads as not completed.
     */
    public String getCompleted() {
        return StringUtils.isEmpty(completed) ? "0" : completed;
    }

    public String getEpisodeRecord() {
        return StringUtils.isEmpty(episodeRecord) ? "0" : episodeRecord;
    }

    public void setEpisodeRecord(String episodeRecord) {
        this.episodeRecord = episodeRecord;
    }

    /**
     * Returns the raw field, which may be null, unlike most string getters in this class.
     */
    public String getCanPilot() {
        return canPilot;
    }

    public void setCanPilot(String canPilot) {
        this.canPilot = canPilot;
    }

    public List<SimpleProduct> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(List<SimpleProduct> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }

    public List<SimpleProduct> getRecommendVideoList() {
        return recommendVideoList;
    }

    public void setRecommendVideoList(List<SimpleProduct> recommendVideoList) {
        this.recommendVideoList = recommendVideoList;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public String getNextVideoJumpto() {
        return nextVideoJumpto;
    }

    public void setNextVideoJumpto(String nextVideoJumpto) {
        this.nextVideoJumpto = nextVideoJumpto;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return "1".equals(completed);
    }

    public String getMp3() {
        return mp3 == null ? "" : mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getM3u8() {
        // May return null. getMp3 above returns an empty string instead.
        return m3u8;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public String getPreText() {
        return preText == null ? "" : preText;
    }

    public void setPreText(String preText) {
        this.preText = preText;
    }

    /**
     * Same null-or-empty to "0" default as getDuration.
     */
    public String getSnatch() {
        return StringUtils.isEmpty(snatch) ? "0" : snatch;
    }

    public void setSnatch(String snatch) {
        this.snatch = snatch;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getLyricsUrl() {
        return lyricsUrl == null ? "" : lyricsUrl;
    }

    public void setLyricsUrl(String lyricsUrl) {
        this.lyricsUrl = lyricsUrl;
    }

    /**
     * Falls back to the fixed app-name text for null or empty, matching getSnatchShareDesc.
     */
    public String getShareDesc() {
        return TextUtils.isEmpty(shareDesc) ? "书香时光app" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * getShareUrl and getSharePic return their fields without a default, so both may be null.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }


    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSerialName() {
        return serialName;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public String getSerialSubtitle() {
        return serialSubtitle;
    }

    public void setSerialSubtitle(String serialSubtitle) {
        this.serialSubtitle = serialSubtitle;
    }

    public String getSerialJumpTo() {
        return serialJumpTo;
    }

    public void setSerialJumpTo(String serialJumpTo) {
        this.serialJumpTo = serialJumpTo;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }


    /**
     * isChecked and isSelected are plain booleans that default to false, each with its own setter.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeJumpTo() {
        return episodeJumpTo == null ? "" : episodeJumpTo;
    }

    public void setEpisodeJumpTo(String episodeJumpTo) {
        this.episodeJumpTo = episodeJumpTo;
    }

    /**
     * Null becomes an empty string, so isFree always hands StringUtils.isTrue a non-null value.
     */
    public String getSerialFree() {
        return serialFree == null ? "" : serialFree;
    }

    public void setSerialFree(String serialFree) {
        this.serialFree = serialFree;
    }

    public String getSerialBought() {
        return serialBought == null ? "" : serialBought;
    }

    public void setSerialBought(String serialBought) {
        this.serialBought = serialBought;
    }


    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getSnatchShareTitle() {
        return snatchShareTitle;
    }

    public void setSnatchShareTitle(String snatchShareTitle) {
        this.snatchShareTitle = snatchShareTitle;
    }


    public String getCharacter() {
        return character == null ? "" : character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }


    public String getCommentMore() {
        return commentMore == null ? "" : commentMore;
    }

    public void setCommentMore(String commentMore) {
        this.commentMore = commentMore;
    }

    /**
     * When the field is null, each call returns a new empty list that is not stored. Items added
     * to it are lost, so setCommentList is needed to keep a list.
     */
    public List<CommentBean> getCommentList() {
        return commentList == null ? new ArrayList<>() : commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * The answer depends only on how StringUtils.isTrue reads serialFree, with null already mapped
     * to an empty string.
     */
    public boolean isFree() {
        return com.evdetix.lib_common.utils.StringUtils.isTrue(getSerialFree());
    }

    /**
     * Same as isFree but for serialBought. isNeedBought relies on this for trial episodes.
     */
    public boolean isBought() {
        return com.evdetix.lib_common.utils.StringUtils.isTrue(getSerialBought());
    }

    @Override
    public String toString() {
        return "EpisodeResp{" +
                "homework=" + homework +
                ", completeSharePic='" + completeSharePic + '\'' +
                ", episodeId='" + episodeId + '\'' +
                ", name='" + name + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", attr='" + attr + '\'' +
                ", property='" + property + '\'' +
                ", character='" + character + '\'' +
                ", serialSubtitle='" + serialSubtitle + '\'' +
                ", preText='" + preText + '\'' +
                ", snatch='" + snatch + '\'' +
                ", duration='" + duration + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", listenedNum='" + listenedNum + '\'' +
                ", serialFree='" + serialFree + '\'' +
                ", serialBought='" + serialBought + '\'' +
                ", noPayTime='" + noPayTime + '\'' +
                ", bouglyDialog=" + bouglyDialog +
                ", recoverTime='" + recoverTime + '\'' +
                ", listened='" + listened + '\'' +
                ", snatchShareDesc='" + snatchShareDesc + '\'' +
                ", snatchShareTitle='" + snatchShareTitle + '\'' +
                ", snatchShareUrl='" + snatchShareUrl + '\'' +
                ", snatchSharePic='" + snatchSharePic + '\'' +
                ", shareTitleUrl='" + shareTitleUrl + '\'' +
                ", mp3='" + mp3 + '\'' +
                ", m3u8='" + m3u8 + '\'' +
                ", trialTime='" + trialTime + '\'' +
                ", trialTimeAlertText='" + trialTimeAlertText + '\'' +
                ", completed='" + completed + '\'' +
                ", order='" + order + '\'' +
                ", lyricsUrl='" + lyricsUrl + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", isChecked=" + isChecked +
                ", pic='" + pic + '\'' +
                ", videoPic='" + videoPic + '\'' +
                ", productType='" + productType + '\'' +
                ", serialName='" + serialName + '\'' +
                ", serialJumpTo='" + serialJumpTo + '\'' +
                ", serialId='" + serialId + '\'' +
                ", episodeJumpTo='" + episodeJumpTo + '\'' +
                ", isSelected=" + isSelected +
                ", commentMore='" + commentMore + '\'' +
                ", commentList=" + commentList +
                ", kid='" + kid + '\'' +
                ", punchStatus='" + punchStatus + '\'' +
                ", punchDecision='" + punchDecision + '\'' +
                ", completionValues='" + completionValues + '\'' +
                ", subType='" + subType + '\'' +
                ", isCollect='" + isCollect + '\'' +
                ", canPilot='" + canPilot + '\'' +
                ", recommendProductList=" + recommendProductList +
                ", recommendVideoList=" + recommendVideoList +
                ", landscape=" + landscape +
                ", nextVideoJumpto='" + nextVideoJumpto + '\'' +
                ", lyrics='" + lyrics + '\'' +
                ", ismorningListeningProduct=" + ismorningListeningProduct +
                ", homeWorkJumpTo='" + homeWorkJumpTo + '\'' +
                ", homeWorkId='" + homeWorkId + '\'' +
                ", vipPrdouctFreeJumpTo='" + vipPrdouctFreeJumpTo + '\'' +
                ", salesMethods='" + salesMethods + '\'' +
                '}';
    }

    public boolean isBouglyDialog() {
        return bouglyDialog;
    }

    public void setBouglyDialog(boolean bouglyDialog) {
        this.bouglyDialog = bouglyDialog;
    }

    public String getListenedNum() {
        return listenedNum;
    }

    public void setListenedNum(String listenedNum) {
        this.listenedNum = listenedNum;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getPunchStatus() {
        return punchStatus == null ? "" : punchStatus;
    }

    public void setPunchStatus(String punchStatus) {
        this.punchStatus = punchStatus;
    }

    public String getCompletionValues() {
        return completionValues == null ? "" : completionValues;
    }

    public void setCompletionValues(String completionValues) {
        this.completionValues = completionValues;
    }

    public String getPunchDecision() {
        return punchDecision == null ? "" : punchDecision;
    }

    public void setPunchDecision(String punchDecision) {
        this.punchDecision = punchDecision;
    }

    /**
     * Null becomes "0", the first case in the field comment. A stored empty string is returned
     * unchanged.
     */
    public String getSubType() {
        return subType == null ? "0" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(String trialTime) {
        this.trialTime = trialTime;
    }

    public String getTrialTimeAlertText() {
        return trialTimeAlertText;
    }

    public void setTrialTimeAlertText(String trialTimeAlertText) {
        this.trialTimeAlertText = trialTimeAlertText;
    }

    public String getIsCollect() {
        return isCollect == null ? "" : isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Passes the raw field, which may be null, to StringUtils.isTrue. isFree and isBought always
     * pass a non-null string.
     */
    public boolean isCollect() {
        return com.evdetix.lib_common.utils.StringUtils.isTrue(isCollect);
    }

    //判断两个课程是否相等
    public boolean isSameData(EpisodeResp productInfo) {
        // Both ids on this object must be non-null and equal to the other object's values. The
        // other episode id goes through getEpisodeId, which maps null to "". For example, serialId
        // "7" with episodeId "12" on both sides gives true. A null serialId on this side gives
        // false even if the other serialId is also null.
        if (productInfo == null) {
            return false;
        } else {
            return (serialId != null && serialId.equals(productInfo.getSerialId())
                    && episodeId != null && episodeId.equals(productInfo.getEpisodeId()));
        }
    }

    public String getVideoPic() {
        return videoPic == null ? "" : videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getShareTitleUrl() {
        return shareTitleUrl == null ? "" : shareTitleUrl;
    }

    public void setShareTitleUrl(String shareTitleUrl) {
        this.shareTitleUrl = shareTitleUrl;
    }

    public String getHomeWorkJumpTo() {
        return homeWorkJumpTo == null ? "" : homeWorkJumpTo;
    }

    public void setHomeWorkJumpTo(String homeWorkJumpTo) {
        this.homeWorkJumpTo = homeWorkJumpTo;
    }

    public String getHomeWorkId() {
        return homeWorkId == null ? "" : homeWorkId;
    }

    public void setHomeWorkId(String homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    /**
     * Returns the nested object as stored, which may be null. Callers must check before reading
     * homework details.
     */
    public HomeworkResp getHomework() {
        return homework;
    }

    public void setHomework(HomeworkResp homework) {
        this.homework = homework;
    }

    public String getCompleteSharePic() {
        return completeSharePic;
    }

    public void setCompleteSharePic(String completeSharePic) {
        this.completeSharePic = completeSharePic;
    }
}
