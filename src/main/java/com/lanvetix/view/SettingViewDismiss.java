/*
 * Callback that SettingSpacingView.close() runs after hiding the panel.
 */
package com.lanvetix.view;

/**
 * @Desc 关闭菜单弹窗时调用
 */
public interface SettingViewDismiss {
    void onDismiss();
}
