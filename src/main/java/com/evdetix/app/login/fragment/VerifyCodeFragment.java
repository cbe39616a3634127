/*
 * Runs one verification-code screen for four flows, picked by the "code_type" argument: login,
 * binding a phone to a third-party login, checking the old number, and confirming a new number.
 * initView reads the arguments, fills the texts through dispatchType and subscribes to the
 * LoginViewModel LiveData streams in initViewModel. Taps go through dispatchClick to either login
 * or changeMobile, and the answers return through the observers. Those observers close the
 * activity, fetch user info, or move ModifyPhoneActivity to its new-number step. A successful text
 * send starts an Rx countdown that keeps resend disabled, and mCodeType tells the send observer
 * whether the last request was text or voice.
 */
package com.evdetix.app.login.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.ModifyPhoneReq;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.login.activity.ModifyPhoneActivity;
import com.evdetix.app.login.dialog.LoginDialogManager;
import com.evdetix.app.login.viewmodel.LoginViewModel;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.fragment.BaseFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

/**
* @Description: 输入验证码
 */
public class VerifyCodeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 启动Activity的intent中的main参数，默认是0
     */
    int mainType = 0;
    /**
     * View references assigned in initView; the countdown callback checks the two timer-related
     * views for null before touching them.
     */
    TextView tvLoginCodeHint;
    TextView tvLoginBindingPhone;
    TextView tvLoginPhoneHint;
    TextView tvLoginCodeTime;
    TextView tvLoginCodeVoice;
    TextView tvLoginCodeAgain;
    EditText edtLoginCode;
    ShapeTextView stvLoginLogin;

    /**
     * Compared with mAreaCode in initView; any other value, null included, hides the voice-code
     * option.
     */
    private final String DEFAULT_AREA_CODE = "+86";

    /**
     * 登陆的类型，1是登陆，2是绑定手机号，3是修改旧手机号，4是修改新手机号
     */
    private int type;
    /**
     * Subscription of the running countdown; startTiming replaces it and onDestroy disposes it.
     */
    private Disposable mDisposable;
    private String mPhone;
    private String mAreaCode;
    //倒计时的时间
    private int mTime = 59;
    /**
     * Written by modifyPhone before the request and read by the modify-phone observer when the
     * answer arrives, to tell the new-number step from the old-number step.
     */
    private boolean hasUpdate = false;
    /**
     * True while the submit button is already enabled, so further non-empty edits skip re-enabling
     * and recoloring it.
     */
    private boolean isTextInput = false;

    /**
     * 1: 普通验证码，2: 语音验证码
     */
    private int mCodeType = 1;
    //需要绑定登陆的手机号，第三方登陆才有
    private LoginReq mLoginInfo;
    /**
     * Created in preInit; initViewModel subscribes to it, so preInit must have run before
     * initView.
     */
    private LoginViewModel mViewModel;


    /**
     * Factory for the login and modify-phone flows; initView reads the "phone", "areaCode" and
     * "code_type" keys back.
     */
    public static VerifyCodeFragment newInstance(String phone, String areaCode, int loginType) {
        final Bundle bundle = new Bundle();
        final VerifyCodeFragment fragment = new VerifyCodeFragment();
        bundle.putString("phone", phone);
        bundle.putString("areaCode", areaCode);
        bundle.putInt("code_type", loginType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for the binding flow; initView reads phone and area code from the serialized
     * LoginReq only when loginType is 2.
     */
    public static VerifyCodeFragment newInstance(LoginReq loginInfo, int loginType) {
        final Bundle bundle = new Bundle();
        final VerifyCodeFragment fragment = new VerifyCodeFragment();
        bundle.putSerializable("bind_phone_info", loginInfo);
        bundle.putInt("code_type", loginType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean enableLazyLoad() {
        return false;
    }

    @Override
    public void preInit() {
        super.preInit();
        // Scoped to this fragment, so each instance has its own LiveData streams.
        mViewModel =  CheersViewModelProviders.of(VerifyCodeFragment.this, LoginViewModel.class);
    }

    @Override
    public int layoutId() {
        return R.layout.verify_code_fragment;
    }

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        // The "main" extra of the hosting activity's intent, 0 if absent, is later forwarded to
        // login.
        mainType = getLifecycleActivity().getIntent().getIntExtra("main",0);
        ImageView ivLoginCodeBack = mContentView.findViewById(R.id.iv_login_code_back);
        ivLoginCodeBack.setOnClickListener(this);
        tvLoginCodeHint = mContentView.findViewById(R.id.tv_login_code_hint);
        tvLoginBindingPhone = mContentView.findViewById(R.id.tv_login_binding_phone_hint);
        tvLoginPhoneHint = mContentView.findViewById(R.id.tv_login_phone_hint);
        edtLoginCode = mContentView.findViewById(R.id.edt_login_code);
        tvLoginCodeTime = mContentView.findViewById(R.id.tv_login_code_time);
        tvLoginCodeAgain = mContentView.findViewById(R.id.tv_login_code_again);
        tvLoginCodeAgain.setOnClickListener(this);
        stvLoginLogin = mContentView.findViewById(R.id.stv_login_login);
        stvLoginLogin.setOnClickListener(this);
        tvLoginCodeVoice = mContentView.findViewById(R.id.tv_login_code_voice);
        tvLoginCodeVoice.setOnClickListener(this);
        addTextChangedListener();
        XmlManager.showKeyboard(getMActivity(), new SoftReference<>(edtLoginCode));
        final Bundle arguments = getArguments();
        // Without arguments, type stays 0 and the method returns here, so no texts are set and no
        // ViewModel observers are registered.
        if (arguments == null) return;
        type = arguments.getInt("code_type");
        // For binding, the LoginReq is kept because startLogin sends it back with the typed code.
        if (type != 2) {
            mPhone = arguments.getString("phone");
            mAreaCode = arguments.getString("areaCode");
        } else {//绑定手机
            mLoginInfo = (LoginReq)arguments.getSerializable("bind_phone_info");
            mPhone = mLoginInfo.getMobile();
            mAreaCode = mLoginInfo.getAreaCode();
            tvLoginBindingPhone.setVisibility(View.VISIBLE);
        }
        // An area code of "+852", for example, hides the voice button, since only "+86" keeps it.
        if (!DEFAULT_AREA_CODE.equals(mAreaCode)) {//非中国手机号
            tvLoginCodeVoice.setVisibility(View.GONE);
        }
        // Must follow the assignment of mPhone, because the hint strings embed the number.
        dispatchType(type);
        initViewModel();
    }

    @Override
    public void initData() {
    }

    private void initViewModel() {
        // Whatever the branch, every error also ends in a long toast of its message, even after a
        // dialog is shown.
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            // A failed send puts back the initial "get code" label so the user can ask again.
            if ("sendSmsCode".equals(errorInfoBean.getTag())) {
                tvLoginCodeAgain.setText(R.string.get_verify_code);
            } else if ("modifyPhone".equals(errorInfoBean.getTag())
                    && "20513".equals(errorInfoBean.getEvent())) {
                // Error 20513 during a phone change shows a one-button, non-cancelable dialog
                // whose OK closes the activity; any exception while building it is only printed.
                try {
                    MultiButtonBean buttonBean = new MultiButtonBean(errorInfoBean.getMsg(), getString(R.string.public_ok));
                    buttonBean.setButtonNumber(1).setCancel(false);
                    MultiButtonDialog dialog = new MultiButtonDialog(buttonBean);
                    dialog.setOnPositiveListener(() -> getLifecycleActivity().finish());
                    showMultiButtonDialog(dialog, "modifyPhone");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("login".equals(errorInfoBean.getTag())
                    && "20511".equals(errorInfoBean.getEvent())) {
                // Error 20511 on login hands the binding failure to LoginActivity.
                bindPhoneFail();
            }
            ToastUtils.makeLongText(errorInfoBean.getMsg());
        });
        // Login success (type 1) chains into a user-info request, whose observer finishes the
        // activity; binding (type 2) finishes right away; types 3 and 4 ignore this stream.
        mViewModel.getDataLiveData().observe(this, loginResp -> {
            ScreenUtils.hideKeyboard(getMActivity(), edtLoginCode);
            if (getLifecycleActivity() == null) return;
            if (type == 1) {// 登录
                mViewModel.getUserInfo();
            } else if (type == 2) {//绑定手机号
                ToastUtils.makeShortText(R.string.binding_success);
                getLifecycleActivity().finish();
            }
        });
        mViewModel.getUserInfoLiveData().observe(this, userInfoResp -> {
            ToastUtils.makeShortText(R.string.login_success);
            requireActivity().finish();
        });
        // mCodeType at the time of the answer decides the reaction: a text code starts the resend
        // countdown, while a voice code only shows a toast.
        mViewModel.getSmsCodeLiveData().observe(this, string -> {
            if (mCodeType == 1) {
                tvLoginCodeAgain.setText(R.string.to_resend);
                startTiming();
            } else if (mCodeType == 2) {
                ToastUtils.makeShortText("电话语音已发送");
            }
        });
        // After a new-number change the stored user mobile is updated and the screen closes; after
        // the old-number check the host activity switches to entering the new number.
        mViewModel.getModifyPhoneLiveData().observe(this, o -> {
            if (getLifecycleActivity() == null) return;
            if (hasUpdate) {
                UserManager.newInstance().updateMobile(mPhone, mAreaCode);
                ToastUtils.makeShortText(R.string.modify_phone_success);
                getLifecycleActivity().finish();
            } else {
                ((ModifyPhoneActivity) getLifecycleActivity()).changeNewPhone();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // In type 3, dispatchType shows the "get code" label, and the user sends the first code by
        // tapping it.
        if (type != 3) {// 不是修改旧手机号时，自动发送验证码
            mCodeType = 1;
            getVerifyCode();
        }
    }

    /**
     *  获取验证码
     */
    private void getVerifyCode() {
        // The flow name from getTypeNameId goes both to the SMS request and to the analytics
        // event; the event is recorded even when mViewModel is null.
        String typeName = getMActivity().getString(getTypeNameId(type));
        if (mViewModel != null) {
            mViewModel.sendSmsCode(mPhone, mAreaCode, String.valueOf(mCodeType), typeName);
        }
        SensorsManager.newInstance().getCode(typeName);
    }

    /**
     * 修改edittext的内容，改变登陆按钮的可点击事件
     */
    private void addTextChangedListener() {
        edtLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * s是改变后的内容
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables the button in grey and clears isTextInput, so the next
                // typed character re-enables it in black.
                if (TextUtils.isEmpty(s)) {
                    isTextInput = false;
                    stvLoginLogin.setEnabled(false);
                    stvLoginLogin.setSolidColor(getMActivity().getResources().getColor
                            (R.color.public_color_0xff666666));
                    stvLoginLogin.setClickColor(getMActivity().getResources().getColor
                            (R.color.public_color_0xff666666));
                } else {
                    // Already enabled, so there is nothing to redraw for this edit.
                    if (isTextInput) {
                        return;
                    }
                    isTextInput = true;
                    stvLoginLogin.setEnabled(true);
                    stvLoginLogin.setSolidColor(getMActivity().getResources().getColor
                            (R.color.public_black));
                    stvLoginLogin.setClickColor(getMActivity().getResources().getColor
                            (R.color.public_black));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * For type 1 the phone hint becomes the "sent to" text, then mPhone, then the "please input"
     * text; types 3 and 4 show a fixed hint without the number.
     */
    private void dispatchType(int type) {
        switch (type) {
            case 1:
                setHintText(R.string.input_verification_code2, R.string.login, getString
                        (R.string.login_sent_to_mobile) +mPhone+ getString(R.string
                        .please_input_the_verification_code));
                break;
            case 2:
                setHintText(R.string.binding_phone, R.string.binding, getString(R.string
                        .login_sent_to_mobile) +mPhone+ getString(R.string
                        .please_input_the_verification_code));
                break;
            case 3:
                tvLoginCodeAgain.setText(R.string.get_verify_code);
                setHintText(R.string.public_modify_phone, R.string.public_next, getString
                        (R.string.the_original_phone));
                break;
            case 4:
                setHintText(R.string.public_modify_phone, R.string.confirm_the_change, getString
                        (R.string.the_new_phone));
                break;
            default:
                break;
        }
    }

    /**
     * 重置hintText的文案
     *
     * @param textIds
     * @param nextIds
     * @param phoneHint
     */
    private void setHintText(int textIds, int nextIds, String phoneHint) {
        tvLoginCodeHint.setText(textIds);
        stvLoginLogin.setText(nextIds);
        tvLoginPhoneHint.setText(phoneHint);
    }

    @Override
    public void onClick(View v) {
        // The click-delay helper runs before dispatch, and the analytics click tracking runs after
        // it for every view.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        int id = v.getId();
        if (id == R.id.iv_login_code_back) {
            back();
        } else if (id == R.id.tv_login_code_again) {
            againGetCode();
        } else if (id == R.id.stv_login_login) {
            dispatchClick(type);
        } else if (id == R.id.tv_login_code_voice) {// 语音通知
            voiceCode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Types 1 and 2 both log in; any other value does nothing.
     */
    private void dispatchClick(int type) {
        switch (type) {
            case 1:
            case 2:
                startLogin();
                break;
            case 3:
                modifyPhone(false);
                break;
            case 4:
                modifyPhone(true);
                break;
        }
    }

    /**
     * 是否是修改新手机号
     *
     * @param hasUpdate
     */
    private void modifyPhone(boolean hasUpdate) {
        // Stored in the field because the result comes back later through the modify-phone
        // observer, not from this call.
        this.hasUpdate = hasUpdate;
        ModifyPhoneReq req = new ModifyPhoneReq();
        req.setMobile(mPhone);
        req.setAreaCode(mAreaCode);
        req.setVerifyCode(edtLoginCode.getText().toString());
        mViewModel.changeMobile(hasUpdate, req);
    }

    private void voiceCode() {
        LoginDialogManager manager = new LoginDialogManager();
        manager.setOnPositiveListener(() -> {
            mCodeType = 2;
            getVerifyCode();
        });
        manager.createVoiceCodeDialog(new SoftReference<>(getLifecycleActivity()));
    }

    private void startLogin() {
        // Type 1 builds a fresh request on each tap, while type 2 reuses the request from the
        // arguments and only overwrites its code.
        if (type == 1) {//正常登录，第三方登录不需要，因为是跳转过来就有
            mLoginInfo = new LoginReq();
            mLoginInfo.setAreaCode(mAreaCode);
            mLoginInfo.setMobile(mPhone);
        }
        mLoginInfo.setVerifyCode(edtLoginCode.getText().toString());
        //所有的登陆都需要把关联报告清空
        GreenDaoManager.getInstance(getContext()).cleanAllReportAudioBean();

        // mainType from the host intent is sent along with the credentials.
        mViewModel.login(mLoginInfo, mainType);
    }

    /**
     * 第三方登陆绑定手机失败，交给LoginActivity处理
     */
    private void bindPhoneFail() {
        // The cast assumes the binding flow is hosted by LoginActivity.
        if (getLifecycleActivity() == null) return;

        ((LoginActivity) getLifecycleActivity()).bindPhoneFail(mLoginInfo);
    }

    private void againGetCode() {
        // Resend always asks for a text code, even when the previous request was voice.
        mCodeType = 1;
        getVerifyCode();
    }

    @SuppressLint("CheckResult")
    private void startTiming() {
        // Disposing the old countdown first keeps two timers from writing to the same views when a
        // code is resent.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // With mTime 59, take(60) emits 0 to 59 once per second: emission 0 shows "59" plus the
        // seconds label, emission 58 shows "1", and emission 59 fails mTime > aLong, so resend is
        // enabled again and the timer hidden.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                //从0开始计数，共mTime + 1次
                .take(mTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Only a missing-resource exception is caught, and its message is discarded.
                    try {
                        if (tvLoginCodeTime == null || tvLoginCodeAgain == null) {
                            return;
                        }
                        if (mTime > aLong) {
                            if (tvLoginCodeTime.getVisibility() != View.VISIBLE) {
                                tvLoginCodeTime.setVisibility(View.VISIBLE);
                            }
                            tvLoginCodeAgain.setEnabled(false);
                            tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor
                                    (R.color.public_color_0xff969696));
                            tvLoginCodeTime.setText((mTime - aLong) + getString(R.string.login_seconds));
                        } else {
                            tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor
                                    (R.color.public_black));
                            tvLoginCodeAgain.setEnabled(true);
                            tvLoginCodeTime.setVisibility(View.GONE);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.getMessage();
                    }
                });
    }

    private void back() {
        if (getLifecycleActivity() == null) return;
        // Types 1 and 2 live in LoginActivity and also record a close-login analytics event; the
        // other types use ModifyPhoneActivity.
        if (type == 1 || type == 2) {
            ((LoginActivity) getLifecycleActivity()).onBackPressed();
            SensorsManager.newInstance().track(getMActivity().getString(R.string.public_closeLoginButtonClick));
        } else {
            ((ModifyPhoneActivity) getLifecycleActivity()).onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further ticks reach the views after destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Types 3 and 4, and any unknown type, share the phone-change name.
     */
    private int getTypeNameId(int type){
        switch (type) {
            case 1://登录
                return R.string.login;
            case 2:// 绑定手机号
                return R.string.binding_phone_code;
            case 3://修改旧手机
            case 4:// 修改新手机
            default:
                return R.string.login_modify_the_phone_number;
        }
    }

}
