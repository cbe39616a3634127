/*
 * Bottom sheet with a cyclic wheel of minute options loaded from R.array.time. On OK it converts
 * the chosen text to seconds and starts TestTimeService with a "time" extra. It then tells the
 * host through AlarmClockDialog.OnSetPlayClose, records an analytics event and shows a toast. The
 * context, audio bind and callback are static fields set by newInstance and shared by all
 * instances.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.service.TestAudioPlayService;
import com.evdetix.app.service.TestTimeService;
import com.evdetix.app.thirdparty.wheel.OnWheelChangedListener;
import com.evdetix.app.thirdparty.wheel.WheelView;
import com.evdetix.app.thirdparty.wheel.adapters.ArrayWheelAdapter;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.Map;

public class AlarmTimeDialog extends BaseDialog implements View.OnClickListener {


    private static final String TAG = "AlarmTimeDialog";
    private WheelView alarmtime_wheelview_time;
    private TextView alarmtime_tv_ok;
    private TextView alarmtime_tv_cancel;
    private ArrayWheelAdapter numericWheelAdapter;
    private AlarmTimeDialog alarmClockDialog;
    private String[] time;
    /**
     * Used when the wheel is never turned; every option must be digits once "分钟" is removed, or
     * Integer.valueOf throws NumberFormatException.
     */
    private String times = "1分钟";
    private static Context mContext;
    private static TestAudioPlayService.Mybind mAudioPlayService;
    private static AlarmClockDialog.OnSetPlayClose mOnSetPlayClose;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alarmtime, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        return dialog;
    }



    public static AlarmTimeDialog newInstance(Context contexts, TestAudioPlayService.Mybind audioPlayService,AlarmClockDialog.OnSetPlayClose onSetPlayClose) {

        // The application context is stored, so the static field does not keep the Activity alive;
        // startService and the toast use it.
        mContext = contexts.getApplicationContext();
        mAudioPlayService = audioPlayService;
        mOnSetPlayClose = onSetPlayClose;
        AlarmTimeDialog alarmClockDialog = new AlarmTimeDialog();
        Bundle bundle = new Bundle();
        alarmClockDialog.setArguments(bundle);
        return alarmClockDialog;
    }


    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_alarmtime;
    }

    @Override
    protected void init(Bundle savedInstanceState, View content) {
        alarmtime_wheelview_time = (WheelView) content.findViewById(R.id.alarmtime_wheelview_time);
        alarmtime_tv_ok = (TextView) content.findViewById(R.id.alarmtime_tv_ok);
        alarmtime_tv_cancel = (TextView) content.findViewById(R.id.alarmtime_tv_cancel);

        time = getResources().getStringArray(R.array.time);
        numericWheelAdapter = new ArrayWheelAdapter(getActivity(), time);
        alarmtime_wheelview_time.setViewAdapter(numericWheelAdapter);
        // Seven rows are visible, and the cyclic setting makes the wheel wrap from the last option
        // back to the first.
        alarmtime_wheelview_time.setVisibleItems(7);
        alarmtime_wheelview_time.setCyclic(true);

        numericWheelAdapter.setPadding(20);
        numericWheelAdapter.setTextSize(14);


        alarmtime_tv_ok.setOnClickListener(this);
        alarmtime_tv_cancel.setOnClickListener(this);

        // Keeps times in step with the item under the wheel's centre after each change.
        alarmtime_wheelview_time.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                times = "";
                times = time[wheelView.getCurrentItem()];
            }
        });


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarmtime_tv_ok:
                Intent intent = new Intent(mContext,
                        TestTimeService.class);
                // The text is converted to seconds; for example, "30分钟" becomes "30", and 30 × 60
                // = 1800.
                intent.putExtra("time", Integer.valueOf(times.replace("分钟", ""))*60);
                mContext.startService(intent);

                // The host is told the timer is on before the dialog closes.
                mOnSetPlayClose.onSetIsCloseOpen(true);
                dismiss();
                // The null check allows newInstance to be given no service; isClose is only asked
                // when one exists.
                if (mAudioPlayService != null) {
                    if (mAudioPlayService.isClose()) {
                        mOnSetPlayClose.onsetplaycloselistener(false);
                    }
                }



                Map<String,String> map=new HashMap<>();
                // The analytics event reports the chosen minutes, not seconds.
                map.put("closetime",Integer.valueOf(times.replace("分钟", ""))+"");
                UMengUtils.eventBuriedPoint("v1_audio_time_closetime_ok",map);
                ToastUtil.makeShortText(mContext, getString(R.string.set_succeed));

                break;
            case R.id.alarmtime_tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
    }
}
