/*
 * Keeps an activity's content view above the on-screen keyboard by resizing it on every layout
 * pass. The static entry point creates an instance. That instance takes the first child of the
 * activity's content frame, registers a global layout listener on it and keeps the child's
 * FrameLayout layout params. Each time the visible window bottom changes, the listener sets the
 * child's height to that bottom or to the full root height, then requests a new layout.
 */
package com.evdetix.lib_webview.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    /**
     * Call this after the content view is set, because the constructor reads the content frame's
     * first child; the instance stays reachable only through the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        // 检查屏幕可用高度是否改变
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass with a nonzero visible bottom always
        // resizes.
        if (usableHeightNow != usableHeightPrevious) {
            // 获取根视图的高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop larger than a quarter of the root height counts as the keyboard showing: root
            // 2000 and visible bottom 1200 give a difference of 800, which is above 500, so the
            // height becomes 2000 - 800 = 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 虚拟键盘在显示，根据键盘高度调整内容区域的高度
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 虚拟键盘被收起，恢复内容区域的完整高度
                frameLayoutParams.height = usableHeightSansKeyboard;
            }

            // 通知视图刷新布局
            mChildOfContent.requestLayout();

            // 更新之前的可用高度
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        // 获取可见区域的边界
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge of the visible frame is returned rather than its height, so it can be
        // compared directly with the root view's height.
        return r.bottom;
    }
}
