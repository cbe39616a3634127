/*
 * Carries one list of entries, each with an id, a name and a cover string, on top of BaseBean; it
 * does nothing beyond storing and returning values.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class EbookListMoreResp extends BaseBean {
    /**
     * Stored and returned by reference; null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created without an outer instance.
     */
    public static class ListBean extends BaseBean {
        private String id;
        private String name;
        private String cover;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
