/*
 * Bottom sheet that asks to delete one bookmark. Confirming posts the BookmarkBean on the TagBus
 * default bus under the "deleteMark" tag for a subscriber to act on, and either button dismisses
 * the dialog.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.BookmarkBean;
import com.example.tagbus.TagBus;

public class DeleteBookmarkDialog extends Dialog {
    private Context context;
    private BookmarkBean bookmarkBean;

    public DeleteBookmarkDialog(@NonNull Context context, BookmarkBean bookmarkBean) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.bookmarkBean = bookmarkBean;
        // Window layout is set in the constructor, before onCreate. Clearing the decor padding
        // lets the full-width, content-height sheet sit flush against the bottom edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_bookmark_layout);
        TextView textView = (TextView) findViewById(R.id.delete_bookmark_tv_content);
        TextView delete_bookmark_tv_ok = (TextView) findViewById(R.id.delete_bookmark_tv_ok);
        TextView delete_bookmark_tv_cancel = (TextView) findViewById(R.id.delete_bookmark_tv_cancel);
        delete_bookmark_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the bookmark before dismissing; the dialog itself removes nothing.
                TagBus.getDefault().post("deleteMark", bookmarkBean);
                dismiss();
            }
        });
        delete_bookmark_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
