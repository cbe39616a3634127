/*
 * Holds one product entry: its identifiers, prices, people fields, flags and an episode list. It
 * also carries layout state that ExtendProductRespWrapper fills in, namely background, margins and
 * whether to show a separator line or title. Sorting uses a show level derived from the product
 * type. setLevel must run on every element before sorting, because the level stays 0 until then.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ExtendProductResp extends BaseBean implements Comparable<ExtendProductResp>{
    private static final long serialVersionUID = -6555775941220242641L;

    private String serialId;
    private String productType;
    private String price;
    private String vipPrice;
    private String jumpTo;
    private String personName;
    private String free;
    private String personPosition;
    private String pic;
    private String name;
    private String intro;
    private String bought;
    private String prePrice;
    private List<HomeGoods> episodeList;
    private String salesMethods;

    public ExtendProductResp() {

    }

    public String getSalesMethods() {
        // Defaults to "0" rather than "" when unset, unlike most other string getters here.
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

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

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice == null ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPosition() {
        return personPosition == null ? "" : personPosition;
    }

    public void setPersonPosition(String personPosition) {
        this.personPosition = personPosition;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        // Unlike the getters above, name, free, intro, bought and prePrice are returned raw and
        // may be null.
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getBought() {
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public List<HomeGoods> getEpisodeList() {
        // When the field is unset, each call returns a new empty list, so items added to that
        // returned list are not kept.
        return episodeList == null ? new ArrayList<HomeGoods>() : episodeList;
    }

    public void setEpisodeList(List<HomeGoods> episodeList) {
        this.episodeList = episodeList;
    }

    public boolean isEmpty() {
        // Reads the field directly, so it is true for both a null and an empty episode list.
        return episodeList == null || episodeList.isEmpty();
    }

    public void setShowTitle(boolean isShowTitle) {
        this.mIsShowTitle = isShowTitle;
    }

    public boolean isShowTitle() {
        return mIsShowTitle;
    }

    private boolean mIsShowTitle;

    /**
     * Takes a drawable resource id; ExtendProductRespWrapper.processBackground sets it on the
     * first and last items of a group.
     */
    public void setBackground(int background){
        mBackground = background;
    }

    public int getBackground(){
        return mBackground;
    }

    private int mBackground;

    @Override
    public String toString() {
        // Prints the raw fields, so unset values show as null. It leaves out salesMethods and the
        // layout fields.
        return "ExtendProductResp{" +
                "serialId='" + serialId + '\'' +
                ", productType='" + productType + '\'' +
                ", price='" + price + '\'' +
                ", vipPrice='" + vipPrice + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", personName='" + personName + '\'' +
                ", free='" + free + '\'' +
                ", personPosition='" + personPosition + '\'' +
                ", pic='" + pic + '\'' +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", bought='" + bought + '\'' +
                ", prePrice='" + prePrice + '\'' +
                ", episodeList=" + episodeList +
                '}';
    }

    /**
     * Margin values are set to 5 by ExtendProductRespWrapper.processBackground on the outer items
     * of a group and otherwise stay 0.
     */
    public int getTopMargin() {
        return mTopMargin;
    }

    public void setTopMargin(int topMargin) {
        this.mTopMargin = topMargin;
    }

    public int getBottomMargin() {
        return mBottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.mBottomMargin = bottomMargin;
    }

    private int mTopMargin;
    private int mBottomMargin;


    public boolean isShowLine() {
        return mIsShowLine;
    }

    /**
     * Defaults to true; processBackground turns it off for the last item of a group.
     */
    public void setShowLine(boolean mIsShowLine) {
        this.mIsShowLine = mIsShowLine;
    }

    /**
     * 是否显示分隔线
     */
    private boolean mIsShowLine = true;

    /**
     * Maps product type to a sort level: "3" gives 4, "4" gives 2, "5" gives 3, and any other
     * type, including an unset one read as "", gives 1.
     */
    public void setLevel(){
        switch (getProductType()){
            case "3":
                mShowLevel = 4;
                break;

            case "4":
                mShowLevel = 2;
                break;

            case "5":
                mShowLevel = 3;
                break;

                default:
                    mShowLevel = 1;
                    break;
        }
    }

    /**
     * Sort key for compareTo; it stays 0 until setLevel is called.
     */
    private int mShowLevel;
    @Override
    public int compareTo(ExtendProductResp o) {
        // A null argument compares as equal.
        if(o == null){
            return 0;
        }

        // Ascending order by level. Example: items of types "3", "7" and "4" get levels 4, 1 and
        // 2, so they sort as "7", "4", "3".
        return mShowLevel > o.mShowLevel ?  1 : mShowLevel == o.mShowLevel ? 0 : -1;
    }
}
