/*
 * Holds two lists, history and hots, each null until set. HistoryBean pairs a keyword with an int
 * id, while HotsBean carries only a keyword.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class SearchBeanResp extends BaseBean {
    /**
     * The getter returns the same list object the setter stored.
     */
    private List<HistoryBean> history;
    private List<HotsBean> hots;

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public List<HotsBean> getHots() {
        return hots;
    }

    public void setHots(List<HotsBean> hots) {
        this.hots = hots;
    }

    public static class HistoryBean extends BaseBean {
        private String keyword;
        /**
         * Reads 0 until set, and setId takes any int without a range check.
         */
        private int id;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Having no id, entries of this type can be matched only by their keyword text.
     */
    public static class HotsBean extends BaseBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
