package com.ixleria.klibrary.ui.android.view.refresh;

/**
 * Header callbacks. changeText sets the label that later callbacks may keep displaying.
 */
public interface RefreshHeader {

    void reset();

    void refreshing();

    void pull();

    void complete();

    void changeText(String text);

    /**
     * @param currentPos   当前位置
     * @param lastPos      上一次位置
     * @param refreshPos   刷新位置
     * @param isTouch      手势是否按下
     * @param state        状态
     */
    void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, State state);

}
