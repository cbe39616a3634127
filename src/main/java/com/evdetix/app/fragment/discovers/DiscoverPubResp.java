/*
 * Holds one item of a discover module list, delivered inside a DiscoverWrap by
 * DiscoverModel.getDiscoverModuleList, with all seven fields kept as strings. Each getter maps a
 * null field to an empty string, so callers can use the values without null checks.
 */
package com.evdetix.app.fragment.discovers;

import com.evdetix.lib_common.bean.BaseBean;

public class DiscoverPubResp extends BaseBean {
    private String intro;
    private String jumpTo;
    private String name;
    private String pic;
    private String productType;
    private String subtitle;
    private String subType;

    /**
     * Setters store null as given and only the getters substitute the empty string, so the field
     * itself can still be null.
     */
    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubType() {
        return subType == null ? "" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
