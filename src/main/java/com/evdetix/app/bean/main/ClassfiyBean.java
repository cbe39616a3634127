/*
 * Holds a named group and its list of SubCategoryBean entries, each a name and a String id,
 * forming a two-level tree.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class ClassfiyBean extends BaseBean {
    private String name;
    /**
     * Null until set; the getter hands back this same list, so callers that add or remove entries
     * change this bean.
     */
    private List<SubCategoryBean> subCategory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCategoryBean> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<SubCategoryBean> subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * Static nested class, so entries can be built without a ClassfiyBean.
     */
    public static class SubCategoryBean extends BaseBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
