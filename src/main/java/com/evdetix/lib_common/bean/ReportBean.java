package com.evdetix.lib_common.bean;

import java.util.List;

/**
 * Body of the listening report: the queued audio reports sent in one request.
 */
public class ReportBean extends BaseBean {

    private List<ReportAudioBean> list;

    public ReportBean() {
    }

    public ReportBean(List<ReportAudioBean> list) {
        this.list = list;
    }

    public List<ReportAudioBean> getList() {
        return list;
    }

    public void setList(List<ReportAudioBean> list) {
        this.list = list;
    }
}
