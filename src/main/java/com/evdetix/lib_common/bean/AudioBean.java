/*
 * Mutable model for one audio or video content item: its identity and album placement, payment
 * type, share texts, playback progress, cache and download flags, list selection state and media
 * links. Most String setters drop null or empty input, so repeated updates from partial data only
 * overwrite fields that carry a value. Most numeric and boolean setters assign as given, and the
 * full constructor assigns every parameter without any check. Implementing MultiItemEntity lets a
 * multi-type list adapter pick a row layout from getItemType, which parses subType as an integer.
 */
package com.evdetix.lib_common.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;

public class AudioBean extends BaseBean implements MultiItemEntity {

    private String audioId;//音频ID（唯一标识）
    private String audioName;//音频名称
    private long totalDuration;//时长
    private String albumId;//属于专辑ID
    private String albumName;//属于专辑名称
    private int order;//相对专辑的播放顺序
    private String preText;//预热文字
    private String specialSubTitle;//单集副标题
    private String snatchShareUrl;//抢答分享链接
    private String snatchShareTitle;//抢答分享标题
    private String snatchShareDesc;//抢答分享描述
    private String snatchSharePic;//抢答分享配图
    private String specialProductType;//付费类型(0免费，1会员免费，2付费，3定价)
    private String shareTitle;//免费试听分享标题
    private String shareDesc;//分享描述
    private String shareUrl;//分享url
    private String sharePic;//分享配图
    private String commentNum;//评论数
    private long currentProgress;//当前播放进度
    private String url;//网络音频地址
    //缓存状态标记0未加载，正在加载不能再次加载，1开始加载，2完整加载,3加载出错重试改为1
    private String loading = "0";
    private String albumCoverUrl;//音频专辑背景地址
    private boolean isListened;//音频是否已听
    private boolean isFinish;//音频是否完结
    private String jumpTo;//0 精致音频 1与你一起成长 2大神短课 3公开课 4付费学习 -1不跳转' 用于专辑界面跳转到不同类型专辑界面
    private long currentTime;//当前音频的listen_bean中的时间

    /**
     * Defaults to "0" rather than null, so getDownloadState on a default-constructed bean returns
     * "0".
     */
    private String downloadState = "0";//试听是否下载0为不下载，1为下载
    /**
     * Defaults to "" so getUserId never returns null on a default-constructed bean; setUserId
     * keeps "" until a non-empty id arrives.
     */
    private String userId = "";
    private boolean isVisible;//是否显示复选按钮
    private boolean isChecked;//是否选中复选按钮
    private boolean isMorningProduct = false; //是否是早起音频

    private String scratch;//划线
    private String lyricsUrl;//歌词地址
    private String serialFree;//免费试听连载
    private String serialBought;//购买连载
    private String serialJumpTo;//连载跳转
    private String character;//人物

    private String zanNum; //点赞数

    private String m3u8; //内容视频地址
    private String subType; //内容类型 0-短课 1-公开课 2-试听 3-漫画书
    private String pic; // 内容视频封面图

    /**
     * Not a constructor parameter and not printed by toString; it is only set through
     * setVideoTaskItem and stays null until then.
     */
    private VideoTaskItem videoTaskItem;

    /**
     * Boxed Long, so it is null until set; unboxing getTrialTime into a long while it is null
     * throws a NullPointerException.
     */
    private Long trialTime;//试听时长

    private String bookUrl;//漫画书链接地址

    /**
     * Leaves every field at its default: Strings null except loading "0", downloadState "0" and
     * userId "", numbers 0, booleans false, trialTime and videoTaskItem null.
     */
    public AudioBean() {
    }

    /**
     * Assigns each parameter directly, skipping the empty-string and negative checks the setters
     * apply, so null or "" passed here is stored as is. For example, passing null for loading
     * replaces the default "0" with null. isVisible, isChecked and videoTaskItem are not
     * parameters and keep false, false and null.
     */
    public AudioBean(String audioId, String audioName, long totalDuration, String albumId, String albumName, int order, String preText, String specialSubTitle, String snatchShareUrl, String snatchShareTitle, String snatchShareDesc, String snatchSharePic, String specialProductType, String shareTitle, String shareDesc, String shareUrl, String sharePic, String commentNum, long currentProgress, String url, String loading, String albumCoverUrl, boolean isListened, boolean isFinish, String jumpTo, long currentTime, String downloadState, String userId, String scratch, String lyricsUrl, String serialFree, String serialBought, String serialJumpTo, String character, String zanNum, String m3u8, String subType, String pic, Long trialTime, String bookUrl, boolean isMorningProduct) {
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
        this.m3u8 = m3u8;
        this.subType = subType;
        this.pic = pic;
        this.trialTime = trialTime;
        this.bookUrl = bookUrl;
        this.isMorningProduct = isMorningProduct;
    }

