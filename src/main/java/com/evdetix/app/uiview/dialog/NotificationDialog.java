/*
 * Notification prompt with an OK button and a close icon, both of which forward to
 * OnNotificationClick. Neither handler dismisses the dialog, so the callbacks decide whether it
 * closes.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evdetix.app.R;

public class NotificationDialog extends Dialog {
    private Context mContext;
    private OnNotificationClick onNotificationClick;

    public NotificationDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    /**
     * Set this before the user can tap, because both handlers call the listener directly on each
     * click.
     */
    public void setOnNotificationClick(OnNotificationClick onNotificationClick) {
        this.onNotificationClick = onNotificationClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so the views and their handlers exist only from then
        // on.
        setContentView(R.layout.notification_dialog);
        Button button_ok = (Button) findViewById(R.id.notification_dialog_button_ok);
        ImageView button_close = (ImageView) findViewById(R.id.notification_dialog_button_close);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotificationClick.onOk();
            }
        });

        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotificationClick.onCancel();
            }
        });
    }

    public interface OnNotificationClick {
        public void onCancel();

        public void onOk();
    }
}
