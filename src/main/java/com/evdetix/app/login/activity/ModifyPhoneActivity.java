/*
 * Runs the change-phone flow as three stacked pages. First it verifies the current number
 * (MODIFY_PHONE_TYPE), then it takes the new number, then it verifies that number
 * (MODIFY_PHONE_NEW_TYPE). The first page is built from the "phone" and "areaCode" extras. The
 * fragments move the flow on by calling changeNewPhone and then addVerifyCodeFragment, in that
 * order. Both go through addFragment, which hides or removes the current page and puts the next on
 * the back stack.
 */
package com.evdetix.app.login.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.databinding.ActivityModifyPhoneBinding;
import com.evdetix.app.login.LoginConstant;
import com.evdetix.app.login.fragment.BindingPhoneFragment;
import com.evdetix.app.login.fragment.VerifyCodeFragment;
import com.evdetix.lib_base.ui.activity.BaseActivity;

public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    /**
     * This points at the old-number code page at first, and at the new-number code page after
     * addVerifyCodeFragment.
     */
    private VerifyCodeFragment mCodeFragment;
    private BindingPhoneFragment mBindFragment;

    private FragmentManager mManager;

    @Override
    public void preInit() {
        super.preInit();
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }
        Intent intent = getIntent();
        mCodeFragment = VerifyCodeFragment.newInstance(intent.getStringExtra("phone"), intent.getStringExtra("areaCode"), LoginConstant.MODIFY_PHONE_TYPE);
        mManager = getSupportFragmentManager();
        mManager.beginTransaction().add(R.id.fl_login_view, mCodeFragment)
                .commitAllowingStateLoss();
    }

    /**
     * The old-number page is hidden, not removed, so popping this back stack entry shows it again.
     */
    public void changeNewPhone() {
        mBindFragment = BindingPhoneFragment.newInstance(LoginConstant.MODIFY_PHONE_NEW_TYPE);
        addFragment(false, mCodeFragment, mBindFragment);
    }

    /**
     * isRemove picks remove or hide for the current page. The back stack entry is named after the
     * new page's class, and the animations apply to the add and its pop.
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
        super.onBackPressed();
    }

    @Override
    public void initData() {
    }

    /**
     * This must follow changeNewPhone, which sets mBindFragment. The new code page replaces
     * mCodeFragment, and the binding page is removed rather than hidden.
     */
    public void addVerifyCodeFragment(String phone, String countryCode) {
        mCodeFragment = VerifyCodeFragment.newInstance(phone, countryCode, LoginConstant.MODIFY_PHONE_NEW_TYPE);
        addFragment(true, mBindFragment, mCodeFragment);
    }

    @Override
    public ActivityModifyPhoneBinding getViewBinding() {
        return ActivityModifyPhoneBinding.inflate(getLayoutInflater());
    }
}
