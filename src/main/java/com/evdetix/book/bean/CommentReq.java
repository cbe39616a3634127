/*
 * Comment request holding content plus serial, episode, type and kid values, all as strings.
 * Getters map null to an empty string, so a request built without setting a field reads it back as
 * "".
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class CommentReq extends BaseBean {
    /**
     * serialId : 58
     * episodeId : 390
     * type : D
     * kid : 682677
     */

    private String content;
    private String serialId;
    private String episodeId;
    private String type;
    private String kid;

    public String getContent() {
        return content == null ? "":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSerialId() {
        return serialId == null ? "":serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getEpisodeId() {
        return episodeId == null ? "":episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getType() {
        return type == null ? "":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKid() {
        return kid == null ? "":kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }
}
