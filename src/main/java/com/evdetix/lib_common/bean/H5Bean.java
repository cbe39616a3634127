/*
 * Carries what a web page needs to open and be shared: its URL and title, ids and names for
 * comment content, book and clock entries, a share link, title, description and image, and five
 * fields for a WeChat mini program card. Most getters turn null into an empty string, so callers
 * can concatenate or compare without null checks. The five wxMini getters return the stored value,
 * null included.
 */
package com.evdetix.lib_common.bean;

public class H5Bean extends BaseBean {
    private String url;
    private String title;
    private String contentId;//评论内容需要的contentId
    private String bizType;//业务类型
    private String bookId;
    private String bookName;
    private String contentName;
    private String clock_name;
    private String clock_id;
    /**
     * 分享
     */
    private String shareLink;//分享链接
    private String shareTitle;//分享标题
    private String shareDesc;//分享内容
    private String shareImage;//分享图片url

    private String wxMiniTitle;//微信小程序标题
    private String wxMiniDesc;//微信小程序
    private String wxMiniPath;//微信小程序
    private String wxMiniPic;//微信小程序
    private String wxMiniposter;//微信小程序

    public String getShareImage() {
        // Null becomes "", so callers cannot tell an unset image from one explicitly set to the
        // empty string; the other share getters behave the same way.
        return shareImage == null ? "" : shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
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

    public String getShareLink() {
        return shareLink == null ? "" : shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    /**
     * The only constructor takes the URL, so there is no no-argument constructor; every other
     * field starts null and is filled through setters.
     */
    public H5Bean(String url) {
        this.url = url;
    }

    public String getUrl() {
        // Returns "" for a null URL, including one passed as null to the constructor.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentId() {
        return contentId == null ? "" : contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getBizType() {
        return bizType == null ? "" : bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBookId() {
        return bookId == null ? "" : bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getContentName() {
        return contentName == null ? "" : contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getClock_name() {
        // The getter and setter names keep the field's underscore, as in clock_name.
        return clock_name == null ? "" : clock_name;
    }

    public void setClock_name(String clock_name) {
        this.clock_name = clock_name;
    }

    public String getClock_id() {
        return clock_id == null ? "" : clock_id;
    }

    public void setClock_id(String clock_id) {
        this.clock_id = clock_id;
    }

    public String getWxMiniPic() {
        // Unlike the share getters above, the wxMini getters do not replace null, so each result
        // needs its own null check before use.
        return wxMiniPic;
    }

    public void setWxMiniPic(String wxMiniPic) {
        this.wxMiniPic = wxMiniPic;
    }

    public String getWxMiniTitle() {
        return wxMiniTitle;
    }

    public void setWxMiniTitle(String wxMiniTitle) {
        this.wxMiniTitle = wxMiniTitle;
    }

    public String getWxMiniPath() {
        return wxMiniPath;
    }

    public void setWxMiniPath(String wxMiniPath) {
        this.wxMiniPath = wxMiniPath;
    }

    public String getWxMiniDesc() {
        return wxMiniDesc;
    }

    public void setWxMiniDesc(String wxMiniDesc) {
        this.wxMiniDesc = wxMiniDesc;
    }

    public String getWxMiniposter() {
        return wxMiniposter;
    }

    public void setWxMiniposter(String wxMiniposter) {
        this.wxMiniposter = wxMiniposter;
    }
}
