/*
 * Implements prime and refreshInfo by creating a CheersService through NetManager inside each
 * method and returning that service's Observable unchanged. The class keeps no fields.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.vip.LukeCardBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.ILuKeCardModel;

import rx.Observable;

/*lukecard*/
public class LuKeCardModelImpl implements ILuKeCardModel {
    @Override
    public Observable<HttpResult<LukeCardBeanResp>> prime() {
        // The lookup sits inside the method, so NetManager only has to be ready when prime is
        // called.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.prime();
    }

    @Override
    public Observable<HttpResult<VipInfoBeanResp>> refreshInfo(String notificationId) {
        // Same delegation to the service's refreshInfo as MembershipsModelImpl uses, with the
        // notification id passed as it is.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.refreshInfo(notificationId);
    }


}
