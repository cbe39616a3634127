/*
 * Builds a full-screen, bottom-anchored dialog with a description, a bold confirm row on top and a
 * cancel button below it. The description and confirm texts come from the constructor, are saved
 * with the instance state and restored in onCreateDialog, so a recreated dialog shows the same
 * wording. Confirming dismisses the dialog and then calls the positive listener held by the base
 * manager, if one is set; cancelling only dismisses.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 上面是确定按钮，下面是取消按钮的dialog
 */

public class TopConfirmBottomCancelDialog extends BaseDialogManager {
    private String mConfirmText;
    private String mDescriptionText;
    private static final String KEY_CONFIRM_TEXT = "confirm_text";
    private static final String KEY_DESCRIPTION_TEXT = "description_text";

    public TopConfirmBottomCancelDialog() {
    }

    /**
     * Both texts come from the constructor and are saved with the instance state.
     */
    public TopConfirmBottomCancelDialog(String descriptionText,String confirmText) {
        mConfirmText = confirmText;
        mDescriptionText = descriptionText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONFIRM_TEXT, mConfirmText);
        outState.putString(KEY_DESCRIPTION_TEXT, mDescriptionText);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each restored text defaults to its current value, so a missing key leaves the
            // constructor value in place.
            mConfirmText = savedInstanceState.getString(KEY_CONFIRM_TEXT, mConfirmText);
            mDescriptionText = savedInstanceState.getString(KEY_DESCRIPTION_TEXT, mDescriptionText);
        }
        final Dialog dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.top_confirm_bottom_cancel_dialog,null,false);


        TextView descriptionTextView = view.findViewById(R.id.tv_common_description);
        descriptionTextView.setText(mDescriptionText);

        TextView confirmTextView = view.findViewById(R.id.tv_common_confirm);
        //确定按钮字体加粗
        TextPaint paint = confirmTextView.getPaint();
        // Bolding goes through the paint instead of a typeface, so the layout's own font is kept.
        paint.setFakeBoldText(true);
        confirmTextView.setText(mConfirmText);
        LinearLayout confirmLayout = view.findViewById(R.id.ll_common_confirm_layout);
        // The whole confirm row is clickable, not just its text view.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener field is inherited from the base manager; without one set,
                // confirming only closes the dialog.
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onPositiveButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view.findViewById(R.id.tv_common_cancel).
                setOnClickListener(
                        v -> {
                                dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                );


        dialog.setContentView(view);
        // Both dimensions fill the screen with bottom gravity, so the layout itself decides where
        // the buttons sit within the window.
        setWindowAttributes(dialog,WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,Gravity.BOTTOM,R.style.dialogAnim);
        return dialog;
    }
}
