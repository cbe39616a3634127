/*
 * Drives a phone-number and WeChat login screen that also rebinds a phone number. init reads the
 * launch type and sets up the layout, the agreement link and the phone-field formatter. The "next"
 * button validates the number and asks LoginPresenter for an SMS code, or for the bindingPhone
 * type first for checkMobile. Presenter replies come back through onSuccess/onError keyed by a
 * code string: "sms" switches to the code panel and starts a 45-second resend countdown, and a
 * completed code entry calls login2 or update_mobile. The static listener is told about success,
 * binding or cancellation, and LoginHandler runs the countdown ticks and the delayed country-code
 * dialog on the main thread.
 */
package com.evdetix.app.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.loginaop.OnLoginListener;
import com.evdetix.app.presenter.login.LoginPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.uiview.dialog.ShowCountryCodeDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.OSUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import zlc.season.rxdownload3.RxDownload;

public class NewLoginActivity extends BaseMvpActivity<ViewImpl, LoginPresenter> implements ViewImpl<Object> {


    private static final String TAG = NewLoginActivity.class.getCanonicalName();
    @BindView(R.id.login_iv_close)
    ImageView loginIvClose;
    @BindView(R.id.login_ll_weixin)
    LinearLayout loginLlWeixin;
    @BindView(R.id.login_ll_phone)
    LinearLayout loginLlPhone;
    @BindView(R.id.login_iv_input_close)
    ImageView loginIvInputClose;
    @BindView(R.id.login_tv_name)
    TextView loginTvName;
    @BindView(R.id.login_tv_area_code)
    TextView login_tv_area_code;
    @BindView(R.id.login_edt_phone)
    EditText loginEdtPhone;
    @BindView(R.id.login_tv_get_code)
    ShapeTextView loginTvGetCode;
    @BindView(R.id.login_tv_phone)
    TextView loginTvPhone;
    @BindView(R.id.login_ll_area_code)
    LinearLayout loginLlAreaCode;
    @BindView(R.id.login_ll_phone_code)
    LinearLayout loginLlPhoneCode;
    @BindView(R.id.login_edt_input_code)
    VerificationCodeEditText loginEdtInputCode;
    @BindView(R.id.login_stv_resend_code)
    ShapeTextView loginStvResendCode;
    @BindView(R.id.login_rl_input_phone)
    RelativeLayout loginRlInputPhone;
    @BindView(R.id.login_rl_input_code)
    RelativeLayout loginRlInputCode;
    @BindView(R.id.login_tv_phone_area)
    TextView login_tv_phone_area;
    @BindView(R.id.login_tv_hint)
    TextView login_tv_hint;
    @BindView(R.id.login_tv_phone_error)
    TextView loginTvPhoneError;
    @BindView(R.id.login_tv_code_error)
    TextView login_tv_code_error;
    @BindView(R.id.login_tv_voice_code)
    TextView loginTvVoiceCode;
    @BindView(R.id.login_tv_hint_phone)
    TextView login_tv_hint_phone;
    @BindView(R.id.login_rl_code_view)
    RelativeLayout loginRlCodeView;
    @BindView(R.id.login_tv_input_code)
    TextView loginTvInputCode;

    /**
     * Launch mode taken from the "type" extra; setLoginType, onInputCompleted and the analytics
     * branches recognise "weixinAndPhone", "loginPhone", "updatePhone" and "bindingPhone".
     */
    private String type;
    /**
     * Number entered on the first panel, with spaces removed and without the area code; it is set
     * only when the next button is clicked and is reused by every later SMS, voice, login and bind
     * request.
     */
    private String phone;
    /**
     * Seconds shared by the SMS resend countdown and the voice-code lockout.
     */
    private static final int GET_CODE_TIME = 45;

    private UMShareAPI umShareAPI;

    /**
     * Request bean reused by phone login; WeChat login replaces it with a fresh instance so no
     * phone fields carry over.
     */
    private LoginBeanReq loginBeanReq;
    /**
     * Arguments of the most recent phone-field change, kept so selectAreaCode can reformat the
     * current text after the area code changes.
     */
    private CharSequence mCharSequence;
    private int mStart;
    private int mBefore;
    private int isOnClick;//是否点击语音验证码，0：没有点击，1：点击了。点击后45秒后才能再次点击
    private int timingTime;//获取语音验证码从1计时开始计时
    public Resources resources;
    /**
     * Static, so it outlives the starting caller's frame; it is overwritten on every launch and
     * cleared in onDestroy.
     */
    private static OnLoginListener listener;
    @BindView(R.id.tv_login_tv_zhanlu)
    TextView tvLoginTvZhanlu;
    /**
     * Background colour passed to every showLoadingDialog call that takes one; it is read in init
     * from a transparent colour resource.
     */
    private int loadingColor;
    private ShowCountryCodeDialog mCountryDialog;

