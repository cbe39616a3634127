/*
 * A header showing study progress as a percentage label, a progress bar and an HTML hint. setStage
 * stores the product type and refreshes the view, and setScheduleData styles it from that type.
 * Type "4" gets the dark colours and any other type gets the light ones. ProductManager supplies
 * the percentage colour and the progress drawable.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.book.R;
import com.evdetix.lib_common.manager.ProductManager;

public class AudioHeadScheduleView extends ConstraintLayout {
    private Context mContext;
    private ConstraintLayout rootView;
    private ConstraintLayout scheduleView;
    private TextView scheduleTitle;
    private TextView scheduleNum;
    private ProgressBar schedule;
    private TextView scheduleHint;
    private String mProductType;
    public AudioHeadScheduleView(Context context) {
        this(context,null);
    }

    public AudioHeadScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AudioHeadScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.head_audio_schedule_layout,this,true);
        rootView = view.findViewById(R.id.cl_rootView);
        scheduleView = view.findViewById(R.id.cl_schedule);
        scheduleTitle = view.findViewById(R.id.tv_schedule_title);
        scheduleNum = view.findViewById(R.id.tv_schedule_num);
        schedule = view.findViewById(R.id.pb_schedule);
        scheduleHint = view.findViewById(R.id.tv_schedule_hint);
    }

    public void setStage(String productType,String studyProgress,String remind){
        mProductType = productType;
        // setScheduleData can also be called on its own later. It reuses the type stored here.
        setScheduleData(studyProgress,remind);
    }

    public void setScheduleData(String studyProgress,String remind) {
        // The check puts the constant first, so a null product type does not throw and gets the
        // light scheme.
        if("4".equals(mProductType)){
            rootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xff1c1c1c));
            scheduleView.setBackground(getResources().getDrawable(R.drawable.public_radius4_color_ff161616_background));
            scheduleTitle.setTextColor(getResources().getColor(R.color.public_white));
        }else{
            rootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff0f0f0));
            scheduleView.setBackground(getResources().getDrawable(R.drawable.public_radius4_color_ffffffff_background));
            scheduleTitle.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        }
        int productThemeColorId = ProductManager.newInstance().getProductThemeColorId(mProductType);
        scheduleNum.setTextColor(getResources().getColor(productThemeColorId));
        // The label gets a percent sign appended, so "35" becomes "35%".
        scheduleNum.setText(studyProgress+"%");
        // remind is parsed as HTML, so any markup in it styles the hint text.
        scheduleHint.setText(Html.fromHtml(remind));
        // The progress drawable is replaced on every call to match the current product type.
        Drawable drawable = getResources().getDrawable(ProductManager.newInstance().getProductScheduleThemeId(mProductType));
        schedule.setProgressDrawable(drawable);
        // studyProgress must be a whole number. "35.5" or null throws NumberFormatException, and
        // by then the label has already been updated.
        schedule.setProgress(Integer.parseInt(studyProgress));
    }

}
