/*
 * Holds one episode or goods item with text, link, ids, a title and a playable flag. The string
 * getters return "" for unset values. The one-argument constructor sets only the text.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class HomeGoods extends BaseBean {
    private static final long serialVersionUID = -5320977444519236107L;

    private String text;
    private String jumpTo;
    private String serialId;
    private String episodeId;

    private String title;
    /**
     * Plain boolean that defaults to false until setPlay is called.
     */
    private boolean isPlay; //可播放

    public HomeGoods() {
    }

    /**
     * Sets only the text; every other field stays unset and reads as "" or false.
     */
    public HomeGoods(String text) {
        this.text = text;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
