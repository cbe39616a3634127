/*
 * Adds a typed view model to BaseFragment, obtained for the class the subclass names. It is
 * assigned before the base onActivityCreated runs, so init and initView can already use it.
 */
package com.evdetix.lib_base.fragment;

import android.os.Bundle;

import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.viewmodel.BaseViewModel;

public abstract class BaseMvvmFragment<VM extends BaseViewModel> extends BaseFragment {
    protected VM mViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //初始化vm
        mViewModel = CheersViewModelProviders.of(this, getViewModelClass());
        super.onActivityCreated(savedInstanceState);
    }

    protected abstract Class<VM> getViewModelClass();
}
