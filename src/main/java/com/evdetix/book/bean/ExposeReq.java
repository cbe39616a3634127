/*
 * Report request values: type, kid, a reasonType code and a reasonDesc text, all strings. Every
 * getter returns an empty string for a null field, matching the sample above where reasonDesc is
 * blank.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class ExposeReq extends BaseBean {
    /**
     * type : D
     * kid : 563
     * reasonType : 5
     * reasonDesc :
     */

    private String type;
    private String kid;
    /*
    *其他(1) 商业广告(2) 淫秽色情(3) 种族歧视(4) 辱骂谩骂(5)
    * */
    private String reasonType;
    private String reasonDesc;

    public String getType() {
        return type == null ? "":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKid() {
        return kid == null ? "":kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    /**
     * Returned as the code string; nothing here checks that it is one of the listed values.
     */
    public String getReasonType() {
        return reasonType == null ? "":reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getReasonDesc() {
        return reasonDesc == null ? "":reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }
}
