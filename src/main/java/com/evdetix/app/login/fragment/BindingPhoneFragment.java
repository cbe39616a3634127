/*
 * Phone-entry screen that either binds a phone to a login or changes the account's phone; the mode
 * depends on whether a LoginReq was passed in. It builds on AbsLoginAndBindFragment for the input
 * check, the area-code picker and the next-button state. It then hands the number and area code to
 * the host: LoginActivity in binding mode, ModifyPhoneActivity otherwise. The iswx argument only
 * changes what the back button does.
 */
package com.evdetix.app.login.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.login.activity.ModifyPhoneActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class BindingPhoneFragment extends AbsLoginAndBindFragment {
    TextView tvBindingNewPhone;
    TextView tvLoginCodeHint;
    TextView tvBindingPhoneHint;

    private LoginReq mLoginInfo;
    /**
     * With "1", back closes the whole activity; any other value, including the default "0", uses
     * the host's back handling.
     */
    private String iswx = "0";

    public BindingPhoneFragment() {
    }

    /**
     * Only this factory sets iswx; the others leave it unset, and initView turns that into "0".
     */
    public static BindingPhoneFragment newInstance(LoginReq loginReq, int codeType, String iswx) {
        Bundle args = new Bundle();
        args.putSerializable("bind_phone_info", loginReq);
        args.putString("iswx", iswx);
        args.putInt("code_type", codeType);
        BindingPhoneFragment fragment = new BindingPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BindingPhoneFragment newInstance(LoginReq loginReq, int codeType) {
        Bundle args = new Bundle();
        args.putSerializable("bind_phone_info", loginReq);
        args.putInt("code_type", codeType);
        BindingPhoneFragment fragment = new BindingPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BindingPhoneFragment newInstance(int codeType) {
        Bundle args = new Bundle();
        args.putInt("code_type", codeType);
        BindingPhoneFragment fragment = new BindingPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.binding_phone_fragment;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        tvBindingNewPhone = (TextView) contentView.findViewById(R.id.tv_binding_new_phone);
        tvLoginCodeHint = (TextView) contentView.findViewById(R.id.tv_login_code_hint);
        tvBindingPhoneHint = (TextView) contentView.findViewById(R.id.tv_login_binding_phone_hint);

        contentView.findViewById(R.id.iv_login_code_back).setOnClickListener(this::onViewClicked);
        contentView.findViewById(R.id.tv_login_area_code).setOnClickListener(this::onViewClicked);
        contentView.findViewById(R.id.stv_login_next).setOnClickListener(this::onViewClicked);

        // These three base-class fields must be assigned before addTextChanged, whose watcher
        // reads edtLoginPhone and updates stvLoginNext.
        tvLoginAreaCode = (TextView) contentView.findViewById(R.id.tv_login_area_code);
        edtLoginPhone = (EditText) contentView.findViewById(R.id.edt_login_phone);
        stvLoginNext = (ShapeTextView) contentView.findViewById(R.id.stv_login_next);

        mLoginInfo = (LoginReq) getArguments().getSerializable("bind_phone_info");
        iswx = getArguments().getString("iswx") == null ? "0" : getArguments().getString("iswx");
        // No LoginReq means modify-phone mode: the new-phone title shows, the hint switches to the
        // modify-phone string and the binding hint is hidden. With a LoginReq, the binding string
        // and hint are shown instead.
        if (mLoginInfo == null) {
            tvBindingNewPhone.setVisibility(View.VISIBLE);
        }
        tvLoginCodeHint.setText(mLoginInfo == null ? R.string.public_modify_phone : R.string.binding_phone);
        tvBindingPhoneHint.setVisibility(mLoginInfo == null ? View.GONE : View.VISIBLE);
        stvLoginNext.setText(R.string.get_verify_code);
        addTextChanged();
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_login_code_back) {
            backBind();
        } else if (id == R.id.tv_login_area_code) {
            getAreaCode();
        } else if (id == R.id.stv_login_next) {
            Log.d("dev","=====BindingPhoneFragment===onViewClicked===106===触发绑定手机======");
            bindingNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 返回上一步
     */
    private void backBind() {
        if (getLifecycleActivity() == null) {
            return;
        }
        // With iswx "1" the activity finishes outright. Otherwise the host cast must match the
        // mode: LoginActivity when a LoginReq exists, ModifyPhoneActivity when not; binding mode
        // also records a back-button tracking event first.
        if (iswx.equals("1")) {
            getLifecycleActivity().finish();
        } else {
            if (mLoginInfo != null) {
                SensorsManager.newInstance().track(getMActivity().getString(R.string.public_backBindMobileButtonClick));
                ((LoginActivity) getLifecycleActivity()).onBackPressed();
            } else {
                ((ModifyPhoneActivity) getLifecycleActivity()).onBackPressed();
            }
        }
    }

    /**
     * 进入验证码页面
     */
    private void bindingNext() {
        // The next button goes through the 300 ms click-delay helper before anything else, even
        // when the host is gone.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(stvLoginNext), 300);
        if (getLifecycleActivity() == null) {
            return;
        }
        if (mLoginInfo != null) {
            Log.d("dev","=====BindingPhoneFragment===bindingNext===106===触发绑定手机======");
            // The typed number and the current area code are written into the shared LoginReq,
            // which then goes to LoginActivity's verify-code step; in modify mode, both are passed
            // to ModifyPhoneActivity as plain strings.
            mLoginInfo.setAreaCode(mAreaCode);
            mLoginInfo.setMobile(edtLoginPhone.getText().toString());
            ((LoginActivity) getLifecycleActivity()).addVerifyCodeFragment(mLoginInfo);
        } else {
            ((ModifyPhoneActivity) getLifecycleActivity()).
                    addVerifyCodeFragment(edtLoginPhone.getText().toString(), mAreaCode);
        }
    }
}
