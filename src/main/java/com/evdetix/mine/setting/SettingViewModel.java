/*
 * Settings view model whose only work is installing a new SettingModel as its model.
 */
package com.evdetix.mine.setting;

import com.evdetix.lib_base.viewmodel.BaseViewModel;

public class SettingViewModel extends BaseViewModel<Object, SettingModel> {

    public SettingViewModel() {
        mModel = new SettingModel();
    }

}
