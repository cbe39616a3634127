/*
 * Request body for syncMyDownload and its micro-product-server variant, naming a book by serial
 * id, an episode and the last sync time.
 */
package com.lanvetix.net.bean;

import java.io.Serializable;

public class MySyncParam implements Serializable {

    private String serialId;
    private String lastTime;
    private String episodeId;

    public String getBookId() {
        return serialId;
    }

    public void setBookId(String bookId) {
        this.serialId = bookId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getId(){
        // Uses the raw fields, not the guarded getter: serialId "12" with no episode gives
        // "12_null", while getEpisodeId would return "".
        return serialId + "_" + episodeId;
    }
}
