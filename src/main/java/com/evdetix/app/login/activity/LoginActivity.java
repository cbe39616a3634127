/*
 * Hosts the login flow as pages stacked in one fragment container. Launch values come from the
 * deep-link URI if there is one, else from intent extras. A JSON LoginReq among them opens the
 * screen on WeChat phone binding; otherwise it opens on the login form. Fragments call the public
 * methods to go forward, which hides or removes the current page and stacks the next one, or to go
 * back, which shows the earlier page and removes the current one. On finish, a scheme given at
 * launch is opened if the user is logged in.
 */
package com.evdetix.app.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.databinding.ActivityLoginBinding;
import com.evdetix.app.login.LoginConstant;
import com.evdetix.app.login.fragment.BindPhoneFailFragment;
import com.evdetix.app.login.fragment.BindingPhoneFragment;
import com.evdetix.app.login.fragment.LoginFragment;
import com.evdetix.app.login.fragment.VerifyCode2Fragment;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.wechat.WeChatManager;
import com.google.gson.Gson;

import java.lang.ref.SoftReference;

/**
 * 统一登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private LoginFragment mLoginFragment;
    private VerifyCode2Fragment mCodeFragment;
    private BindingPhoneFragment mBindingPhoneFragment;
    private WeChatManager mChatManager;

    private FragmentManager mManager;
    private String mScheme;
    /**
     * This is set to 1 once binding fails, and onBackPressed then calls finish.
     */
    private int mCurState = 0;
    private LoginReq wxBindingloginReq;//绑定手机号实体
    String iswx = "0";
    String strLoginReq = "0";

    @Override
    public void preInit() {
        super.preInit();
        StatusBarUtils.transparencyBar(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The lifecycle entry may be absent, so it is checked before the floating view is turned
        // off for this screen.
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }
        // A deep link carries its values as URI query parameters and a plain launch carries them
        // as extras. A missing value is null here, not the "0" default.
        if (getIntent().getData() != null) {
            mScheme = getIntent().getData().getQueryParameter("login_jump_scheme");
            iswx = getIntent().getData().getQueryParameter("iswx");
            strLoginReq = getIntent().getData().getQueryParameter("loginReq");
        } else {
            mScheme = getIntent().getStringExtra("login_jump_scheme");
            iswx = getIntent().getStringExtra("iswx");
            strLoginReq = getIntent().getStringExtra("loginReq");
        }

        Log.d("zdl","===LoginActivity====iswx======"+iswx);
        Log.d("zdl","===LoginActivity====strLoginReq======");
        Log.d("zdl","===LoginActivity====mScheme======"+mScheme);
        mManager = getSupportFragmentManager();
        // The login fragment is created even when the binding page comes first, because
        // bindMobile, bindBack and backLoginFragment refer to it.
        mLoginFragment = LoginFragment.newInstance();
        FragmentTransaction transaction = mManager.beginTransaction();
        // Only a non-empty JSON string is parsed. Whether that gives a LoginReq decides the first
        // page.
        if (!TextUtils.isEmpty(strLoginReq)) {
            wxBindingloginReq = (new Gson()).fromJson(strLoginReq,LoginReq.class);
            Log.d("zdl","===LoginActivity====wxBindingloginReq======");
        }
        if (wxBindingloginReq != null){
            mBindingPhoneFragment = BindingPhoneFragment.newInstance(wxBindingloginReq,LoginConstant.WE_CHAT_LOGIN_TYPE,iswx);
            transaction.add(R.id.fl_login_view, mBindingPhoneFragment);
            transaction.commitAllowingStateLoss();
        }else {
            transaction.add(R.id.fl_login_view, mLoginFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
    }

    public void addVerifyCodeFragment(String phone, String countryCode) {
        mCodeFragment = VerifyCode2Fragment.newInstance(phone, countryCode, LoginConstant.LOGIN_TYPE);
        addFragment(false, mLoginFragment, mCodeFragment);
    }

    /**
     * In the WeChat variant the code page is stacked over the binding page, so
     * backBindingPhoneFragment returns there.
     */
    public void addVerifyCodeFragment(LoginReq loginReq) {
        Log.d("zdl","=====LoginActivity===108===触发绑定手机======");
        mCodeFragment = VerifyCode2Fragment.newInstance(loginReq, LoginConstant.WE_CHAT_LOGIN_TYPE);
        addFragment(false, mBindingPhoneFragment, mCodeFragment);
    }

    /**
     * The login page was hidden, not removed, so showing it again restores its kept state.
     */
    public void backLoginFragment() {
        removeFragment(mLoginFragment, mCodeFragment);
    }

    public void backBindingPhoneFragment() {
        removeFragment(mBindingPhoneFragment, mCodeFragment);
    }

    public void bindMobile(LoginReq loginReq) {
        Log.d("zdl","=====LoginActivity===bindMobile===154===触发绑定手机======");
        mBindingPhoneFragment = BindingPhoneFragment.newInstance(loginReq, LoginConstant.WE_CHAT_LOGIN_TYPE,iswx);
        addFragment(false, mLoginFragment, mBindingPhoneFragment);
    }

    public void bindBack() {
        removeFragment(mLoginFragment, mBindingPhoneFragment);
    }

    public void bindPhoneFail(LoginReq loginReq) {
        mCurState = 1;
        // The code page is removed rather than hidden. mCurState makes the next back press close
        // the screen.
        addFragment(true, mCodeFragment, BindPhoneFailFragment.newInstance(loginReq, true));
    }


    /**
     * isRemove chooses between dropping the current page and hiding it with its state kept. The
     * new page goes on the back stack under its class's simple name, so system back reverses this
     * transaction. The custom animations are set after hide or remove, so they apply to the add
     * and its pop.
     */
    private void addFragment(boolean isRemove, Fragment remove, Fragment add) {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (isRemove) {
            transaction.remove(remove);
        } else {
            transaction.hide(remove);
        }
        transaction.setCustomAnimations(R.anim.public_fragment_right_in, R.anim.public_fragment_right_out
                , R.anim.public_fragment_right_in, R.anim.public_fragment_right_out)
                .add(R.id.fl_login_view, add).addToBackStack(add.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    private void removeFragment(Fragment show, Fragment remove) {
        mManager.beginTransaction().show(show)
                .setCustomAnimations(R.anim.public_fragment_right_in, R.anim.public_fragment_right_out)
                .remove(remove).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // After binding fails, the activity finishes here, and the default back handling still
        // runs afterwards.
        if (mCurState == 1) {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Every way out of the screen passes through finish, so the launch scheme is opened only
        // when the user is logged in by then.
        if (!TextUtils.isEmpty(mScheme) && UserManager.newInstance().isLogin()) {
            IntentManager.schemeJump(this, mScheme);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the WeChat manager only after wxLogin has created it.
        if (mChatManager != null) {
            mChatManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatManager != null) {
            mChatManager.release();
        }
    }

    public void wxLogin(WeChatManager.OnAuthListener authListener) {
        // The manager is created on the first call and reused after that. The activity is handed
        // over as a SoftReference.
        if (mChatManager == null) {
            mChatManager = new WeChatManager(mContext);
        }
        mChatManager.setOnAuthListener(authListener)
                .weChatLogin(new SoftReference<>(this));
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }
}
