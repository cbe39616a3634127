/*
 * Carries one hot-search entry's name, author, cover image and jump target as strings, exposed
 * only through getters with no setters or checks.
 */
package com.evdetix.app.search.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * One hot-search product: name, author, cover and jump target.
 */
public class HotSearchBean extends BaseBean {
    private String name;
    private String author;
    private String pic;
    private String jumpTo;

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPic() {
        return pic;
    }

    public String getJumpTo() {
        return jumpTo;
    }
}
