/*
 * Tracks image loads: callers raise currentNumber, and isLoadAllComplete turns true once it
 * reaches count.
 */
package com.evdetix.app.utils;

public class LoadImageCount {

    /** 当前加载图片的次数*/
    public int currentNumber = 0;

    /** 需要加载的图片的总数*/
    public int count;

    public LoadImageCount(int count) {
        this.count = count;
    }

    public boolean isLoadAllComplete(){
        return currentNumber >= count;
    }
}
