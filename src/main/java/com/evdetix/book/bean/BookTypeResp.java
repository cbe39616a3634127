/*
 * Type and name pair; both getters replace null with an empty string, and the setters store values
 * unchanged.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class BookTypeResp extends BaseBean {
    /**
     * type : 1
     * name : 嘉宾
     */

    private String type;
    private String name;

    public String getType() {
        return type == null ? "":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null ? "":name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
