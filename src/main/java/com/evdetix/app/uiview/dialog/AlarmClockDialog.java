/*
 * Bottom sheet for an audio sleep timer, with four actions. Set time opens AlarmTimeDialog; stop
 * after this track counts down the playing track; close cancels any timer; cancel only dismisses.
 * Context, service binds, activity and alltime sit in static fields written by newInstance, so the
 * last call wins for every instance. A main-thread Handler ticks once a second. Message 1 counts
 * down the rest of the playing track, and message 2 counts down to the absolute time carried by a
 * "start" AlarmClockDialogEvent. Changes are reported to the host through OnSetPlayClose and to
 * other components through EventBus.
 */
package com.evdetix.app.uiview.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.event.AlarmClockDialogEvent;
import com.evdetix.app.event.AlarmTimeEvent;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.service.TestAudioPlayService;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 闹钟
 */
public class AlarmClockDialog extends BaseDialog implements View.OnClickListener {


    private static final String TAG = "AlarmClockDialog";
    private TextView alarmclock_tv_settime;
    private AlarmTimeDialog alarmTimeDialog;
    private static AlarmClockDialog alarmClockDialog;
    private static Context mcontext;
    private static TestAudioPlayService.Mybind audioPlayService;
    private static TestAudioPlayService.Mybind mybind;

    private static TestAudioPlayActivity audioPlayActivity;
    /**
     * Has two meanings: message 1 stores the milliseconds left in the track here, while a "start"
     * event stores an absolute epoch-millisecond deadline that message 2 subtracts the clock from.
     * Zero at init means no timer is running.
     */
    private static long alltime;
    private TextView alarmclock_tv_audioclose;
    private TextView alarmclock_tv_close;
    private Intent intent;
    private TextView alarmclock_tv_time;
    private TextView alarmclock_tv_cancel;
    private OnSetPlayClose onSetPlayClose;

    /**
     * Must be set before the stop-after-track, close or set-time buttons are used: the first two
     * call it directly, and set time hands it to AlarmTimeDialog.
     */
    public void setOnSetPlayClose(OnSetPlayClose onSetPlayClose) {
        this.onSetPlayClose = onSetPlayClose;
    }



