/*
 * Holds one ranking board from the server: its product type, ranking id, title text and its items,
 * each with a plain getter and setter.
 */
package com.evdetix.app.fragment.discovers;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RankingResp extends BaseBean {
    private int productType;
    private int rankingId;
    private String text;
    private List<DiscoverPubResp> list;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getRankingId() {
        return rankingId;
    }

    public void setRankingId(int rankingId) {
        this.rankingId = rankingId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<DiscoverPubResp> getList() {
        // A missing list yields a fresh empty list, so callers can size and iterate it without
        // null checks, but items added to that list are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<DiscoverPubResp> list) {
        this.list = list;
    }
}
