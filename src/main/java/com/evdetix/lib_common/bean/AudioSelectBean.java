/*
 * Links an album to a user. It has a boxed Long id that may stay null and a sort value kept as a
 * String rather than a number.
 */
package com.evdetix.lib_common.bean;

public class AudioSelectBean extends BaseBean {

    private Long id;
    private String albumId;
    private String userId;
    private String sort;

    /**
     * The empty constructor leaves all four fields null until setters run.
     */
    public AudioSelectBean() {
    }

    public AudioSelectBean(Long id, String albumId, String userId, String sort) {
        this.id = id;
        this.albumId = albumId;
        this.userId = userId;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
