/*
 * Holds one album's name, ID, time and cover image path, plus the list of ClassAlreadyBeanResp
 * course records under it. Every album field is a plain string that is never parsed or checked.
 * The no-argument constructor leaves every field null, the list included, until the setters fill
 * them.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

import java.util.List;

public class AlreadyBeanResp extends BaseBean {
    private String album_name;//专辑名称
    private String album_id;//专辑ID
    private String album_time;//专辑时间
    private String album_imgurl;//专辑封面图的路径
    /**
     * Null until setClassAlreadyBeanRespList is called. The setter keeps the caller's list object,
     * so later changes to that list show here.
     */
    private List<ClassAlreadyBeanResp> classAlreadyBeanRespList;

    public AlreadyBeanResp() {
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_time() {
        return album_time;
    }

    public void setAlbum_time(String album_time) {
        this.album_time = album_time;
    }

    public String getAlbum_imgurl() {
        return album_imgurl;
    }

    public void setAlbum_imgurl(String album_imgurl) {
        this.album_imgurl = album_imgurl;
    }

    public List<ClassAlreadyBeanResp> getClassAlreadyBeanRespList() {
        return classAlreadyBeanRespList;
    }

    public void setClassAlreadyBeanRespList(List<ClassAlreadyBeanResp> classAlreadyBeanRespList) {
        this.classAlreadyBeanRespList = classAlreadyBeanRespList;
    }

}