    private String areaCode = "+86";//默认国家代号
    private ScheduledExecutorService voiceCodePool;//语音验证码线程池

    /**
     * @param context       上下文
     * @param type          类型
     * @param destroyTask   是否在新任务栈中启动
     * @param mListener     登录监听
     */
    public static void startLoginActivity(Context context, String type, boolean destroyTask, OnLoginListener mListener) {
        // Stored before the intent is sent, so callbacks reach whichever caller launched the most
        // recent instance.
        listener = mListener;
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.putExtra("type", type);
        if (destroyTask) {
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, for example an
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument form with destroyTask false, so the activity opens in the caller's
     * task.
     */
    public static void startLoginActivity(Context context, String type, OnLoginListener mListener) {
        startLoginActivity(context, type, false, mListener);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected int getLayoutID() {
        // Besides returning the layout, this sizes the window: it fills the screen, sits at the
        // top, and the decor view is inset by 30dp on the sides and 60dp at the top, which gives
        // the sheet its margins.
        Window window = getWindow();
        //set padding
        View decorView = window.getDecorView();
        int padding = ScreenUtil.dip2px(this, 30);
        decorView.setPadding(padding, ScreenUtil.dip2px(this, 60), padding, 0);

        //set layout params
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.gravity = Gravity.TOP;
        window.setAttributes(winParams);
        return R.layout.activity_new_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // type must be read before setLoginType; a missing extra leaves the type-dependent views
        // in their layout defaults.
        type = getIntent().getStringExtra("type");
        resources = getResources();
        loginRlInputCode.setVisibility(View.GONE);
        setLoginType();
        setTextViewStyle();
        showKeyborad(loginEdtPhone);
        loadingColor = getResources().getColor(R.color.transparent);
        // 13 fits an 11-digit mainland number plus the two separator spaces that setPhoneFormat
        // inserts, for example "138 1234 5678".
        setMaxLength(13);
        // The handler is created last; it is nulled in onDestroy, and the countdown worker checks
        // for that to stop.
        mHandler = new LoginHandler(this);
    }

    private void setLoginType() {
        // With no type the visibility and margin defaults from the layout are kept.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "weixinAndPhone":
                loginTvName.setText("登录账号");
                loginTvGetCode.setText(getString(R.string.get_code));
                // Margins are given in dp and converted in setViewMargin, so each mode spaces the
                // code button and the phone row differently.
                setViewMargin(20, 0, loginLlPhoneCode);
                setViewMargin(20, 0, loginTvGetCode);
                loginLlWeixin.setVisibility(View.VISIBLE);
                loginLlPhone.setVisibility(View.VISIBLE);
                tvLoginTvZhanlu.setVisibility(View.VISIBLE);
                login_tv_hint.setVisibility(View.GONE);
                login_tv_hint_phone.setVisibility(View.VISIBLE);
                break;
            case "loginPhone":
                loginTvGetCode.setText(getString(R.string.next_step));
                setViewMargin(27, 0, loginTvGetCode);
                setViewMargin(57, 0, loginLlPhoneCode);
                loginTvName.setText(getString(R.string.num_phone));
                loginLlWeixin.setVisibility(View.GONE);
                loginLlPhone.setVisibility(View.GONE);
                tvLoginTvZhanlu.setVisibility(View.VISIBLE);
                login_tv_hint.setVisibility(View.GONE);
                login_tv_hint_phone.setVisibility(View.GONE);
                break;
            case "updatePhone":
            case "bindingPhone":
                loginTvGetCode.setText(getString(R.string.next_step));
                setViewMargin(27, 27, loginTvGetCode);
                setViewMargin(33, 0, loginLlPhoneCode);
                loginTvName.setText(getString(R.string.Bind_phone_number));
                loginLlWeixin.setVisibility(View.GONE);
                loginLlPhone.setVisibility(View.GONE);
                tvLoginTvZhanlu.setVisibility(View.GONE);
                login_tv_hint.setVisibility(View.VISIBLE);
                login_tv_hint_phone.setVisibility(View.GONE);
                break;
        }
    }

    private void setViewMargin(int top, int bottom, View view) {
        // The cast requires the view's parent to supply MarginLayoutParams, which the layout's
        // LinearLayout and RelativeLayout parents do.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtil.dip2px(mContext, bottom);
        layoutParams.topMargin = ScreenUtil.dip2px(mContext, top);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置用户协议链接样式及输入框监听
     */
    private void setTextViewStyle() {
        SpannableStringBuilder spannable = new SpannableStringBuilder(getResources().getString(R.string.zhanlu_agreement));
        ClickableSpan spanClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("url", "http://www.app.example/rules.html");
                intent.putExtra("titlename", getString(R.string.the_zhanlu_reading_user_agreement));
                startActivity(intent);
            }
        };
        // Characters 10 to 15 of the agreement resource string (end exclusive) become the link; if
        // that string is edited, these offsets must move with it or setSpan may throw or cover the
        // wrong text.
        spannable.setSpan(spanClick, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginTvZhanlu.setText(spannable);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ef7c70));
        spannable.setSpan(foregroundColorSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginTvZhanlu.setText(spannable);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the final
        // setText applies the text with both spans.
        tvLoginTvZhanlu.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginTvZhanlu.setText(spannable);


        loginEdtInputCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
                // Any edit of the code boxes hides a previous wrong-code message.
                if (login_tv_code_error.getVisibility() == View.VISIBLE) {
                    login_tv_code_error.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Fires once all boxes are filled: login types sign in with the code and phone
                // types rebind the number; no other type does anything.
                if (type.equals("loginPhone") || type.equals("weixinAndPhone")) {
                    login(s.toString());
                } else if (type.equals("updatePhone") || type.equals("bindingPhone")) {
                    bindPhone(s.toString());
                }
            }
        });


