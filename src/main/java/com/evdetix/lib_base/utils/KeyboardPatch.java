/*
 * Keeps content above the soft keyboard by watching the window's global layout. It sets the
 * content view's bottom padding to the gap between the screen height and the bottom of the visible
 * frame. enable switches the window to resize mode and attaches the listener. disable switches it
 * to pan mode and detaches the same listener instance, so the two should be called in pairs.
 */
package com.evdetix.lib_base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/*
 * 软键盘弹出时给内容布局加上与键盘等高的底部间距
 */
public class KeyboardPatch {

    private Activity activity;
    private View decorView;
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //获取屏幕的可视区域
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int displayHeight = r.bottom;
            //获取屏幕的高度
            int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            //计算键盘的高度
            int diff = height - displayHeight;
            // Example: heightPixels 2340 and a visible bottom of 1500 give a diff of 840, so the
            // content gets 840 px of bottom padding.
            if (diff != 0) {
                //高度不同，即键盘弹起
                if (contentView.getPaddingBottom() != diff) {
                    // Left, top and right padding are set to 0, replacing any the view had.
                    contentView.setPadding(0, 0, 0, diff);
                }

            } else {
                //键盘收起
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };


    public KeyboardPatch(Activity activity, View contentView) {
        this.activity = activity;
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
    }

    public void enable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //提交布局时隐藏键盘
        // Below KitKat only the soft input mode changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void disable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }
}
