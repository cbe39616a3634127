/*
 * Holds a page of teachers as nested read-only beans: the page, each teacher, each of a teacher's
 * products and each product's category tags. Nothing here sets the fields, and every getter
 * returns its field as stored, so an absent value comes back as null.
 */
package com.evdetix.book.allteachers;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

/**
 * One page of teachers (person/list), each with the products they are known for.
 */
public class AllTeacherBean extends BaseBean {
    /**
     * currentPage and totalPage come back unchecked; nothing here keeps currentPage within
     * totalPage.
     */
    private int currentPage;
    private int totalPage;
    /**
     * getList returns this list as stored, null included, so callers must check it before
     * iterating.
     */
    private List<Teacher> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Teacher> getList() {
        return list;
    }

    /** A teacher, author or speaker; position may hold HTML. */
    public static class Teacher extends BaseBean {
        private String avatar;
        private String name;
        private String englishName;
        private String position;
        private String jumpTo;
        /**
         * A teacher's own list holds Product entries, not Teacher ones; it too may be null.
         */
        private List<Product> list;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getPosition() {
            return position;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public List<Product> getList() {
            return list;
        }
    }

    /** A product of the teacher, with its category tags. */
    public static class Product extends BaseBean {
        private String cover;
        private String name;
        private String productType;
        private String jumpTo;
        /**
         * Each tag carries only a name; this list may be null like the others.
         */
        private List<Categorys> categorys;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getProductType() {
            return productType;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public List<Categorys> getCategorys() {
            return categorys;
        }

        /** A category tag of a product. */
        public static class Categorys extends BaseBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
