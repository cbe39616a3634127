/*
 * Shows a live stream's details before it starts: a countdown, a reserve button or reserved label,
 * a start-time line and an HTML intro in a web view. Its data comes from the host activity's view
 * model. Each time that live data changes, the observer set up in init restarts the countdown,
 * refreshes the reserve state and reloads the intro. A reserve click sends a guest to login, shows
 * a toast if the live is already reserved, or posts a reservation and then offers a calendar
 * dialog. When the countdown ends, the bean is marked as started, the chat room is joined and the
 * activity is told.
 */
package com.evdetix.app.live.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.app.R;
import com.evdetix.app.live.LiveActivity;
import com.evdetix.app.live.LiveViewModel;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_common.bean.ReserveReq;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_live.im.IMManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.SoftReference;

public class LiveDetailFragment extends BaseFragment implements View.OnClickListener {
    private LiveViewModel mViewModel;
    private LiveActivity mActivity;
    private LiveDataBean mLiveDataBean;
    /**
     * Only one timer runs at a time: it is replaced on every data update and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDown;
    ConstraintLayout clCountDownLayout;
    ShapeTextView stvLiveShare;
    TextView tvLiveStartTime;
    TextView tvLiveImmediately;
    ShapeTextView dayText;
    ShapeTextView hourText;
    ShapeTextView minuteText;
    ShapeTextView secondText;
    ShapeTextView stvLiveImmediately;
    LollipopFixedWebView webView;

    public static LiveDetailFragment newInstance() {
        return new LiveDetailFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // The host must be a LiveActivity; the fragment reuses that activity's view model, so both
        // observe the same live data.
        mActivity = (LiveActivity) getLifecycleActivity();
        mViewModel = mActivity.mViewModel;
        mViewModel.getLiveData().observe(this, liveDataBean -> {
            mLiveDataBean = liveDataBean;
            // startTime is read as seconds until the start, because setLiveCountDown multiplies it
            // by 1000 to get milliseconds.
            setLiveCountDown(StringUtils.parseLong(liveDataBean.getStartTime()));
            // This runs after setLiveCountDown, so while the status is false-valued the countdown
            // block is shown again even when the remaining time was zero and the countdown hid it.
            if (StringUtils.isFalse(mLiveDataBean.getStatus())) {
                setLiveReserveState(mLiveDataBean.getReserve().equals("1"));
                clCountDownLayout.setVisibility(View.VISIBLE);
            } else {
                clCountDownLayout.setVisibility(View.GONE);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.millisecondConversionMinute(Long.parseLong(mLiveDataBean.getLiveDate())));
            // Both spans are set before the suffix is appended, so the red bold style covers only
            // the formatted duration.
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_0xffb80000)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Text appended here stays plain, because SPAN_EXCLUSIVE_EXCLUSIVE spans do not grow
            // at their end.
            builder.append(" ");
            builder.append(mContext.getString(R.string.main_live_start_before));
            tvLiveStartTime.setText(builder);

            // A background colour of 0 is fully transparent, so the fragment's own background
            // shows behind the intro.
            webView.setBackgroundColor(0);
            String htmlData = getHtmlData(mLiveDataBean.getIntro());
            webView.loadData(htmlData, "text/html; charset=UTF-8", null);
            // The Sensors Data hook receives the same page and MIME type that the web view just
            // loaded.
            JSHookAop.loadData(webView, htmlData, "text/html; charset=UTF-8", null);
        });
    }

    /**
     * Wraps the intro fragment in a full document. The viewport meta fixes the width to the device
     * and disables zoom. The CSS scales images to the column width and clears default margins.
     * bodyHTML is inserted verbatim, and by string concatenation a null becomes the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void initView() {
        clCountDownLayout = mContentView.findViewById(R.id.cl_countDown_layout);
        stvLiveShare = mContentView.findViewById(R.id.stv_live_share);
        stvLiveShare.setOnClickListener(this);

        tvLiveStartTime = mContentView.findViewById(R.id.tv_live_start_time);
        tvLiveImmediately = mContentView.findViewById(R.id.tv_live_immediately);

        dayText = mContentView.findViewById(R.id.stv_live_day);
        hourText = mContentView.findViewById(R.id.stv_live_hour);
        minuteText = mContentView.findViewById(R.id.stv_live_minute);
        secondText = mContentView.findViewById(R.id.stv_live_second);

        stvLiveImmediately = mContentView.findViewById(R.id.stv_live_immediately);
        stvLiveImmediately.setOnClickListener(this);

        webView = mContentView.findViewById(R.id.webView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_detail;
    }

    @Override
    public void onClick(View v) {
        // Hands the clicked view, through a soft reference, to XmlManager's click-delay helper
        // before the click is handled.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() == R.id.stv_live_immediately) {
            // The analytics point is recorded before the login check, so guests are counted too.
            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.main_make_an_appointment));
            if (!UserManager.newInstance().isLogin()) {
                LiveManager.getInstance(mContext).setJumpLogin(true);
                JumpToLogin.jumpToLogin();
                // Tracking is called here as well, because this early return skips the call at the
                // end of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A reserve value of "1" means the user has already reserved, so no second request is
            // sent.
            if (mLiveDataBean.getReserve().equals("1")) {
                ToastUtils.makeShortText(R.string.main_have_to_make_an_appointment);
            } else {
                liveReserve(mLiveDataBean.getLiveId());
            }

        } else if (v.getId() == R.id.stv_live_share) {
            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_invite_friends));
            mActivity.share();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 直播预约
     *
     * @param liveId
     */
    private void liveReserve(String liveId) {
        // Sends no request when the id is empty or no bean has arrived yet. On each result it
        // reloads the live data, which fires the observer in init again. It then shows the
        // reserved label, shows a toast and opens a calendar dialog with the bean's title and
        // calendar times.
        if (!TextUtils.isEmpty(liveId) && mLiveDataBean != null) {
            mViewModel.liveReserve(new ReserveReq(liveId)).observe(this, integerResult -> {
                mViewModel.getLiveData(liveId);
                setLiveReserveState(true);
                ToastUtils.makeShortText(R.string.main_make_an_appointment_success);
                new CommonDialogManager().createAddCalendarDialog(new SoftReference<>(getLifecycleActivity()), mLiveDataBean.getTitle(),
                        mLiveDataBean.getCalBeginTime(), mLiveDataBean.getCalEndTime());
            });
        }
    }

