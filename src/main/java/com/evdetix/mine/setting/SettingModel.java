/*
 * Settings model that fetches MineService from the inherited HTTP manager at construction and
 * defines no requests.
 */
package com.evdetix.mine.setting;

import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.mine.MineService;

public class SettingModel extends BaseModel<Object> {

    private MineService mService;

    public SettingModel() {
        mService = mHttpManager.getService(MineService.class);
    }
}