        // Shows a Done action on the keyboard instead of moving to the next field.
        loginEdtPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);

        loginEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (loginTvPhoneError.getVisibility() == View.VISIBLE) {
                    loginTvPhoneError.setVisibility(View.GONE);
                }
                // The raw change is cached before formatting so a later area-code switch can rerun
                // setPhoneFormat on the same input.
                mCharSequence = s;
                mStart = start;
                mBefore = before;
                // setPhoneFormat may call setText, which fires this watcher again; the second pass
                // finds the text already formatted and stops.
                setPhoneFormat(s, start, before, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setPhoneFormat(CharSequence s, int start, int before, boolean isInput) {
        // Only mainland numbers get the 3-4-4 grouping with spaces at indexes 3 and 8; every other
        // area code gets a 100-character limit and no spaces.
        if ("+86".equals(areaCode)) {
            setMaxLength(13);
            if (s != null && s.length() != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // The rebuild keeps digits and any space that sits at index 3 or 8. Example typing
                // "1381" (start 3, before 0): the fourth char makes length 4, so a space is
                // inserted before it, giving "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {//如果输入的字符里面有空格,第4和第9个字符不是空格
                        stringBuilder.append(s.charAt(i));
                        // checkPhone is tested after every append, so a separator is added as soon
                        // as the fourth or ninth character arrives.
                        if (checkPhone(stringBuilder)) {
                            stringBuilder.insert(stringBuilder.length() - 1, ' ');
                        }
                    }
                }
                //当处理后的文本和输入的文本不同时
                if (!stringBuilder.toString().equals(s.toString())) {
                    // The caret goes right after the edit and is nudged across an inserted or
                    // removed space. Typing "1381": charAt(3) is a space and before is 0, so index
                    // 4+1=5, the end of "138 1". Deleting the '1' from "138 1234 5" gives "138
                    // 2345" with charAt(4) not a space and before 1, so the caret lands at 4.
                    int index = start + 1;
                    if (stringBuilder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else if (before == 1) {
                        index--;
                    }
                    // Only runs when the text changed, which keeps the watcher re-entry from
                    // looping.
                    loginEdtPhone.setText(stringBuilder.toString());
                    // When the area code changed, isInput is false and the caret simply goes to
                    // the end of the text.
                    loginEdtPhone.setSelection(isInput ? index : stringBuilder.length());
                }

            }
        } else {
            // Spaces left over from mainland formatting are stripped when another area code is
            // chosen, and the caret is moved to the end.
            if (s != null && s.toString().contains(" ")) {
                setMaxLength(100);
                String replace = s.toString().replaceAll(" ", "");
                loginEdtPhone.setText(replace);
                loginEdtPhone.setSelection(replace.length());
            } else {
                setMaxLength(100);
            }
        }

    }

    /**
     * 是否需要在最后一个字符前插入空格
     *
     * @param stringBuilder stringBuilder
     * @return boolean
     */
    private boolean checkPhone(StringBuilder stringBuilder) {
        // A space is needed when the text has just reached 4 or 9 characters and the last one is
        // not already a space; the insert then moves that character right by one.
        return (stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ';
    }


    /**
     * 绑定手机号码
     *
     * @param verify_code 验证码
     */
    private void bindPhone(String verify_code) {
        // phone is only set by the next button, so this catches the code panel being reached
        // without a number.
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.makeShortText(mContext, R.string.the_phone_number_is_not_empty);
        } else if (TextUtils.isEmpty(verify_code)) {
            ToastUtil.makeShortText(mContext, R.string.verify_code_is_empty);
        } else {
            VerifyMobileBeanReq verifyMobileBean = new VerifyMobileBeanReq();
            // Mainland numbers are sent bare; any other code is prefixed, for example "+44" and
            // "7700900123" give "+447700900123". login and the SMS and voice requests follow the
            // same rule.
            if ("+86".equals(areaCode)) {
                verifyMobileBean.setMobile(phone);
            } else {
                verifyMobileBean.setMobile(areaCode + phone);
            }
            verifyMobileBean.setVerify_code(verify_code);
            // The dialog stays until onSuccess or onError dismisses it for "update_mobile".
            showLoadingDialog(loadingColor, false);
            mPresenter.update_mobile(mContext, verifyMobileBean);
        }
    }


    @SuppressLint("MissingPermission")
    private void login(String verify_code) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.makeShortText(mContext, R.string.the_phone_number_is_not_empty);
        } else if (TextUtils.isEmpty(verify_code)) {
            ToastUtil.makeShortText(mContext, R.string.verify_code_is_empty);
        } else {
            showLoadingDialog(loadingColor, false);
            // The bean is created lazily and reused, so a phone retry overwrites the mobile, code
            // and device id each time.
            if (loginBeanReq == null) {
                loginBeanReq = new LoginBeanReq();
            }
            if ("+86".equals(areaCode)) {
                loginBeanReq.setMobile(phone);
            } else {
                loginBeanReq.setMobile(areaCode + phone);
            }
            loginBeanReq.setVerify_code(verify_code);
            // The device id goes with every login, by phone here and by WeChat in umAuthListener.
            loginBeanReq.setDeviceId(OSUtils.getSystemUDID(mContext));
            mPresenter.login2(mContext, loginBeanReq);
        }
    }

    /**
     * 弹出键盘
     *
     * @param editText 输入框
     */
    private void showKeyborad(EditText editText) {
        // Focus must be requested before the keyboard is toggled so the input goes into this
        // field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // toggleSoftInput flips the current state instead of forcing the keyboard open, so
            // calling it while the keyboard is already showing hides it.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onSuccess(String code, Object object) {
        // Each reply dismisses the loading dialog first, whatever its code.
        dismissLoadingDialog();
        if ("login".equals(code) && object != null) {
            HttpResult<LoginBeanResp> loginBean = (HttpResult<LoginBeanResp>) object;
            isShowSoft(loginEdtPhone);
            // A reply whose event is "401" counts as a wrong code: the error label is shown and
            // the screen stays open so the user can retry.
            if ("401".equals(loginBean.getEvent())) {
                login_tv_code_error.setVisibility(View.VISIBLE);
            } else {
                // Downloads started with RxDownload are stopped before the new account's session
                // is saved.
                RxDownload.INSTANCE.stopAll().subscribe();
                login_tv_code_error.setVisibility(View.GONE);
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_login_success);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_login_success);
                }
                // The login data is saved before the listener is called, so the listener can read
                // the new session.
                SharedPreferencesUtils.saveLoginInfo(mContext, loginBean.getData().getLoginDataResponseBean(), true);
                // isSuccess must be true before finish(), otherwise the finish override would
                // report onLoginCancel.
                isSuccess = true;
                finish();
                if (listener != null) {
                    listener.onLoginSuccess();
                }
                DatabaseHelper.getInstance(mContext).loadAudioPlayStatistical(NewLoginActivity.class.getSimpleName());
            }
        }
        // This chain is separate from the login check above, so each reply code is handled by
        // exactly one branch below.
        if ("sms".equals(code) && object != null) {
            ToastUtil.makeShortText(mContext, (String) object);
            // The countdown starts and the screen switches to the code panel, with the keyboard
            // moved to the code boxes.
            setCodeTime();
            setNextText();
            showKeyborad(loginEdtInputCode);
            dismissLoadingDialog();
        } else if ("voice".equals(code) && object != null) {
            // Only this exact server message counts as success; it gets a notice that the code
            // will come by phone call.
            if (object instanceof String && "验证码发送成功".equals(object)) {
                OneDialog dialog = new OneDialog(resources.getString(R.string.Warm_tips), "验证码将通过电话通知到您\n请注意接听", resources.getString(R.string.ok), Color.RED);
                showDialog(dialog, "dialog");
                dialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                    @Override
                    public void oneDialog() {
                        dialog.dismiss();
                    }
                });
            } else {
                ToastUtil.makeShortText(mContext, "获取失败");
                // A failed voice request lifts the 45-second lockout at once, so the user may try
                // again.
                isOnClick = 0;
                closePool();
                timingTime = 0;
            }
        } else if ("update_mobile".equals(code)) {
            // The new number is saved locally and a sticky refresh event is posted so screens that
            // register later still receive it.
            SharedPreferencesUtils.put(mContext, "mobile", phone);
            EventBus.getDefault().postSticky(new RefreshEvent("PHONEREFRESH"));
            ToastUtil.makeLongText(mContext, getString(R.string.binding_success));
            isShowSoft(loginEdtPhone);
            if (listener != null) {
                listener.onBindingPhone();
            }
            finish();
        } else if ("checkMobile".equals(code) && object != null) {
            // true means the number is free, so the SMS code is requested next; false means it is
            // already bound and the phone error label is shown instead.
            if ((boolean) object) {
                getCode();//填写的未被注册过
            } else {
                dismissLoadingDialog();
                loginTvPhoneError.setVisibility(View.VISIBLE);
                loginTvPhoneError.setText(getString(R.string.the_account_has_bound_to_wechat_id));
            }
        }
    }

    private void closePool() {
        // shutdown lets a running tick finish; if the pool is still busy after 5 seconds, or the
        // wait is interrupted, shutdownNow stops it.
        if (voiceCodePool != null) {
            voiceCodePool.shutdown();
            try {
                if (!voiceCodePool.awaitTermination(5000, TimeUnit.MILLISECONDS)) {
                    voiceCodePool.shutdownNow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                voiceCodePool.shutdownNow();
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        // Failures with a bare code only record analytics for the login types; no message is
        // shown.
        if ("login".equals(code)) {
            if ("loginPhone".equals(type)) {
                UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_login_faile);
            } else if ("weixinAndPhone".equals(type)) {
                UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_login_faile);
            }
        }
        dismissLoadingDialog();
    }

    @Override
    public void onError(String code, String msg) {
        if ("login".equals(code)) {
            if ("loginPhone".equals(type)) {
                UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_login_faile);
            } else if ("weixinAndPhone".equals(type)) {
                UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_login_faile);
            }
        } else if ("update_mobile".equals(code)) {
            // Server messages are matched literally: a duplicate number shows a toast and a wrong
            // code shows the inline error.
            if ("有重复手机号".equals(msg)) {
                ToastUtil.makeShortText(mContext, getString(R.string.the_account_has_bound_to_wechat_id));
            } else if ("验证码不正确".equals(msg)) {
                login_tv_code_error.setVisibility(View.VISIBLE);
            }
        } else if ("checkMobile".equals(code)) {
            if ("有重复手机号".equals(msg)) {
                loginTvPhoneError.setVisibility(View.VISIBLE);
                loginTvPhoneError.setText(getString(R.string.the_account_has_bound_to_wechat_id));
            }
        } else if ("sms".equals(code)) {
            ToastUtil.makeShortText(mContext, msg);
        }
        dismissLoadingDialog();
    }


    @OnClick({R.id.login_iv_close, R.id.login_tv_area_code, R.id.login_ll_weixin, R.id.login_tv_get_code,
            R.id.login_iv_input_close, R.id.login_tv_previous, R.id.login_stv_resend_code, R.id.login_tv_voice_code})
    public void onClickView(View view) {
        // Each branch first logs an analytics event chosen by type, then does the action.
        switch (view.getId()) {
            case R.id.login_iv_close:
            case R.id.login_iv_input_close:
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_close);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_areacode);
                }
                // Closing goes through finish(), so the listener receives onLoginCancel.
                finish();
                break;
            case R.id.login_ll_weixin://微信登录
                weixinLogin();
                break;
            case R.id.login_tv_area_code:
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_areacode);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_areacode);
                }
                // The keyboard is hidden first and the country dialog opens 500 ms later through
                // LoginHandler message 1.
                isShowSoft(loginEdtPhone);
                mHandler.sendEmptyMessageDelayed(1, 500);
                break;
            case R.id.login_tv_get_code://下一步
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_next);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_getcode);
                }
                // Spaces from the mainland formatting are removed, so phone holds digits only, for
                // example "138 1234 5678" gives "13812345678".
                phone = loginEdtPhone.getText().toString();
                if (phone.contains(" ")) {
                    phone = phone.replaceAll(" ", "");
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.makeLongText(mContext, R.string.the_phone_number_is_not_empty);
                } else {
                    // Only +86 numbers are checked; other area codes always pass verifyPhone.
                    if (verifyPhone(phone)) {
                        // Binding first asks whether the number is already registered; getCode
                        // then runs from the checkMobile reply.
                        if ("bindingPhone".equals(type)) {
                            bindingPhone(phone);
                        } else {
                            loginTvPhoneError.setVisibility(View.GONE);
                            showLoadingDialog(loadingColor, true);
                            getCode();
                            UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_next_success);
                        }
                    } else {
                        loginTvPhoneError.setVisibility(View.VISIBLE);
                        loginTvPhoneError.setText("手机号码错误");
                        UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_next_faile);
                    }
                }
                break;
            case R.id.login_tv_previous:
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_lastpage);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_lastpage);
                }
                // Going back clears the entered code and refocuses the phone field; the countdown
                // keeps running in the background.
                loginRlInputCode.setVisibility(View.GONE);
                loginRlInputPhone.setVisibility(View.VISIBLE);
                loginEdtInputCode.setText("");
                showKeyborad(loginEdtPhone);
                break;
            case R.id.login_stv_resend_code:
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog_againsend);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_againsend);
                }
                // Resending starts a new countdown only once the "sms" reply arrives; the button
                // is also kept unclickable while time is above zero.
                showLoadingDialog(loadingColor, true);
                getCode();
                break;
            case R.id.login_tv_voice_code:
                if ("loginPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_againsend);
                } else if ("weixinAndPhone".equals(type)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_videocode);
                }
                getVoiceCode();
                break;
        }
    }


    private void setNextText() {
        // The resend button's fill is set here, and LoginHandler updates its label and colours
        // each tick.
        loginStvResendCode.setSolidColor(resources.getColor(R.color.color_efeeec));
        loginRlInputCode.setVisibility(View.VISIBLE);
        loginRlInputPhone.setVisibility(View.GONE);
        // Shows the full target number, for example "+86" and "13812345678" give "+8613812345678".
        login_tv_phone_area.setText(areaCode + phone);
    }

    private void bindingPhone(String phone) {
        // Uses the default loading dialog, and the "checkMobile" reply dismisses it.
        showLoadingDialog();
        mPresenter.checkMobile(mContext, phone);
    }

    private void getCode() {
        //获取验证码的请求
        if ("+86".equals(areaCode)) {
            mPresenter.sms(mContext, phone);
        } else {
            mPresenter.sms(mContext, areaCode + phone);
        }
    }

    /**
     * 获取语音验证码
     */
    private void getVoiceCode() {
        // The voice request needs a phone number set by the next button.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.makeLongText(mContext, R.string.the_phone_number_is_not_empty);
        } else {
            // A value of 1 blocks a new request until the pool's timer or a failed reply resets it
            // to 0.
            if (isOnClick == 1) {
                ToastUtil.makeShortText(mContext, "验证码45秒内不能重复发送");
            } else {
                UMengUtils.eventBuriedPoint(R.string.v1_login_videocode);
                if ("+86".equals(areaCode)) {
                    mPresenter.voice(mContext, phone);
                } else {
                    mPresenter.voice(mContext, areaCode + phone);
                }
                // A new single-thread pool is created per request; it ticks once per second and
                // the lockout lasts while timingTime is at most GET_CODE_TIME.
                voiceCodePool = new ScheduledThreadPoolExecutor(1);
                voiceCodePool.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        timingTime++;
                        // timingTime first exceeds 45 on the 46th tick, about 46 seconds after the
                        // request, when the lockout is lifted and the pool shut down.
                        if (timingTime > GET_CODE_TIME) {
                            try {
                                isOnClick = 0;
                                closePool();
                                timingTime = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 1, 1, TimeUnit.SECONDS);
            }
            // Set after the branch, so once a number exists the voice request is counted as
            // locked.
            isOnClick = 1;
        }
    }

    private boolean verifyPhone(String phone) {
        // StringUtil.isPhoneNum validates mainland numbers only.
        if ("+86".equals(areaCode)) {
            return StringUtil.isPhoneNum(phone);
        } else {
            return true;
        }
    }

    /**
     * Seconds left on the resend countdown; LoginHandler decrements it on each tick and
     * setCodeTime resets it to 45.
     */
    public int time = GET_CODE_TIME;
    /**
     * Generation counter for countdown workers: each setCodeTime call increments it, so an older
     * worker sees a different id and stops, and only the newest one ticks.
     */
    private volatile int codeTimerId;
    /**
     * Nulled in onDestroy, which also ends the countdown worker's loop.
     */
    private LoginHandler mHandler;

    private void selectAreaCode() {
        // The dialog instance is reused; only the listener is replaced on each open.
        if (mCountryDialog == null) {
            mCountryDialog = new ShowCountryCodeDialog();
        }
        mCountryDialog.setListener(new ShowCountryCodeDialog.GetCodeListener() {
            @Override
            public void getCode(String countryCode) {
                areaCode = countryCode;
                login_tv_area_code.setText(countryCode);
                // Reformats the cached text for the new code with the caret at the end; a null
                // cached text only updates the length limit.
                setPhoneFormat(mCharSequence, mStart, mBefore, false);
                showKeyborad(loginEdtPhone);
            }
        }).selectCountryCode(mContext);
    }

    /**
     * Tells finish() whether the listener gets onLoginCancel; it is set only by a successful login
     * and cleared by the back key.
     */
    private boolean isSuccess = false;


    /**
     * Receives the WeChat profile after getPlatformInfo and turns it into a login2 request; a
     * failure or cancel only logs and closes the loading dialog.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_wechar_success);
            dismissLoadingDialog();

            // A fresh bean replaces any phone-login bean so no mobile or verify code is sent with
            // the WeChat fields.
            loginBeanReq = new LoginBeanReq();
            loginBeanReq.setApple_udid(data.get("uid"));
            loginBeanReq.setCity(data.get("city"));
            loginBeanReq.setHeadimgurl(data.get("iconurl"));
            loginBeanReq.setNickname(data.get("name"));
            loginBeanReq.setOpenid(data.get("openid"));
            // Gender is mapped to the server's codes: male "1", female "2", anything else or
            // missing "0".
            if ("男".equals(data.get("gender"))) {
                loginBeanReq.setSex("1");
            } else if ("女".equals(data.get("gender"))) {
                loginBeanReq.setSex("2");
            } else {
                loginBeanReq.setSex("0");
            }
            loginBeanReq.setProvince(data.get("province"));
            loginBeanReq.setUnionid(data.get("unionid"));
            // The reply arrives in onSuccess as "login", the same path as phone login.
            loginBeanReq.setDeviceId(OSUtils.getSystemUDID(mContext));
            mPresenter.login2(mContext, loginBeanReq);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_faile);
            dismissLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            UMengUtils.eventBuriedPoint(R.string.v1_login_universal_dialog_faile);
            dismissLoadingDialog();
        }
    };

    /**
     * 微信登录
     */
    private void weixinLogin() {
        UMengUtils.eventBuriedPoint(R.string.v1_login_wechar);
        // Kept in a field so onActivityResult and onDestroy can reach the same instance.
        umShareAPI = UMShareAPI.get(mContext);
        // Without WeChat installed, a notice dialog is shown and no request is made.
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            if (umAuthListener != null) {
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
            // The loading dialog is dismissed by umAuthListener's onComplete, onError or onCancel.
            showLoadingDialog(loadingColor, true);
        } else {
            OneDialog oneDialog = new OneDialog(getString(R.string.Warm_tips), "您当前设备没有安装微信", getString(R.string.ok));
            oneDialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    oneDialog.dismiss();
                }
            });
            showDialog(oneDialog, "oneDialog");
        }
    }

    /**
     * 计时
     */
    private void setCodeTime() {
        // Resetting time to 45 while a worker from an earlier call may still be running is covered
        // by the new timerId, which stops the old loop.
        time = GET_CODE_TIME;
        // Captured so this worker can tell when a newer countdown has replaced it.
        final int timerId = ++codeTimerId;
        ThreadPoolProxy threadPoolProxy = new ThreadPoolProxy(1, 1, 5000);
        threadPoolProxy.executeTask(new Runnable() {
            @Override
            public void run() {
                // The loop ends when the countdown reaches zero, a newer countdown starts, or the
                // activity is destroyed.
                while (time > 0 && timerId == codeTimerId && mHandler != null) {
                    try {
                        Thread.sleep(1000);
                        // Checked again after the one-second sleep, since the activity may have
                        // been destroyed or the countdown replaced meanwhile.
                        if (mHandler != null && timerId == codeTimerId) {
                            Message msg = new Message();
                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Static, so queued messages don't hold the activity through an implicit outer reference; the
     * soft reference lets it be collected, and every message is dropped once it is gone.
     */
    private static class LoginHandler extends Handler {
        private SoftReference<NewLoginActivity> activitySoftReference;

        public LoginHandler(NewLoginActivity activity) {
            activitySoftReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activitySoftReference == null || activitySoftReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    if (activitySoftReference.get().loginStvResendCode == null) {
                        activitySoftReference.get().selectAreaCode();
                        return;
                    }
                    // Runs on the main thread, so the view update and the decrement stay in step;
                    // the first tick after a reset shows 44.
                    activitySoftReference.get().time--;
                    // While time is above zero the button shows the seconds left and can't be
                    // clicked; at zero it shows the resend label, switches colours and becomes
                    // clickable.
                    if (activitySoftReference.get().time > 0) {
                        activitySoftReference.get().loginStvResendCode.setText(activitySoftReference.get().time + "秒后可重发");
                        activitySoftReference.get().loginStvResendCode.setClickable(false);
                        activitySoftReference.get().loginStvResendCode.setTextColor(activitySoftReference.get().resources.getColor(R.color.gray_999999));
                        activitySoftReference.get().loginStvResendCode.setSolidColor(activitySoftReference.get().resources.getColor(R.color.color_efeeec));
                    } else {
                        activitySoftReference.get().loginStvResendCode.setText(activitySoftReference.get().getString(R.string.resend));
                        activitySoftReference.get().loginStvResendCode.setTextColor(activitySoftReference.get().resources.getColor(R.color.color_7a6d61));
                        activitySoftReference.get().loginStvResendCode.setSolidColor(activitySoftReference.get().resources.getColor(R.color.color_f9e8c5));
                        activitySoftReference.get().loginStvResendCode.setClickable(true);
                    }
                    break;
                // Delayed message sent by the area-code click, so the dialog opens after the
                // keyboard has closed.
                case 1:
                    activitySoftReference.get().selectAreaCode();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        // The back key goes through finish(), so the listener gets onLoginCancel; isSuccess is
        // cleared first and super is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isSuccess = false;
            finish();
            onKeyDown = false;
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

    @Override
    public void finish() {
        // Every close that isn't a successful login reports a cancel, including the close buttons
        // and the back key.
        if (!isSuccess && listener != null) {
            listener.onLoginCancel();
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded so the UMeng library can deliver the WeChat authorization result
        // to umAuthListener.
        if (umShareAPI != null) {
            umShareAPI.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks and the delayed dialog message are removed, and nulling the handler ends
        // the countdown worker.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Also stops any voice-code lockout timer that is still running.
        closePool();
        if (umShareAPI != null) {
            umShareAPI.release();
        }
        // Clears the static listener so it does not keep the caller alive after this screen is
        // gone.
        if (listener != null) {
            listener = null;
        }
        super.onDestroy();
    }

    private void setMaxLength(int maxLength) {
        // Replaces every filter on the phone field with a single length limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        loginEdtPhone.setFilters(filters);
    }

    private void isShowSoft(EditText editText) {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method manager reports it is active.
        boolean isOpen = im.isActive();
        if (isOpen) {
            im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
