/*
 * Declares the calls that MyModelIpml forwards to CheersService for account, coupon, push,
 * version, history, search-word and message-dialog data. Each returns an rx Observable of an
 * HttpResult, and several declare HttpResult<Object>, which has no typed payload.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.OldAlreadyRefreshDataResp;
import com.evdetix.app.bean.common.OrderMessageRespBean;
import com.evdetix.app.bean.fragment.ActivityDialogBeanResp;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.HVTokenBean;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.main.VersionBeanResp;
import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.bean.player.AddHistoryRespBean;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IMyModel {
    Observable<HttpResult<MyBeanResp>> my();

    Observable<HttpResult<String>> readed_coupons();

    Observable<HttpResult<Boolean>> receiveCoupon();

    Observable<HttpResult<JpushBeanResp>> jpush_tags();

    Observable<HttpResult<VersionBeanResp>> version();

    Observable<HttpResult<ActivityDialogBeanResp>> activityDialog();

    Observable<HttpResult<LoginBeanResp>> bindingWeiChat(LoginBeanReq loginBeanReq);

    Observable<HttpResult<Object>> untieWeChat();

    Observable<HttpResult<Object>> commentClose();

    /**
     * The declared payload type is LoginBeanReq, the same type as the argument, not LoginBeanResp.
     */
    Observable<HttpResult<LoginBeanReq>> updateMobile(LoginBeanReq loginBeanReq);

    /**
     * This has the same signature as ILoginModel.login2, and MyModelIpml routes it to the same
     * CheersService.login2.
     */
    Observable<HttpResult<LoginBeanResp>> login2(LoginBeanReq beanReq);

    /**
     * page and page_size are passed through to CheersService.history unchanged.
     */
    Observable<HttpResult<List<AudioHistoryBeanResp>>> history(int page, int page_size);

    Observable<HttpResult<AddHistoryRespBean>> addhistory(HistoryBeanReq historyBeanReq);

    Observable<HttpResult<String>> search_world();

    Observable<HttpResult<Boolean>> showSuperVip();

    Observable<HttpResult<Object>> hvPushToken(HVTokenBean hvTokenBean);

    /**
     * Both ids and message_dialog_update take their ids as one String rather than a list, while
     * ids returns a list of OldAlreadyRefreshDataResp.
     */
    Observable<HttpResult<List<OldAlreadyRefreshDataResp>>> ids(String ids);

    Observable<HttpResult<List<OrderMessageRespBean>>> message_dialog();

    Observable<HttpResult<Object>> message_dialog_update(String ids);

}
