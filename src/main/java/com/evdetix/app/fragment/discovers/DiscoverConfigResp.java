/*
 * Holds one entry of the discover configuration list that DiscoverModel.getConfigInfo loads,
 * keeping type, kid and pathKey as strings. Every getter turns a null field into an empty string,
 * so callers never receive null.
 */
package com.evdetix.app.fragment.discovers;

import com.evdetix.lib_common.bean.BaseBean;

public class DiscoverConfigResp extends BaseBean {
    private static final long serialVersionUID = 3095070354207642925L;

    private String type;
    private String kid;
    private String pathKey;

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

    public String getPathKey() {
        return pathKey == null ? "" : pathKey;
    }

    public void setPathKey(String pathKey) {
        this.pathKey = pathKey;
    }
}
