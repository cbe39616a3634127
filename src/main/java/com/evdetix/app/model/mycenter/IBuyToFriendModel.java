/*
 * Declares two calls, each returning an Observable of HttpResult: buy4friends takes an orderable
 * id string and yields a BuyToFriendBeanResp, and update_gifts sends a BuyToFriendBeanReq and
 * yields an UpdateGiftsBeanResp.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.BuyToFriendBeanReq;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;
import com.evdetix.app.bean.mycenter.vip.UpdateGiftsBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

/*代购赠送*/
public interface IBuyToFriendModel {


    Observable<HttpResult<BuyToFriendBeanResp>> buy4friends(String orderable_id);

    Observable<HttpResult<UpdateGiftsBeanResp>> update_gifts(BuyToFriendBeanReq bean);

}
