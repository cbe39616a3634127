/*
 * Describes one album course and its sub-entries. It holds audio sources (mp3, preview_mp3),
 * identity (id, channelId), display data (name, duration, time, audioCoverPath, createdAt), state
 * (locked, owned, completed, downloadState) and tuple, a list of SecondCoursesBean rows.
 * SecondCoursesBean repeats most of these fields and adds size, url and episodeId, but has no
 * tuple of its own, so nesting stops at two levels. Nothing is computed: each getter returns the
 * stored field, and primitives default to 0 or false and references to null until set.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class NewAlbumCoursesBeanResp extends BaseBean {
    /**
     * Full audio address; preview_mp3 is a separate string, and nothing here chooses between them.
     */
    private String mp3;
    private String id;
    private String name;
    /**
     * Kept as text, unlike allSize, which is an int; no unit is fixed here.
     */
    private String duration;
    private int allSize;
    private int rd;
    private String audioCoverPath;
    private String channelId;
    private String time;
    /**
     * Sub-entries of this course, declared with the qualified name
     * NewAlbumCoursesBeanResp.SecondCoursesBean; null until setTuple, which stores the given list
     * reference.
     */
    private List<NewAlbumCoursesBeanResp.SecondCoursesBean> tuple;
    /**
     * The flags locked, owned and completed each have an isX and a getX that return the same
     * field.
     */
    private boolean locked;
    private String type;
    /**
     * A plain int with no range check, so a never-set value and an explicit 0 look the same.
     */
    private int downloadState;
    /**
     * Exists only at this level; SecondCoursesBean has no owned flag, so ownership is not recorded
     * on a sub-entry itself.
     */
    private boolean owned;
    /**
     * The underscore stays in the name and the accessors (getPreview_mp3); this field is absent
     * from SecondCoursesBean.
     */
    private String preview_mp3;
    /**
     * createdAt and time are separate strings; nothing here relates them.
     */
    private String createdAt;
    private boolean completed;

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public int getRd() {
        return rd;
    }

    public void setRd(int rd) {
        this.rd = rd;
    }

    public String getAudioCoverPath() {
        return audioCoverPath;
    }

    public void setAudioCoverPath(String audioCoverPath) {
        this.audioCoverPath = audioCoverPath;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<NewAlbumCoursesBeanResp.SecondCoursesBean> getTuple() {
        return tuple;
    }

    public void setTuple(List<NewAlbumCoursesBeanResp.SecondCoursesBean> tuple) {
        this.tuple = tuple;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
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

    public String getPreview_mp3() {
        return preview_mp3;
    }

    public void setPreview_mp3(String preview_mp3) {
        this.preview_mp3 = preview_mp3;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * One sub-entry inside tuple; it mirrors the parent's audio, display and state fields but
     * holds no further list.
     */
    public static class SecondCoursesBean extends BaseBean {
        private String mp3;
        private String id;
        private String name;
        private String duration;
        private int allSize;
        private int rd;
        /**
         * A string kept beside the int allSize; each is stored separately, with no conversion
         * between them.
         */
        private String size;
        private String audioCoverPath;
        private String channelId;
        private String time;
        /**
         * The same isLocked/getLocked pair over one field as on the parent; this value is
         * independent of the parent's locked flag.
         */
        private boolean locked;
        private String type;
        private int downloadState;
        private boolean completed;
        /**
         * url and episodeId exist only on sub-entries, not on the parent course.
         */
        private String url;
        private String episodeId;
        private String createdAt;

        public String getMp3() {
            return mp3;
        }

        public void setMp3(String mp3) {
            this.mp3 = mp3;
        }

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

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getAllSize() {
            return allSize;
        }

        public void setAllSize(int allSize) {
            this.allSize = allSize;
        }

        public int getRd() {
            return rd;
        }

        public void setRd(int rd) {
            this.rd = rd;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getAudioCoverPath() {
            return audioCoverPath;
        }

        public void setAudioCoverPath(String audioCoverPath) {
            this.audioCoverPath = audioCoverPath;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isLocked() {
            return locked;
        }

        public boolean getLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getDownloadState() {
            return downloadState;
        }

        public void setDownloadState(int downloadState) {
            this.downloadState = downloadState;
        }

        public boolean isCompleted() {
            return completed;
        }

        public boolean getCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getEpisodeId() {
            return episodeId;
        }

        public void setEpisodeId(String episodeId) {
            this.episodeId = episodeId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
