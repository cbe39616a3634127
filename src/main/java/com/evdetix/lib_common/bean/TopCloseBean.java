/*
 * Carries an int title image value, a title and a content body, which the constructor sets, plus
 * hint text, confirm text and a show-hint flag, which are set afterwards. The String getters
 * return "" for null. getContent returns the stored CharSequence unchanged, so it may be null or
 * styled text.
 */
package com.evdetix.lib_common.bean;

public class TopCloseBean extends BaseBean {

    private int titleImgResId;

    private String titleName;

    /**
     * Typed as CharSequence, so spanned text can be stored as well as plain strings.
     */
    private CharSequence content;

    private String  hintInfo;

    private String okInfo;

    /**
     * Starts false because the constructor does not set it; only setShowHint changes it.
     */
    private boolean isShowHint;

    /**
     * Leaves hintInfo and okInfo null, so their getters return "" until the setters run.
     */
    public TopCloseBean( int titleImgResId, String titleName, CharSequence content) {
        this.titleImgResId = titleImgResId;
        this.titleName = titleName;
        this.content = content;
    }

    public int getTitleImgResId() {
        return titleImgResId;
    }

    public void setTitleImgResId(int titleImgResId) {
        this.titleImgResId = titleImgResId;
    }

    public String getTitleName() {
        return titleName == null ? "" : titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public CharSequence getContent() {
        return content ;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }

    public String getHintInfo() {
        return hintInfo == null ? "" : hintInfo;
    }

    public void setHintInfo(String hintInfo) {
        this.hintInfo = hintInfo;
    }

    public String getOkInfo() {
        return okInfo == null ? "" : okInfo;
    }

    public void setOkInfo(String okInfo) {
        this.okInfo = okInfo;
    }
}
