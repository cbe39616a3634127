/*
 * Holds one practice entry: an id, edited text, up to three image URLs and a type string, set
 * either through the six-argument constructor or through the setters.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class PracticeDetailBeanResp extends BaseBean {

    private String edit_content;
    private String imageURL1;
    private String imageURL2;
    private String imageURL3;
    /**
     * isType is a String, not a boolean; its getter and setter pass it through unchanged.
     */
    private String isType;
    private String practice_id;

    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    public String getImageURL3() {
        return imageURL3;
    }

    public void setImageURL3(String imageURL3) {
        this.imageURL3 = imageURL3;
    }

    public String getImageURL2() {
        return imageURL2;
    }

    public void setImageURL2(String imageURL2) {
        this.imageURL2 = imageURL2;
    }

    public String getImageURL1() {
        return imageURL1;
    }

    public void setImageURL1(String imageURL1) {
        this.imageURL1 = imageURL1;
    }

    public String getEdit_content() {
        return edit_content;
    }

    public void setEdit_content(String edit_content) {
        this.edit_content = edit_content;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    /**
     * Arguments run id, content, the three URLs, then type, which differs from the field order
     * above. All six are Strings, so passing them positionally in field order would swap values
     * with no compile error.
     */
    public PracticeDetailBeanResp(String practice_id, String edit_content, String imageURL1, String imageURL2, String imageURL3,String isType) {
        this.practice_id = practice_id;
        this.edit_content = edit_content;
        this.imageURL1 = imageURL1;
        this.imageURL2 = imageURL2;
        this.imageURL3 = imageURL3;
        this.isType = isType;


    }

    /**
     * Needed because declaring the six-argument constructor removes Java's implicit no-arg one; it
     * leaves every field null.
     */
    public PracticeDetailBeanResp() {

    }
}
