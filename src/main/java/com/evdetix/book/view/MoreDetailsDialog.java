/*
 * Shows a title and scrollable text in a centered dialog with a close button. After construction,
 * init must be called: it sets the content view, binds the text, sizes the window from the given
 * line count and then shows the dialog itself. The window size is the screen size minus fixed dp
 * insets, measured from the display of the context passed in.
 */
package com.evdetix.book.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.book.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MoreDetailsDialog extends Dialog {
    private Context mContext;
    private String mTitle, mContent;
    /**
     * Line count above which the dialog uses the smaller height inset, which makes the window
     * taller.
     */
    private static final int DEFAULT_SHOW_MAX_LINE = 10;

    public MoreDetailsDialog(Context context) {
        super(context, R.style.public_dialog_more);
        mContext = context;
    }

    public MoreDetailsDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Each call sets the content view again and shows the dialog, so callers do not call show
     * themselves.
     */
    public void init(String title, String content, int line) {
        setContentView(R.layout.book_detaitls_more_dialog);
        TextView dialogTitleView = findViewById(R.id.dialog_tv_title);
        dialogTitleView.setText(title);
        TextView dialogMessageView = findViewById(R.id.dialog_tv_message);
        dialogMessageView.setText(content);
        dialogMessageView.setVerticalScrollBarEnabled(false);
        // ScrollingMovementMethod lets the message scroll inside its window even though the
        // scrollbar is hidden.
        dialogMessageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreDetailsDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Touches outside the dialog do not close it; the close button or the back key must be
        // used.
        setCanceledOnTouchOutside(false);
        // More than 10 lines subtracts 168 dp from the screen height, otherwise 368 dp. If dp2px
        // scales by a density of 3 on a 2400 px tall screen, that gives 2400 - 504 = 1896 px
        // versus 2400 - 1104 = 1296 px.
        if (line > DEFAULT_SHOW_MAX_LINE) {
            setWindowAttributes(this, 32, 168, Gravity.CENTER, com.evdetix.lib_common.R.style.dialogAnim);
        } else {
            setWindowAttributes(this, 32, 368, Gravity.CENTER, com.evdetix.lib_common.R.style.dialogAnim);
        }
        this.show();
    }

    /**
     * 设置dialog的宽高
     */
    private void setWindowAttributes(Dialog dialog, int paddingDp, int heightDp,
                                     int gravity, int animationId) {
        Window window = dialog.getWindow();
        if (window != null) {
            // The metrics come from the default display of the stored context, not from the
            // dialog's own window.
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);

            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            float screenDensity = metrics.density;
            int screenDensityDpi = metrics.densityDpi;

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The 32 dp inset is taken from the total width, so at density 3 a 1080 px screen
            // gives 1080 - 96 = 984 px.
            params.width = screenWidth - ScreenUtils.dp2px(mContext, paddingDp);
            params.height = screenHeight - ScreenUtils.dp2px(mContext, heightDp);
            params.gravity = gravity;
            params.windowAnimations = animationId;
            window.setAttributes(params);
        }
    }
}
