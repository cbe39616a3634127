/*
 * Describes one series with its serialId, name, channelId, type, author and authorTitle, plus a
 * list of EpisodesBeanResp entries. The episodes list is stored and returned by reference. Its
 * order and contents are whatever the setter received, and changes made through getEpisodes() show
 * in this object.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import java.util.List;

public class AudioPlayListBeanResp extends BaseBean {
    private String serialId;
    private String name;
    private String piiic;
    /**
     * episodes stays null until set, so check for null before iterating or indexing it.
     */
    private List<EpisodesBeanResp> episodes;
    private String type;
    private String channelId;
    /**
     * author and authorTitle are two separate strings; nothing here combines them.
     */
    private String authorTitle;
    private String author;

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public List<EpisodesBeanResp> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<EpisodesBeanResp> episodes) {
        this.episodes = episodes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
