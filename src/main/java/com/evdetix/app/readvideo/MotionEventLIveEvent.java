/*
 * Holds a pair of integer x and y coordinates for an event.
 */
package com.evdetix.app.readvideo;

public class MotionEventLIveEvent {

    public MotionEventLIveEvent(int x,int y){
        this.x = x;
        this.y = y;
    }
    public int x;
    public int y;
}
