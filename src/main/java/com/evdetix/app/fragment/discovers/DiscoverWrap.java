/*
 * Wraps one discover section: a typed item list together with text, more and jump fields, kid and
 * name. It also serves as an adapter row through MultiItemEntity. DiscoverModel delivers it with
 * DiscoverPubResp or RankingResp as T, and getItemType turns the type string into the integer that
 * a multi-type adapter uses to pick a row layout.
 */
package com.evdetix.app.fragment.discovers;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverWrap<T> extends BaseBean implements MultiItemEntity {

    private String text;
    private String thereMore;
    private String moreJumpTo;
    private String type;
    private List<T> list;

    private String kid;
    private String name;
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

    public List<T> getList() {
        // A null list yields a fresh empty list on each call, so items added to that result are
        // not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Unlike the other getters, kid and name return null when unset.
     */
    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return StringUtils.parseInt(type);
    }
}
