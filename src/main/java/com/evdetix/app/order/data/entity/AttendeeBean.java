/*
 * Mutable record of one attendee, with every value held as a string and read or written through
 * plain accessors. It holds name and mobile, then province, city and region, each as an id plus a
 * display name, followed by company details, position and a default marker. Being Serializable, an
 * instance can be put into an Intent extra or a Bundle.
 */
package com.evdetix.app.order.data.entity;

import java.io.Serializable;

/**
 * 到场人（参会人）信息；isDefault 1 为默认到场人
 */
public class AttendeeBean implements Serializable {
    private String id;
    private String name;
    private String mobile;
    /**
     * Each place level keeps its id and its name in separate fields. The setters don't link them,
     * so change both together to keep them matching.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String regionId;
    private String regionName;
    /**
     * company and companyDesc are independent fields, and nothing here derives one from the other.
     */
    private String company;
    private String companyDesc;
    private String position;
    /**
     * A text flag rather than a boolean. Null means no value, and any test against it has to
     * compare strings.
     */
    private String isDefault;

    /**
     * No accessor validates or converts anything, so null and empty values pass through unchanged.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
