/*
 * Shows a purchase sheet for a paper book. The user picks a quantity from 1 to 3 with minus and
 * plus buttons, watches the total price update, and confirms. The quantity is kept only as the
 * text of the quantity label, so that label is the shared state. Each click parses it, changes it
 * by one and rewrites both the quantity and price labels. Confirming hands the current quantity
 * string to the listener given in the constructor and closes the sheet.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.utils.StringUtil;

public class PurchaseDialog extends Dialog {
    private TextView dialog_purchase_prices;
    private TextView dialog_purchase_quantity;
    private TextView dialog_purchase_buy;
    private ImageView dialog_purchase_minus;
    private ImageView dialog_purchase_plus;
    private PaperbookInfoBeanResp paperbookInfo;
    /**
     * Kept so that repeated taps past the limit replace the limit notice instead of stacking
     * several copies.
     */
    private PurchaseMaxDialog purchaseMaxDialog;
    private OnPurchasekListener onPurchasekListener;

    /**
     * Both the listener and the book info must be non-null, since onCreate reads the price and the
     * buy button calls the listener directly.
     */
    public PurchaseDialog(Context context, OnPurchasekListener onPurchasekListener, PaperbookInfoBeanResp paperbookInfo) {
        super(context, R.style.ActionSheetDialogStyle);
        this.onPurchasekListener = onPurchasekListener;
        this.paperbookInfo = paperbookInfo;
    }

    public interface OnPurchasekListener {
        public void OnPurchasekListener(String numbers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase);
        dialog_purchase_quantity = (TextView) findViewById(R.id.dialog_purchase_quantity);
        dialog_purchase_prices = (TextView) findViewById(R.id.dialog_purchase_prices);
        dialog_purchase_buy = (TextView) findViewById(R.id.dialog_purchase_buy);
        // The price label starts at the unit price; the plus and minus handlers later recompute it
        // as unit price times quantity.
        dialog_purchase_prices.setText("¥ " + StringUtil.formatPrice(paperbookInfo.getPrice()));
        dialog_purchase_minus = (ImageView) findViewById(R.id.dialog_purchase_minus);
        dialog_purchase_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = dialog_purchase_quantity.getText().toString();
                Integer quantitynum = Integer.parseInt(quantity);
                // Stops the count at 1: from 2 it drops to 1, while at 1 nothing changes.
                if (quantitynum - 1 != 0) {
                    dialog_purchase_quantity.setText("" + (quantitynum - 1));
                    // The price string is parsed again on every click; e.g. a price of "12.5" with
                    // the quantity going from 3 to 2 gives 25.0 before formatting.
                    double prices = Double.parseDouble(paperbookInfo.getPrice()) * (quantitynum - 1);
                    dialog_purchase_prices.setText("¥" + StringUtil.formatPrice("" + prices));
                }
            }
        });
        dialog_purchase_plus = (ImageView) findViewById(R.id.dialog_purchase_plus);
        dialog_purchase_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = dialog_purchase_quantity.getText().toString();
                Integer quantitynum = Integer.parseInt(quantity);
                // The upper limit is 3: at 3 the labels stay unchanged and the limit notice is
                // shown instead.
                if (quantitynum + 1 > 3) {
                    if (purchaseMaxDialog != null) {
                        purchaseMaxDialog.dismiss();
                    }
                    purchaseMaxDialog = new PurchaseMaxDialog(getContext());
                    purchaseMaxDialog.setCanceledOnTouchOutside(true);
                    purchaseMaxDialog.show();
                } else {
                    dialog_purchase_quantity.setText("" + (quantitynum + 1));
                    double prices = Double.parseDouble(paperbookInfo.getPrice()) * (quantitynum + 1);
                    dialog_purchase_prices.setText("¥" + StringUtil.formatPrice("" + prices));
                }

            }
        });
        dialog_purchase_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = dialog_purchase_quantity.getText().toString();
                // The quantity is passed as the label's text, not as a number.
                onPurchasekListener.OnPurchasekListener(quantity);
                dismiss();
            }
        });

    }
}
