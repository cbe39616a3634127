/*
 * Holds strings for colours, copy and image URLs, plus two ints and a boolean, and is nested in
 * ScheduleBeanResp as certificateFodder. Every String getter returns an empty string when its
 * field is null, so callers can pass results straight to string operations. An empty result
 * therefore means the field was either unset or set to empty. The two ints read 0 and the flag
 * reads false until set. No value is parsed or validated, so colour strings arrive exactly as
 * stored.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class CertificateFodderResp extends BaseBean {

    /**
     * allDays and homeworkCountFont are plain ints with no fallback or range check. When unset
     * they read 0, which callers cannot tell apart from a real zero.
     */
    private int allDays;
    private String author;
    /**
     * The colour fields are kept as raw strings and no getter checks their format. A malformed
     * value only fails where a caller parses it.
     */
    private String backgroundColor;
    private String borderColor;
    private String buttonBackgroundColor;
    private String buttonFontBackgroundColor;
    private String colorBarBackgroundColor;
    private String colorBarFontColor;
    private String fontColor;
    private String fontCont;
    private String frontBackgroundColor;
    private int homeworkCountFont;
    private String leaderLetter;
    private String leaderLetterColorNum;
    private String logoColor;
    /**
     * URL fields follow the same null-to-empty rule as the colours. An unset image URL therefore
     * arrives as "" rather than null and must be tested with isEmpty, not a null check.
     */
    private String maisuiUrl;
    private String nameWord;
    private String qrcodeUrl;
    private String serialName;
    private String smallPicture;
    private String leaderWordUrl;
    private String uploadImageBorderColor;
    private String serialId;
    /**
     * The accessors are isShowCode and setShowCode, so the field name with its is prefix and the
     * setter name differ. The flag reads false until it is set.
     */
    private boolean isShowCode;

    public boolean isShowCode() {
        return isShowCode;
    }

    public void setShowCode(boolean showCode) {
        isShowCode = showCode;
    }

    /**
     * Shows the pattern every String getter here follows: a null borderColor gives "", and a
     * stored colour string comes back unchanged.
     */
    public String getBorderColor() {
        return borderColor ==null?"": borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getColorBarBackgroundColor() {
        return colorBarBackgroundColor==null?"":colorBarBackgroundColor;
    }

    public void setColorBarBackgroundColor(String colorBarBackgroundColor) {
        this.colorBarBackgroundColor = colorBarBackgroundColor;
    }

    public String getColorBarFontColor() {
        return colorBarFontColor==null?"":colorBarFontColor;
    }

    public void setColorBarFontColor(String colorBarFontColor) {
        this.colorBarFontColor = colorBarFontColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor==null?"": buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public String getButtonFontBackgroundColor() {
        return buttonFontBackgroundColor==null?"":buttonFontBackgroundColor;
    }

    public void setButtonFontBackgroundColor(String buttonFontBackgroundColor) {
        this.buttonFontBackgroundColor = buttonFontBackgroundColor;
    }

    public String getLogoColor() {
        return logoColor==null?"":logoColor;
    }

    public void setLogoColor(String logoColor) {
        this.logoColor = logoColor;
    }

    public String getLeaderLetter() {
        return leaderLetter ==null?"": leaderLetter;
    }

    public void setLeaderLetter(String leaderLetter) {
        this.leaderLetter = leaderLetter;
    }

    public String getLeaderLetterColorNum() {
        return leaderLetterColorNum ==null?"": leaderLetterColorNum;
    }

    public void setLeaderLetterColorNum(String leaderLetterColorNum) {
        this.leaderLetterColorNum = leaderLetterColorNum;
    }

    public String getUploadImageBorderColor() {
        return uploadImageBorderColor==null?"":uploadImageBorderColor;
    }

    public void setUploadImageBorderColor(String uploadImageBorderColor) {
        this.uploadImageBorderColor = uploadImageBorderColor;
    }

    public String getBackgroundColor() {
        return backgroundColor == null?"":backgroundColor;
    }

    public void setBackgroundColor(String background_color) {
        this.backgroundColor = background_color;
    }

    public String getFrontBackgroundColor() {
        return frontBackgroundColor ==null?"": frontBackgroundColor;
    }

    public void setFrontBackgroundColor(String front_background_color) {
        this.frontBackgroundColor = front_background_color;
    }

    public String getFontColor() {
        return fontColor==null?"":fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontCont() {
        return fontCont==null?"":fontCont;
    }

    public void setFontCont(String fontCont) {
        this.fontCont = fontCont;
    }

    public int getAllDays() {
        return allDays;
    }

    public void setAllDays(int allDays) {
        this.allDays = allDays;
    }

    public int getHomeworkCountFont() {
        return homeworkCountFont;
    }

    public void setHomeworkCountFont(int homeworkCountFont) {
        this.homeworkCountFont = homeworkCountFont;
    }

    public String getNameWord() {
        return nameWord ==null?"": nameWord;
    }

    public void setNameWord(String nameWord) {
        this.nameWord = nameWord;
    }

    public String getLeaderWordUrl() {
        return leaderWordUrl ==null?"": leaderWordUrl;
    }

    public void setLeaderWordUrl(String leaderWordUrl) {
        this.leaderWordUrl = leaderWordUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl ==null?"": qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getMaisuiUrl() {
        return maisuiUrl ==null?"": maisuiUrl;
    }

    public void setMaisuiUrl(String maisuiUrl) {
        this.maisuiUrl = maisuiUrl;
    }

    public String getSerialName() {
        return serialName ==null?"": serialName;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public String getSmallPicture() {

        return smallPicture ==null?"": smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    /**
     * Tests this.author and returns bare author; both name the same field, since no parameter
     * shadows it here.
     */
    public String getAuthor() {
        return this.author ==null?"": author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Also falls back to "", matching CommentsLikeReq.getSerialId, so ids can be compared as
     * strings without null handling.
     */
    public String getSerialId() {
        return this.serialId ==null?"": serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