    /**
     * Exactly one of the reserve button and the reserved label is visible: the label when
     * reserved, the button otherwise.
     */
    public void setLiveReserveState(boolean isReserve) {
        if (isReserve) {
            stvLiveImmediately.setVisibility(View.GONE);
            tvLiveImmediately.setVisibility(View.VISIBLE);

        } else {
            stvLiveImmediately.setVisibility(View.VISIBLE);
            tvLiveImmediately.setVisibility(View.GONE);
        }
    }

    /**
     * 直播倒计时
     *
     * @param time
     */
    private void setLiveCountDown(long time) {
        // Cancelling first stops two timers from writing to the same digit views when data arrives
        // again.
        if (countDown != null)
            countDown.cancel();
        if (time > 0) {
            setLiveReserveState(mLiveDataBean.getReserve().equals("1"));
            clCountDownLayout.setVisibility(View.VISIBLE);
            // Ticks every second. For example, a startTime of "90061" gives 90,061,000 ms in
            // total.
            countDown = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long remainTime) {
                    // Ticks are skipped once the activity is finishing. remainTime / 1000
                    // truncates to whole seconds.
                    if (!getLifecycleActivity().isFinishing())
                        formatLongToTimeStr(remainTime / 1000);
                }

                @Override
                public void onFinish() {
                    if (!getLifecycleActivity().isFinishing()) {
                        clCountDownLayout.setVisibility(View.GONE);
                        // Status "1" and start time "0" mark the bean as started for any later
                        // reads.
                        mLiveDataBean.setStatus("1");
                        mLiveDataBean.setStartTime("0");
                        //加入聊天室
                        IMManager.getInstance().joinChatRoom(mLiveDataBean.getLiveId());
                        // The activity is notified only after the chat room join has been
                        // requested.
                        mActivity.countDownFinish();
                    }
                }
            };
            countDown.start();
        } else {
            clCountDownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 秒转时分秒
     *
     * @param time
     */
    private void formatLongToTimeStr(long time) {
        // Splits seconds into days, hours, minutes and seconds. For 90061: 1501 minutes and 1
        // second, then 25 hours and 1 minute, then 1 day and 1 hour, shown as 01 01 01 01. A value
        // of zero or less leaves the digits as they were.
        if (time <= 0)
            return;
        int hour = 0, day = 0;
        int minute = 0;
        int second = (int) time;
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24){
            day = hour/24;
            hour = hour%24;
        }
        try {
            dayText.setText(dataLong(day));
            hourText.setText(dataLong(hour));
            minuteText.setText(dataLong(minute));
            secondText.setText(dataLong(second));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不足两位数补0
     *
     * @param lon
     */
    private String dataLong(int lon) {
        // Pads single digits to two characters: 7 becomes "07", while 12 stays "12".
        if (lon >= 10) {
            return String.valueOf(lon);
        } else {
            return "0" + lon;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops the timer from calling back into the destroyed fragment.
        super.onDestroy();
        if (countDown != null)
            countDown.cancel();
    }
}
