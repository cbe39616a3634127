/*
 * Request body for syncing other users' data on a book: serial id, chapter source and name, last
 * sync time, an exist flag and an episode id. Only getEpisodeId guards against null; the other
 * getters return fields as stored.
 */
package com.lanvetix.net.bean;

import java.io.Serializable;

public class OtherSyncParam implements Serializable {

    private String serialId;
    private String chapterSrc;
    private String chapterName;
    private String lastTime;
    /**
     * A primitive int, so it reads 0 until setExist is called.
     */
    private int exist;
    private String episodeId;

    /**
     * Reads and writes the serialId field, and may return null.
     */
    public String getBookId() {
        return serialId;
    }

    public void setBookId(String bookId) {
        this.serialId = bookId;
    }

    public String getChapterSrc() {
        return chapterSrc;
    }

    public void setChapterSrc(String chapterSrc) {
        this.chapterSrc = chapterSrc;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }
}
