package com.evdetix.app.search.bean;

import com.evdetix.lib_common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the product search: its type, name, total count and first hits.
 */
public class ProductBean extends BaseBean {
    private String type;
    private String name;
    private String count;
    private List<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead> list;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public List<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead> getList() {
        return list;
    }

    /**
     * The extend readings attached to a product hit.
     */
    public static class ExtendReading implements Serializable {
        private List<ExtendReadingItem> extendReadingList;

        public List<ExtendReadingItem> getExtendReadingList() {
            return extendReadingList;
        }
    }

    /**
     * One extend-reading entry: id, title and jump target.
     */
    public static class ExtendReadingItem implements Serializable {
        private String id;
        private String title;
        private String jumpTo;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getJumpTo() {
            return jumpTo;
        }
    }
}
