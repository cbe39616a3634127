/*
 * Holds one search text of a user with a Long id that may be null, and a long currentTime that is
 * 0 when the bean is built empty.
 */
package com.evdetix.lib_common.bean;

public class CollectSearchBean extends BaseBean {

    private Long id;
    private String searchText;
    private String userId;
    private long currentTime;

    /**
     * Leaves id, searchText and userId null and currentTime 0 until the setters run.
     */
    public CollectSearchBean() {
    }

    public CollectSearchBean(Long id, String searchText, String userId, long currentTime) {
        this.id = id;
        this.searchText = searchText;
        this.userId = userId;
        this.currentTime = currentTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
