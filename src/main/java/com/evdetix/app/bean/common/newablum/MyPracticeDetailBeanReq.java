/*
 * Carries momentsId, the content text and imgList, a list of image strings, with plain accessors
 * and no logic. setImgList stores the given reference, so later changes to that list show up in
 * this bean.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class MyPracticeDetailBeanReq extends BaseBean {
    private String momentsId;
    private String content;
    private List<String> imgList;

    public String getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
