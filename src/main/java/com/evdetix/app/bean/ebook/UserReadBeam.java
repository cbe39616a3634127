/*
 * Holds a reading-history record returned by the server for a product: chapter progress, the
 * newest position and its ratio, a ratio within a chapter, total reading time and the product
 * serial.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

/**
 * 用户产品服务器历史阅读记录信息
 */
public class UserReadBeam extends BaseBean{

    private String readset;//阅读进度（精确到章节）
    private String readsetNewest;//阅读进度（当前章节进度）
    private String readsetNewestRatio;//精确的阅读进度
    private String readsetRatio;//阅读进度（某章节进度的比例）
    /**
     * Total reading time is an int, so it reads as 0 when absent, while every String getter here
     * returns an empty string for null; callers cannot tell a missing total from a true zero.
     */
    private int readtimeAll;//总阅读时间（服务器返回）
    private String serialId;//产品序列号

    public String getReadset() {
        return readset==null?"":readset;
    }

    public void setReadset(String readset) {
        this.readset = readset;
    }

    public String getReadsetNewest() {
        return readsetNewest==null?"":readsetNewest;
    }

    public void setReadsetNewest(String readsetNewest) {
        this.readsetNewest = readsetNewest;
    }

    public String getReadsetNewestRatio() {
        return readsetNewestRatio==null?"":readsetNewestRatio;
    }

    public void setReadsetNewestRatio(String readsetNewestRatio) {
        this.readsetNewestRatio = readsetNewestRatio;
    }

    public String getReadsetRatio() {
        return readsetRatio==null?"":readsetRatio;
    }

    public void setReadsetRatio(String readsetRatio) {
        this.readsetRatio = readsetRatio;
    }

    public String getSerialId() {
        return serialId==null?"":serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public int getReadtimeAll() {
        return readtimeAll;
    }

    public void setReadtimeAll(int readtimeAll) {
        this.readtimeAll = readtimeAll;
    }
}
