/*
 * Runs the phone-number login screen, which doubles as a phone-binding screen when a request
 * object arrives in the intent extra "list". The user picks an area code, asks for an SMS or voice
 * verification code, and then submits number, code and device id through LoginPresenter. Each
 * request's result comes back through onSuccess, keyed by the tags "login", "sms" or "voice". The
 * SMS button is locked by a worker thread that posts one tick per second to timHandler, and the
 * voice button by a Timer and the isOnClick flag. A successful login stores the returned profile
 * in shared preferences and opens MainActivity.
 */
package com.evdetix.app.activity.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.presenter.login.LoginPresenter;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.uiview.dialog.ShowCountryCodeDialog;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.Timer;
import java.util.TimerTask;

public class LoginPhoneActivity extends BaseMvpActivity<ViewImpl, LoginPresenter>
        implements ViewImpl<Object> {
    private static final String TAG = LoginPhoneActivity.class.getCanonicalName();
    @BindView(R.id.loginphone_et_phonenumber)
    EditText loginphone_et_phonenumber;
    @BindView(R.id.loginphone_et_code)
    EditText loginphone_et_code;
    @BindView(R.id.loginphone_tv_code)
    TextView loginphone_tv_code;
    @BindView(R.id.loginphone_tv_login)
    TextView loginphone_tv_login;
    @BindView(R.id.loginphone_tv_clause)
    TextView loginphone_tv_clause;
    @BindView(R.id.voice_verification_code)
    TextView voiceVerificationCode;
    /**
     * Seconds left on the SMS countdown. Only timHandler decrements it, on the main thread, while
     * the worker loop in NewTime reads it to decide when to stop.
     */
    private int time = 60;
    /**
     * Kept so NewTime can tell whether a countdown is still running.
     */
    private Thread timeThread;
    private Context mContext;
    /**
     * Null means a plain login. Non-null means it came from the intent for binding, and the same
     * object is then filled in and sent on login.
     */
    private LoginBeanReq loginBeanReq;
    private Dialog popupWindow;
    @BindView(R.id.ll_verification_code)
    LinearLayout ll_verification_code;
    @BindView(R.id.loginphone_tv_area_code)
    TextView loginphone_tv_area_code;
    private ShowCountryCodeDialog mCountryDialog;
    private int i = 0;             //从0开始计时
    private int isOnClick = 0;     //0可点击，1一分钟内不可重复点击
    /**
     * Timer and task for the voice-code lockout. A failed voice result or the 61st tick cancels
     * the timer and nulls the task.
     */
    private Timer timer;
    private TimerTask task;
    private String code = null;    //手机号前面的code

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login_loginphone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mContext = this;
        // Whether this extra is present decides the title here and whether login builds a fresh
        // request.
        loginBeanReq = (LoginBeanReq) getIntent().getSerializableExtra("list");
        if (loginBeanReq == null) {              // 手机号登录
            setTitle(getString(R.string.Phone_login), true, 1, R.drawable.ico_back,
                    false, 0, "", false);
        } else {
            setTitle(getString(R.string.Bind_phone_number), true, 1, R.drawable.ico_back,
                    false, 0, "", false);
        }
        registerBack();
        initListener();

        // Underlines the voice-code link text.
        voiceVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    private void initListener() {
    }

    @SuppressLint("MissingPermission")
    @OnClick({R.id.loginphone_tv_area_code, R.id.loginphone_tv_code, R.id.loginphone_tv_login, R.id.loginphone_tv_clause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginphone_tv_area_code:
                selectAreaCode();
                break;
            case R.id.loginphone_tv_code: // 获取验证码
                // Only checks that the number is not empty. The countdown starts at once, before
                // the server has answered.
                if ((!StringUtil.isEmpty(loginphone_et_phonenumber.getText().toString()))) {
                    NewTime();
                    code = loginphone_tv_area_code.getText().toString();
                    // With +86 the bare number is sent. Any other prefix is glued on, e.g. "+1"
                    // and "5551234" give "+15551234". Login and voice requests apply the same
                    // rule.
                    if ("+86".equals(code)) {
                        mPresenter.sms(mContext, loginphone_et_phonenumber.getText().toString());
                    } else {
                        mPresenter.sms(mContext, code + loginphone_et_phonenumber.getText().toString());
                    }
                } else {
                    ToastUtil.makeShortText(mContext, R.string.the_phone_number_is_not_empty);
                }
                break;

            case R.id.loginphone_tv_login: // 登陆
                if (StringUtil.isEmpty(loginphone_et_phonenumber.getText().toString())) {
                    ToastUtil.makeShortText(mContext, R.string.the_phone_number_is_not_empty);
                } else if (StringUtil.isEmpty(loginphone_et_code.getText().toString())) {
                    ToastUtil.makeShortText(mContext, R.string.verify_code_is_empty);
                } else {
                    // getDeviceId can throw, for example without the phone-state permission. The
                    // catch then leaves imei as an empty string and login still proceeds.
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String imei = "";
                    try {
                        imei = tm.getDeviceId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // In the bind flow the object from the intent is reused, so whatever fields it
                    // already carries are sent with the mobile and code.
                    if (loginBeanReq == null) {
                        loginBeanReq = new LoginBeanReq();
                    }
                    code = loginphone_tv_area_code.getText().toString();
                    if ("+86".equals(code)) {
                        loginBeanReq.setMobile(loginphone_et_phonenumber.getText().toString());
                    } else {
                        loginBeanReq.setMobile(code + loginphone_et_phonenumber.getText().toString());
                    }
                    loginBeanReq.setVerify_code(loginphone_et_code.getText().toString());
                    loginBeanReq.setDeviceId(imei);
                    mPresenter.login(mContext, loginBeanReq);
                }

                break;
            case R.id.loginphone_tv_clause: // 用户协议
                // The title is passed as a string resource id, not as text.
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", "http://www.app-host.example/rules.html");
                intent.putExtra("titlename", R.string.the_zhanlu_reading_user_agreement);
                startActivity(intent);
                break;
        }
    }

    /**
     * The dialog is built once and reused, but the listener is set again on every call.
     */
    private void selectAreaCode() {
        if (mCountryDialog == null) {
            mCountryDialog = new ShowCountryCodeDialog();
        }
        mCountryDialog.setListener(new ShowCountryCodeDialog.GetCodeListener() {
            @Override
            public void getCode(String code) {
                loginphone_tv_area_code.setText(code);
                // Only +86 shows the verification-code row. Other codes hide it with INVISIBLE,
                // which keeps its layout space.
                if ("+86".equals(code)) {
                    ll_verification_code.setVisibility(View.VISIBLE);
                } else {
                    ll_verification_code.setVisibility(View.INVISIBLE);
                }
            }
        }).selectCountryCode(mContext);
    }

    private void NewTime() {
        // Returns if a countdown is already running, so repeated taps cannot start a second loop
        // that would tick twice per second.
        if (timeThread != null && timeThread.isAlive()) {
            return;
        }
        time = 60;
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // time is only decremented in the handler, so this loop ends after about 60 ticks
                // once the handler has brought it to 0, or once the screen is destroyed.
                while (time != 0 && !isDestroyed()) {
                    try {
                        Thread.sleep(1000);
                        // Each tick is posted to timHandler rather than touching views here,
                        // because views may only be changed on the main thread.
                        Message message = new Message();
                        message.what = 0;
                        timHandler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        timeThread.start();
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs there and can update views.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Skips the update when this bound view is null.
                    if (loginphone_et_code != null) {
                        time--;
                        // Trace from time = 60: the first tick shows "(59s)" on a grey,
                        // unclickable button. The sixtieth tick reaches 0 and restores the
                        // get-code text, red background and clickability.
                        if (time <= 0) {
                            loginphone_tv_code.setText(R.string.get_code);
                            loginphone_tv_code.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red_e53d3d));
                            loginphone_tv_code.setClickable(true);
                        } else {
                            loginphone_tv_code.setText("(" + time + "s)");
                            loginphone_tv_code.setBackgroundColor(ContextCompat.getColor(mContext,R.color.grayline));
                            loginphone_tv_code.setClickable(false);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and interrupts the countdown thread. It returns false without
        // passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            if (timeThread != null) {
                timeThread.interrupt();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(String result, Object object) {
        // The HttpResult event code picks the branch. "0" is success, 401 shows the server's
        // message, 410 shows a fixed message, and any other code is ignored.
        if (result.equals("login") && (object != null)) {
            HttpResult<LoginBeanResp> httpResult = (HttpResult) object;

            switch (httpResult.getEvent()) {
                case "0":
                    LoginBeanResp loginBean = (LoginBeanResp)
                            ((HttpResult) object).getData();
                    // This field is written only when non-empty, so an empty value never replaces
                    // one stored earlier. The other fields are always written.
                    if (!StringUtil.isEmpty(loginBean.getLoginDataResponseBean().getApple_udid())) {
                        SharedPreferencesUtils.put(mContext, "apple_udid", loginBean.getLoginDataResponseBean().getApple_udid());
                    }
                    SharedPreferencesUtils.put(mContext, "avatar", loginBean.getLoginDataResponseBean().getAvatar());
                    SharedPreferencesUtils.put(mContext, "id", loginBean.getLoginDataResponseBean().getId());
                    SharedPreferencesUtils.put(mContext, "mobile", loginBean.getLoginDataResponseBean().getMobile());
                    SharedPreferencesUtils.put(mContext, "name", loginBean.getLoginDataResponseBean().getName());
                    SharedPreferencesUtils.put(mContext, "nickname", loginBean.getLoginDataResponseBean().getNickname());
                    SharedPreferencesUtils.put(mContext, "role", loginBean.getLoginDataResponseBean().getRole());
                    SharedPreferencesUtils.put(mContext, "token", loginBean.getLoginDataResponseBean().getToken());
                    // These three values come from the nested object returned by getYouzan() in
                    // the login data.
                    SharedPreferencesUtils.put(mContext, "access_token", loginBean.getLoginDataResponseBean().getYouzan().getAccess_token());
                    SharedPreferencesUtils.put(mContext, "cookie_key", loginBean.getLoginDataResponseBean().getYouzan().getCookie_key());
                    SharedPreferencesUtils.put(mContext, "cookie_value", loginBean.getLoginDataResponseBean().getYouzan().getCookie_value());

                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    // Opens the main screen first, then calls finishActivities with this class.
                    finishActivities(LoginPhoneActivity.class);
                    break;
                case "401":
                    ToastUtil.makeShortText(mContext,httpResult.getMessage());
                    break;
                case "410":
                    ToastUtil.makeShortText(mContext, "该手机号已注册");
                    break;
            }
        }
        // This is a separate if, not an else, so a "login" result also passes through these checks
        // without matching. For "sms" the object is the server's message string and is shown as
        // is.
        if (result.equals("sms") && (object != null)) {
            ToastUtil.makeShortText(mContext, (String) object);
        } else if (result.equals("voice") && (object != null)) {
            // Success is detected by exact equality with this server message. Any other text
            // counts as failure.
            if (((String) object).equals("验证码发送成功")) {
                OneDialog dialog = new OneDialog("提示",
                        "验证码将通过电话通知到您\n请注意接听","知道了" , 0xffff0000);
                showDialog(dialog, "dialog");
                dialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                    @Override
                    public void oneDialog() {
                        dialog.dismiss();
                    }
                });
            }else {
                ToastUtil.makeShortText(mContext, "获取失败");
                // Failure clears the lockout flag, the tick count and the timer, so the voice
                // button can be used again at once.
                isOnClick = 0;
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

    /**
     * Errors are ignored here, so a failed request gives no feedback on this screen.
     */
    @Override
    public void onError(String result, String throwMsg) {

    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void onError() {

    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @OnClick(R.id.voice_verification_code)
    public void onViewClicked() {          //语音验证码
        // Unlike the SMS path, the number is trimmed first.
        String phone = loginphone_et_phonenumber.getText().toString().trim();
        if (!phone.equals("")) {
            // isOnClick is 1 from a voice request until the timer clears it, or until a failed
            // voice result resets it.
            if (isOnClick == 1) {
                ToastUtil.makeShortText(mContext, "验证码一分钟内不能重复发送");
            } else {
                code = loginphone_tv_area_code.getText().toString();
                if ("+86".equals(code)) {
                    mPresenter.voice(mContext, phone);
                } else {
                    mPresenter.voice(mContext, code + phone);
                }


                // A new Timer is made on each accepted request. The task is made only when none
                // exists, because it is nulled only after it finishes or on failure.
                timer = new Timer();
                if (task == null) {
                    task = new TimerTask() {
                        @Override
                        public void run() {
                            i++;
                            Log.i("ceshi", "run: "+i);
                            // i goes up once a second after a one-second delay. The 61st run sees
                            // i > 60, cancels the timer, clears the flag and resets i, so the
                            // lockout lasts about 61 seconds.
                            if (i > 60) {
                                try {
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    isOnClick = 0;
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

                if (timer != null)
                    timer.schedule(task, 1000, 1000);       //延时1s 每隔1s执行一次run
            }
            // Set after the request is sent. In the already-locked branch it is already 1, so
            // nothing changes.
            isOnClick = 1;

        } else {
            ToastUtil.makeShortText(mContext, "请输入手机号");
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the voice-lockout timer. The SMS countdown thread stops on its own through its
        // isDestroyed check.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
