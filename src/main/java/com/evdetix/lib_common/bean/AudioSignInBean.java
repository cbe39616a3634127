/*
 * Serializable record of one audio item's playback, sharing, album, download and course-purchase
 * state, filled either through the all-fields constructor or field by field through setters. Most
 * String setters, and the duration setter, act as guarded updates: an empty or negative value
 * leaves the current value in place, so calling a setter with such input never erases data already
 * held. The constructor and the unguarded setters (order, progress, time, the boolean flags, kid
 * and id) write whatever they receive. Getters return the raw fields, so unset Strings come back
 * null, except loading, downloadState and userId, which start with declared defaults.
 */
package com.evdetix.lib_common.bean;

import android.text.TextUtils;

/**
 * Inherits Serializable from BaseBean, and no field here is transient, so every field, the
 * selection flags included, is part of the serialized form.
 */
public class AudioSignInBean extends BaseBean {

    /**
     * Public as well as exposed through getId and setId; being a boxed Long it stays null until
     * assigned, and neither path applies any check.
     */
    public Long id;

    /**
     * Unlike most String fields here, setKid stores its argument unchecked, so kid can be set back
     * to null or empty.
     */
    private String kid;
    private String audioId;// 唯一标识
    private String audioName;// 名称
    private long totalDuration;// 音频时长ms
    private String albumId;// 音频所属专辑id
    private String albumName;// 音频所属专辑名称
    private int order;// 音频排序
    private String preText;// 音频前置图文
    private String specialSubTitle;// 推荐语
    private String snatchShareUrl;//边听边尬分享时的URL
    private String snatchShareTitle;//尬听体分享标题
    private String snatchShareDesc;//尬听体分享描述
    private String snatchSharePic;//尬听体分享封面
    private String specialProductType;//尬听体分享类型
    private String shareTitle;//普通分享标题
    private String shareDesc;//普通分享描述
    private String shareUrl;//普通分享跳转路径
    private String sharePic;//普通分享封面
    private String commentNum;// 评论数量
    private long currentProgress;//播放进度
    private String url;// 音频播放地址
    /**
     * Defaults to "0" only for instances made with the no-arg constructor; the full constructor
     * overwrites it with whatever is passed, null included.
     */
    private String loading = "0";// 音频加车状态，0:未加入，1:已加入
    private String albumCoverUrl;// 专辑封面地址
    private boolean isListened;// 音频是否听过
    private boolean isFinish;// 是否听过一遍
    private String jumpTo;// 尬听跳转专辑
    private long currentTime;// 音频更新时间
    /**
     * Starts at "0" like loading; setDownloadState keeps the current code when handed null or "",
     * so through the setter the state can only move to another non-empty code.
     */
    private String downloadState = "0";// 0:未下载； 1:下载中； 2:下载完成(增加视频)
    /**
     * The only field defaulting to an empty string; since setUserId ignores empty input, the value
     * stays "" until a non-empty id is set and cannot be reset to "" afterwards through the
     * setter.
     */
    private String userId = "";
    private String scratch;//刮刮乐 1:有, 0:无
    private String lyricsUrl;//歌词的链接
    private String serialFree;//区分是否为系列课，1是免费，0是非免费
    private String serialBought;//课程购买状态 1是购买，0是未购买
    private String serialJumpTo;//系列课直播间跳转路径
    private String character;//每段歌词结束时间

    private String zanNum;// 点赞数

    /**
     * Both selection flags are left out of the full constructor, so they start false on every new
     * instance and change only through setChecked and setVisible.
     */
    private boolean isChecked;//是否选中

    private boolean isVisible;//是否显示选中

    /**
     * Leaves every field at its declared default: null for objects, zero for numbers, false for
     * booleans, and the three String defaults.
     */
    public AudioSignInBean() {
    }

