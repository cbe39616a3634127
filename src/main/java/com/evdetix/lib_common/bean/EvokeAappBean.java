/*
 * Carries a flat set of string values: an environment type, a book id and name, a point type with
 * page name, page and page id, and a QR code name, id and type. Each value has a plain getter and
 * setter, with no defaults, checks or derived values.
 */
package com.evdetix.lib_common.bean;

public class EvokeAappBean {
    /**
     * All ten fields share one declaration and start as null. Their getters return them unchanged,
     * so callers must handle null for any field never set.
     */
    private String environment_type, book_id, point_type, book_name, point_pagename, point_page, point_pageid, qrcode_name, qrcode_id, qrcode_type;

    /**
     * Like every accessor here, these only read or write one field. Setting one value never clears
     * or changes another.
     */
    public String getPoint_type() {
        return point_type;
    }

    public void setPoint_type(String point_type) {
        this.point_type = point_type;
    }

    public String getQrcode_type() {
        return qrcode_type;
    }

    public void setQrcode_type(String qrcode_type) {
        this.qrcode_type = qrcode_type;
    }

    public String getQrcode_id() {
        return qrcode_id;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public String getPoint_pagename() {
        return point_pagename;
    }

    public void setPoint_pagename(String point_pagename) {
        this.point_pagename = point_pagename;
    }

    public String getPoint_page() {
        return point_page;
    }

    public void setPoint_page(String point_page) {
        this.point_page = point_page;
    }

    public String getQrcode_name() {
        return qrcode_name;
    }

    public void setQrcode_name(String qrcode_name) {
        this.qrcode_name = qrcode_name;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getEnvironment_type() {
        return environment_type;
    }

    public void setEnvironment_type(String environment_type) {
        this.environment_type = environment_type;
    }

    public String getPoint_pageid() {
        return point_pageid;
    }

    public void setPoint_pageid(String point_pageid) {
        this.point_pageid = point_pageid;
    }
}
