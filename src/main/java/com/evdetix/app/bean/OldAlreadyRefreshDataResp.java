/*
 * Carries one record: id, cover, author, author title, name, channel id and an integer total. It
 * is a plain holder on top of BaseBean with one getter and one setter per field and no logic, so
 * the string fields read null and total reads 0 until set.
 */
package com.evdetix.app.bean;

import com.evdetix.app.base.BaseBean;

public class OldAlreadyRefreshDataResp extends BaseBean {
    private String id;
    private String cover;
    private String author;
    /**
     * The only numeric field; an explicit zero and a value never filled read the same, so the two
     * cannot be told apart.
     */
    private int total;
    private String authorTitle;
    private String name;
    private String channelId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
