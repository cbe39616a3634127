/*
 * Shows a centered dialog for a piece of text content, with a close icon and a confirm button that
 * both empty the clipboard and dismiss. createCommandDialog builds a plain Dialog and, on confirm,
 * hands the content to IntentManager.schemeJump. The Dialog is shown through a BaseDialog fragment
 * on the activity's support FragmentManager, not through this class itself.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class CommandDialog extends BaseDialogManager {

    public void createCommandDialog(SoftReference<FragmentActivity> context,final String content) {
        final Dialog dialog = new Dialog(context.get(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(context.get()).inflate(R.layout.command_dialog, null, false);
        view.findViewById(R.id.close_icon).setOnClickListener(v -> {
            //清空剪切板
            clear(dialog.getContext());
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.stv_command_affirm).setOnClickListener(view1 -> {
            IntentManager.schemeJump(dialog.getContext(),content);
            //清空剪切板
            clear(dialog.getContext());
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

       // Width is screen width minus 100dp and height is 1.45 times that, truncated; e.g. a 1080px
       // screen at density 3 gives 1080 - 300 = 780px wide and 1131px high.
       final int wightCommandDialog = ScreenUtils.getScreenWidth(dialog.getContext()) - ScreenUtils.dp2px(dialog.getContext(),100);
       final int heightCommandDialog = (int) (wightCommandDialog * 1.45);
        dialog.setContentView(view);
        setWindowAttributes(dialog, wightCommandDialog, heightCommandDialog, Gravity.CENTER, R.style.dialogAnim);
        // The activity is only softly referenced, so the fragment is shown only while it is still
        // reachable.
        if (context.get() !=null ){
            BaseDialog dialog1 = new BaseDialog(dialog);
            dialog1.show(context.get().getSupportFragmentManager(), "command");
        }
    }

    /**
     * Leaves the primary clip as an empty plain-text clip; any exception from the clipboard
     * service is printed and swallowed, so the callers still go on to dismiss.
     */
    public void clear(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                ClipData clipData = cmb.getPrimaryClip();
                cmb.setPrimaryClip(clipData);
                ClipData data = ClipData.newPlainText("", "");
                cmb.setPrimaryClip(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
