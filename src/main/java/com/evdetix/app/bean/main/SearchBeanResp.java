package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.Collection;

public class SearchBeanResp extends BaseBean {
    private Collection<? extends HistoryBean> history;
    private Collection<? extends HotsBean> hots;

    public Collection<? extends HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(Collection<? extends HistoryBean> history) {
        this.history = history;
    }

    public Collection<? extends HotsBean> getHots() {
        return hots;
    }

    public void setHots(Collection<? extends HotsBean> hots) {
        this.hots = hots;
    }

    public static class HistoryBean extends BaseBean {
        private String keyword;
        private String id;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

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
