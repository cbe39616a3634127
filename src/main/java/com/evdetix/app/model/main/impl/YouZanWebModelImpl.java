/*
 * Implements IYouZanWebModel with one call that gets a CheersService from the NetManager singleton
 * and returns its youzan_token Observable unchanged, keeping no state between calls.
 */
package com.evdetix.app.model.main.impl;

import com.evdetix.app.bean.main.YouZanBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.IYouZanWebModel;

import rx.Observable;

public class YouZanWebModelImpl implements IYouZanWebModel {
    @Override
    public Observable<HttpResult<YouZanBeanResp>> youzan_token() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.youzan_token();
    }
}
