/*
 * Collects profile fields, avatar, name, city_id, province_id, user_id and an int sex, either all
 * at once through the six-argument constructor or one by one through setters after the empty
 * constructor.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class PersonDataReq extends BaseBean {

    /**
     * Five of the six arguments are Strings, so swapping, say, city_id and province_id compiles
     * silently; callers must follow this exact order.
     */
    public PersonDataReq(String avatar, String city_id, String user_id, String name, String province_id, int sex) {
        this.avatar = avatar;
        this.city_id = city_id;
        this.user_id = user_id;
        this.name = name;
        this.province_id = province_id;
        this.sex = sex;
    }

    /**
     * Leaves every String null and sex at 0, so fields must be set before use.
     */
    public PersonDataReq() {
    }
    private String avatar;
    private String city_id;
    private String user_id;
    private String name;
    private String province_id;
    private int sex;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
