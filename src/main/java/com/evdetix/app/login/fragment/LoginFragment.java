/*
 * Runs a phone-number login screen with an agreement checkbox, a WeChat authorization path and a
 * one-key login entry, inside LoginActivity. initView binds the views and sets their listeners,
 * and onClick sends each tap to a private handler. The phone and WeChat handlers stop early unless
 * the agreement flag is set. The phone path gives the typed number and area code to the host
 * activity for a verification-code step. The WeChat path builds a LoginReq and chains the
 * view-model LiveData: the login result triggers a user-info fetch, which stores the user and
 * finishes the activity, while one specific login error sends the host to mobile binding instead.
 */
package com.evdetix.app.login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evdetix.app.R;
import com.evdetix.app.common.data.viewmodel.GlobalVM;
import com.evdetix.app.login.activity.DebugActivity;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.login.viewmodel.LoginViewModel;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.SoftInputUtil;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_common.wechat.WeChatManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class LoginFragment extends AbsLoginAndBindFragment implements View.OnClickListener {

    private int mCutLoginType = 0;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    private LoginViewModel mViewModel;
    ImageView tvLoginClose;
    TextView text_new_package;
    ImageView ivLoginLogo;
    ImageView ivLoginAgreement;
    TextView tvLoginHint,tvLoginAgreement;
    LinearLayout tvLoginNewGift;
    LinearLayout llLoginInfo;
    ImageView ivLoginWeChat;
    /**
     * Counts taps on the logo for the hidden debug entry; it is reset only when the debug screen
     * opens.
     */
    private int countSum = 0;
    @Override
    public void preInit() {
        super.preInit();
        // setLoginReq calls mViewModel, so it must be set before any WeChat login starts.
        mViewModel = CheersViewModelProviders.of(this, LoginViewModel.class);
    }

    /**
     * Read from the launching intent's "main" extra, 0 when absent, and passed unchanged to the
     * login call in setLoginReq.
     */
    int mainType = 0;

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        // getLifecycleActivity is dereferenced without a null check, so initView needs an attached
        // host.
        mainType = getLifecycleActivity().getIntent().getIntExtra("main", 0);
        tvLoginClose = mContentView.findViewById(R.id.tv_login_close);
        text_new_package = mContentView.findViewById(R.id.text_new_package);
        tvLoginClose.setOnClickListener(this);
        ivLoginLogo = mContentView.findViewById(R.id.iv_login_logo);
        ivLoginAgreement = mContentView.findViewById(R.id.iv_login_agreement);
        ivLoginAgreement.setOnClickListener(this);
        tvLoginHint=mContentView.findViewById(R.id.tv_login_hint);
        tvLoginNewGift=mContentView.findViewById(R.id.tv_login_new_gift);
        tvLoginAgreement=mContentView.findViewById(R.id.tv_login_agreement);
        llLoginInfo=mContentView.findViewById(R.id.ll_login_info);
        ivLoginWeChat = mContentView.findViewById(R.id.iv_login_wechat);
        ivLoginWeChat.setOnClickListener(this);
        tvLoginAreaCode = mContentView.findViewById(R.id.tv_login_area_code);
        tvLoginAreaCode.setOnClickListener(this);
        edtLoginPhone = mContentView.findViewById(R.id.edt_login_phone);
        stvLoginNext = mContentView.findViewById(R.id.stv_login_next);
        stvLoginNext.setOnClickListener(this);
        // A custom logo is loaded only when JumpToLogin supplies a non-null source; the bundled
        // image shows while loading and after a failed load.
        if(JumpToLogin.valueImage!=null){
            Glide.with(getContext()).load(JumpToLogin.valueImage).placeholder(R.mipmap.public_icon_login_top_ad).error(R.mipmap.public_icon_login_top_ad).into(ivLoginLogo);
        }
        addTextChanged();
        initUserAgreement();
        tvLoginNewGift.setVisibility(View.GONE);
        ivLoginLogo.setOnClickListener(v -> {
            countSum++;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // After three taps, a long press opens the debug screen when a non-default base URL is stored
        ivLoginLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Falls back to the default URL when nothing is stored, so without a stored custom
                // URL the debug screen never opens.
                String userUrl = (String) SharedPreferencesUtils.get(v.getContext(), "baseUrl", "https://m.api.app.example/");
                if(!"https://m.api.app.example/".equals(userUrl)){
                    // Only an exact count of three qualifies; more taps push the count past three,
                    // and only opening the screen resets it.
                    if(countSum==3){
                        countSum = 0;
                        startActivity(new Intent(getContext(), DebugActivity.class));
                    }
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        tvLoginHint.setOnClickListener(v -> {
            // Opens the one-key authorization page; both callbacks only log the status code and
            // result, so this path sets no login state here.
            OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                @Override
                public void getOpenLoginAuthStatus(final int code, final String result) {
                   Log.d("zdl","========getOpenLoginAuthStatus=====code="+code);
                    Log.d("zdl","========getOpenLoginAuthStatus=====result="+result);
                }
            }, new OneKeyLoginListener() {
                @Override
                public void getOneKeyLoginStatus(int code, String result) {
                    Log.d("zdl","========getOneKeyLoginStatus=====code="+code);
                    Log.d("zdl","========getOneKeyLoginStatus=====result="+result);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initUserAgreement() {
        // The first six characters are plain text, so the first span runs from index 6, the
        // opening bracket, to the current end at 15, covering the agreement title and the trailing
        // separator.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已阅读并同意《歆源用户协议》、");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/web/web_view_activity")
                        .withString("share", "0")
                        .withSerializable("h5_params", new H5Bean(getString(R.string.login_user_agreement_url)))
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Forces a fixed link colour and removes the underline, overriding the default
                // link style.
                ds.setColor(Color.parseColor("#4B72C9"));
                ds.setUnderlineText(false);
            }
        },6,spannableStringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The six-character privacy title is appended after the first span is set, so length-6 to
        // length, here 15 to 21, marks exactly the appended text.
        spannableStringBuilder.append("《隐私声明》");
        int length = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/web/web_view_activity")
                        .withString("share", "0")
                        .withSerializable("h5_params", new H5Bean(getString(R.string.login_privacy_statement_url)))
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4B72C9"));
                ds.setUnderlineText(false);
            }
        },length-6,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginAgreement.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.login_fragment;
    }

    @Override
    public void onClick(View v) {
        // Each click first passes the view to XmlManager with a 500 ms value, before any branch
        // runs.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v),500);
        int id = v.getId();
        if (id == R.id.tv_login_close) {
            // With no host activity the close tap is only tracked; the early return keeps the
            // single trackViewOnClick call that the other branches reach at the end.
            if (getLifecycleActivity() == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsManager.newInstance().track(getMActivity().getString(R.string.public_closeLoginButtonClick));
            SoftInputUtil.hideSoftInput(requireContext(),edtLoginPhone);
            getLifecycleActivity().finish();
        } else if (id == R.id.tv_login_area_code) {
            getAreaCode();
        } else if (id == R.id.stv_login_next) {
            loginNext();
        } else if (id == R.id.iv_login_wechat) {
            weChatLogin();
        } else if (id == R.id.iv_login_agreement) {
            loginAgreement();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loginAgreement() {
        // The icon is chosen from the old state before the flag flips, so it shows the new state
        // after the toggle.
        if (isSelectedAgreement) {
            ivLoginAgreement.setImageResource(R.mipmap.public_icon_login_agreement_unselected2);
        } else {
            ivLoginAgreement.setImageResource(R.mipmap.public_icon_login_agreement_selected2);
        }
        isSelectedAgreement = !isSelectedAgreement;
        // Recomputes the next button's colour from checkPhone on the current text, so each consent
        // toggle refreshes it.
        setTextSolidColor(checkPhone(edtLoginPhone.getText().toString()));
    }

    private void weChatLogin() {
        if (!isSelectedAgreement) {
            ToastUtils.showLong("请勾选用户协议",Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            return;
        }
        // Authorization starts only when the host is LoginActivity; the tracking event below is
        // still sent when it is not.
        if (getLifecycleActivity() instanceof LoginActivity) {
            ((LoginActivity) getLifecycleActivity()).wxLogin(new WeChatManager.OnAuthListener() {
                @Override
                public void onComplete(BindWeChatReq req) {
                    setLoginReq(req);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        String string = getMActivity().getString(R.string.public_wechat_login_button_click);
        SensorsManager.newInstance().track(string);
    }

    private void setLoginReq(BindWeChatReq req) {
        // Only the WeChat identity fields are copied; this request carries no phone number.
        LoginReq loginReq = new LoginReq();
        loginReq.setWechatUnionid(req.getWechatUnionid());
        loginReq.setWechatName(req.getWechatName());
        loginReq.setWechatAvatar(req.getWechatAvatar());
        loginReq.setWechatSex(req.getWechatSex());
        loginReq.setWechatProvince(req.getWechatProvince());
        // Old observers are removed before new ones are added, so repeated WeChat logins do not
        // stack callbacks that would fetch user info or finish the activity more than once.
        mViewModel.getUserInfoLiveData().removeObservers(this);
        mViewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoResp>() {
            @Override
            public void onChanged(UserInfoResp userInfoResp) {
                UserManager.newInstance().setUserInfo(userInfoResp);
                // The user info is stored before the host check, so it is kept even when the
                // fragment has lost its activity.
                GlobalVM.INSTANCE.updateUserJump(userInfoResp.userJumpType);
                if (getLifecycleActivity() == null){
                    return;
                }
                ToastUtils.showLong(R.string.login_wechat_success, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                getLifecycleActivity().finish();
            }
        });
        mViewModel.getDataLiveData().removeObservers(this);
        mViewModel.getDataLiveData().observe(this, new Observer<LoginResp>() {
            @Override
            public void onChanged(LoginResp resp) {
                // A successful login only requests user info; the user-info observer above
                // finishes the activity.
                mViewModel.getUserInfo();
            }
        });
        mViewModel.getErrorLiveData().removeObservers(this);
        mViewModel.getErrorLiveData().observe(this, new Observer<ErrorInfoBean>() {
            @Override
            public void onChanged(ErrorInfoBean info) {
                // Handled errors are reset to null and null values are ignored, so a value
                // delivered again to a new observer does not start binding twice.
                if (info == null)return;
                // Only tag "login" with event "20510" is handled here; this observer ignores every
                // other error.
                if ("login".equals(info.getTag()) && "20510".equals(info.getEvent())) {
                    mViewModel.getErrorLiveData().setValue(null);
                    Log.d("zdl","=====LoginFragment===getErrorLiveData===311===触发绑定手机======"+loginReq.toString());
                    ((LoginActivity) getLifecycleActivity()).bindMobile(loginReq);
                }
            }
        });
        //微信登录前清空听读记录
        GreenDaoManager.getInstance(getContext()).cleanAllReportAudioBean();
        // The request is sent after all three observers are attached, so each result posted for it
        // reaches them.
        mViewModel.login(loginReq,mainType);
    }


    private void loginNext() {
        if (!isSelectedAgreement) {
            ToastUtils.showLong("请勾选用户协议",Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            return;
        }
        ScreenUtils.hideKeyboardAndReset(getMActivity(), edtLoginPhone);
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(stvLoginNext),300);
        if (getLifecycleActivity() == null){
            return;
        }
        // The number goes to the host as typed, with no checkPhone test here, together with the
        // current mAreaCode.
        String s = edtLoginPhone.getText().toString();
        ((LoginActivity) getLifecycleActivity()).addVerifyCodeFragment(s,mAreaCode);
    }

}
