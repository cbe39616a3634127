/*
 * Data holder for one feed entry with kid, pic, jumpTo and name strings, whose getters turn a
 * missing kid, pic or jumpTo into an empty string.
 */
package com.evdetix.lib_common.bean;

/**
 * 活动页面feed流资源推荐
 */
public class ActivityLineResp extends BaseBean{

    private String kid;
    private String pic;
    private String jumpTo;
    private String name;

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    /**
     * Unlike the other three getters, this returns null when name was never set, so callers must
     * handle null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
