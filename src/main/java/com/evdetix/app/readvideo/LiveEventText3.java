/*
 * Event carrying a tag string and header height; no constructor sets x, y or top.
 */
package com.evdetix.app.readvideo;

public class LiveEventText3 {
    String tagStr ="";
    float x =0;
    float y =0;
    float top =0;
    int headerHeight =0;

    public LiveEventText3(){

    }
    public LiveEventText3(String tagStr,int headerHeight){
        this.tagStr = tagStr;
        this.headerHeight = headerHeight;
    }
}
