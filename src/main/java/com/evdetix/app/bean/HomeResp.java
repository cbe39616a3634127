/*
 * One section of the home feed, with field groups for several section kinds held side by side;
 * which ones are filled depends on type. It implements MultiItemEntity, so a multi-type list
 * adapter gets the row kind from getItemType, which parses getType as an int. Getters never return
 * null: type falls back to "0", bgColor to "#000000", jumpToList to a new empty list, and every
 * other string to "".
 */
package com.evdetix.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.book.bean.HomeGoods;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeResp extends BaseBean implements MultiItemEntity  {

    private static final long serialVersionUID = 3336352416806310868L;

    //首页通用

    private String type;//    类型(1banner,2标签,3个人推荐,4动态,5标签／一维码,6时刻ch)
    private String subType;//     类型(1动态,2时刻ch) 个人推荐详情
    private String bgColor;//   背景色
    private String introTop;//    简介，多行用斜杠n中间分开
    private String titleTop;//    标题
    private String picTop;//   图片
    private String jumpToTop;//   点击跳转(type为2 标签时,没有点击事件,type为个人推荐时 跳转点击个人详情)
    private String titleBottom;//   标题  如果title有 intro+pic则显示标题二维码跳转到下面的 点击
    private String picBottom;//  图片地址
    private String introBottom;/*   简介，多行用斜杠n中间分开*/
    private String jumpToBottom;//   点击跳转 (有个人推荐点击跳转到个人推荐 并 2个都不 显示此title)

    //首页个人推荐
    private String episodeId;//     单集id
    private String serialId;//     专辑id
    /**
     * Goods to open from a personal recommendation section; may be null after parsing, which
     * getJumpToList hides.
     */
    private List<HomeGoods> jumpToList;// 对应跳转的内容list

    //首页动态
    private String kid;//    跳转id
    private String listPic;//  图片地址
    private String shareContent;//  跳转地址
    private String labelIcon;//  标签图标
    private String labelContent;//  标签文案
    private String contentName;//  跳转文案


    //数据 首页标签／二维码
    private String feedName; //标签名称

    //首页时刻ch
    private String viewNum;//浏览数量
    private String personName;//人员姓名

    public String getType() {
        // Null becomes "0" so getItemType yields 0 for an unset type; a set value is returned
        // unchanged, even when it is not a number.
        return type == null ? "0" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntroTop() {
        return introTop == null ? "" : introTop;
    }

    public void setIntroTop(String introTop) {
        this.introTop = introTop;
    }

    public String getTitleTop() {
        return titleTop == null ? "" : titleTop;
    }

    public void setTitleTop(String titleTop) {
        this.titleTop = titleTop;
    }

    public String getPicTop() {
        return picTop == null ? "" : picTop;
    }

    public void setPicTop(String picTop) {
        this.picTop = picTop;
    }

    public String getBgColor() {
        // An unset colour falls back to black in #RRGGBB form, so the result is never empty.
        return bgColor == null ? "#000000" : bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getJumpToTop() {
        return jumpToTop == null ? "" : jumpToTop;
    }

    public void setJumpToTop(String jumpToTop) {
        this.jumpToTop = jumpToTop;
    }

    public String getTitleBottom() {
        return titleBottom == null ? "" : titleBottom;
    }

    public void setTitleBottom(String titleBottom) {
        this.titleBottom = titleBottom;
    }

    public String getPicBottom() {
        return picBottom == null ? "" : picBottom;
    }

    public void setPicBottom(String picBottom) {
        this.picBottom = picBottom;
    }

    public String getIntroBottom() {
        return introBottom == null ? "" : introBottom;
    }

    public void setIntroBottom(String introBottom) {
        this.introBottom = introBottom;
    }

    public String getJumpToBottom() {
        return jumpToBottom == null ? "" : jumpToBottom;
    }

    public void setJumpToBottom(String jumpToBottom) {
        this.jumpToBottom = jumpToBottom;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public List<HomeGoods> getJumpToList() {
        // When unset this returns a new empty ArrayList on every call, so items added to it are
        // not kept; store a list with setJumpToList first. When set, the same list object is
        // returned, and changes to it show in this bean.
        return jumpToList == null ? new ArrayList<HomeGoods>() : jumpToList;
    }

    public void setJumpToList(List<HomeGoods> jumpToList) {
        this.jumpToList = jumpToList;
    }

    public String getFeedName() {
        return feedName == null ? "" : feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    @Override
    public int getItemType() {
        // Example: type "3" gives 3 and null gives 0 through getType; any non-integer text,
        // including "", makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(getType());
    }

    public String getSubType() {
        // Reads as "" when unset, unlike type, which defaults to "0", so it cannot be parsed as an
        // int the same way.
        return subType == null ? "" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getListPic() {
        return listPic == null ? "" : listPic;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public String getLabelIcon() {
        return labelIcon == null ? "" : labelIcon;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public String getLabelContent() {
        return labelContent == null ? "" : labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }

    public String getContentName() {
        return contentName == null ? "" : contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }
}
