/*
 * Carries the detail fields of one item, its episodes among them, as plain fields with get and set
 * accessors; three getters supply fallbacks and nothing else is computed. getPrice yields "0.0",
 * and getAuthor_desc and getCheersVipPrice yield an empty string, when their field is null, so
 * callers can use those results without a null check. Every other reference getter can return
 * null. The five image-height ints read 0 until their setters run, and the two booleans read
 * false. setEpisodes keeps the caller's list object and getEpisodes hands that same object back,
 * so no copy is made.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.player.EpisodesBeanResp;

import java.util.List;

/**
 * 绘本详情
 */

public class BookDetailBeanResp extends BaseBean {
    /**
     * Returned by getPiiic exactly as stored, with no fallback.
     */
    private String piiic;
    /**
     * Each *_pic string is paired with an int *_pic_height, but they are separate fields. Setting
     * a picture never updates its height, and a height left unset reads as 0.
     */
    private String target_pic;
    private int target_pic_height;
    private String gain_pic;
    private int gain_pic_height;
    private String target;
    private String gain;
    private String description_pic;
    private int description_pic_height;

    /**
     * Holds the episodes in the order the setter received them. It is null until setEpisodes is
     * called, and getEpisodes does not substitute an empty list.
     */
    private List<EpisodesBeanResp> episodes;
    private String author;
    private String author_pic;
    private int author_pic_height;
    private String author_title;
    private String author_desc;
    private String avatar;
    private String category;
    private String cover;

    private String description;
    private String classTime;
    private String duration;
    private String id;
    private String intro;
    private String name;

    private String notice;

    private String notice_pic;
    private int notice_pic_height;

    /**
     * owned and subscribed are independent flags that read false until set. Nothing here keeps
     * them consistent with each other or with price.
     */
    private boolean owned;
    /**
     * Kept as text rather than a number; getPrice supplies the fallback when it is null.
     */
    private String price;
    private String rich_desc;

    private boolean subscribed;
    private String shareDesc;//分享描述
    /**
     * A raw int with no range check; an unset value reads as 0.
     */
    private int titleType;
    private String vip_type;//vip惠 是否标记
    private String vip_type_price;//vip惠 标记的的价格
    private String cheersVipPrice;//cheers会员价格

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * The five height setters are grouped here, while each matching getter sits further down
     * beside its picture's accessors. Renaming one half of a pair means finding the other half
     * separately.
     */
    public void setTarget_pic_height(int target_pic_height) {
        this.target_pic_height = target_pic_height;
    }

    public void setAuthor_pic_height(int author_pic_height) {
        this.author_pic_height = author_pic_height;
    }

    public void setDescription_pic_height(int description_pic_height) {
        this.description_pic_height = description_pic_height;
    }

    public void setNotice_pic_height(int notice_pic_height) {
        this.notice_pic_height = notice_pic_height;
    }

    public void setGain_pic_height(int gain_pic_height) {
        this.gain_pic_height = gain_pic_height;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_pic() {
        return author_pic;
    }

    public void setAuthor_pic(String author_pic) {
        this.author_pic = author_pic;
    }

    public int getAuthor_pic_height() {
        return author_pic_height;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_pic() {
        return description_pic;
    }

    public void setDescription_pic(String description_pic) {
        this.description_pic = description_pic;
    }

    public int getDescription_pic_height() {
        return description_pic_height;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public String getGain_pic() {
        return gain_pic;
    }

    public void setGain_pic(String gain_pic) {
        this.gain_pic = gain_pic;
    }

    public int getGain_pic_height() {
        return gain_pic_height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice_pic() {
        return notice_pic;
    }

    public void setNotice_pic(String notice_pic) {
        this.notice_pic = notice_pic;
    }

    public int getNotice_pic_height() {
        return notice_pic_height;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    /**
     * Falls back to "0.0" when no price was set, so a caller formatting or parsing the result
     * never sees null. An empty string that was set explicitly is returned unchanged.
     * NewAlbumBeanResp falls back to "0.00" for the same case.
     */
    public String getPrice() {
        return price == null ? "0.0" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRich_desc() {
        return rich_desc;
    }

    public void setRich_desc(String rich_desc) {
        this.rich_desc = rich_desc;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_pic() {
        return target_pic;
    }

    public void setTarget_pic(String target_pic) {
        this.target_pic = target_pic;
    }

    public int getTarget_pic_height() {
        return target_pic_height;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getVip_type_price() {
        return vip_type_price;
    }

    public void setVip_type_price(String vip_type_price) {
        this.vip_type_price = vip_type_price;
    }

    public List<EpisodesBeanResp> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<EpisodesBeanResp> episodes) {
        this.episodes = episodes;
    }


    /**
     * Turns a null field into an empty string, so callers can concatenate or display it without a
     * null check. getAuthor and getAuthor_title have no such fallback.
     */
    public String getAuthor_desc() {
        if(author_desc==null){
            return "";
        }else{
            return author_desc;
        }
    }

    public void setAuthor_desc(String author_desc) {
        this.author_desc = author_desc;
    }

    /**
     * Uses the same null-to-empty fallback as getAuthor_desc. Unlike getPrice, the fallback is an
     * empty string rather than "0.0", so a caller cannot tell an unset value from one set to
     * empty.
     */
    public String getCheersVipPrice() {
        if(cheersVipPrice==null){
            return "";
        }else{
            return cheersVipPrice;
        }
    }

    public void setCheersVipPrice(String cheersVipPrice) {
        this.cheersVipPrice = cheersVipPrice;
    }
}
