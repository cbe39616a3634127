/*
 * Records one received gift: piiic, name, author_title, author and gift_time, all strings stored
 * as given.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;

public class ReceiveRecordBeanResp extends BaseBean {
    private String piiic;
    private String name;
    /**
     * author_title and author are separate fields, so a display combining them must join them
     * itself.
     */
    private String author_title;
    private String author;
    /**
     * gift_time keeps the supplied text format; ordering records by it needs parsing, and an unset
     * value reads as null.
     */
    private String gift_time;

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getGift_time() {
        return gift_time;
    }

    public void setGift_time(String gift_time) {
        this.gift_time = gift_time;
    }
}
