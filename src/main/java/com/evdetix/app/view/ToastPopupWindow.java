/*
 * A BasePopupWindow that shows the given text in the pop_toast layout. Each show posts a dismiss
 * on the content view, so the popup closes itself two seconds later.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdetix.app.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提示弹窗：显示一段文字，像 Toast 一样 2 秒后自动关闭
 */
public class ToastPopupWindow extends BasePopupWindow {

    private static final long DURATION = 2000;

    public ToastPopupWindow(Context context, String content) {
        super(context);
        setContentView(R.layout.pop_toast);
        ((TextView) getContentView().findViewById(R.id.content)).setText(content);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
        // The two-second delay counts from each show call.
        getContentView().postDelayed(this::dismiss, DURATION);
    }
}
