/*
 * Holds one search text with a nullable Long id and a long currentTime, with no user field.
 */
package com.evdetix.lib_common.bean;

public class SearchBean extends BaseBean {

    private Long id;
    private String searchText;
    private long currentTime;

    /**
     * The empty constructor leaves id and searchText null and currentTime 0 until set.
     */
    public SearchBean() {
    }

    public SearchBean(Long id, String searchText, long currentTime) {
        this.id = id;
        this.searchText = searchText;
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

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