    /**
     * Assigns every parameter straight to its field, skipping the empty and negative checks the
     * setters apply; for example, passing loading as null stores null, whereas setLoading(null)
     * would have kept "0". isChecked and isVisible are not parameters.
     */
    public AudioSignInBean(Long id, String kid, String audioId, String audioName, long totalDuration, String albumId,
                           String albumName, int order, String preText, String specialSubTitle, String snatchShareUrl,
                           String snatchShareTitle, String snatchShareDesc, String snatchSharePic,
                           String specialProductType, String shareTitle, String shareDesc, String shareUrl,
                           String sharePic, String commentNum, long currentProgress, String url, String loading,
                           String albumCoverUrl, boolean isListened, boolean isFinish, String jumpTo, long currentTime,
                           String downloadState, String userId, String scratch, String lyricsUrl, String serialFree,
                           String serialBought, String serialJumpTo, String character, String zanNum) {
        this.id = id;
        this.kid = kid;
        this.audioId = audioId;
        this.audioName = audioName;
        this.totalDuration = totalDuration;
        this.albumId = albumId;
        this.albumName = albumName;
        this.order = order;
        this.preText = preText;
        this.specialSubTitle = specialSubTitle;
        this.snatchShareUrl = snatchShareUrl;
        this.snatchShareTitle = snatchShareTitle;
        this.snatchShareDesc = snatchShareDesc;
        this.snatchSharePic = snatchSharePic;
        this.specialProductType = specialProductType;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareUrl = shareUrl;
        this.sharePic = sharePic;
        this.commentNum = commentNum;
        this.currentProgress = currentProgress;
        this.url = url;
        this.loading = loading;
        this.albumCoverUrl = albumCoverUrl;
        this.isListened = isListened;
        this.isFinish = isFinish;
        this.jumpTo = jumpTo;
        this.currentTime = currentTime;
        this.downloadState = downloadState;
        this.userId = userId;
        this.scratch = scratch;
        this.lyricsUrl = lyricsUrl;
        this.serialFree = serialFree;
        this.serialBought = serialBought;
        this.serialJumpTo = serialJumpTo;
        this.character = character;
        this.zanNum = zanNum;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so setAudioId(null) or
        // setAudioId("") returns early and the previous id survives, while a blank " " has length
        // 1 and is stored. The same early-return rule recurs in the other guarded String setters
        // below.
        if (TextUtils.isEmpty(audioId)) {
            return;
        }
        this.audioId = audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        if (TextUtils.isEmpty(audioName)) {
            return;
        }
        this.audioName = audioName;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        // Rejects only negatives: -1 leaves the old duration in place, while 0 is accepted and
        // stored.
        if (totalDuration < 0) {
            return;
        }
        this.totalDuration = totalDuration;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        if (TextUtils.isEmpty(albumId)) {
            return;
        }
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        if (TextUtils.isEmpty(albumName)) {
            return;
        }
        this.albumName = albumName;
    }

    public int getOrder() {
        return order;
    }

