/*
 * Declares prime, which takes no arguments and yields a LukeCardBeanResp, and refreshInfo, which
 * takes a notification id string and yields a VipInfoBeanResp.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.vip.LukeCardBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

/*lukecard*/
public interface ILuKeCardModel {

    Observable<HttpResult<LukeCardBeanResp>> prime();

    Observable<HttpResult<VipInfoBeanResp>> refreshInfo(String notificationId);
}
