/*
 * Public-field holder for a book club product's price, purchase, read status, survey prompt,
 * mind-map, share and link data, read and written directly by callers. Several Strings start with
 * defaults ("0", "1" or ""), three lists start empty, and the rest start null. Purchase state has
 * two readers: isBought gives a boolean, getBought a null-safe string.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class BookClubDetailBean {
    /**
     * 现价
     */
    public String excutePrice = "";
    /**
     * 是否已买 "0":未买 "1":已买
     */
    public String bought = "0";
    /**
     * 产品属性
     */
    public String attr = "1";
    /**
     * 产品已读状态 0未读 1已读
     */
    public String listened = "0";
    /**
     * 作者
     */
    public String preText = "";
    /**
     * 产品名称
     */
    public String productName;
    public String episodeId;
    /**
     * 产品来源
     */
    public String productType;
    /**
     * 跳转路径
     */
    public String productJumpTo = "";
    /**
     * 话题测试列表跳转路径
     */
    public String surveyJumpTo = "";
    public String surveyTitle;
    /**
     * 感兴趣人数
     */
    public String surveyNum;
    /**
     * 是否需要弹窗提示
     */
    public String showPopSurvey = "0";
    /**
     * 歌词
     */
    public String lyrics;
    /**
     * 脑图图片
     */
    public String mindMap;
    /**
     * 脑图列表
     */
    public List<String> mindList = new ArrayList<>();
    /**
     * Both start as empty lists, as does mindList, whereas cardKnowledgePicList and
     * personAvatarList below have no initialiser and stay null until assigned.
     */
    public List<String> twinsList = new ArrayList<>();
    public List<String> twinsTemplateList = new ArrayList<>();
    /**
     * 是否收藏
     */
    public String isCollect;
    /**
     * 评论数
     */
    public String commentNum;
    public String isCardValid;
    /**
     * 解锁图片
     */
    public List<String> cardKnowledgePicList;
    /**
     * 头像
     */
    public List<String> personAvatarList;
    /**
     * 一年期链接是否显示 1显示 0不显示
     */
    public String bookClubYearInclude;
    /**
     * 一年期链接
     */
    public String bookClubYearJumpTo;
    /**
     * 分享跳转路径
     */
    public String shareUrl;
    /**
     * 分享标题
     */
    public String shareTitle;
    /**
     * 分享描述
     */
    public String shareDesc;
    /**
     * 分享图片
     */
    public String sharePic;
    /**
     * 分享支持的浏览器跳转地址
     */
    public String shareUrlH5;
    /**
     * 分享带标签文案的标题
     */
    public String shareTitleUrl;
    public String productId;

    /**
     * 是否已买
     */
    public boolean isBought() {
        // Comparing from the literal side keeps this null-safe: bought of null, "0" or anything
        // other than "1" gives false.
        return "1".equals(bought);
    }

    public String getBought() {
        // Null becomes "", so once bought is set to null, getBought returns "" while isBought
        // returns false.
        return bought == null ? "" : bought;
    }

    public void setBought(String bought) {
        // Stores the value as given; null is allowed and both readers above handle it.
        this.bought = bought;
    }
}