    /**
     * No guard here: any int, negative included, replaces the order.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public String getPreText() {
        return preText;
    }

    public void setPreText(String preText) {
        if (TextUtils.isEmpty(preText)) {
            return;
        }
        this.preText = preText;
    }

    public String getSpecialSubTitle() {
        return specialSubTitle;
    }

    public void setSpecialSubTitle(String specialSubTitle) {
        if (TextUtils.isEmpty(specialSubTitle)) {
            return;
        }
        this.specialSubTitle = specialSubTitle;
    }

    public String getSnatchShareUrl() {
        return snatchShareUrl;
    }

    public void setSnatchShareUrl(String snatchShareUrl) {
        if (TextUtils.isEmpty(snatchShareUrl)) {
            return;
        }
        this.snatchShareUrl = snatchShareUrl;
    }

    public String getSnatchShareTitle() {
        return snatchShareTitle;
    }

    public void setSnatchShareTitle(String snatchShareTitle) {
        if (TextUtils.isEmpty(snatchShareTitle)) {
            return;
        }
        this.snatchShareTitle = snatchShareTitle;
    }

    public String getSnatchShareDesc() {
        return snatchShareDesc;
    }

    public void setSnatchShareDesc(String snatchShareDesc) {
        if (TextUtils.isEmpty(snatchShareDesc)) {
            return;
        }
        this.snatchShareDesc = snatchShareDesc;
    }

    public String getSnatchSharePic() {
        return snatchSharePic;
    }

    public void setSnatchSharePic(String snatchSharePic) {
        if (TextUtils.isEmpty(snatchSharePic)) {
            return;
        }
        this.snatchSharePic = snatchSharePic;
    }

    public String getSpecialProductType() {
        return specialProductType;
    }

    public void setSpecialProductType(String specialProductType) {
        if (TextUtils.isEmpty(specialProductType)) {
            return;
        }
        this.specialProductType = specialProductType;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        if (TextUtils.isEmpty(commentNum)) {
            return;
        }
        this.commentNum = commentNum;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Stored unchecked, so a negative value or one larger than totalDuration is kept exactly as
     * given.
     */
    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
    }

    public String getLoading() {
        return loading;
    }

    public void setLoading(String loading) {
        // An empty code is ignored, so loading cannot be cleared through this setter and only
        // switches between non-empty codes.
        if (TextUtils.isEmpty(loading)) {
            return;
        }
        this.loading = loading;
    }

    public String getAlbumCoverUrl() {
        return albumCoverUrl;
    }

    public void setAlbumCoverUrl(String albumCoverUrl) {
        if (TextUtils.isEmpty(albumCoverUrl)) {
            return;
        }
        this.albumCoverUrl = albumCoverUrl;
    }

    /**
     * Boolean fields here are read through get-prefixed accessors (getIsListened, getIsFinish,
     * getVisible), while isChecked uses an is-prefixed one.
     */
    public boolean getIsListened() {
        return isListened;
    }

    /**
     * Accepts both true and false, so unlike the guarded String setters this flag can be reset.
     */
    public void setIsListened(boolean isListened) {
        this.isListened = isListened;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        if (TextUtils.isEmpty(jumpTo)) {
            return;
        }
        this.jumpTo = jumpTo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Written unchecked; any long, including zero or a negative, replaces the stored time.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(String downloadState) {
        if (TextUtils.isEmpty(downloadState)) {
            return;
        }
        this.downloadState = downloadState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        this.userId = userId;
    }

    public String getScratch() {
        return scratch;
    }

    public void setScratch(String scratch) {
        if (TextUtils.isEmpty(scratch)) {
            return;
        }
        this.scratch = scratch;
    }

    public String getLyricsUrl() {
        return lyricsUrl;
    }

    public void setLyricsUrl(String lyricsUrl) {
        if (TextUtils.isEmpty(lyricsUrl)) {
            return;
        }
        this.lyricsUrl = lyricsUrl;
    }

    public String getSerialFree() {
        return serialFree;
    }

    public void setSerialFree(String serialFree) {
        if (TextUtils.isEmpty(serialFree)) {
            return;
        }
        this.serialFree = serialFree;
    }

    public String getSerialBought() {
        return serialBought;
    }

    public void setSerialBought(String serialBought) {
        if (TextUtils.isEmpty(serialBought)) {
            return;
        }
        this.serialBought = serialBought;
    }

    public String getSerialJumpTo() {
        return serialJumpTo;
    }

    public void setSerialJumpTo(String serialJumpTo) {
        if (TextUtils.isEmpty(serialJumpTo)) {
            return;
        }
        this.serialJumpTo = serialJumpTo;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        if (TextUtils.isEmpty(character)) {
            return;
        }
        this.character = character;
    }

    /**
     * Plain assignments with no guard; checked and visible are stored independently and neither
     * setter touches the other flag.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean getVisible() {
        return isVisible;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        if (TextUtils.isEmpty(zanNum)) {
            return;
        }
        this.zanNum = zanNum;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        if (TextUtils.isEmpty(shareTitle)) {
            return;
        }
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        if (TextUtils.isEmpty(shareDesc)) {
            return;
        }
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        if (TextUtils.isEmpty(sharePic)) {
            return;
        }
        this.sharePic = sharePic;
    }

    public String getKid() {
        return this.kid;
    }

    /**
     * No empty check, unlike setAudioId: null or "" overwrites the stored kid.
     */
    public void setKid(String kid) {
        this.kid = kid;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Accepts null, which returns id to its unassigned state.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
