/*
 * Verifies the user's current phone number before a new one can be bound. init reads the number
 * from the "phone" preference and shows it in the hint. Tapping the code button starts a 45-second
 * countdown thread, whose ticks timHandler draws on the main thread, while the presenter requests
 * an SMS code. Tapping next sends the typed code with the same number for verification. Presenter
 * results return through onSuccess, keyed by a tag string, and an "ok" verification opens
 * BindNewPhoneActivity; a separate voice-code link uses a Timer and the isOnClick flag to refuse
 * repeat requests for about a minute.
 */
package com.evdetix.app.activity.mycenter.set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.presenter.login.LoginPresenter;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改手机号页面
 */
public class AlterPhoneActivity extends BaseMvpActivity<ViewImpl, LoginPresenter> implements ViewImpl<Object> {

    private static final String TAG = "AlterPhoneActivity";
    @BindView(R.id.alterphone_tv_hint)
    TextView alterphone_tv_hint;
    @BindView(R.id.alterphone_tv_code)
    EditText alterphone_tv_code;
    @BindView(R.id.alterphone_bt_code)
    Button alterphone_bt_code;
    @BindView(R.id.alterphone_tv_next)
    TextView alterphone_tv_next;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.voice_verification_code)
    TextView voiceVerificationCode;
    @BindView(R.id.ll_verification_code)
    LinearLayout ll_verification_code;

    /**
     * Old number read from preferences; with no stored value the default "" is used, so the hint
     * shows no number and the voice row stays visible.
     */
    private String phone;
    /**
     * Seconds left on the SMS countdown: NewTime sets it, only timHandler lowers it on the main
     * thread, and the countdown thread reads it as its loop condition.
     */
    private int time = 45;//单位秒
    private Timer timer;
    private TimerTask task;
    /**
     * Seconds counted by the voice-code TimerTask; after the 61st run it goes back to 0.
     */
    private int i = 0;
    /**
     * 1 while a voice code was requested within roughly the last minute; the voice click handler
     * refuses another request while it is 1.
     */
    private int isOnClick = 0;
    /**
     * The current SMS countdown thread, kept so a new countdown or onDestroy can interrupt it.
     */
    private Thread timeThread;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_set_alterphone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Bind_phone_number),
                true, 1, R.drawable.ico_back,
                false, 0, "",
                false);
        registerBack();
        audioListener();
        phone = (String) SharedPreferencesUtils.get(mContext, "phone", "");
        alterphone_tv_hint.setText(getString(R.string.For_your_account_security_you_need_to_go_to_the_old_cell_phone) + phone+getString(R.string.Send_verification_code));
        // A stored number beginning with "+" hides the voice-code row; INVISIBLE rather than GONE
        // keeps its space in the layout.
        if(phone.startsWith("+")){
            ll_verification_code.setVisibility(View.INVISIBLE); //隐藏
        }else{
            ll_verification_code.setVisibility(View.VISIBLE); //显示
        }
        voiceVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Restarts the 45-second countdown, interrupting any running thread first so that only one
     * thread sends ticks. The new thread posts a what=0 message every second until the handler has
     * lowered time to 0, and an interrupt during its sleep ends the loop.
     */
    private void NewTime() {
        time = 45;
        if (timeThread != null) {
            timeThread.interrupt();
        }
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (time > 0) {
                    try {
                        Thread.sleep(1000);
                        Message message = new Message();
                        message.what = 0;
                        timHandler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }

        });
        timeThread.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler timHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://倒计时
                    // This field is null once the views are unbound, so ticks that arrive after
                    // destroy change neither time nor the views.
                    if (alterphone_tv_code != null) {
                        time--;
                        // The test is <= rather than ==, so a tick arriving after 0 also takes the
                        // reset branch.
                        if (time <= 0) {
                            alterphone_bt_code.setText(getString(R.string.get_code));
                            alterphone_bt_code.setClickable(true);
                            alterphone_bt_code.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_e53d3d));
                        } else {
                            alterphone_bt_code.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayline));
                            alterphone_bt_code.setText("(" + time + "s)");
                            alterphone_bt_code.setClickable(false);
                        }
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.alterphone_bt_code, R.id.alterphone_tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alterphone_bt_code://获取验证码
                UMengUtils.eventBuriedPoint(R.string.v1_my_set_bindphone_getcode);
                // The countdown starts before the request is made, whatever the request's outcome.
                NewTime();
                // The code goes to the stored old number, read again from preferences rather than
                // from any input field.
                mPresenter.sms(this, (String) SharedPreferencesUtils.get(this, "phone", ""));
                break;
            case R.id.alterphone_tv_next://验证
                // Empty input stops here with a toast, and no request is sent.
                if (StringUtil.isEmpty(alterphone_tv_code.getText().toString())) {
                    ToastUtil.makeShortText(mContext, getString(R.string.verify_code_is_empty));
                    return;
                }else{
                    UMengUtils.eventBuriedPoint(R.string.v1_my_set_bindphone_next);
                    VerifyMobileBeanReq verifyMobileBeanReq = new VerifyMobileBeanReq();
                    verifyMobileBeanReq.setVerify_code(alterphone_tv_code.getText().toString().trim());
                    verifyMobileBeanReq.setMobile((String) SharedPreferencesUtils.get(this, "phone", ""));
                    mPresenter.verify_mobile(this, verifyMobileBeanReq);
                }
                break;
        }
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
        if (timeThread != null) {
            timeThread.interrupt();
        }
    }

    //Presenter 交互回调接口
    @Override
    public void onError() {
        Log.i("ceshi","请求失败");
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {

    }

    /**
     * Dispatches on the tag the presenter passes: "sms" toasts the returned text if there is any,
     * "verify_mobile" opens the new-number page only when the payload equals "ok" and toasts it
     * otherwise, and "voice" handles the voice-code result.
     */
    @Override
    public void onSuccess(String resultCode, Object o) {
        if (resultCode.equals("sms")) {
            if (o != null)
                ToastUtil.makeShortText(mContext, (String) o);
        } else if (resultCode.equals("verify_mobile")) {//验证手机号
            String msg = (String) o;
            if ("ok".equals(msg)) {
                Intent intent = new Intent(mContext, BindNewPhoneActivity.class);
                startActivity(intent);
            } else {
                ToastUtil.makeLongText(mContext, msg);
            }

        } else if(resultCode.equals("voice")){ //语音验证码接口回调
            if(o!=null){
                // Only this exact success text opens the notice dialog; any other non-null text is
                // treated as failure.
                if(((String) o).equals("验证码发送成功")){
                    OneDialog dialog = new OneDialog("提示", "验证码将通过电话通知到您\n请注意接听", "知道了", Color.RED);
                    showDialog(dialog, "dialog");
                    dialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                        @Override
                        public void oneDialog() {
                            dialog.dismiss();
                        }
                    });
                }else{
                    // On failure the voice limit is lifted at once: the flag and counter are reset
                    // and the timer is cancelled, so the link can be tapped again.
                    ToastUtil.makeShortText(mContext, "获取失败");
                    isOnClick =0;
                    i = 0;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (task != null) {
                        task = null;
                    }
                }
            }
        }
    }

    @OnClick(R.id.voice_verification_code)
    public void onViewClicked() {
        if(isOnClick ==1){
            ToastUtil.makeShortText(mContext, "验证码一分钟内不能重复发送");
        }else{
            UMengUtils.eventBuriedPoint(R.string.v1_my_set_bindphone_videocode);
            mPresenter.voice(mContext, (String) SharedPreferencesUtils.get(this, "phone", ""));
            timer = new Timer();
            

            // A task is created only when none exists; every path that cancels the task also sets
            // it to null, so the next accepted tap builds a fresh one.
            if (task == null) {
                task = new TimerTask() {
                    @Override
                    public void run() {
                        i++;
                        if (i > 60) {
                            try {
                                isOnClick =0;
                                task.cancel();
                                if (task != null) {
                                    task = null;
                                }
                                i = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
            }
            if (timer != null) {
                timer.schedule(task, 1000, 1000);
            }

        }
        // This runs after both branches, so any tap leaves the flag at 1 until the task or a
        // failed voice result clears it.
        isOnClick = 1;
    }
}
