/*
 * Holds one episode record with getters and setters only: ids for the episode, serial, tuple and
 * channel, display text for name, size, duration and time, audio paths, lock, ownership and free
 * flags, download and selection state, and the book's name, author and cover. No accessor does
 * more than read or write its own field, so what each value means is decided wherever the object
 * is filled or read.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class EpisodesBeanResp extends BaseBean {
    private String id;
    private String name;
    private String size;
    private String duration;
    /**
     * An int with no constants defined here, so callers decide what each code means; an unset
     * value reads 0, the same as whatever code 0 means to them.
     */
    private int downloadState;
    /**
     * Kept as an int rather than a boolean, so callers compare numbers; getIsChoose exposes it as
     * a property named isChoose.
     */
    private int isChoose;
    /**
     * Unset booleans read false and unset Strings read null, so a missing locked, owned or free
     * value cannot be told apart from an explicit false.
     */
    private boolean locked;
    private String mp3;
    /**
     * Snake_case names such as preview_mp3, tuple_is_locked and created_at carry into their
     * accessor names, so renaming one changes the field, its getter and its setter together.
     */
    private String preview_mp3;
    private boolean owned;
    private String channelId;
    /**
     * Separate from locked: both flags exist side by side and nothing here keeps them in
     * agreement.
     */
    private boolean tuple_is_locked;
    private String recoverTime;
    private boolean free;
    private String tupleId;
    private String serialId;
    private String author;
    /**
     * An int count, while size above is a String; neither is derived from the other here.
     */
    private int allSize;
    private String bookCoverPath;
    private String piiic;
    private int rd;
    private String bookName;
    private String authorType;
    private String time;
    private String price;
    private String created_at;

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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Returns the same field as isLocked(); owned, tuple_is_locked and free have the same is/get
     * pair, so either accessor style reads one value.
     */
    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getPreview_mp3() {
        return preview_mp3;
    }

    public void setPreview_mp3(String preview_mp3) {
        this.preview_mp3 = preview_mp3;
    }

    public boolean isOwned() {
        return owned;
    }

    public boolean getOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isTuple_is_locked() {
        return tuple_is_locked;
    }

    public boolean getTuple_is_locked() {
        return tuple_is_locked;
    }

    public void setTuple_is_locked(boolean tuple_is_locked) {
        this.tuple_is_locked = tuple_is_locked;
    }

    public String getRecoverTime() {
        return recoverTime;
    }

    public void setRecoverTime(String recoverTime) {
        this.recoverTime = recoverTime;
    }

    public boolean isFree() {
        return free;
    }

    public boolean getFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getTupleId() {
        return tupleId;
    }

    public void setTupleId(String tupleId) {
        this.tupleId = tupleId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public int getRd() {
        return rd;
    }

    public void setRd(int rd) {
        this.rd = rd;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
