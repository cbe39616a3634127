package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.Collection;

public class ClassfiyBean extends BaseBean {
    private String name;
    private Collection<? extends SubCategoryBean> subCategory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Collection<? extends SubCategoryBean> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(Collection<? extends SubCategoryBean> subCategory) {
        this.subCategory = subCategory;
    }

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
