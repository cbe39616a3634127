/*
 * Carries one course record: its course, user and album IDs, name, time, download URL, total size,
 * total time, local storage path and download progress. Every field is a String, so sizes, times
 * and progress arrive unparsed, and any arithmetic on them is left to callers.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class ClassAlreadyBeanResp extends BaseBean {
    private String class_id;//课程ID
    private String user_id;//用户ID
    /**
     * Named albums_id here, while AlreadyBeanResp uses album_id for the album ID.
     */
    private String albums_id;//专辑ID
    private String class_name;//课程名称
    private String class_time;//课程时间
    private String download_url;//课程的下载路径
    private String allsize;//课程所有的大小
    private String alltime;//课程所有的时间
    private String sdcard_url;//课程保存到本地的路径

    /**
     * Kept as text like the other numeric-looking fields, so a reader must parse it before
     * comparing or computing with it.
     */
    private String progress;//下载进度

    public String getSdcard_url() {
        return sdcard_url;
    }

    public void setSdcard_url(String sdcard_url) {
        this.sdcard_url = sdcard_url;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getAlltime() {
        return alltime;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
    }

    public String getAllsize() {
        return allsize;
    }

    public void setAllsize(String allsize) {
        this.allsize = allsize;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getClass_time() {
        return class_time;
    }

    public void setClass_time(String class_time) {
        this.class_time = class_time;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getAlbums_id() {
        return albums_id;
    }

    public void setAlbums_id(String albums_id) {
        this.albums_id = albums_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    /**
     * Takes all ten fields by position, with progress before sdcard_url, the reverse of their
     * declaration order. Every parameter is a String, so swapping two arguments still compiles and
     * silently stores the values in the wrong fields.
     */
    public ClassAlreadyBeanResp(String class_id, String user_id, String albums_id, String class_name, String class_time, String download_url, String allsize, String alltime, String progress, String sdcard_url) {
        this.class_id = class_id;
        this.user_id = user_id;
        this.albums_id = albums_id;
        this.class_name = class_name;
        this.class_time = class_time;
        this.download_url = download_url;
        this.allsize = allsize;
        this.alltime = alltime;
        this.progress = progress;
        this.sdcard_url = sdcard_url;
    }

    /**
     * Leaves all ten fields null.
     */
    public ClassAlreadyBeanResp() {
    }
}
