/*
 * Holds the ebook detail response on top of the inherited ReaderInfo fields. Most String getters
 * turn null into "" and most list getters turn null into a new empty list, so callers can use them
 * without null checks. getStatus, getPriceRes, getCartHasAdd, getProductInviteRes and
 * getProductShareInfo return the raw field, which may be null. prePrice and bottomShareContent are
 * public fields with no accessors and are read and written directly. The nested ProductShareInfo
 * class is Serializable, and its getters return raw values.
 */
package com.evdetix.app.ebook.vm;

import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.lib_common.bean.PriceRes;
import com.evdetix.lib_common.bean.ProductInviteResEntity;
import com.evdetix.lib_common.bean.ReaderInfo;
import com.evdetix.lib_common.bean.SerialDetailResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 电子书详情实体
 */
public class EbookDetailResp extends ReaderInfo {

    /**
     * Read through getSerialId as "" when absent.
     */
    private String serialId;
    private String productType;//产品类型
    /**
     * Public and without accessors, so callers get null rather than "" when it is absent.
     */
    public String prePrice;//产品预售价格
    private String price;//产品售价
    /**
     * getPriceRes returns this as is, so callers must handle null.
     */
    private PriceRes priceRes;//产品售价信息（最新）
    private String status;//状态
    private String cartHasAdd;//加入购物车状态
    private String catalog;//目录
    /**
     * A list form of the catalog, kept alongside the single catalog string; getCatalogList gives
     * an empty list when absent.
     */
    private ArrayList<String> catalogList;//目录（新）
    /**
     * Top-level chapters; each EpubChapter can hold its own child chapters, forming a tree.
     */
    private ArrayList<EpubChapter> epubChapterResList;//电子书目录（新）
    private String wordNum;//字数
    private String readNum;//阅读人数
    private String personName;//讲者名
    private String personText;//讲者简介
    private List<PersonResp> personList;//嘉宾列表
    private List<PersonResp> explainorList;//讲者列表 （新） 对应personList
    private String vipPrice;//VIP售价
    private String showPrice;//显示售价
    /**
     * Typed as SerialDetailResp.ProductShareInfo, not the nested ProductShareInfo declared below;
     * the two are separate types.
     */
    private SerialDetailResp.ProductShareInfo productShareInfo;//产品的分享信息
    private String experienceCardInfo;//支持体验卡的产品 文章展示内容取接口提供的文字
    private ProductInviteResEntity productInviteRes;//产品的邀请相关数据

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Declared among the accessors, unlike the other fields; its getter also maps null to "".
     */
    private String bookJumpTo;

    public String getBookJumpTo() {
        return bookJumpTo == null ? "" : bookJumpTo;
    }

    public void setBookJumpTo(String bookJumpTo) {
        this.bookJumpTo = bookJumpTo;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCatalog() {
        return catalog == null ? "" : catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getWordNum() {
        return wordNum == null ? "" : wordNum;
    }

    public void setWordNum(String wordNum) {
        this.wordNum = wordNum;
    }

    public String getReadNum() {
        return readNum == null ? "" : readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getPersonText() {
        return personText == null ? "" : personText;
    }

    public void setPersonText(String personText) {
        this.personText = personText;
    }

    /**
     * When the field is null, the returned empty list is new and not stored. Adding to it leaves
     * the field null, and a second call returns another empty list.
     */
    public List<PersonResp> getExplainorList() {
        return explainorList == null ? new ArrayList<>() : explainorList;
    }

    public void setExplainorList(List<PersonResp> explainorList) {
        this.explainorList = explainorList;
    }

    public List<PersonResp> getPersonList() {
        return personList == null ? new ArrayList<>() : personList;
    }

    public void setPersonList(List<PersonResp> personList) {
        this.personList = personList;
    }

    public String getVipPrice() {
        return vipPrice == null ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * subtitle is not declared in this class, so it comes from ReaderInfo; this getter maps null
     * to "".
     */
    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * No null fallback here, unlike most String getters in this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PriceRes getPriceRes() {
        return priceRes;
    }

    public void setPriceRes(PriceRes priceRes) {
        this.priceRes = priceRes;
    }

    /**
     * Returns null when the response omits it, so comparisons should start from a literal.
     */
    public String getCartHasAdd() {
        return cartHasAdd;
    }

    public void setCartHasAdd(String cartHasAdd) {
        this.cartHasAdd = cartHasAdd;
    }

    public ArrayList<String> getCatalogList() {
        return catalogList == null ? new ArrayList<>() : catalogList;
    }

    public void setCatalogList(ArrayList<String> catalogList) {
        this.catalogList = catalogList;
    }

    /**
     * As with the other list getters, an absent list yields a fresh unstored ArrayList, so
     * mutations are lost.
     */
    public ArrayList<EpubChapter> getEpubChapterResList() {
        return epubChapterResList == null ? new ArrayList<>() : epubChapterResList;
    }

    public void setEpubChapterResList(ArrayList<EpubChapter> epubChapterResList) {
        this.epubChapterResList = epubChapterResList;
    }

    public ProductInviteResEntity getProductInviteRes() {
        return productInviteRes;
    }

    public void setProductInviteRes(ProductInviteResEntity productInviteRes) {
        this.productInviteRes = productInviteRes;
    }

    public SerialDetailResp.ProductShareInfo getProductShareInfo() {
        return productShareInfo;
    }

    public void setProductShareInfo(SerialDetailResp.ProductShareInfo productShareInfo) {
        this.productShareInfo = productShareInfo;
    }

    public String getExperienceCardInfo() {
        return experienceCardInfo == null ? "" : experienceCardInfo;
    }

    public void setExperienceCardInfo(String experienceCardInfo) {
        this.experienceCardInfo = experienceCardInfo;
    }

    /**
     * Public and without accessors; stays null unless set directly.
     */
    public String bottomShareContent;


    /**
     * Serializable share details; every getter returns the raw field, so null is possible.
     */
    public static class ProductShareInfo implements Serializable {
        private String identity;//角色
        private String speakerName;//讲者昵称
        private String sharePostersPic;//海报分享图
        private String contentFlash;//文案
        private String speakerIntroduce;//简介

        public String getContentFlash() {
            return contentFlash;
        }

        public void setContentFlash(String contentFlash) {
            this.contentFlash = contentFlash;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getSharePostersPic() {
            return sharePostersPic;
        }

        public void setSharePostersPic(String sharePostersPic) {
            this.sharePostersPic = sharePostersPic;
        }

        public String getSpeakerIntroduce() {
            return speakerIntroduce;
        }

        public void setSpeakerIntroduce(String speakerIntroduce) {
            this.speakerIntroduce = speakerIntroduce;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }
    }
}
