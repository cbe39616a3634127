/*
 * Holds four texts: a title, a top entry, a bottom entry and a cancel entry. They are filled
 * either by the four-argument constructor or by setters after the no-argument one. Getters return
 * "" for any text left null, so an object built with the empty constructor reads as four empty
 * strings. It does not extend BaseBean.
 */
package com.evdetix.lib_common.bean;

public class VerticalMultiButtonBean {

    private String title;

    private String topContent;

    private String bottomContent;

    private String cancelContent;

    /**
     * Stores the four arguments as given, including nulls, which the getters later turn into "".
     */
    public VerticalMultiButtonBean(String title, String topContent, String bottomContent, String cancelContent) {
        this.title = title;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.cancelContent = cancelContent;
    }

    /**
     * Leaves every field null; the getters yield "" until the setters run.
     */
    public VerticalMultiButtonBean() {
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopContent() {
        return topContent == null ? "" : topContent;
    }

    public void setTopContent(String topContent) {
        this.topContent = topContent;
    }

    public String getBottomContent() {
        return bottomContent == null ? "" : bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public String getCancelContent() {
        return cancelContent == null ? "" : cancelContent;
    }

    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
    }
}
