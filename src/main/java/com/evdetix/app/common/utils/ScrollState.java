/*
 * Callback contract for reporting list scroll positions and touch state.
 */
package com.evdetix.app.common.utils;

public interface ScrollState {

    void onScroll(int visibleItemCount, int firstVisibleItem, int y, int oldY);

    void onTouch(boolean isTouch);
}
