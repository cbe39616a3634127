/*
 * Wraps a list of bookmarks together with two time strings used for syncing, with getters that
 * never return null.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签的集合的封装
 */
public class BookmarkWrap extends BaseBean {

    private List<BookmarkBean> infoList;
    private String lastTime;
    private String set; //上次更新时间，用于之后同步

    public List<BookmarkBean> getInfoList() {
        // When no list was set this returns a fresh empty list on each call, so items added to it
        // are not kept in the wrapper; call setInfoList to store a list.
        return infoList==null?new ArrayList<BookmarkBean>():infoList;
    }

    public void setInfoList(List<BookmarkBean> infoList) {
        this.infoList = infoList;
    }

    public String getLastTime() {
        return lastTime==null?"":lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getSet() {
        return set==null?"":set;
    }

    public void setSet(String set) {
        this.set = set;
    }
}
