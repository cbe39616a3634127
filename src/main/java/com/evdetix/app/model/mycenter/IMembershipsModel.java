/*
 * Declares memberships, which yields a MembershipBeanResp, and a refreshInfo call with the same
 * signature as the one in ILuKeCardModel, yielding a VipInfoBeanResp.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

/*会员权利*/
public interface IMembershipsModel {

    Observable<HttpResult<MembershipBeanResp>> memberships();

    Observable<HttpResult<VipInfoBeanResp>> refreshInfo(String notificationId);
}
