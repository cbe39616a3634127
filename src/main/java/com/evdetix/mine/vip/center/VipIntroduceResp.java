package com.evdetix.mine.vip.center;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * The VIP introduction document (/h5/v1/document/detail?id=14): its id, title and HTML content.
 */
public class VipIntroduceResp extends BaseBean {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
