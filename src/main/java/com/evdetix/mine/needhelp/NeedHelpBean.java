/*
 * Holds the parsed FAQ list; each QuestionContent reports its row type by parsing its type string,
 * which a multi-type adapter uses to pick the row.
 */
package com.evdetix.mine.needhelp;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

/**
 * The FAQ list: section titles (type "1") and questions (type "2") in display order.
 */
public class NeedHelpBean extends BaseBean {
    private List<QuestionContent> list;

    public List<QuestionContent> getList() {
        return list;
    }

    public static class QuestionContent extends BaseBean implements MultiItemEntity {
        private String type;
        private String title;
        private String content;

        @Override
        public int getItemType() {
            // "1" gives 1 and "2" gives 2; a null or non-numeric type throws
            // NumberFormatException.
            return Integer.parseInt(type);
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
