/*
 * Holds the values for one banner: text fields plus two int fields, each reached through a plain
 * getter and setter with no validation.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class HomeBannerBeanResp extends BaseBean {
    private String banner;
    private String type;
    /**
     * id and serialId are separate fields; this class never derives one from the other.
     */
    private String id;
    private String name;
    /**
     * An int here, unlike the string productType in ActivityDialogBeanResp in this package, so a
     * value moved between the two needs converting by the caller.
     */
    private int productType;
    private String category;
    private String serialId;
    private String url;
    /**
     * The underscore is part of the field name and carries into getContent_type and
     * setContent_type.
     */
    private String content_type;
    private String content;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int fixchannel;
    /**
     * Stored as the given text; nothing here checks its format.
     */
    private String color;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFixchannel() {
        return fixchannel;
    }

    public void setFixchannel(int fixchannel) {
        this.fixchannel = fixchannel;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
