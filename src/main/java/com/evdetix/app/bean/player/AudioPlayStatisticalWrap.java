/*
 * Wraps a list of AudioPlayStatisticalBean records together with page and size ints and a
 * hasHistory int. The list is returned as the same reference it was set with.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import java.util.List;

public class AudioPlayStatisticalWrap extends BaseBean {
    private List<AudioPlayStatisticalBean> list;
    /**
     * hasHistory is an int rather than a boolean, and its values are not checked here. When unset,
     * it reads 0, as do page and size.
     */
    private int hasHistory;
    private int page;
    private int size;

    public List<AudioPlayStatisticalBean> getList() {
        return list;
    }

    public void setList(List<AudioPlayStatisticalBean> list) {
        this.list = list;
    }

    public int getHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(int hasHistory) {
        this.hasHistory = hasHistory;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
