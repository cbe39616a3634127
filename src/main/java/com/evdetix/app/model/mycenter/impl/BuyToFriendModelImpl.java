/*
 * Implements both gift calls by asking NetManager for a CheersService on each call and forwarding
 * the argument unchanged. The returned Observable is handed back as it is. No state is kept
 * between calls.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.BuyToFriendBeanReq;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;
import com.evdetix.app.bean.mycenter.vip.UpdateGiftsBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IBuyToFriendModel;

import rx.Observable;

/*代购赠送*/
public class BuyToFriendModelImpl implements IBuyToFriendModel {

    @Override
    public Observable<HttpResult<BuyToFriendBeanResp>> buy4friends(String orderable_id) {
        // The orderable id string is passed through as it is; any checks on it happen in the
        // service, not here.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.buy4friends(orderable_id);
    }


    @Override
    public Observable<HttpResult<UpdateGiftsBeanResp>> update_gifts(BuyToFriendBeanReq bean) {
        // The request bean is forwarded by reference, so changes the caller makes to it before the
        // request is built could still affect what is sent.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.update_gifts(bean);
    }

}
