/*
 * Drives the account-cancellation screen: it shows the user's mobile number, collects the
 * acknowledgement checkbox, and asks `MineKtViewModel` to request cancellation or to withdraw a
 * pending one. `initData` registers click handlers and two LiveData observers. The observers close
 * the screen after updating `UserManager`: a logout success also clears the login and routes to
 * the main activity, while a revocation success updates the cancel flag. When the stored cancel
 * flag is "1", the apply, think-again and agreement views are hidden and only the revocation
 * button is shown.
 */
package com.evdetix.mine.bind;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.CommonApp;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityAccountLogoutBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public class AccountLogoutActivity extends BaseActivity<ActivityAccountLogoutBinding> implements View.OnClickListener {
    /**
     * Created in `initData`. Both the click handlers and the LiveData observers depend on it, so
     * `onClick` must not run before `initData`.
     */
    private MineKtViewModel ktViewModel;


    @Override
    public ActivityAccountLogoutBinding getViewBinding() {
        return ActivityAccountLogoutBinding.inflate(getLayoutInflater());

    }

    @Override
    public void initData() {
        setStatusBar();
        getBinding().titleView.setTitle("账号注销");
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
            @Override
            public void onRightClick() {

            }
        });

        // `requireNonNull` throws a NullPointerException if `CommonApp` holds no lifecycle entry
        // for this activity. When an entry exists, the floating view is marked as not shown on
        // this screen.
        Objects.requireNonNull(CommonApp.Companion.getLifecycleMap().get(this)).setMIsFloatCanShow(false);
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        getBinding().tvAccount.setText("注销账号:" + UserManager.newInstance().getMobile());
        // `getCancel()` must be non-null here or `equals` throws. For any value other than "1",
        // the normal apply flow stays visible.
        if (UserManager.newInstance().getLoinInfo().getCancel().equals("1")) {
            getBinding().tvRevocation.setVisibility(View.VISIBLE);
            getBinding().clAgreement.setVisibility(View.GONE);
            getBinding().tvApplyLogout.setVisibility(View.GONE);
            getBinding().tvThinkAgain.setVisibility(View.GONE);
            // The revocation listener is only attached in this branch. The apply and think-again
            // listeners below are attached either way, even when those views are hidden.
            getBinding().tvRevocation.setOnClickListener(this);
        }
        getBinding().tvApplyLogout.setOnClickListener(this);
        getBinding().tvThinkAgain.setOnClickListener(this);
        // On a logout success, the local login is cleared and false is posted on the "news" bus.
        // The app then routes to the main activity with key "3", and this screen is finished.
        ktViewModel.getMLogoutLiveData().observe(this, object -> {
            ToastUtils.makeShortText("账号注销成功");
            UserManager.newInstance().clearLoginInfo();
            LiveEventBus.get("news", Boolean.class).post(false);
            ARouter.getInstance().build("/app/main_activity").withString("key", "3").navigation();
            finish();

        });
        ktViewModel.getMCancelLogoutLiveData().observe(this, object -> {
            // `updateCancel` changes the cached cancel state, so that reopening this screen shows
            // the normal apply flow instead of the revocation button.
            UserManager.newInstance().updateCancel();
            ToastUtils.makeShortText("账号注销已撤回，注销流程已终止");
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_apply_logout) {
            // A cancellation request is only sent while `cbLogout` is ticked. Otherwise the user
            // is shown a toast and nothing is sent.
            if (getBinding().cbLogout.isChecked()) {
                ktViewModel.logout();
            } else {
                ToastUtils.makeShortText("请仔细阅读并勾选知晓项");
            }
        } else if (view.getId() == R.id.tv_think_again) {
            finish();
        } else if (view.getId() == R.id.tv_revocation) {
            ktViewModel.cancelLogout();
        }
        // Runs for every click, including ids that match no branch, so analytics records each tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
