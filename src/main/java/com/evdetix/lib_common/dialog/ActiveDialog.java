/*
 * Shows a bottom-anchored dialog fragment with two image buttons and reports which one was tapped
 * through an optional OnItemClickCallback. onCreateDialog inflates the layout and wires both
 * listeners to the callback field. It then sizes the window to full width and 100dp high at the
 * bottom, with the shared dialog animation. The listeners read the field only at tap time, so
 * setOnItemClickCallback can be called any time before the user taps.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActiveDialog extends BaseDialogManager {

    /**
     * Set by the constructor, or filled from getContext() in onCreateDialog when null; here it is
     * only used to turn 100dp into pixels for the window height.
     */
    private Context mContext;
    private OnItemClickCallback onItemClickCallback;

    public ActiveDialog() {
    }

    public ActiveDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Both click listeners call the callback only when one is set, since a recreated dialog has
     * none.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-argument constructor, used when the fragment is recreated, leaves mContext null,
        // so this fallback keeps dp2px from getting a null context.
        if (mContext == null) {
            mContext = getContext();
        }
        final Dialog dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.active_dialog, null, false);
        ImageView friendIv = (ImageView) view.findViewById(R.id.friend);

        ImageView circleOfFriendsIv = (ImageView) view.findViewById(R.id.circleOfFriends);

        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onClickFriendsCallback();
                }
                // Each tap is reported to Sensors analytics after the callback step, whether or
                // not a callback was set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        circleOfFriendsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onClickCircleOfFriendsCallback();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setContentView(view);
        // Height is 100dp in mContext's density, e.g. 300px at density 3; width fills the screen
        // and Gravity.BOTTOM pins the dialog to the bottom edge.
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 100), Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }

    public interface OnItemClickCallback {
        void onClickFriendsCallback();

        void onClickCircleOfFriendsCallback();
    }
}
