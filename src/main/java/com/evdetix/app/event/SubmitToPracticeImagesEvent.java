/*
 * Holds a single int postion, set by the constructor and replaceable through setPostion.
 */
package com.evdetix.app.event;


public class SubmitToPracticeImagesEvent {

    public SubmitToPracticeImagesEvent(int postion) {
        this.postion = postion;
    }
    private int postion;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
