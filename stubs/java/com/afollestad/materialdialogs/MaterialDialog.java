// Stand-in for material-dialogs 0.9 (its POM needs the support library, not served by Maven Central): the Builder
// members the callers use, shown as a platform AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * This class wraps a platform AlertDialog instead of being a Dialog itself as the material-dialogs
 * class is, so callers reach only show, dismiss and isShowing.
 */
public class MaterialDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() { dialog.show(); }
    public void dismiss() { dialog.dismiss(); }
    public boolean isShowing() { return dialog.isShowing(); }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText;
        private boolean canceledOnTouchOutside = true;
        private SingleButtonCallback onPositive;

        public Builder(Context context) { this.context = context; }
        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder positiveText(CharSequence text) { this.positiveText = text; return this; }
        public Builder canceledOnTouchOutside(boolean b) { this.canceledOnTouchOutside = b; return this; }
        public Builder onPositive(SingleButtonCallback callback) { this.onPositive = callback; return this; }

        public MaterialDialog build() {
            AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(content);
            final MaterialDialog[] holder = new MaterialDialog[1];
            if (positiveText != null) {
                b.setPositiveButton(positiveText, (d, w) -> {
                    if (onPositive != null) onPositive.onClick(holder[0], DialogAction.POSITIVE);
                });
            }
            AlertDialog d = b.create();
            d.setCanceledOnTouchOutside(canceledOnTouchOutside);
            holder[0] = new MaterialDialog(d);
            return holder[0];
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
