/*
 * Carries one person row of a product page and also serves as a multi-type list item. getItemType
 * returns the same type field that getType and setType use, so changing type switches the layout
 * the adapter picks. It is Serializable and every field is a String or an int, so it can travel
 * inside an Intent or a Bundle.
 */
package com.evdetix.app.common.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A person (author, guest, speaker) of a product. The type picks the row layout: 0 shows the role
 * name, 1 the position.
 */
public class PersonResp implements MultiItemEntity, Serializable {
    private String id;
    /**
     * There is no setter, so this value only arrives through direct field writes, such as those a
     * JSON parser or Java deserialisation makes.
     */
    private String personId;
    private String name;
    private String avatar;
    private String position;
    private String roleName;
    private String jumpTo;
    /**
     * Starts at 0, so a row whose type is never set uses the role-name layout.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