    /**
     * This pair and getIsMorningProduct/setIsMorningProduct read and write the same field, so
     * either can be used.
     */
    public boolean isMorningProduct() {
        return isMorningProduct;
    }

    public void setMorningProduct(boolean morningProduct) {
        isMorningProduct = morningProduct;
    }

    public VideoTaskItem getVideoTaskItem() {
        return videoTaskItem;
    }

    public void setVideoTaskItem(VideoTaskItem videoTaskItem) {
        this.videoTaskItem = videoTaskItem;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        // Null or empty input is ignored so an earlier value survives a blank update; e.g. after
        // setAudioId("a1"), a later setAudioId("") leaves "a1" in place. The same rule holds for
        // every String setter here except setM3u8, setSubType, setPic and setBookUrl.
        if(TextUtils.isEmpty(audioId)){
            return;
        }
        this.audioId = audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        if(TextUtils.isEmpty(audioName)){
            return;
        }
        this.audioName = audioName;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        // Negative values are ignored and zero is accepted; e.g. setTotalDuration(300) then
        // setTotalDuration(-1) leaves 300.
        if(totalDuration < 0){
            return;
        }
        this.totalDuration = totalDuration;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        if(TextUtils.isEmpty(albumId)){
            return;
        }
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        if(TextUtils.isEmpty(albumName)){
            return;
        }
        this.albumName = albumName;
    }

    public int getOrder() {
        return order;
    }

