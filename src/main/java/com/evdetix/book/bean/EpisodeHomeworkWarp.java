/*
 * Pairs an EpisodeResp with a HomeworkResp in one bean; the getters return the fields as stored,
 * so either may be null when not set.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;

public class EpisodeHomeworkWarp extends BaseBean {
    private EpisodeResp episode;
    private HomeworkResp homework;

    public EpisodeResp getEpisode() {
        return episode;
    }

    public void setEpisode(EpisodeResp episode) {
        this.episode = episode;
    }

    public HomeworkResp getHomework() {
        return homework;
    }

    public void setHomework(HomeworkResp homework) {
        this.homework = homework;
    }
}
