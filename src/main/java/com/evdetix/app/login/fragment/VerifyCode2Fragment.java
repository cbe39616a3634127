/*
 * Drives an SMS verification-code screen used for code login, binding a phone number, and
 * confirming the old or new number during a phone change, with the mode chosen by the "code_type"
 * argument. initView reads the arguments, masks the phone for display, fills the hints and
 * registers LiveData observers on LoginViewModel; lazyLoad then requests the first code for every
 * mode except 3. Server replies come back through those observers, which either finish the host
 * activity, fetch user info, or restart the resend countdown. The type field, mLoginInfo and the
 * hasUpdate flag are shared between the request methods and the observers that handle their
 * results.
 */
package com.evdetix.app.login.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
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
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.login.view.VerificationView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class VerifyCode2Fragment extends BaseFragment implements View.OnClickListener {
    TextView tvLoginCodeHint, text_code_error;
    TextView tvLoginPhoneHint;
    private String mPhone;
    private String mAreaCode;
    private final String DEFAULT_AREA_CODE = "+86";

    VerificationView v_login_code;
    ShapeTextView tvLoginCodeAgain;
    private LoginViewModel mViewModel;
    /**
     * Length of the resend countdown in seconds; startTiming emits mTime + 1 ticks from it.
     */
    private int mTime = 59;
    private Disposable mDisposable;
    /**
     * Set by modifyPhone and read by the modify-phone observer to tell the final new-number step
     * from the original-number step.
     */
    private boolean hasUpdate = false;
    private boolean isTextInput = false;
    private int mCodeType = 1; // 1 短信验证码，2 语音验证码
    private int type; // 1 验证码登录，2 绑定手机号，3 验证原手机，4 验证新手机
    /**
     * Filled from the arguments for type 2, but rebuilt on every login attempt for type 1.
     */
    private LoginReq mLoginInfo; // 如果是绑定手机号，登录需要的信息
    /**
     * Read from the host intent's "main" extra, defaulting to 0, and passed unchanged to every
     * login request.
     */
    int mainType = 0;

    /**
     * Factory for types 1, 3 and 4; the bundle keys must match the ones initView reads back.
     */
    public static VerifyCode2Fragment newInstance(String phone, String areaCode, int type) {
        Bundle bundle = new Bundle();
        VerifyCode2Fragment fragment = new VerifyCode2Fragment();
        bundle.putString("phone", phone);
        bundle.putString("areaCode", areaCode);
        bundle.putInt("code_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for type 2, where phone and area code are taken from the serialized LoginReq rather
     * than stored separately.
     */
    public static VerifyCode2Fragment newInstance(LoginReq loginReq, int type) {
        Bundle bundle = new Bundle();
        VerifyCode2Fragment fragment = new VerifyCode2Fragment();
        bundle.putSerializable("bind_phone_info", loginReq);
        bundle.putInt("code_type", type);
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
        mViewModel = CheersViewModelProviders.of(this, LoginViewModel.class);
    }

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        // The host activity must exist here, since its intent is read without a null check.
        mainType = getLifecycleActivity().getIntent().getIntExtra("main", 0);

        ((ImageView) mContentView.findViewById(R.id.iv_login_code_back)).setOnClickListener(this);
        text_code_error = (TextView) mContentView.findViewById(R.id.text_code_error);
        v_login_code = (VerificationView) mContentView.findViewById(R.id.v_login_code);
        tvLoginCodeHint = (TextView) mContentView.findViewById(R.id.tv_login_code_hint);
        tvLoginPhoneHint = (TextView) mContentView.findViewById(R.id.tv_login_phone_hint);
        tvLoginCodeAgain = (ShapeTextView) mContentView.findViewById(R.id.tv_login_code_again);
        tvLoginCodeAgain.setOnClickListener(this);
        Bundle arguments = getArguments();
        // Without arguments the views are wired but no mode, hint or observer is set up.
        if (arguments == null) {
            return;
        }
        type = arguments.getInt("code_type");
        if (type == 2) {
            mLoginInfo = (LoginReq) arguments.getSerializable("bind_phone_info");
            mPhone = mLoginInfo.getMobile();
            mAreaCode = mLoginInfo.getAreaCode();
        } else { // 验证码，修改手机号参数
            mPhone = arguments.getString("phone");
            mAreaCode = arguments.getString("areaCode");
        }

        // Must run after mPhone is set, because it masks the number for the hint text.
        dispatchType(type);

        // Observers are only registered once the mode is known, since several of them branch on
        // type.
        initViewModel();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Type 3 sends nothing automatically; its button label becomes the get-code text and the
        // user requests the code by tapping it, which goes through againGetCode.
        if (type != 3) {
            mCodeType = 1;
            getVerifyCode();
        }
    }

    private void getVerifyCode() {
        // 获取验证码统计，type名称
        String typeName = getMActivity().getString(getTypeNameId(type));
        if (mViewModel != null) {
            mViewModel.sendSmsCode(mPhone, mAreaCode, String.valueOf(mCodeType), typeName);
        }

        SensorsManager.newInstance().getCode(typeName);
    }

    private void initViewModel() {

        // error
        mViewModel.getErrorLiveData().observe(this, bean -> {
            // Every error branch below still falls through to the toast at the end, so the server
            // message is always shown.
            if ("sendSmsCode".equals(bean.getTag())) {
                // A failed send puts the button back in its normal black "retry" state so the user
                // can request again at once.
                tvLoginCodeAgain.setStrokeColor(ContextCompat.getColor(getContext(), R.color.black));
                tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor(R.color.black));
                tvLoginCodeAgain.setText("重新获取");
            } else if ("modifyPhone".equals(bean.getTag())) {
                // Only this event code gets a blocking single-button dialog whose confirm closes
                // the whole activity; other modify-phone errors just toast.
                if ("20513".equals(bean.getEvent())) {
                    try {
                        MultiButtonBean multiButtonBean = new MultiButtonBean(bean.getMsg(), getString(R.string.public_ok));
                        multiButtonBean.setButtonNumber(1).setCancel(false);
                        MultiButtonDialog dialog = new MultiButtonDialog(multiButtonBean);
                        dialog.setOnPositiveListener(() -> getLifecycleActivity().finish());
                        showMultiButtonDialog(dialog, "modifyPhone");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("login".equals(bean.getTag())) {
                // This event code also hands the pending bind request back to LoginActivity before
                // the input is reset.
                if ("20511".equals(bean.getEvent())) {
                    bindPhoneFail();
                }
                // Any login error clears the entered digits and shows the error label, so the next
                // full entry triggers a fresh attempt.
                v_login_code.clear();
                text_code_error.setVisibility(View.VISIBLE);
            }
            ToastUtils.showLong(bean.getMsg(), Gravity.CENTER);
        });

        // login return
        mViewModel.getDataLiveData().observe(this, resp -> {
            // Results can arrive after the fragment is detached, so nothing is done without a host
            // activity.
            if (getLifecycleActivity() == null) {

                return;
            }
            if (type == 1) { // 验证码登录

                // Login for type 1 is only complete once user info returns; the user-info observer
                // then shows success and closes the screen.
                mViewModel.getUserInfo();
            } else if (type == 2) {

                ToastUtils.showLong(R.string.binding_success, Gravity.CENTER);
                getLifecycleActivity().finish();
            }
        });

        // userInfo return
        mViewModel.getUserInfoLiveData().observe(this, resp -> {

            ToastUtils.showLong(R.string.login_success,  Gravity.CENTER);
            requireActivity().finish();
        });

        // send code return
        mViewModel.getSmsCodeLiveData().observe(this, o -> {

            ToastUtils.showLong("验证码已发送",  Gravity.CENTER);
            // Only SMS codes start the countdown; a voice code (mCodeType 2) just shows a second
            // toast and leaves the button as it was.
            if (mCodeType == 1) {
                tvLoginCodeAgain.setText("重新获取");
                tvLoginCodeAgain.setStrokeColor(ContextCompat.getColor(getContext(), R.color.black));
                tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor(R.color.black));
                startTiming();
            } else if (mCodeType == 2) {
                ToastUtils.showLong("电话语音已发送",  Gravity.CENTER);
            }
        });


        // modify
        mViewModel.getModifyPhoneLiveData().observe(this, o -> {
            if (getLifecycleActivity() == null) {

                return;
            }
            // True means the new number was just confirmed, so the stored mobile is updated
            // locally and the flow ends; otherwise the activity moves on to entering the new
            // number.
            if (hasUpdate) {
                UserManager.newInstance().updateMobile(mPhone, mAreaCode);

                ToastUtils.showLong(R.string.modify_phone_success,  Gravity.CENTER);
                getLifecycleActivity().finish();
            } else {
                ((ModifyPhoneActivity) getLifecycleActivity()).changeNewPhone();
            }
        });
        // The callback must return a Kotlin Unit; returning null is accepted from Java. A login is
        // started only when the flag argument is true, passing the entered code.
        v_login_code.setListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String verifyCode, Boolean aBoolean) {
                if (aBoolean){
                    startLogin(verifyCode);
                }
                return null;
            }
        });
    }

    /**
     * Types 3 and 4 both fall to the default and share the modify-phone label.
     */
    private int getTypeNameId(int type) {
        switch (type) {
            case 1:
                return R.string.login;
            case 2:
                return R.string.binding_phone_code;
            default:
                return R.string.login_modify_the_phone_number;
        }
    }

    private void dispatchType(int type) {
        String phone = mPhone;
        // Numbers of 11 or more characters are masked, keeping the first three and everything from
        // index 7; for example "13812345678" becomes "138****5678". Shorter numbers are shown
        // unmasked.
        if (!phone.isEmpty() && mPhone.length() >= 11) {
            phone = mPhone.substring(0, 3) + "****" + mPhone.substring(7);
        }

        switch (type) {
            case 3: // 验证原手机
                tvLoginCodeAgain.setText(R.string.get_verify_code);
                // Types 3 and 4 show fixed labels instead of the masked number.
                setHintText(R.string.public_modify_phone, R.string.public_next, getString(R.string.the_original_phone));
                break;
            case 4: // 验证新手机
                setHintText(R.string.public_modify_phone, R.string.confirm_the_change, getString(R.string.the_new_phone));
                break;
            case 1:
                setHintText(R.string.input_verification_code2, R.string.login, "已发送至 " + phone);

                break;
            case 2:
                setHintText(R.string.binding_phone, R.string.binding, "已发送至" + phone);

                break;
            default:
                break;
        }
    }

    /**
     * Only the title and the phone hint are applied; the second resource id is accepted but not
     * displayed.
     */
    private void setHintText(int textIds, int nextIds, String phoneHint) {
        tvLoginCodeHint.setText(textIds);
        tvLoginPhoneHint.setText(phoneHint);
    }

    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
        int viewId = v.getId();
        // Click handling goes through XmlManager first and ends with the Sensors analytics click
        // tracking call for every view.
        if (viewId == R.id.iv_login_code_back) { // 返回
            back();
        }  else if (viewId == R.id.tv_login_code_again) {
            againGetCode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void dispatchClick(int type) {

        // Types 1 and 2 share the login path; 3 and 4 differ only in whether the number being
        // confirmed is the new one.
        switch (type) {
            case 1:   // 登录
            case 2: // 绑定手机号
                startLogin();
                break;
            case 3:
                modifyPhone(false);
                break;
            case 4:
                modifyPhone(true);
                break;
            default:
                break;
        }
    }

    // 修改手机号，可能有步骤一和步骤二
    private void modifyPhone(boolean isNewPhone) {
        // Recorded before the request so the modify-phone observer knows which step the reply
        // belongs to.
        hasUpdate = isNewPhone;
        ModifyPhoneReq req = new ModifyPhoneReq();
        req.setMobile(mPhone);
        req.setAreaCode(mAreaCode);
        req.setVerifyCode("手机验证码");
        mViewModel.changeMobile(isNewPhone, req);
    }

    private void voiceCode() {
        LoginDialogManager loginDialogManager = new LoginDialogManager();
        loginDialogManager.setOnPositiveListener(() -> {
            // Switching mCodeType before the request makes the send-code observer treat the reply
            // as a voice code and skip the countdown.
            mCodeType = 2;
            getVerifyCode();
        });
        loginDialogManager.createVoiceCodeDialog(new SoftReference<>(getLifecycleActivity()));
    }

    private void startLogin() {
        // For type 2 the LoginReq from the arguments is reused and only its code is replaced; type
        // 1 builds a fresh one from the stored phone and area code.
        if (type == 1) {
            mLoginInfo = new LoginReq();
            mLoginInfo.setAreaCode(mAreaCode);
            mLoginInfo.setMobile(mPhone);
        }
        mLoginInfo.setVerifyCode("手机验证码");
        // Locally stored report-audio records are wiped before each login attempt.
        GreenDaoManager.getInstance(getContext()).cleanAllReportAudioBean();
        mViewModel.login(mLoginInfo,mainType);
    }
    private void startLogin(String verificationCode) {
        if (type == 1) {
            mLoginInfo = new LoginReq();
            mLoginInfo.setAreaCode(mAreaCode);
            mLoginInfo.setMobile(mPhone);
        }
        mLoginInfo.setVerifyCode(verificationCode);
        // Same sequence as the overload above, but with the code the user entered.
        GreenDaoManager.getInstance(getContext()).cleanAllReportAudioBean();
        mViewModel.login(mLoginInfo,mainType);
    }

    private void bindPhoneFail(){
        // Casting to LoginActivity assumes this path is only used for login or binding, where that
        // activity hosts the fragment.
        if (getLifecycleActivity() == null) {
            return;
        }
        ((LoginActivity) getLifecycleActivity()).bindPhoneFail(mLoginInfo);
    }

    private void againGetCode() {
        // The resend button always asks for an SMS code, undoing any earlier switch to voice.
        mCodeType = 1;
        getVerifyCode();
    }

    private void startTiming() {
        // Any running countdown is cancelled first so two timers never write to the button at
        // once.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Ticks are 0 to mTime, delivered on the main thread; with mTime 59, ticks 0 to 58 show 59
        // down to 1 seconds with the button disabled, and tick 59 restores the label and
        // re-enables it.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    try {
                        if (mTime > number) {
                            tvLoginCodeAgain.setEnabled(false);
                            tvLoginCodeAgain.setStrokeColor(getMActivity().getResources().getColor(R.color.color_999999));
                            tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor(R.color.color_999999));
                            tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor(R.color.public_color_0xff969696));
                            tvLoginCodeAgain.setText("重新获取 " + (mTime - number) + " 秒");
                        } else {
                            tvLoginCodeAgain.setText("重新获取");
                            tvLoginCodeAgain.setTextColor(getMActivity().getResources().getColor(R.color.public_black));
                            tvLoginCodeAgain.setEnabled(true);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.getMessage();
                    }

                });
    }

    private void back() {
        if (getLifecycleActivity() == null) {
            return;
        }
        // The cast must match the host: types 1 and 2 run inside LoginActivity, types 3 and 4
        // inside ModifyPhoneActivity; closing the login screen is also sent as an analytics event.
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
        // Stops the countdown so its subscriber no longer touches views after the fragment is
        // gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.verify_code_fragment2;
    }

    @Override
    public void initData() {
        if (getLifecycleActivity() == null) {
            return;
        }
        // A background thread waits 500 ms and then toggles the soft keyboard, giving the screen
        // time to settle before input focus matters.
        new Thread(()->{
            try {
                Thread.sleep(500);
                // The activity is looked up again after the delay because the fragment may have
                // been detached while sleeping.
                Context context = getLifecycleActivity();
                if (context == null) {
                    return;
                }
                InputMethodManager service = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                service.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();

    }


}
