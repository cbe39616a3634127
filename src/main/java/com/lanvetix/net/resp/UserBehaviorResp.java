/*
 * Holds a user's reading layout as the server returns it: font size, three spacing values, colour
 * mode and paging mode, plus user, client and status. All nine fields are Strings with plain
 * getters and setters, so sizes and mode codes are kept as text and need parsing before use;
 * nothing here checks ranges or allowed values.
 */
package com.lanvetix.net.resp;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Reading layout settings of a user, as the server keeps them.
 */
public class UserBehaviorResp extends BaseBean {
    private String userId;
    /**
     * Each size and spacing value may be null if never set, so a caller applying them needs its
     * own default for that case.
     */
    private String fontSize;
    private String lineSpacing;
    private String paragraphsSpacing;
    private String pageSpacing;
    private String colorMode;
    private String pagingMode;
    private String client;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(String lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getParagraphsSpacing() {
        return paragraphsSpacing;
    }

    public void setParagraphsSpacing(String paragraphsSpacing) {
        this.paragraphsSpacing = paragraphsSpacing;
    }

    public String getPageSpacing() {
        return pageSpacing;
    }

    public void setPageSpacing(String pageSpacing) {
        this.pageSpacing = pageSpacing;
    }

    public String getColorMode() {
        return colorMode;
    }

    public void setColorMode(String colorMode) {
        this.colorMode = colorMode;
    }

    public String getPagingMode() {
        return pagingMode;
    }

    public void setPagingMode(String pagingMode) {
        this.pagingMode = pagingMode;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
