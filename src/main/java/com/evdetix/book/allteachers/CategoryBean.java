package com.evdetix.book.allteachers;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

/**
 * Category list (category/list): the chips above the teacher and classify lists.
 */
public class CategoryBean extends BaseBean {
    private List<Category> list;

    public List<Category> getList() {
        return list;
    }

    /** One category; checked marks the chip the user picked. */
    public class Category extends BaseBean {
        private String categoryId;
        private String name;
        private boolean checked;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