    /**
     * No range check: any int, including negative, is stored.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public String getPreText() {
        return preText;
    }

    public void setPreText(String preText) {
        if(TextUtils.isEmpty(preText)){
            return;
        }
        this.preText = preText;
    }

    public String getSpecialSubTitle() {
        return specialSubTitle;
    }

    public void setSpecialSubTitle(String specialSubTitle) {
        if(TextUtils.isEmpty(specialSubTitle)){
            return;
        }
        this.specialSubTitle = specialSubTitle;
    }

    public String getSnatchShareUrl() {
        return snatchShareUrl;
    }

    public void setSnatchShareUrl(String snatchShareUrl) {
        if(TextUtils.isEmpty(snatchShareUrl)){
            return;
        }
        this.snatchShareUrl = snatchShareUrl;
    }

    public String getSnatchShareTitle() {
        return snatchShareTitle;
    }

    public void setSnatchShareTitle(String snatchShareTitle) {
        if(TextUtils.isEmpty(snatchShareTitle)){
            return;
        }
        this.snatchShareTitle = snatchShareTitle;
    }

    public String getSnatchShareDesc() {
        return snatchShareDesc;
    }

    public void setSnatchShareDesc(String snatchShareDesc) {
        if(TextUtils.isEmpty(snatchShareDesc)){
            return;
        }
        this.snatchShareDesc = snatchShareDesc;
    }

    public String getSnatchSharePic() {
        return snatchSharePic;
    }

    public void setSnatchSharePic(String snatchSharePic) {
        if(TextUtils.isEmpty(snatchSharePic)){
            return;
        }
        this.snatchSharePic = snatchSharePic;
    }

    public String getSpecialProductType() {
        return specialProductType;
    }

    public void setSpecialProductType(String specialProductType) {
        if(TextUtils.isEmpty(specialProductType)){
            return;
        }
        this.specialProductType = specialProductType;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        if(TextUtils.isEmpty(commentNum)){
            return;
        }
        this.commentNum = commentNum;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Stored without a check, unlike totalDuration; a negative progress is kept as given.
     */
    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        this.url = url;
    }

    public String getLoading() {
        return loading;
    }

    /**
     * Because empty input is ignored, an empty string from a caller cannot reset the cache state;
     * pass an explicit non-empty state instead.
     */
    public void setLoading(String loading) {
        if(TextUtils.isEmpty(loading)){
            return;
        }
        this.loading = loading;
    }

    public String getAlbumCoverUrl() {
        return albumCoverUrl;
    }

    public void setAlbumCoverUrl(String albumCoverUrl) {
        if(TextUtils.isEmpty(albumCoverUrl)){
            return;
        }
        this.albumCoverUrl = albumCoverUrl;
    }

    public boolean getIsListened() {
        return isListened;
    }

    /**
     * Plain assignment, so both true and false are applied on every call.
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
        if(TextUtils.isEmpty(jumpTo)){
            return;
        }
        this.jumpTo = jumpTo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Stored as given; no check against totalDuration or currentProgress.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getDownloadState() {
        return downloadState;
    }

    /**
     * Empty input is ignored, so the flag keeps its previous value, "0" on a default-constructed
     * bean, when a blank value is passed.
     */
    public void setDownloadState(String downloadState) {
        if(TextUtils.isEmpty(downloadState)){
            return;
        }
        this.downloadState = downloadState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        if(TextUtils.isEmpty(userId)){
            return;
        }
        this.userId = userId;
    }

    public String getScratch() {
        return scratch;
    }

    public void setScratch(String scratch) {
        if(TextUtils.isEmpty(scratch)){
            return;
        }
        this.scratch = scratch;
    }

    public String getLyricsUrl() {
        return lyricsUrl;
    }

    public void setLyricsUrl(String lyricsUrl) {
        if(TextUtils.isEmpty(lyricsUrl)){
            return;
        }
        this.lyricsUrl = lyricsUrl;
    }

    public String getSerialFree() {
        return serialFree;
    }

    public void setSerialFree(String serialFree) {
        if(TextUtils.isEmpty(serialFree)){
            return;
        }
        this.serialFree = serialFree;
    }

    public String getSerialBought() {
        return serialBought;
    }

    public void setSerialBought(String serialBought) {
        if(TextUtils.isEmpty(serialBought)){
            return;
        }
        this.serialBought = serialBought;
    }

    public String getSerialJumpTo() {
        return serialJumpTo;
    }

    public void setSerialJumpTo(String serialJumpTo) {
        if(TextUtils.isEmpty(serialJumpTo)){
            return;
        }
        this.serialJumpTo = serialJumpTo;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        if(TextUtils.isEmpty(character)){
            return;
        }
        this.character = character;
    }

    /**
     * Selection and checkbox visibility are UI state only: the full constructor leaves them false
     * and only these setters change them.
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

    /**
     * Like the other counters, zanNum is kept as a String, and empty input leaves the previous
     * count in place.
     */
    public void setZanNum(String zanNum) {
        if(TextUtils.isEmpty(zanNum)){
            return;
        }
        this.zanNum = zanNum;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        if(TextUtils.isEmpty(shareTitle)){
            return;
        }
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        if(TextUtils.isEmpty(shareDesc)){
            return;
        }
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        if(TextUtils.isEmpty(shareUrl)){
            return;
        }
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        if(TextUtils.isEmpty(sharePic)){
            return;
        }
        this.sharePic = sharePic;
    }

    public String getM3u8() {
        return m3u8;
    }

    /**
     * Unlike most String setters, this assigns null or empty input too, so it can clear the video
     * address.
     */
    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * Accepts any value without a check; getItemType later parses it, so a non-numeric value set
     * here makes getItemType throw.
     */
    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Assigns null or empty input too, so the cover can be cleared, unlike albumCoverUrl and
     * sharePic.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public Long getTrialTime() {
        return trialTime;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setTrialTime(Long trialTime) {
        this.trialTime = trialTime;
    }

    /**
     * Prints every field except videoTaskItem, bookUrl and isMorningProduct.
     */
    @Override
    public String toString() {
        return "AudioBean{" +
                "audioId='" + audioId + '\'' +
                ", audioName='" + audioName + '\'' +
                ", totalDuration=" + totalDuration +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", order=" + order +
                ", preText='" + preText + '\'' +
                ", specialSubTitle='" + specialSubTitle + '\'' +
                ", snatchShareUrl='" + snatchShareUrl + '\'' +
                ", snatchShareTitle='" + snatchShareTitle + '\'' +
                ", snatchShareDesc='" + snatchShareDesc + '\'' +
                ", snatchSharePic='" + snatchSharePic + '\'' +
                ", specialProductType='" + specialProductType + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", currentProgress=" + currentProgress +
                ", url='" + url + '\'' +
                ", loading='" + loading + '\'' +
                ", albumCoverUrl='" + albumCoverUrl + '\'' +
                ", isListened=" + isListened +
                ", isFinish=" + isFinish +
                ", jumpTo='" + jumpTo + '\'' +
                ", currentTime=" + currentTime +
                ", downloadState='" + downloadState + '\'' +
                ", userId='" + userId + '\'' +
                ", isVisible=" + isVisible +
                ", isChecked=" + isChecked +
                ", scratch='" + scratch + '\'' +
                ", lyricsUrl='" + lyricsUrl + '\'' +
                ", serialFree='" + serialFree + '\'' +
                ", serialBought='" + serialBought + '\'' +
                ", serialJumpTo='" + serialJumpTo + '\'' +
                ", character='" + character + '\'' +
                ", zanNum='" + zanNum + '\'' +
                ", m3u8='" + m3u8 + '\'' +
                ", subType='" + subType + '\'' +
                ", pic='" + pic + '\'' +
                ", trialTime=" + trialTime +
                '}';
    }


    /**
     * Returns subType parsed as an int, or 0 when subType is null; e.g. subType "3" gives 3. An
     * empty or non-numeric subType makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public int getItemType() {
        return Integer.parseInt(subType == null ?"0":subType);
    }

    public String getBookUrl() {
        return bookUrl;
    }

    /**
     * Assigns as given, including null or empty input, with no check like the one most String
     * setters use.
     */
    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public boolean getIsMorningProduct() {
        return isMorningProduct;
    }

    public void setIsMorningProduct(boolean isMorningProduct) {
        this.isMorningProduct = isMorningProduct;
    }

}
