/*
 * Event with two Y positions; the list fragment posts the first card's Y and 0.
 */
package com.evdetix.app.readtogether;

public class ViewLocationLiveEvent {
    public int oney,towy;

    public ViewLocationLiveEvent(){

    }
    public ViewLocationLiveEvent(int oney,int towy){
        this.oney = oney;
        this.towy = towy;
    }
}
