/*
 * Stores one local audio-play history record: a record id, a user id, a serial id, an integer
 * time, an update-time string and an isReport flag. Unlike the other beans here it does not extend
 * BaseBean, and it offers an empty constructor plus one that sets all six fields in declaration
 * order.
 */
package com.evdetix.app.bean.player;

public class LocalAudioPlayHistroyGreenDaoBean {

    private String id;
    /**
     * A boxed Long, so it can be null, unlike the primitive time and isReport, which default to 0
     * and false.
     */
    private Long userId;
    private String serial_id;
    private int time;
    private String updateTime;
    private boolean isReport;

    public LocalAudioPlayHistroyGreenDaoBean() {
    }

    public LocalAudioPlayHistroyGreenDaoBean(String id, Long userId, String serial_id, int time, String updateTime, boolean isReport) {
        this.id = id;
        this.userId = userId;
        this.serial_id = serial_id;
        this.time = time;
        this.updateTime = updateTime;
        this.isReport = isReport;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(String serial_id) {
        this.serial_id = serial_id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Named getIsReport rather than isReport, so bean-style property lookup sees a property called
     * isReport.
     */
    public boolean getIsReport() {
        return isReport;
    }

    public void setIsReport(boolean isReport) {
        this.isReport = isReport;
    }
}
