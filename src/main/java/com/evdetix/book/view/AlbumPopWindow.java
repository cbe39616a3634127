/*
 * A full-screen popup with a translucent backdrop that offers a choice between positive and
 * inverted sort order, plus a toggle for not-listened items. Changes are reported to an
 * AlbumCheckBoxInterface. Selection state lives in view tags as "1" for selected and "0" for not,
 * and setShowState always leaves the two sort rows with opposite tags. Every click handler
 * dismisses the popup and then reports the click to Sensors analytics.
 */
package com.evdetix.book.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.book.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class AlbumPopWindow extends PopupWindow {
    private final View view;
    private ImageView iv_positive_select;
    private ConstraintLayout inverted_order_layout, positive_layout;
    private ImageView iv_inverted_order_select;
    private ConstraintLayout root_layout;
    private AlbumCheckBoxInterface albumCheckBoxInterface;
    private boolean isVideo;
    private TextView tvShowNotPlay;

    public AlbumPopWindow(Activity activity, AlbumCheckBoxInterface albumCheckBoxInterface) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's XML layout params, which is why
        // initPopWindow sets the width and height itself.
        view = inflater.inflate(R.layout.album_popwindow, null);
        this.albumCheckBoxInterface = albumCheckBoxInterface;
        initView();
        initPopWindow();
    }

    public void setShowState(String showState) {
        // Any value other than "1" selects inverted order, and a null value throws. Call this
        // before the sort rows can be tapped, because their handlers call getTag().equals, which
        // throws if no tag is set.
        if (showState.equals("1")) {
            positive_layout.setTag("1");
            inverted_order_layout.setTag("0");
            iv_positive_select.setImageResource(R.drawable.checked);
            iv_inverted_order_select.setImageResource(R.drawable.unchecked);
        } else {
            positive_layout.setTag("0");
            inverted_order_layout.setTag("1");
            iv_positive_select.setImageResource(R.drawable.unchecked);
            iv_inverted_order_select.setImageResource(R.drawable.checked);
        }
    }

    private void initView() {
        root_layout = view.findViewById(R.id.root_layout);
        iv_positive_select = view.findViewById(R.id.iv_positive_select);
        iv_inverted_order_select = view.findViewById(R.id.iv_inverted_order_select);
        positive_layout = view.findViewById(R.id.positive_layout);
        inverted_order_layout = view.findViewById(R.id.inverted_order_layout);
        tvShowNotPlay = view.findViewById(R.id.tvShowNotPlay);
        ConstraintLayout didNotListenLayout = view.findViewById(R.id.did_not_listen_layout);
        ImageView ivDidNotListen = view.findViewById(R.id.iv_did_not_listen);

        // Tapping the root area only closes the popup and changes no state.
        root_layout.setOnClickListener(v -> {
            AlbumPopWindow.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        positive_layout.setOnClickListener(v -> {
            // Tapping the row that is already selected only dismisses. The callback fires only
            // when the selection actually changes.
            if (v.getTag().equals("0")) {
                iv_positive_select.setImageResource(R.drawable.checked);
                v.setTag("1");
                inverted_order_layout.setTag("0");
                iv_inverted_order_select.setImageResource(R.drawable.unchecked);
                // true reports positive order. The inverted row below reports false.
                albumCheckBoxInterface.getSortState(true);
            }
            AlbumPopWindow.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        inverted_order_layout.setOnClickListener(v -> {
            if (v.getTag().equals("0")) {
                iv_inverted_order_select.setImageResource(R.drawable.checked);
                v.setTag("1");
                positive_layout.setTag("0");
                iv_positive_select.setImageResource(R.drawable.unchecked);
                albumCheckBoxInterface.getSortState(false);
            }
            AlbumPopWindow.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The shown code sets this row's tag only in this handler, so its first value must already
        // be on the view; otherwise the equals call throws.
        didNotListenLayout.setOnClickListener(v -> {
            // Unlike the sort rows, this row flips on every tap and always notifies, passing the
            // new state: "0" becomes "1" and reports true.
            if (v.getTag().equals("0")) {
                ivDidNotListen.setImageResource(R.drawable.did_not_listen_open);
                v.setTag("1");
                albumCheckBoxInterface.getListenInState(true);
            } else {
                ivDidNotListen.setImageResource(R.drawable.did_not_listen_close);
                v.setTag("0");
                albumCheckBoxInterface.getListenInState(false);
            }
            AlbumPopWindow.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 0x66000000 is ARGB black at alpha 0x66 (102 of 255, about 40%). It fills the MATCH_PARENT
     * popup as the translucent backdrop.
     */
    private void initPopWindow() {
        //导入布局
        this.setContentView(view);
        //设置宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置空白处可按
        this.setOutsideTouchable(true);
        //设置背景颜色
        this.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /**
     * Changes the activity's whole window, not the popup. The alpha and the dim flag stay in place
     * after dismissal until a later call changes them.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void setVideo(boolean video) {
        // Switches the not-listened row's label between the did-not-play and did-not-listen
        // strings.
        isVideo = video;
        tvShowNotPlay.setText(video
                ? R.string.show_did_not_play
                : R.string.show_did_not_listen);
    }
}
