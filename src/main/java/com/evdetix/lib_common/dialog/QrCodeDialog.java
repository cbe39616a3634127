/*
 * Shows a QR code image loaded from a url in a centred dialog, with a close icon and a button that
 * saves the shown picture to the gallery. The url is kept across recreation through the saved
 * state and read back in onCreateDialog, and the context falls back to the fragment's own when the
 * empty constructor was used. Sizing and animation are passed to the base manager's
 * setWindowAttributes after the content view is set.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 二维码
 */

public class QrCodeDialog extends BaseDialogManager {
    /**
     * The context and url come from the constructor. The url is saved with the instance state,
     * and a recreated dialog uses its own context.
     */
    private Context mContext;
    private ImageView qrImage;
    private String mUrl;
    private static final String KEY_URL = "url";

    public QrCodeDialog() {
    }

    public QrCodeDialog(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_URL, mUrl);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The constructor value is the default, so a bundle without the key keeps the current
            // url.
            mUrl = savedInstanceState.getString(KEY_URL, mUrl);
        }
        if (mContext == null) {
            mContext = getContext();
        }
        final Dialog dialog = new Dialog(mContext, R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.qr_dialog, null, false);
        qrImage = view.findViewById(R.id.qr_image);
        // The image loads asynchronously, so the save button checks for a drawable before using
        // it.
        ImageLoaderManager.getInstance().loadUrl(mUrl,qrImage);
        ImageView close = view.findViewById(R.id.close_icon);
        close.setOnClickListener(v -> {
                dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ShapeTextView save = view.findViewById(R.id.saveQrCode);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (qrImage != null && qrImage.getDrawable() != null) {
                    // The saved file is named after the current time in milliseconds, which gives
                    // each save a distinct name.
                    BitmapUtils.saveImageToGallery(mContext, ((BitmapDrawable) qrImage.getDrawable()).getBitmap(), System.currentTimeMillis()+"");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setContentView(view);
        // Height is 1.45 times the width, both in pixels; e.g. a 1080px screen at density 3 gives
        // width 1080 - 300 = 780 and height (int) 1131.0 = 1131.
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 100),
                (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 100)) * 1.45), Gravity.CENTER, R.style.dialogAnim);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