    public static AlarmClockDialog newInstance(Context contexts, long alltimes,TestAudioPlayService.Mybind audioPlayServices,
                                               TestAudioPlayActivity audioPlayActivitys) {
        // This overload leaves mybind as it was from any earlier call, and the handler and the
        // stop-after-track branch read mybind.
        mcontext = contexts;
        audioPlayService = audioPlayServices;
        audioPlayActivity = audioPlayActivitys;
        alltime=alltimes;
        AlarmClockDialog dialog = new AlarmClockDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    public static AlarmClockDialog newInstance(Context contexts, long alltimes,TestAudioPlayService.Mybind audioPlayServices,
                                               TestAudioPlayActivity audioPlayActivitys,TestAudioPlayService.Mybind bind) {
        mcontext = contexts;
        audioPlayService = audioPlayServices;
        audioPlayActivity = audioPlayActivitys;
        mybind=bind;
        alltime=alltimes;
        AlarmClockDialog dialog = new AlarmClockDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alarmclock, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_alarmclock;
    }

    @Override
    protected void init(Bundle savedInstanceState, View content) {
        alarmclock_tv_settime = (TextView) content.findViewById(R.id.alarmclock_tv_settime);
        alarmclock_tv_audioclose = (TextView) content.findViewById(R.id.alarmclock_tv_audioclose);
        alarmclock_tv_close = (TextView) content.findViewById(R.id.alarmclock_tv_close);
        alarmclock_tv_time = (TextView) content.findViewById(R.id.alarmclock_tv_time);
        alarmclock_tv_cancel = (TextView) content.findViewById(R.id.alarmclock_tv_cancel);

        // The guard stops a repeated init from registering this instance with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        alarmclock_tv_settime.setOnClickListener(this);
        alarmclock_tv_audioclose.setOnClickListener(this);
        alarmclock_tv_close.setOnClickListener(this);
        alarmclock_tv_cancel.setOnClickListener(this);

        // With no timer running the countdown label is hidden; the close branch later reads this
        // visibility as whether a task exists.
        if (alltime == 0) {

            alarmclock_tv_time.setVisibility(View.GONE);
        }


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarmclock_tv_settime:
                // Stops the per-track countdown before a fixed timer is chosen.
                handler.removeMessages(1);

                UMengUtils.eventBuriedPoint("v1_audio_time_closetime");

                // The picker is built once per dialog and reused; its static fields keep the
                // values from that first newInstance.
                if (alarmTimeDialog == null) {
                    alarmTimeDialog = AlarmTimeDialog.newInstance(mcontext, audioPlayService,onSetPlayClose);
                }

                // mcontext is cast to Activity here, so newInstance must receive an Activity, not
                // an application context.
                if (!((Activity) mcontext).isFinishing()) {
                    alarmTimeDialog.show(getFragmentManager(), "alarmTimeDialog");
                }
                break;

            case R.id.alarmclock_tv_audioclose:
                // Cancels the fixed-time countdown and posts "stop" so listeners drop it; the host
                // is then told, with true, to stop at the end of the track.
                handler.removeMessages(2);
                EventBus.getDefault().post(new AlarmClockDialogEvent("stop", 0));
                alarmclock_tv_time.setVisibility(View.VISIBLE);
                UMengUtils.eventBuriedPoint("v1_audio_time_overclose");
                onSetPlayClose.onsetplaycloselistener(true);
                // The per-second track countdown starts only if the player is already playing;
                // otherwise a toast is shown.
                if(mybind.getMediaplayer().isPlaying()){
                    handler.sendEmptyMessage(1);
                }else {
                    ToastUtil.makeShortText(mcontext,"音频还未开始播放");
                }

                dismiss();
                break;

            case R.id.alarmclock_tv_close:
                // A hidden label is reported as ishavetask=false and a visible one as true.
                if (alarmclock_tv_time.getVisibility() == View.GONE) {
                    Map<String,String> map=new HashMap<>();
                    map.put("ishavetask","false");
                    UMengUtils.eventBuriedPoint("v1_audio_time_over",map);
                } else {
                    Map<String,String> map=new HashMap<>();
                    map.put("ishavetask","true");
                    UMengUtils.eventBuriedPoint("v1_audio_time_over",map);
                }
                // Both handler countdowns are stopped and "stop" is posted, whichever timer was
                // active.
                onSetPlayClose.onSetIsCloseOpen(false);
                handler.removeMessages(1);
                handler.removeMessages(2);
                EventBus.getDefault().post(new AlarmClockDialogEvent("stop", 0));
                // If the service reports isClose, the host is told false; otherwise "pause" and
                // "settimenull" events are posted.
                if (audioPlayService != null && audioPlayService.isClose()) {
                    onSetPlayClose.onsetplaycloselistener(false);
                }else{
                    EventBus.getDefault().post(new AlarmTimeEvent("pause"));
                    EventBus.getDefault().post(new AudioPlayEvent("settimenull"));
                }
                dismiss();
                break;

            case R.id.alarmclock_tv_cancel:
                dismiss();
                break;
        }
        // Every click, including ids not matched above, reaches this final dismiss.
        dismiss();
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

    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, and the
     * TextView updates depend on that being the main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    try {
                        // The next tick is queued before the work, so a swallowed exception below
                        // does not stop the ticking.
                        handler.sendEmptyMessageDelayed(1, 1000); // 每隔1秒回调一次

                        Log.i("ceshi1", handler.toString());
                        // Remaining time is duration minus position; for example, 185000 − 65000 =
                        // 120000 ms, shown as "02:00".
                        alltime = mybind.getMusicDuration() - mybind.getMusicCurrentPosition();
                        // At 500 ms or less the ticks stop and playback is paused through an
                        // event, with no further rescheduling.
                        if (alltime <= 500) {
                            handler.removeMessages(1);
                            EventBus.getDefault().post(new AudioPlayEvent("pause"));
                        } else if (alltime > 1000 * 60 * 60) {

                            // The GMT zone makes Date(ms) format as a plain duration; for example,
                            // 3723000 ms shows "01:02:03". HH wraps after 24 hours.
                            SimpleDateFormat sdfH = new SimpleDateFormat("HH:mm:ss");
                            sdfH.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            alarmclock_tv_time.setText("  " + sdfH.format(new Date(alltime)));

                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                            sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            alarmclock_tv_time.setText("  " + sdf.format(new Date(alltime)));
                        }
                    } catch (Exception e) {
                    }


                    break;
                case 2:
                    // Time left until the deadline; at zero or below the ticks stop and the label
                    // keeps its last text.
                    long times = alltime-new Date().getTime();
                    if (times <= 0) {

                        handler.removeMessages(2);
                        break;

                    } else if (times > 1000 * 60 * 60) {

                        SimpleDateFormat sdfH = new SimpleDateFormat("HH:mm:ss");
                        sdfH.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        alarmclock_tv_time.setText("  " + sdfH.format(new Date(times)));

                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        alarmclock_tv_time.setText("  " + sdf.format(new Date(times)));
                    }
                    // A new tick is queued only when time is still left.
                    handler.sendEmptyMessageDelayed(2, 1000); // 每隔1秒回调一次


                    break;
            }
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeDispose(AlarmClockDialogEvent event) {

        switch (event.getMsg()) {
            case "start":

                // sendEmptyMessage only enqueues, so when the handler's looper is the main thread,
                // alltime is assigned before message 2 is handled.
                handler.sendEmptyMessage(2);
                alltime = event.getTime();

                break;

        }
    }

    /**
     * Host callbacks: onsetplaycloselistener gets true for stop-after-track and false when the
     * service reports isClose. onSetIsCloseOpen gets false from close here and true from the OK
     * button in AlarmTimeDialog.
     */
    public interface OnSetPlayClose{
        void onsetplaycloselistener(boolean isClose);

        void onSetIsCloseOpen(boolean isCloseOpen);

    }
}
