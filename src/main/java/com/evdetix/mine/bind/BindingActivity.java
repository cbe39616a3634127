/*
 * Manages the account-binding screen, which shows the phone number and a switch for binding or
 * unbinding WeChat. Turning the switch on starts WeChat authorization through a lazily created
 * `WeChatManager`, whose callback hands the request to `ktViewModel.bindWeChat`. Turning it off
 * opens a confirmation dialog that leads to `ktViewModel.unBindWeChat`. Two flags keep the switch
 * consistent with the server: `isBinded` tracks the confirmed bound state, and `isBinding` marks
 * an authorization in progress. Status 20512 opens a dialog that can resend the same request with
 * `bindingWechat` set to "1".
 */
package com.evdetix.mine.bind;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_common.wechat.WeChatManager;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityAccountBindingBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class BindingActivity extends BaseActivity<ActivityAccountBindingBinding> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private MineKtViewModel ktViewModel;
    /**
     * Set to true only when a bind succeeds and to false only when an unbind succeeds. The switch
     * falls back to this value when a toggle is rejected.
     */
    private boolean isBinded = false;
    /**
     * Becomes true just before WeChat authorization starts. It is cleared on cancel, on bind or
     * unbind success, and when a toggle arrives while it is set.
     */
    private boolean isBinding = false;
    private WeChatManager mChatManager;
    /**
     * Holds the last request sent, so that the 20512 dialog can resend it.
     */
    private BindWeChatReq mBindWeChat;
    TextView tvAccountPhone;
    TextView tvAccountWechatName;
    Switch accountWeixinBind;

    @Override
    public ActivityAccountBindingBinding getViewBinding() {
        return ActivityAccountBindingBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // `tvAccountPhone` is assigned in `initData`, so this relies on `initData` having run
        // first. Refreshing it on every resume shows a number changed in the modify-phone screen
        // once the user returns.
        tvAccountPhone.setText(UserManager.newInstance().getAreaCode() + "-" + UserManager.newInstance().getMobile());

    }

    @Override
    public void initData() {
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);

        setContentView(getBinding().getRoot());
        tvAccountPhone = getBinding().tvAccountPhone;
        tvAccountWechatName = getBinding().tvAccountWechatName;
        accountWeixinBind = getBinding().accountWeixinBind;

        setStatusBar();
        getBinding().titleView.setTitle(R.string.mine_account_binding);
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        tvAccountWechatName.setText(UserManager.newInstance().getWeChatName());
        tvAccountWechatName.setVisibility(View.VISIBLE);
        isBinded = UserManager.newInstance().isBindWeChat();
        // The checked state is set before the listener is attached, so the initial value does not
        // trigger a bind or unbind.
        accountWeixinBind.setChecked(UserManager.newInstance().isBindWeChat());
        accountWeixinBind.setOnCheckedChangeListener(this);
        ktViewModel.getMBindOrUnBindWeChatLiveData().observe(this, resp -> {
            // Re-enabled for every emission, including the null that is set below.
            accountWeixinBind.setClickable(true);
            if (resp == null) return;
            // 20512: this WeChat account is already bound to another phone
            if ("20512".equals(String.valueOf(resp.getStatus()))) {
                weChatBoundOtherPhones(mBindWeChat, resp.getMessage());
                // Resetting to null makes the next delivery, or a new observer, return early, so
                // the dialog is not shown again for the same response.
                ktViewModel.getMBindOrUnBindWeChatLiveData().setValue(null);
            }
        });
        getBinding().clPhoneNumChange.setOnClickListener(this::onViewClicked);
        getBinding().clAccountLogout.setOnClickListener(this);

        ktViewModel.getMUnBindWeChatLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                wechatUnbindSuccess();
            }
        });
        ktViewModel.getMBindWeChatLiveData().observe(this, resp -> {
            UserManager.newInstance().setBindWeChat(resp);
            ToastUtils.makeLongText(R.string.mine_binding_was_successful);
            tvAccountWechatName.setText(resp.getWechatName());
            tvAccountWechatName.setVisibility(View.VISIBLE);
            // Setting the switch from code fires `onCheckedChanged`, but `isPressed()` is false
            // there, so it only tracks and returns.
            if (!accountWeixinBind.isChecked()) {
                accountWeixinBind.setChecked(true);
            }
            isBinding = false;
            accountWeixinBind.setClickable(true);
            isBinded = true;
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_phone_num_change) {
            ARouter.getInstance()
                    .build("/login/modify_phone_activity")
                    .withString("phone", UserManager.newInstance().getMobile())
                    .withString("areaCode", UserManager.newInstance().getAreaCode())
                    .navigation();

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChanged) {

        // Only a real touch leaves the switch pressed. State changes made from code are ignored
        // here. Every return path still calls `trackViewOnClick`.
        if (!view.isPressed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A toggle during a pending authorization cancels the pending marker and snaps the switch
        // back to the confirmed `isBinded` state.
        if (isBinding) {
            isBinding = false;
            accountWeixinBind.setChecked(isBinded);
            accountWeixinBind.setClickable(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (isChanged) {
            // Authorization starts even when the account is already bound. In that case the switch
            // is forced back on.
            authorizationWeChatLogin();
            if (isBinded) {
                accountWeixinBind.setChecked(true);
                accountWeixinBind.setClickable(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        } else {
            LogUtils.d("===========222" + isBinded);
            // Switching off while unbound needs no server call. A bound account goes through the
            // confirmation dialog instead.
            if (!isBinded) {
                accountWeixinBind.setClickable(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            unbindWeChat();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChatManager != null) {
            // Forwards activity results so `WeChatManager` can complete its authorization flow.
            mChatManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChatManager != null) {
            // Nulling the field lets a later `initWeChatLogin` call build a fresh manager.
            mChatManager.release();
            mChatManager = null;
        }
    }

    private void unbindWeChat() {
        MultiButtonBean bean = new MultiButtonBean(getString(R.string.mine_after_unbinding), getString(R.string.public_ok));
        bean.setNegativeInfo(getString(R.string.public_cancel))
                .setCancel(true)
                .setButtonNumber(2);
        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnNegativeListener(() -> {
            // The user turned the switch off to reach this dialog, so cancelling turns it back on.
            if(!accountWeixinBind.isChecked())accountWeixinBind.setChecked(true);
            accountWeixinBind.setClickable(true);
        });
        dialog.setOnPositiveListener(() -> {
            authorizationWeChatLogout();
        });
        showMultiButtonDialog(dialog, "unbindWeChat");
    }

    private void makeSureUnbindWeChat() {
        // Reached from the dialog's confirm button and from `onComplete` with a null request. The
        // result arrives through `getMUnBindWeChatLiveData`.
        ktViewModel.unBindWeChat();
    }

    private void wechatUnbindSuccess() {
        UserManager.newInstance().unbindWeChat();
        tvAccountWechatName.setText("");
        tvAccountWechatName.setVisibility(View.GONE);
        ToastUtils.makeShortText(R.string.mine_unbinding_success);
        if (accountWeixinBind.isChecked()) {
            accountWeixinBind.setChecked(false);
        }
        isBinding = false;
        accountWeixinBind.setClickable(true);
        isBinded = false;
    }

    //微信登录绑定
    private void authorizationWeChatLogin() {
        initWeChatLogin();
        if (!mChatManager.checkInstallWechat(new SoftReference<>(this))) {
            // The switch was just turned on by the user. Unchecking it from code does not re-enter
            // the bind flow because the view is not pressed.
            accountWeixinBind.setChecked(false);//此处重复设置Checkbox
            ToastUtils.makeShortText("请安装微信");
            return;
        } else {
            // Set before `weChatLogin` so that any toggle during authorization is reverted by
            // `onCheckedChanged`.
            isBinding = true;
            mChatManager.weChatLogin(new SoftReference<>(this));
        }

    }

    //微信登出绑定
    private void authorizationWeChatLogout() {
        isBinding = false;
        LogUtils.d("=====111111" + isBinding);
        makeSureUnbindWeChat();
    }


    private void initWeChatLogin() {
        // The manager and its listener are created once and reused until `onDestroy` releases
        // them.
        if (mChatManager == null) {
            mChatManager = new WeChatManager(getBaseContext());
            mChatManager.setOnAuthListener(new WeChatManager.OnAuthListener() {
                @Override
                public void onComplete(BindWeChatReq weChatReq) {
                    // A non-null request binds, and a null one goes to the unbind call.
                    if (weChatReq != null) {
                        startBindingWeChat(weChatReq);
                    } else {
                        makeSureUnbindWeChat();
                    }
                }

                @Override
                public void onCancel() {
                    if (accountWeixinBind.isChecked()) accountWeixinBind.setChecked(false);
                    isBinding = false;
                    accountWeixinBind.setClickable(true);
                }
            });
        }
    }

    //微信绑定
    private void startBindingWeChat(BindWeChatReq weChatReq) {
        mBindWeChat = weChatReq;
        ktViewModel.bindWeChat(weChatReq);

    }

    private void weChatBoundOtherPhones(BindWeChatReq weChatReq, String msg) {
        // The positive button leaves the switch off. The negative button resends the same request
        // with `bindingWechat` set to "1", and that response is handled again by the bind
        // observers.
        MultiButtonBean bean = new MultiButtonBean(msg, "再看看");
        bean.setShapeType(1);
        bean.setStrokeWidth(1);
        bean.setCancel(true)
                .setNegativeInfo("解绑")
                .setButtonNumber(2);

        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnPositiveListener(() -> {
            if (accountWeixinBind.isChecked()) accountWeixinBind.setChecked(false);
            isBinding = false;
            accountWeixinBind.setClickable(true);
        });

        dialog.setOnNegativeListener(() -> {
            weChatReq.setBindingWechat("1");
            startBindingWeChat(weChatReq);
        });
        // This dialog is shown directly on the fragment manager, unlike the unbind dialog, which
        // goes through `showMultiButtonDialog`.
        dialog.show(getSupportFragmentManager(), "bindWechat");

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_account_logout) {
            startActivity(new Intent(this, AccountLogoutActivity.class));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
