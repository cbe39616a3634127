/*
 * Holds the settings for a dialog: message text, positive, negative and neutral button captions,
 * button count, sizes, colors and dismiss behaviour. Every setter returns this, so a dialog can be
 * described in one chain such as new MultiButtonBean("Delete?", "OK",
 * "Cancel").setButtonNumber(2).setDismiss(false). The class is Serializable, and Java
 * serialization then needs each stored CharSequence to be Serializable as well, which String is.
 */
package com.evdetix.lib_common.bean;

import java.io.Serializable;

public class MultiButtonBean implements Serializable {

    public MultiButtonBean() {
    }

    public MultiButtonBean(CharSequence message, CharSequence positiveInfo) {
        // Passes null for the negative caption, so negativeInfo ends up null rather than the "" it
        // keeps with the no-argument constructor.
        this(message, positiveInfo, null);
    }

    public MultiButtonBean(CharSequence message, CharSequence positiveInfo, CharSequence negativeInfo) {
        // Field initializers run before this body, so these assignments replace the "" defaults,
        // with null when null is passed. All other fields keep their initial values.
        this.message = message;
        this.positiveInfo = positiveInfo;
        this.negativeInfo = negativeInfo;
    }

    /**显示提示信息*/
    private CharSequence message = "";
    /**左边按钮信息*/
    private CharSequence positiveInfo = "";
    /**右边按钮信息*/
    private CharSequence negativeInfo = "";
    /**居中的按钮信息*/
    private CharSequence neutralInfo = "";
    /**按钮数量*/
    private int buttonNumber = 1;
    /**消息的字体大小*/
    private float messageFrontSize = -1;
    /**按钮的边线宽度*/
    private int strokeWidth = -1;
    /**按钮的边线颜色*/
    private int strokeColor;
    /**按钮的填充颜色*/
    private int solidColor;
    /**按钮右上角点X关闭对话框*/
    private boolean isCancel;
    /**对话框按住按钮之后是否退出*/
    private boolean isDismiss = true;

    /**
     * Like messageFrontSize and strokeWidth, this starts at -1 until a setter replaces it; the two
     * colors start at 0.
     */
    private int shapeType = -1;

    public CharSequence getMessage() {
        return message;
    }

    public MultiButtonBean setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CharSequence getPositiveInfo() {
        return positiveInfo;
    }

    public MultiButtonBean setPositiveInfo(CharSequence positiveInfo) {
        this.positiveInfo = positiveInfo;
        return this;
    }

    public CharSequence getNegativeInfo() {
        return negativeInfo;
    }

    public MultiButtonBean setNegativeInfo(CharSequence negativeInfo) {
        this.negativeInfo = negativeInfo;
        return this;
    }

    public CharSequence getNeutralInfo() {
        return neutralInfo;
    }

    public MultiButtonBean setNeutralInfo(CharSequence neutralInfo) {
        this.neutralInfo = neutralInfo;
        return this;
    }

    public int getButtonNumber() {
        return buttonNumber;
    }

    public MultiButtonBean setButtonNumber(int buttonNumber) {
        // Stored without any range check; the initial value is 1.
        this.buttonNumber = buttonNumber;
        return this;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public MultiButtonBean setCancel(boolean cancel) {
        isCancel = cancel;
        return this;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public MultiButtonBean setDismiss(boolean dismiss) {
        isDismiss = dismiss;
        return this;
    }

    public float getMessageFrontSize() {
        return messageFrontSize;
    }

    public MultiButtonBean setMessageFrontSize(float messageFrontSize) {
        this.messageFrontSize = messageFrontSize;
        return this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public MultiButtonBean setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public MultiButtonBean setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public MultiButtonBean setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public int getShapeType() {
        return shapeType;
    }

    public MultiButtonBean setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }
}
