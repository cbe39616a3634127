/*
 * Creates the subclass's view model before the base onCreate runs, so getIntentData, init and
 * initView can already use mViewModel; a null class leaves it null.
 */
package com.evdetix.lib_base.activity;

import android.os.Bundle;

import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.viewmodel.BaseViewModel;

public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends BaseActivity {
    public VM mViewModel;

    protected abstract Class<VM> getViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getViewModelClass() != null) {
            mViewModel = CheersViewModelProviders.of(this, getViewModelClass());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
