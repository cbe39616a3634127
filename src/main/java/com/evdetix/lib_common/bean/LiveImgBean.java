/*
 * Describes images to show: either a single URL or a list of URLs with a start position, together
 * with a source type and whether a label is shown.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;

public class LiveImgBean {

    private String url;
    private int sourceType;
    private ArrayList<String> imgList;
    /**
     * Stays 0 unless the list constructor or setPosition changes it.
     */
    private int position=0;
    private boolean isShowTitle=true;//标签是否显示

    /**
     * Leaves sourceType at 0, isShowTitle true and imgList null.
     */
    public LiveImgBean(String url) {
        this.url = url;
    }
    public LiveImgBean(String url, int sourceType, boolean isShowTitle) {
        this.url = url;
        this.sourceType = sourceType;
        this.isShowTitle = isShowTitle;
    }
    /**
     * Leaves url null, so getUrl returns "", and keeps isShowTitle at its default of true.
     */
    public LiveImgBean(ArrayList<String> list, int position, int sourceType) {
        this.imgList = list;
        this.position = position;
        this.sourceType = sourceType;
    }
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ArrayList<String> getImgList() {
        // A null list yields a new empty list on each call, so additions to it are not kept.
        return imgList == null ? new ArrayList<String>() : imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
