/*
 * Shows a small dropdown menu with share and details entries below an anchor view and forwards
 * taps to an OnBookMenuListener. Each show call builds a fresh layout and PopupWindow, applies the
 * night or day palette, then tints the entry icons with that palette's color before the popup
 * appears. hide and isShowing act only on the most recent popup. The listener can be set before or
 * after show, because clicks read it at tap time.
 */
package com.evdetix.app.uiview.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.utils.ShotImageUtils;

public class EBookMenuView implements View.OnClickListener {

    private Context context;
    private TextView ebook_menu_tv_share;
    private TextView ebook_menu_tv_details;

    /**
     * Text and icon tint for the current mode. It stays 0 until isNightMode runs, and show calls
     * isNightMode before tinting.
     */
    private int color;
    private int backColor;
    private OnBookMenuListener listener;
    private LinearLayout ebook_menu_ll_view;
    private LinearLayout ebook_menu_ll_root_view;
    /**
     * Replaced on every show call, so an earlier popup that was not dismissed can no longer be
     * reached through hide or isShowing.
     */
    private PopupWindow popupWindow;
    /**
     * Null until the first show; isNightMode checks it to decide whether there are views to
     * recolor.
     */
    private View view;
    private boolean isNightMode;

    public EBookMenuView(Context context, boolean isNightMode) {
        this.context = context;
        this.isNightMode = isNightMode;
    }

    public void show(View anchor) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_ebook_menu_layout, null, false);
        ebook_menu_tv_share = (TextView) view.findViewById(R.id.ebook_menu_tv_share);
        ebook_menu_tv_details = (TextView) view.findViewById(R.id.ebook_menu_tv_details);

        ebook_menu_ll_view = (LinearLayout) view.findViewById(R.id.ebook_menu_ll_view);
        ebook_menu_ll_root_view = (LinearLayout) view.findViewById(R.id.ebook_menu_ll_root_view);

        ebook_menu_tv_details.setOnClickListener(this);
        ebook_menu_tv_share.setOnClickListener(this);


        // Must run before the two tint calls below, which read the color it sets from the
        // constructor flag. By this point view is inflated, so the views are recolored too.
        isNightMode(isNightMode);
        // Both modes use the night icon resources; the only difference between modes is the tint
        // color.
        setTextViewDrawableLift(ebook_menu_tv_share, R.mipmap.icon_ebook_share_night, color);
        setTextViewDrawableLift(ebook_menu_tv_details, R.mipmap.icon_ebook_details_night, color);
        popupWindow = new PopupWindow(context, null, R.style.Ebook_dialog);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(anchor);

    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the popup, and with no listener set a tap does nothing.
        switch (v.getId()) {
            case R.id.ebook_menu_tv_share:
                if (listener != null) {
                    listener.onShare();
                }
                break;

            case R.id.ebook_menu_tv_details:
                if (listener != null) {
                    listener.jumpDetailActivity();
                }
                break;
        }
    }

    /**
     * Recomputes color and backColor for the given mode and, once show has inflated the view,
     * recolors the text and inner backgrounds in place. The root layout gets the share-menu color
     * in both modes. Icons keep the tint applied in show, and the stored constructor flag is left
     * unchanged.
     */
    public void isNightMode(boolean isNight) {
        Resources resources = context.getResources();
        color = isNight ? resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.black131913);
        backColor = isNight ? resources.getColor(R.color.ebook_night_background) : resources.getColor(R.color.white);
        if (view != null) {
            view.setBackgroundColor(backColor);
            ebook_menu_ll_view.setBackgroundColor(backColor);
            ebook_menu_tv_share.setTextColor(color);
            ebook_menu_tv_details.setTextColor(color);
            ebook_menu_ll_root_view.setBackgroundColor(context.getResources().getColor(R.color.ebook_share_menu));
        }
    }

    /**
     * Tints the drawable through ShotImageUtils and sets it as the left compound drawable at its
     * intrinsic size.
     */
    private void setTextViewDrawableLift(TextView textView, int resId, int color) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable = ShotImageUtils.setViewBackgroundColor(drawable, color);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void hide() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setOnBookMenuListener(OnBookMenuListener listener) {
        this.listener = listener;
    }

    public interface OnBookMenuListener {
        void jumpDetailActivity();

        void onShare();
    }
}
