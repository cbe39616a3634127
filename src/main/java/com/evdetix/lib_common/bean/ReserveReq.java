/*
 * Wraps a single live id for a reservation request and returns "" when that id is null.
 */
package com.evdetix.lib_common.bean;

public class ReserveReq extends BaseBean {

    /**
     * Fixed class version used by Java serialization.
     */
    private static final long serialVersionUID = -6477579590064625877L;
    private String liveId;

    public ReserveReq(String liveId) {
        this.liveId = liveId;
    }

    public ReserveReq() {
    }

    public String getLiveId() {
        if (liveId == null) {
            return "";
        }
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
