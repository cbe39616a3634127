/*
 * Holds one home-page payload: a single daily column in dayResList plus a list of topic rows, each
 * a DayResListBean whose contentRes list carries the individual items. Data flows downward only.
 * HomeTopicBean owns DayResListBean objects, and each of those owns ContentResBean objects, so a
 * reader walks dayResList or topicResList, then contentRes, to reach pictures, titles and jump
 * targets. Nothing is computed here. Every getter returns the stored reference, so lists come back
 * as the same objects, or null when never set, and callers that change them change this bean.
 */
package com.evdetix.app.bean;

import java.util.List;

/**
 * 每日专栏（晨听 / 午看 / 夜读）数据
 */
public class HomeTopicBean {

    /**
     * The single daily column; it stays null until setDayResList or another filler assigns it.
     */
    private DayResListBean dayResList;
    /** Topic rows below the daily column; each has the same shape as the daily column. */
    private List<DayResListBean> topicResList;
    /** Width of one topic picture, in percent of the screen width. */
    private String showPercent;

    public DayResListBean getDayResList() {
        return dayResList;
    }

    public List<DayResListBean> getTopicResList() {
        return topicResList;
    }

    /**
     * Returned as the raw string, so any conversion to a number is left to callers, and a missing
     * value arrives as null.
     */
    public String getShowPercent() {
        return showPercent;
    }

    public void setDayResList(DayResListBean dayResList) {
        this.dayResList = dayResList;
    }

    /**
     * One column or topic row: a display name, a type string, its own jumpTo target and the items
     * shown under it.
     */
    public static class DayResListBean {
        private String name;
        private String type;
        /**
         * Column-level jump target, separate from the jumpTo each ContentResBean carries, so a tap
         * on the header and a tap on an item can lead to different places.
         */
        private String jumpTo;
        /**
         * Stored as the given reference; it may be null or empty, and no order is enforced here.
         */
        private List<ContentResBean> contentRes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public List<ContentResBean> getContentRes() {
            return contentRes;
        }

        public void setContentRes(List<ContentResBean> contentRes) {
            this.contentRes = contentRes;
        }

        /**
         * One item inside a column; every field is an independent value, and none is derived from
         * another.
         */
        public static class ContentResBean {
            private String id;
            private String pic;
            private String title;
            private String jumpTo;
            private String compilationsId;
            private String serialId;
            /**
             * Duration is kept as text, so no unit or format is enforced here.
             */
            private String duration;
            private String articleDesc;
            private String shareDesc;
            /**
             * Primitive, so it reads false until set; the accessor pair is isPlayShelf and
             * setPlayShelf, not getIsPlayShelf.
             */
            private boolean isPlayShelf;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJumpTo() {
                return jumpTo;
            }

            public void setJumpTo(String jumpTo) {
                this.jumpTo = jumpTo;
            }

            public String getCompilationsId() {
                return compilationsId;
            }

            public void setCompilationsId(String compilationsId) {
                this.compilationsId = compilationsId;
            }

            public String getSerialId() {
                return serialId;
            }

            public void setSerialId(String serialId) {
                this.serialId = serialId;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getArticleDesc() {
                return articleDesc;
            }

            public void setArticleDesc(String articleDesc) {
                this.articleDesc = articleDesc;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public void setShareDesc(String shareDesc) {
                this.shareDesc = shareDesc;
            }

            public boolean isPlayShelf() {
                return isPlayShelf;
            }

            public void setPlayShelf(boolean isPlayShelf) {
                this.isPlayShelf = isPlayShelf;
            }
        }
    }
}
