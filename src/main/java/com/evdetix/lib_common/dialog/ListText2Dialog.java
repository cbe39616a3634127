/*
 * Shows a bottom-anchored dialog with five fixed playback-rate options ("0.7", "1.0", "1.25",
 * "1.5" and "2.0") plus a close control. The current choice lives in titleString as text. It is
 * restored from saved state in onCreateDialog and painted by setOnClick, which highlights the
 * matching option and rebuilds the title. When setOnClick is called from a tap, it also hands the
 * value to the caller's callback. The option listeners change titleString first and then call
 * setOnClick, so the highlight and the title always follow the last tap.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ListText2Dialog extends BaseDialogManager {
    private Context mContext;
    /**
     * Holds the selected rate as text and defaults to "1.0", so with no constructor argument and
     * no saved state the second option starts highlighted. Matching is by exact string comparison,
     * so a value such as "1" appears in the title but highlights nothing.
     */
    private String titleString = "1.0";
    TextView text_title;
    TextView text_one;
    TextView text_two;
    TextView text_there;
    TextView text_four;
    TextView text_five;

    private ItemClickCallback mItemClickCallback;

    /**
     * Used when the dialog is recreated; the context is taken from the host in onCreateDialog.
     */
    public ListText2Dialog() {
    }

    /**
     * Leaves the rate at its default and the callback unset, so taps only change the highlight and
     * the title.
     */
    public ListText2Dialog(Context context) {
        this.mContext = context;
    }


    /**
     * The second argument seeds the selected rate and is not a list; for example, passing "1.5"
     * highlights the fourth option once the dialog is built. The callback is not saved, so a
     * recreated dialog reports nothing.
     */
    public ListText2Dialog(Context context, String textBeanList, ItemClickCallback itemClickCallback) {
        this.mContext = context;
        this.titleString = textBeanList;
        this.mItemClickCallback = itemClickCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the rate survives recreation; onCreateDialog reads it back and uses the current
        // value as the fallback.
        outState.putString("titleString", titleString);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-argument constructor leaves the context null, and setOnClick needs one to resolve
        // colors, so the host's context is taken here before any view work.
        if (mContext == null) {
            mContext = getContext();
        }
        if (savedInstanceState != null) {
            titleString = savedInstanceState.getString("titleString", titleString);
        }
        Dialog dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        // Touches outside do not close this dialog; the close view does.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_text2_dialog, null, false);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        text_title = (TextView) view.findViewById(R.id.text_title);
        text_one = (TextView) view.findViewById(R.id.text_one);
        text_two = (TextView) view.findViewById(R.id.text_two);
        text_there = (TextView) view.findViewById(R.id.text_there);
        TextView text_clone = (TextView) view.findViewById(R.id.text_clone);
        text_four = (TextView) view.findViewById(R.id.text_four);
        text_five = (TextView) view.findViewById(R.id.text_five);

        // Must run after all six text views are found, because setOnClick touches every one of
        // them. Passing false paints the initial highlight and title without firing the callback.
        setOnClick(false);

        // Each option writes its own rate, then repaints and reports it. Tapping the option that
        // is already selected still fires the callback.
        text_one.setOnClickListener(view1 -> {
            titleString = "0.7";
            setOnClick(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        text_two.setOnClickListener(view1 -> {
            titleString = "1.0";
            setOnClick(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        text_there.setOnClickListener(view1 -> {
            titleString = "1.25";
            setOnClick(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        text_four.setOnClickListener(view1 -> {
            titleString = "1.5";
            setOnClick(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        text_five.setOnClickListener(view1 -> {
            titleString = "2.0";
            setOnClick(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        // Closes without reporting, so the caller keeps whatever rate was last reported.
        text_clone.setOnClickListener(view1 -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        dialog.setContentView(view);
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }


    /**
     * Calling this before onCreateDialog has found the views throws, because the text view fields
     * are still null.
     */
    public void setOnClick(boolean flag) {
        Log.d("zdl", "====setOnClick==========titleString===" + titleString);

        // Every option is first reset to the unselected text and background colors, so afterwards
        // at most one option is highlighted.
        text_one.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff666666));
        text_two.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff666666));
        text_there.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff666666));
        text_four.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff666666));
        text_five.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff666666));

        text_one.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff6f6f6));
        text_two.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff6f6f6));
        text_there.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff6f6f6));
        text_four.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff6f6f6));
        text_five.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff6f6f6));

        // For example, "1.25" matches the third branch and gives the third option the highlight
        // drawable and white text. A value that matches no branch leaves all five options reset.
        if (titleString.equals("0.7")) {
            text_one.setBackgroundResource(R.drawable.bg_f7621_21);
            text_one.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (titleString.equals("1.0")) {
            text_two.setBackgroundResource(R.drawable.bg_f7621_21);
            text_two.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (titleString.equals("1.25")) {
            text_there.setBackgroundResource(R.drawable.bg_f7621_21);
            text_there.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (titleString.equals("1.5")) {
            text_four.setTextColor(mContext.getResources().getColor(R.color.white));
            text_four.setBackgroundResource(R.drawable.bg_f7621_21);
        } else if (titleString.equals("2.0")) {
            text_five.setTextColor(mContext.getResources().getColor(R.color.white));
            text_five.setBackgroundResource(R.drawable.bg_f7621_21);
        }

        // The title is rebuilt from the current rate on every call; for example, "1.25" ends the
        // title with "1.25x".
        text_title.setText("倍速播放:" + titleString + "x");
        // flag separates user taps from the initial paint. A missing callback is skipped without
        // error.
        if (mItemClickCallback != null && flag) {
            mItemClickCallback.onClickCallback(titleString);
        }
    }

    /**
     * Receives the rate exactly as one of the five strings written by the option listeners.
     */
    public interface ItemClickCallback {
        void onClickCallback(String titleString);
    }
}
