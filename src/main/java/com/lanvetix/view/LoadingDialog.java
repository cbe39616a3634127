/*
 * Shows a full-window, non-cancelable loading overlay whose text and animation switch between a
 * loading state, a progress or custom message, and an error state. Instances come only from get or
 * showDialog. show triggers onCreate, which inflates the layout and finds the views, and then
 * makes the window transparent and undimmed. Every state setter acts only while the dialog is
 * showing and its views exist, so calls made before show are dropped. A tap on the press area
 * reaches the listener passed to setOnClickListener only after setLoadError has enabled that area.
 */
package com.lanvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoadingDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView loadingText;
    private LottieAnimationView loadingImage;
    private LinearLayout linearlayoutPress;
    private View.OnClickListener mOnClickListener;

    /**
     * Private so that callers go through get or showDialog.
     */
    private LoadingDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Returns a new, unshown dialog on each call; nothing is cached or reused.
     */
    public static LoadingDialog get(Context context) {
        return new LoadingDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(View.inflate(getContext(), R.layout.activity_loading, null));
        loadingText = findViewById(R.id.tv_loading);
        loadingImage = findViewById(R.id.iv_loading);
        linearlayoutPress = findViewById(R.id.linearlayout_press);
        // A disabled view does not deliver clicks, so onClick stays silent until setLoadError
        // enables this area; setLoading disables it again.
        linearlayoutPress.setEnabled(false);
        linearlayoutPress.setOnClickListener(this);
    }

    /**
     * 正在加载时调用
     */
    public void setLoading() {
        // Before show, onCreate has not run and loadingText is still null, so this setter and the
        // others below do nothing.
        if (isShowing()) {
            if (loadingText != null) {
                loadingImage.setVisibility(View.VISIBLE);
                loadingText.setText(R.string.loading_load_hint);
                linearlayoutPress.setEnabled(false);
            }
        }
    }

    /**
     * 加载错误时使用
     */
    public void setLoadError() {
        if (isShowing()) {
            if (loadingText != null) {
                loadingImage.setVisibility(View.GONE);
                loadingText.setText(R.string.loading_down_error);
                linearlayoutPress.setEnabled(true);
            }
        }
    }

    public void setLoadProgress(int progress) {
        if (isShowing()) {
            if (loadingText != null) {
                // The progress value is formatted into the loading_load_progress string and shown
                // through setLoadMsg, so it gets that method's showing and empty checks.
                setLoadMsg(getContext().getResources().getString(R.string
                        .loading_load_progress, progress));
            }
        }
    }

    public void setLoadMsg(String msg) {
        if (isShowing()) {
            // A null or empty message is ignored, and the current text stays in place.
            if (loadingText != null && !TextUtils.isEmpty(msg)) {
                loadingText.setText(msg);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        }
        // Runs on every click, even when the dialog is no longer showing or no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.mOnClickListener = l;
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first display, so the window settings below come after
        // the content view is set, and they are applied again on each show.
        super.show();
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // A zero dim amount with the transparent background leaves whatever is behind the
        // full-window layout undarkened.
        window.setDimAmount(0);

    }

    /**
     * 自定义进度提示
     */
    public static LoadingDialog showDialog(Context context, String myMessage) {
        // The message is set only after showDialog has shown the dialog, because setLoadMsg
        // ignores calls made before that. An empty myMessage keeps the text the layout starts
        // with.
        final LoadingDialog dialog = LoadingDialog.showDialog(context);
        dialog.setLoadMsg(myMessage);
        return dialog;
    }

    /**
     * 默认进度提示
     */
    public static LoadingDialog showDialog(Context context) {
        final LoadingDialog dialog = LoadingDialog.get(context);
        dialog.show();
        return dialog;
    }
}
