/*
 * Shows a full-screen, left-anchored panel of five option buttons, each tied to one of the strings
 * "0.7", "1.0", "1.25", "1.5" and "2.0". titleString holds the current choice. setOnClick repaints
 * all five so only the matching one is highlighted and, when asked, reports the choice through
 * ItemClickCallback and dismisses. onCreateDialog must look up the five views before setOnClick
 * first runs, because setOnClick reads them. Tapping the surrounding frame dismisses without
 * reporting.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LeftListText2Dialog extends BaseDialogManager {

    private Context mContext;
    /**
     * The current selection, "1.0" unless the three-argument constructor passes another value; a
     * value outside the five strings leaves every button unhighlighted.
     */
    private String titleString = "1.0";

    /**
     * Null after the one-argument or no-argument constructor; then taps only move the highlight
     * and the dialog stays open.
     */
    private ItemClickCallback mItemClickCallback;
    /**
     * Assigned in onCreateDialog; setOnClick must not run before that.
     */
    ShapeTextView text_one, text_two, text_there, text_four, text_five;

    public LeftListText2Dialog() {
    }

    public LeftListText2Dialog(Context context) {
        this.mContext = context;
    }

    public LeftListText2Dialog(Context context, String title, ItemClickCallback callback) {
        this.mContext = context;
        this.titleString = title;
        this.mItemClickCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setOnClick reads colors through mContext, so this fallback has to run before the first
        // setOnClick call below.
        if (mContext == null) {
            mContext = getContext();
        }
        final Dialog dialog = new Dialog(getContext(), R.style.Translucent_NoTitle2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_text2_left_dialog, null, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        FrameLayout ll_list_text_dialog = view.findViewById(R.id.ll_list_text_dialog_layout);

        text_one = view.findViewById(R.id.text_one);
        text_two = view.findViewById(R.id.text_two);
        text_there = view.findViewById(R.id.text_there);
        text_four = view.findViewById(R.id.text_four);
        text_five = view.findViewById(R.id.text_five);
        // Paints the initial selection without firing the callback, so opening the dialog reports
        // nothing.
        setOnClick(false);

        text_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button only sets its string and repaints with the callback enabled; e.g.
                // tapping the third button sets "1.25", highlights it, then reports "1.25" and
                // dismisses when a callback exists.
                titleString = "0.7";
                setOnClick(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }


        });

        text_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleString = "1.0";
                setOnClick(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        text_there.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleString = "1.25";
                setOnClick(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        text_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleString = "1.5";
                setOnClick(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        text_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleString = "2.0";
                setOnClick(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });



        // Taps on the root frame dismiss the dialog without reporting a choice.
        ll_list_text_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        dialog.setContentView(view);
        // Both dimensions match the parent and Gravity.LEFT anchors the window to the left edge,
        // using the dialog_in_left_out_right animation style.
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT, R.style.dialog_in_left_out_right);
        return dialog;
    }

    public void setOnClick(boolean isCallback) {
        Log.d("LeftListText2Dialog", "====setOnClick==========titleString===" + titleString);
        // All five are first reset to the unselected background and white text, so afterwards
        // exactly one is highlighted, or none for an unknown string.
        text_one.setSolidColor(mContext.getResources().getColor(R.color.public_color_1b1b1b));
        text_two.setSolidColor(mContext.getResources().getColor(R.color.public_color_1b1b1b));
        text_there.setSolidColor(mContext.getResources().getColor(R.color.public_color_1b1b1b));
        text_four.setSolidColor(mContext.getResources().getColor(R.color.public_color_1b1b1b));
        text_five.setSolidColor(mContext.getResources().getColor(R.color.public_color_1b1b1b));

        text_one.setTextColor(mContext.getResources().getColor(R.color.white));
        text_two.setTextColor(mContext.getResources().getColor(R.color.white));
        text_there.setTextColor(mContext.getResources().getColor(R.color.white));
        text_four.setTextColor(mContext.getResources().getColor(R.color.white));
        text_five.setTextColor(mContext.getResources().getColor(R.color.white));

        // Matching is on exact strings, so "1" or "1.00" highlights nothing.
        if (titleString.equals("0.7")) {
            text_one.setSolidColor(mContext.getResources().getColor(R.color.public_color_332c27));
            text_one.setTextColor(mContext.getResources().getColor(R.color.public_color_ff7621));
        } else if (titleString.equals("1.0")) {
            text_two.setSolidColor(mContext.getResources().getColor(R.color.public_color_332c27));
            text_two.setTextColor(mContext.getResources().getColor(R.color.public_color_ff7621));
        } else if (titleString.equals("1.25")) {
            text_there.setSolidColor(mContext.getResources().getColor(R.color.public_color_332c27));
            text_there.setTextColor(mContext.getResources().getColor(R.color.public_color_ff7621));
        } else if (titleString.equals("1.5")) {
            text_four.setSolidColor(mContext.getResources().getColor(R.color.public_color_332c27));
            text_four.setTextColor(mContext.getResources().getColor(R.color.public_color_ff7621));
        } else if (titleString.equals("2.0")) {
            text_five.setSolidColor(mContext.getResources().getColor(R.color.public_color_332c27));
            text_five.setTextColor(mContext.getResources().getColor(R.color.public_color_ff7621));
        }

        // Both a callback and isCallback are needed; the chosen value is delivered first and the
        // fragment then dismisses itself.
        if (mItemClickCallback != null && isCallback) {
            mItemClickCallback.onClickCallback(titleString);
            dismiss();
        }
    }


    public interface ItemClickCallback {
        void onClickCallback(String title);
    }
}
