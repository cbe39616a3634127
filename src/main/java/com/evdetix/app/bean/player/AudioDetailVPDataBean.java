/*
 * Groups a list of AudioDetailBeanResp.ClassInfoBean entries with one
 * AudioDetailBeanResp.BookInfoBean so both travel as one object. The two-argument constructor and
 * the setters store the references exactly as passed, without copying.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

import java.util.List;

public class AudioDetailVPDataBean extends BaseBean {
    private List<AudioDetailBeanResp.ClassInfoBean> classInfo;
    private AudioDetailBeanResp.BookInfoBean bookInfo;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public AudioDetailVPDataBean() {
    }

    public AudioDetailVPDataBean(List<AudioDetailBeanResp.ClassInfoBean> classInfo, AudioDetailBeanResp.BookInfoBean bookInfo) {
        this.classInfo = classInfo;
        this.bookInfo = bookInfo;
    }

    public List<AudioDetailBeanResp.ClassInfoBean> getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(List<AudioDetailBeanResp.ClassInfoBean> classInfo) {
        this.classInfo = classInfo;
    }

    public AudioDetailBeanResp.BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(AudioDetailBeanResp.BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }
}
