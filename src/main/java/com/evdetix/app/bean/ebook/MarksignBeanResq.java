/*
 * Holds a server reply about reading position: chapter-level progress, progress ratio within a
 * chapter, reading time and product serial. All are strings, and the getters return an empty
 * string instead of null.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

/**
 * 书签返回的Bean
 */
public class MarksignBeanResq extends BaseBean {
        private String readset;//阅读进度（精确到章节）
        private String readsetRatio;//阅读进度（某章节进度的比例）
        private String readtime;//阅读时间
        private String serialId;//产品序列号
        /**
         * Accessor names differ in case from the fields and from each other (getReadSet reads
         * readset, getReadTime reads readtime), so a search by field name should try both
         * spellings.
         */
        public String getReadSet() {
                return readset==null?"":readset;
        }

        public void setReadset(String readset) {
                this.readset = readset;
        }

        public String getReadSetRatio() {
                return readsetRatio==null?"":readsetRatio;
        }

        public void setReadSetRatio(String readsetRatio) {
                this.readsetRatio = readsetRatio;
        }

        public String getReadTime() {
                return readtime==null?"":readtime;
        }

        public void setReadTime(String readtime) {
                this.readtime = readtime;
        }

        public String getSerialId() {
                return serialId==null?"":serialId;
        }

        public void setSerialId(String serialId) {
                this.serialId = serialId;
        }

}
