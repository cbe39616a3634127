/*
 * Generic response wrapper pairing a list of items of type T with a text, a type, a more-link and
 * a thereMore flag. Each getter replaces null with a default: an empty string, or an empty list.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class BookRespWrap<T> extends BaseBean {


    /**
     * moreJumpTo :
     * text :
     * thereMore : 0
     * list : []
     * type :
     */

    private String moreJumpTo;
    private String text;
    private String thereMore;
    private String type;
    private List<T> list;

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getThereMore() {
        return thereMore == null ? "" : thereMore;
    }

    public void setThereMore(String thereMore) {
        this.thereMore = thereMore;
    }

    public List<T> getList() {
        // When list is null a fresh ArrayList is built on every call and not saved, so items added
        // to it are lost; after setList, the stored list itself is returned and changes to it
        // persist.
        return list == null ? new ArrayList<T>() : list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getMoreJumpTo() {
        return moreJumpTo == null ? "" : moreJumpTo;
    }

    public void setMoreJumpTo(String moreJumpTo) {
        this.moreJumpTo = moreJumpTo;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
