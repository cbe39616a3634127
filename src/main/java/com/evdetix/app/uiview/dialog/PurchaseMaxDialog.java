package com.evdetix.app.uiview.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Tells the buyer that at most three copies can be bought at once. */
public class PurchaseMaxDialog extends AlertDialog {

    public PurchaseMaxDialog(Context context) {
        super(context);
        setMessage("每次最多购买3份");
        setButton(BUTTON_POSITIVE, "知道了", (d, which) -> dismiss());
    }
}
