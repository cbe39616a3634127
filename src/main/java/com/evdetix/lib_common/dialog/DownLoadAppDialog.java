/*
 * Shows a centered dialog with an image loaded from a picture address and a button that opens a
 * link through an ACTION_VIEW intent. The url and pic values come from the constructor. They are
 * written in onSaveInstanceState and read back in onCreateDialog, so they survive the fragment
 * being recreated through the no-argument constructor. The close icon dismisses the fragment,
 * while the link button leaves it open.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DownLoadAppDialog extends BaseDialogManager {


    private Context mContext;
    private ImageView qrImage;
    private String mUrl;

    private String mPic;
    /**
     * Bundle keys shared by onSaveInstanceState and onCreateDialog; changing one without the other
     * loses the values on restore.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_PIC = "pic";

    public DownLoadAppDialog() {
    }

    /**
     * url is parsed only when the button is tapped, so a bad value shows up then, not here. Both
     * url and pic are saved with the instance state; a recreated dialog uses its own context.
     */
    public DownLoadAppDialog(Context mContext, String url, String pic) {
        this.mContext = mContext;
        this.mUrl = url;
        this.mPic = pic;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_URL, mUrl);
        outState.putString(KEY_PIC, mPic);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current field value is the default, so a missing key keeps what the constructor
            // set instead of becoming null.
            mUrl = savedInstanceState.getString(KEY_URL, mUrl);
            mPic = savedInstanceState.getString(KEY_PIC, mPic);
        }
        if (mContext == null) {
            mContext = getContext();
        }
        final Dialog dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qr_dialog, null, false);
        qrImage = (ImageView) view.findViewById(R.id.qr_image);

        // The image is requested each time the dialog is built, including after recreation, using
        // the restored mPic.
        ImageLoaderManager.getInstance().loadUrl(mPic,qrImage);

        view.findViewById(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the DialogFragment's dismiss, so the fragment is removed from its
                // FragmentManager along with the dialog.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ShapeTextView save_qr_code_button = (ShapeTextView) view.findViewById(R.id.saveQrCode);
        save_qr_code_button.setText("立即前往");

        save_qr_code_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Parsed at tap time from the current mUrl, so a value restored from saved state
                // is the one opened.
                Uri CONTENT_URI_BROWSERS = Uri.parse(mUrl);
                intent.setData(CONTENT_URI_BROWSERS);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setContentView(view);
        // Same sizing as CommandDialog: screen width minus 100dp, and 1.45 times that for the
        // height, worked out again on the next line; e.g. 1080px at density 3 gives 780 by 1131px.
        final int wightCommandDialog = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 100);
        final int heightCommandDialog = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 100)) * 1.45);

        setWindowAttributes(dialog, wightCommandDialog, heightCommandDialog, Gravity.CENTER, R.style.dialogAnim);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
