package com.ixleria.klibrary.ui.android.view.refresh;

/**
 * Phases of a pull cycle, passed to onPositionChange.
 */
public enum State {
    RESET,          // 重置状态
    PULL,           // 下拉状态
    LOADING,        // 加载状态
    COMPLETE        // 加载完毕
}
