/*
 * Event object carrying a tag plus like and comment counts, a user name, a user image URL and
 * mynice; the string getters turn null into an empty string, while the int fields stay 0 until
 * set.
 */
package com.ixleria.android.kooreader.event;

public class SyncNiceEvent {
    private String tag;

    /**
     * Only the tag is set here; every other field keeps its default until its setter is called.
     */
    public SyncNiceEvent(String tag){
        this.tag = tag;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private int niceCount;
    private int commentCount;
    private String userName;
    private String userImageUrl;
    private int mynice;

    public int getNiceCount() {
        return niceCount;
    }

    public void setNiceCount(int niceCount) {
        this.niceCount = niceCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl == null ? "" : userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public int getMynice() {
        return mynice;
    }

    public void setMynice(int mynice) {
        this.mynice = mynice;
    }
}
