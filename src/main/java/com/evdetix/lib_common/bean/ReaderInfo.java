/*
 * Carries the reading details of one item, such as cover, title, reading id, locked chapters,
 * purchase and favourite flags, and the data used to share it. Most getters turn null into a
 * default: usually an empty string, but "0" for salesMethods and free. The share title, picture
 * and description fall back to the name, picture and intro when their own value is null or empty.
 * The is-methods read the stored flag strings and count only the exact value "1" as true.
 */
package com.evdetix.lib_common.bean;

import android.text.TextUtils;

/**
 * 阅读信息
 */

public class ReaderInfo extends BaseBean {
    /**
     * Subclasses and classes in this package can set the protected fields directly; the private
     * ones are reachable only through the accessors.
     */
    protected String pic;
    protected String name;
    protected String epub;//阅读id
    protected String docSize;
    protected String lockedChapter;//订阅章节
    protected String epubAt;
    protected String intro;//简介
    private String shareTitle;
    private String sharePic;//分享图片
    private String shareDesc;
    private String shareUrl;
    private String collected;//是否收藏（0-否，1-是）
    private String bought;//是否购买（0-否，1-是）
    private String free;//是否免费  0否  1是
    protected String subtitle;
    protected String bookAuthor;
    private String vipPrdouctFreeJumpTo;


    protected String jumpTo;

    private String salesMethods;

    public String getVipPrdouctFreeJumpTo() {
        return vipPrdouctFreeJumpTo;
    }

    public void setVipPrdouctFreeJumpTo(String vipPrdouctFreeJumpTo) {
        this.vipPrdouctFreeJumpTo = vipPrdouctFreeJumpTo;
    }

    /**
     * A missing value reads as "0", unlike most getters here, which return an empty string.
     */
    public String getSalesMethods() {
        if (salesMethods == null) {
            return "0";
        }
        return salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    public String getPic() {
        if (pic == null) {
            return "";
        }
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEpub() {
        if (epub == null) {
            return "";
        }
        return epub;
    }

    public void setEpub(String epub) {
        this.epub = epub;
    }

    public String getDocSize() {
        if (docSize == null) {
            return "";
        }
        return docSize;
    }

    public void setDocSize(String docSize) {
        this.docSize = docSize;
    }

    public String getLockedChapter() {
        if (lockedChapter == null) {
            return "";
        }
        return lockedChapter;
    }

    public void setLockedChapter(String lockedChapter) {
        this.lockedChapter = lockedChapter;
    }

    public String getEpubAt() {
        if (epubAt == null) {
            return "";
        }
        return epubAt;
    }

    public void setEpubAt(String epubAt) {
        this.epubAt = epubAt;
    }

    public String getIntro() {
        if (intro == null) {
            return "";
        }
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one falls back to getName,
     * which itself returns "" when name is null. For example, name "Book" with no shareTitle gives
     * "Book".
     */
    public String getShareTitle() {
        if (TextUtils.isEmpty(shareTitle)) {
            return getName();
        }
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Uses the same fallback as the title: a null or empty sharePic yields getPic, so the share
     * image defaults to the cover.
     */
    public String getSharePic() {
        if (TextUtils.isEmpty(sharePic)) {
            return getPic();
        }
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    /**
     * Falls back to getIntro when shareDesc is null or empty, so the shared text defaults to the
     * intro.
     */
    public String getShareDesc() {

        if (TextUtils.isEmpty(shareDesc)) {
            return getIntro();
        }
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * Has no fallback; a null URL simply becomes an empty string.
     */
    public String getShareUrl() {
        if (shareUrl == null) {
            return "";
        }
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCollected() {
        if (collected == null) {
            return "";
        }
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    /**
     * Reads the raw field, so null, "0" or any value other than "1" gives false, even though
     * getCollected returns "" for null.
     */
    public boolean isCollected() {
        return "1".equals(collected);
    }

    public String getBought() {
        if (bought == null) {
            return "";
        }
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    /**
     * Defaults to "0", which isFree also treats as not free, so both paths agree when the value is
     * absent.
     */
    public String getFree() {
        if (free == null) {
            return "0";
        }
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public boolean isBought() {
        return "1".equals(bought);
    }

    public boolean isFree() {
        return "1".equals(free);
    }

    /**
     * getSubTitle, getBookAuthor and getVipPrdouctFreeJumpTo return the field as stored, so
     * callers may receive null.
     */
    public String getSubTitle() {
        return subtitle;
    }

    public void setSubTitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getJumpTo() {
        if (jumpTo == null) {
            return "";
        }
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nulls appear as null and the share fields show without their
        // fallbacks.
        return "ReaderInfo{" +
                "pic='" + pic + '\'' +
                ", name='" + name + '\'' +
                ", epub='" + epub + '\'' +
                ", docSize='" + docSize + '\'' +
                ", lockedChapter='" + lockedChapter + '\'' +
                ", epubAt='" + epubAt + '\'' +
                ", intro='" + intro + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", collected='" + collected + '\'' +
                ", bought='" + bought + '\'' +
                ", free='" + free + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", bookAuthor='" + bookAuthor + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", vipPrdouctFreeJumpTo='" + vipPrdouctFreeJumpTo + '\'' +
                ", salesMethods='" + salesMethods + '\'' +
                '}';
    }
}
