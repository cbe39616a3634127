/*
 * Looks up a BaseViewModel scoped to an activity or fragment and passes that owner to
 * setLifecycleOwner before returning it typed as the requested class. The fragment form builds its
 * factory from the application returned by BaseApplication.newInstance().
 */
package com.evdetix.lib_base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.BaseApplication;

public class CheersViewModelProviders {
    public static <T extends BaseViewModel> T of(FragmentActivity activity, Class<T> clz) {
        BaseViewModel viewModel = ViewModelProviders.of(activity).get(clz);
        // Runs on every call, so a ViewModel kept across configuration changes receives the
        // current owner.
        viewModel.setLifecycleOwner(activity);
        //noinspection unchecked
        return (T) viewModel;
    }

    public static <T extends BaseViewModel> T of(Fragment fragment, Class<T> clz) {
        BaseViewModel viewModel = ViewModelProviders.of(fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance())).get(clz);
        viewModel.setLifecycleOwner(fragment);
        //noinspection unchecked
        return (T) viewModel;
    }

}
