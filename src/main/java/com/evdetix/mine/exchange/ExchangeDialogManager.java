/*
 * Builds and shows the dialog that follows a successful exchange. An ExchangeSuccessView is filled
 * with the response and placed in a centered dialog that cannot be closed by an outside tap. The
 * dialog is the screen width minus 16dp on each side and 400dp high, and is shown through a
 * BaseDialog on the activity's fragment manager. Closing the view dismisses the dialog and, when
 * the view reports a VIP result, also finishes the activity.
 */
package com.evdetix.mine.exchange;

import android.app.Dialog;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.mine.R;

import java.lang.ref.SoftReference;

public class ExchangeDialogManager extends BaseDialogManager {

    public void createExchangeSuccessDialog(final SoftReference<FragmentActivity> activity, ExchangeResp exchangeResp) {
        // Every step here reads activity.get(), so the referenced activity must still be available
        // for the whole method.
        Dialog dialog = new Dialog(activity.get(), R.style.Translucent_NoTitle);
        ExchangeSuccessView view = new ExchangeSuccessView(activity.get());
        view.setOnCloseListener(isVip -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (isVip) {
                activity.get().finish();
            }
        });
        view.loadData(exchangeResp);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // For example, if 16dp maps to 48px, a 1080px-wide screen gives a dialog width of 1080 -
        // 96 = 984px.
        int screenDialogWidth = ScreenUtils.getScreenWidth(activity.get()) - ScreenUtils.dp2px(activity.get(), 16) * 2;
        setWindowAttributes(dialog, screenDialogWidth,
                ScreenUtils.dp2px(activity.get(), 400), Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(activity.get().getSupportFragmentManager(), "topCloseDialog");
    }
}
