/*
 * Carries a tag, a class id, a serial id and an optional episode list about download state. Each
 * constructor fills a different subset: three arguments set all three ids, one argument sets only
 * the serial id, and two arguments set the tag and class id. The list is set only through its
 * setter.
 */
package com.evdetix.app.event;

import com.evdetix.app.bean.player.EpisodesBeanResp;

import java.util.ArrayList;
import java.util.List;

public class DownloadStateEvent {
    private String tag;
    private String classId;
    private String serialId;
    private List<EpisodesBeanResp> episodesBeanResps;

    public DownloadStateEvent(String tag, String classId, String serialId) {
        this.tag = tag;
        this.classId = classId;
        this.serialId = serialId;
    }

    public DownloadStateEvent(String serialId) {
        this.serialId = serialId;
    }

    public DownloadStateEvent(String tag, String classId) {
        this.tag = tag;
        this.classId = classId;

    }

    public String getTag() {
        // Each string getter here turns null into an empty string, so a field skipped by the
        // chosen constructor reads as "" rather than null.
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getClassId() {
        return classId == null ? "" : classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public List<EpisodesBeanResp> getEpisodesBeanResps() {
        // An unset list yields a new empty list on each call; additions to it are lost unless
        // passed to setEpisodesBeanResps.
        return episodesBeanResps == null ? new ArrayList<EpisodesBeanResp>() : episodesBeanResps;
    }

    public void setEpisodesBeanResps(List<EpisodesBeanResp> episodesBeanResps) {
        this.episodesBeanResps = episodesBeanResps;
    }
}
