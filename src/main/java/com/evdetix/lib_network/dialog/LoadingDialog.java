/*
 * A loading dialog that plays a Lottie animation from a fixed layout: show starts the animation
 * and dismiss pauses it. The view is built in onCreate, so ivRoute and contentView are null until
 * the dialog is first created, and the null checks cover that window. A tap anywhere on the
 * content closes the dialog only while it is cancelable.
 */
package com.evdetix.lib_network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.lib_network.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoadingDialog extends Dialog {
    private Context context;
    private boolean cancelable = true;
    private LottieAnimationView ivRoute;
    private View contentView;

    public LoadingDialog(Context context) {
        super(context, R.style.public_dialog_bocop);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        contentView = View.inflate(getContext(), R.layout.public_dialog_loading, null);
        setContentView(contentView);

        ivRoute = findViewById(R.id.lottieAnimationView);

        contentView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void setLoadingBackground(int backgroundColor){
        if (contentView != null) {
            contentView.setBackgroundColor(backgroundColor);
        }
    }


    @Override
    public void show() {

        if (ivRoute != null) {
            ivRoute.playAnimation();
        }

        super.show();
    }

    @Override
    public void setCancelable(boolean flag) {
        // The flag is kept here as well as passed to Dialog so that the content click listener can
        // read it.
        this.cancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void dismiss() {
        if (ivRoute != null) {
            ivRoute.pauseAnimation();
        }
        // This check means a second dismiss, or a tap on a dialog that is already closed, only
        // pauses the animation.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Titles are ignored. The int overload resolves its string and ends up here too.
     */
    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }
}
