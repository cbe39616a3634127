/*
 * Holds one live entry with id, picture, title, status, date and link. Every getter returns "" in
 * place of null.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class LiveResp extends BaseBean {
    private static final long serialVersionUID = 7781803428890891334L;

    private String kid;
    private String pic;
    private String title;
    private String status;
    private String liveDate;
    private String jumpTo;

    public LiveResp() {
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The status is kept as the raw string and is not interpreted here.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLiveDate() {
        return liveDate == null ? "" : liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }
}
