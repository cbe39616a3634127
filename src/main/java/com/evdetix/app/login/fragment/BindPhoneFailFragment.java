/*
 * Screen shown when the entered phone number is already bound to another WeChat account. It reads
 * the LoginReq from its arguments to fill in the message. It then offers three actions: close the
 * activity, bind the current WeChat account anyway through LoginViewModel.login, or go back and
 * enter another number through LoginActivity. The view model is created in preInit, before
 * initView and any click, and mainType from the host intent is passed through to login.
 */
package com.evdetix.app.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdetix.app.R;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.login.viewmodel.LoginViewModel;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.fragment.BaseFragment;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class BindPhoneFailFragment extends BaseFragment {
    TextView tvBindingPhoneInfo;
    TextView tvBindingClose;

    int mainType = 0;
    private LoginReq mLoginReq;

    public BindPhoneFailFragment() {
    }

    /**
     * This factory stores no LoginReq, so mLoginReq stays null and the bind-current action returns
     * without doing anything.
     */
    public static BindPhoneFailFragment newInstance(boolean isBindingPhone) {
        Bundle args = new Bundle();
        args.putBoolean("binding", isBindingPhone);
        BindPhoneFailFragment fragment = new BindPhoneFailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BindPhoneFailFragment newInstance(LoginReq loginReq, boolean isBindingPhone) {
        Bundle args = new Bundle();
        args.putSerializable("bind_phone_info", loginReq);
        args.putBoolean("binding", isBindingPhone);
        BindPhoneFailFragment fragment = new BindPhoneFailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private LoginViewModel mViewModel;

    @Override
    public void preInit() {
        super.preInit();
        mViewModel = CheersViewModelProviders.of(this, LoginViewModel.class);
    }

    @Override
    public int layoutId() {
        return R.layout.binding_phone_error_fragment;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        mainType = getLifecycleActivity().getIntent().getIntExtra("main", 0);
        tvBindingPhoneInfo = (TextView) contentView.findViewById(R.id.tv_binding_phone_info);
        tvBindingClose = (TextView) contentView.findViewById(R.id.tv_binding_close);

        // Without a LoginReq argument, mLoginReq is null and getMobile throws; the catch swallows
        // that, the message keeps whatever text the layout gives it, and the listeners below are
        // still attached.
        try {
            XmlManager.setTextViewDrawable(getMActivity(), tvBindingClose,
                    R.mipmap.public_icon_app_close, R.color.public_color_0xff121212, 3);
            mLoginReq = (LoginReq) getArguments().getSerializable("bind_phone_info");
            tvBindingPhoneInfo.setText("手机" + mLoginReq.getMobile() + "已绑定另外一个微信号");
        } catch (Exception e) {
            e.getMessage();
        }

        tvBindingClose.setOnClickListener(this::onViewClicked);
        contentView.findViewById(R.id.tv_binding_cur_wechat).setOnClickListener(this::onViewClicked);
        contentView.findViewById(R.id.tv_binding_another_phone).setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        // Each click first goes through XmlManager's click-delay helper and is then dispatched on
        // the view id; ids other than the three listed are only tracked.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        int id = view.getId();
        if (id == R.id.tv_binding_close) {
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
        } else if (id == R.id.tv_binding_cur_wechat) {
            bindCurWeChat();
        } else if (id == R.id.tv_binding_another_phone) {
            backLoginFragment();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更换登录手机号
     */
    private void backLoginFragment() {
        // The host is cast to LoginActivity, so this fragment must live in that activity;
        // onBackPressed runs first to leave this screen, and only then is backBindingPhoneFragment
        // called.
        if (getLifecycleActivity() == null) {
            return;
        }
        ((LoginActivity) getLifecycleActivity()).onBackPressed();
        ((LoginActivity) getLifecycleActivity()).backBindingPhoneFragment();
    }

    /**
     * 绑定微信
     */
    private void bindCurWeChat() {
        if (mLoginReq == null) {
            return;
        }
        // The binding flag "1" is set on the same LoginReq that came in through the arguments,
        // before that object is sent.
        mLoginReq.setBindingMobile("1");
        // Old observers are removed first so that repeated taps don't stack observers and run the
        // success handler more than once.
        mViewModel.getLoginLiveData().removeObservers(this);
        mViewModel.getErrorLiveData().removeObservers(this);
        mViewModel.getLoginLiveData().observe(this, new Observer<LoginResp>() {
            @Override
            public void onChanged(LoginResp loginResp) {
                // On success, the locally stored report audio records are cleared, a success toast
                // is shown and the host activity finishes.
                GreenDaoManager.getInstance(getContext()).cleanAllReportAudioBean();
                ToastUtils.makeShortText(R.string.binding_success);
                getLifecycleActivity().finish();
            }
        });
        mViewModel.getErrorLiveData().observe(this, new Observer<ErrorInfoBean>() {
            @Override
            public void onChanged(ErrorInfoBean errorInfoBean) {
            }
        });
        mViewModel.login(mLoginReq, mainType);
    }
}
