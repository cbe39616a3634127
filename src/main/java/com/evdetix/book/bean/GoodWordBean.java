/*
 * Holds a quote-like entry with content, source and id. Content and source read as "" when unset.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class GoodWordBean  extends BaseBean {


    private String kid;

    private String content;
    private String source;

    public GoodWordBean() {

    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getKid() {
        // Returned raw and may be null, unlike the other two getters.
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }
}
