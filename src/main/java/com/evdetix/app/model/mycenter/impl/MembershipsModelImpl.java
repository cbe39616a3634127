/*
 * Implements memberships and refreshInfo by creating a CheersService through NetManager on each
 * call and returning its Observable unchanged. No state is held between calls.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IMembershipsModel;

import rx.Observable;

/*会员权利*/
public class MembershipsModelImpl implements IMembershipsModel {
    @Override
    public Observable<HttpResult<MembershipBeanResp>> memberships() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.memberships();
    }

    @Override
    public Observable<HttpResult<VipInfoBeanResp>> refreshInfo(String notificationId) {
        // refreshInfo here goes to the same service method as in LuKeCardModelImpl, forwarding the
        // notification id unchanged.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.refreshInfo(notificationId);
    }

}
