/*
 * Toast-like dialog that shows one text message and dismisses itself after a set time. The text
 * must be set with setToastShowContent before the first show, since onCreate copies it into the
 * layout. Each show() restarts a java.util.Timer for showTime milliseconds. The timer task
 * dismisses the dialog on the timer's thread unless a later show() has replaced the timer. Outside
 * touches, cancel and the back key are all ignored, so only the timer or a direct dismiss() closes
 * it.
 */
package com.lanvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ixleria.klibrary.ui.android.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastDialog extends Dialog{

    private String toastShowContent;

    /**
     * Display durations in milliseconds, passed as the delay to Timer.schedule.
     */
    public static final int DIALOG_SHOW_TIME_SHORT = 1500;
    public static final int DIALOG_SHOW_TIME_LONG = 5000;

    //展示时间
    private int showTime = DIALOG_SHOW_TIME_SHORT;

    private int toastDialogTioIconId = 0;

    /**
     * volatile so the timer thread sees the Timer installed by the latest show() when it compares.
     */
    private volatile Timer timer;

    public ToastDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_customize_toast);
        initView();
    }

    private void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_dialog_toast_content);
        textView.setText(getToastShowContent());

    }
    @Override
    public void show() {
        // The timer is armed before super.show(). Calling show() again cancels the previous timer
        // and starts a fresh showTime countdown, extending the display.
        dismissDialog();
        super.show();
    }

    /**定时关闭弹框*/
    private void dismissDialog() {
        if (timer != null) {
            timer.cancel();
        }
        final Timer current = new Timer();
        timer = current;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The task cancels its own timer, so the timer thread can end after this single
                // run.
                current.cancel();
                // Guards against a task from an older timer that was already running when a newer
                // show() replaced it; only the latest timer dismisses.
                if (timer == current) {
                    dismiss();
                }
            }
        };
        current.schedule(task,getShowTime());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {

    }
    private int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    private int getToastDialogTioIconId() {
        return toastDialogTioIconId;
    }

    public void setToastDialogTioIconId(int toastDialogTioIconId) {
        this.toastDialogTioIconId = toastDialogTioIconId;
    }

    private String getToastShowContent() {
        return toastShowContent;
    }

    public void setToastShowContent(String toastShowContent) {
        this.toastShowContent = toastShowContent;
    }
}
