/*
 * Request bean for a like action naming the target's type, its kid and whether to like it. Every
 * getter turns null into "", and nothing here checks the values.
 */
package com.evdetix.lib_common.bean;

public class NiceReq extends BaseBean {

    /**顶类型*/
    private String type;
    /**顶id，即各自类型的kid*/
    private String kid;
    /**是否需要顶*/
    private String niced;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getNiced() {
        return niced == null ? "" : niced;
    }

    public void setNiced(String niced) {
        this.niced = niced;
    }
}
