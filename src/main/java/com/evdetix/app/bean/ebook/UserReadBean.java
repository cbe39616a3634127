/*
 * Holds one reading record for a book: chapter index, position ratio, serial, last sync time,
 * accumulated reading time, book number, sync status and a numeric id. Getters shield callers from
 * null, and clone() gives the copy that UserReadWrap uses to build single-record wrappers.
 */
package com.evdetix.app.bean.ebook;

import android.text.TextUtils;

import com.evdetix.app.base.BaseBean;

/**
 * 用户历史阅读记录信息
 */
public class UserReadBean extends BaseBean implements Cloneable {

    private String readset;//阅读章节下标
    private String readsetRatio;//pagePositionInBook的坐标比例
    private String serialId;//产品序列号
    private String sycTime;//最近一次成功同步时间
    private String readtime;//累计阅读时长
    private int bookCode;//书籍编号
    private int status = 0;//同步状态 0未同步 1已同步
    private long id;

    public String getReadset() {
        // An unset or empty chapter index reads as "0" rather than an empty string, so parsing it
        // as a number yields 0 instead of a NumberFormatException; the ratio getter below returns
        // an empty string instead.
        return TextUtils.isEmpty(readset) ? "0" : readset;
    }

    public void setReadset(String readset) {
        this.readset = readset;
    }

    public String getReadsetRatio() {
        return TextUtils.isEmpty(readsetRatio) ? "" : readsetRatio;
    }

    public void setReadsetRatio(String readsetRatio) {
        this.readsetRatio = readsetRatio;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getSycTime() {
        return sycTime == null ? "" : sycTime;
    }

    public void setSycTime(String sycTime) {
        this.sycTime = sycTime;
    }

    public String getReadtime() {
        return readtime == null ? "" : readtime;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }

    public int getBookCode() {
        return bookCode;
    }

    public void setBookCode(int bookCode) {
        this.bookCode = bookCode;
    }

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public UserReadBean clone() {
        UserReadBean userReadBean = null;
        try {
            userReadBean = (UserReadBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return userReadBean;
    }
}
