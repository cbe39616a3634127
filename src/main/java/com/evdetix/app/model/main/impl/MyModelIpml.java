/*
 * Implements IMyModel as pass-through calls: each method gets a CheersService from the NetManager
 * singleton and returns the Observable of the matching service method, with any argument forwarded
 * unchanged. The class keeps no fields, so calls share no state and it imposes no call order. The
 * methods use two styles, a local variable or one chained expression, and both make the same two
 * calls. Some interface names differ from the service names they map to, so renaming either side
 * needs both updated.
 */
package com.evdetix.app.model.main.impl;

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
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.IMyModel;

import java.util.List;

import rx.Observable;

public class MyModelIpml implements IMyModel {
    @Override
    public Observable<HttpResult<MyBeanResp>> my() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.my();
    }

    @Override
    public Observable<HttpResult<String>> readed_coupons() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.readed_coupons();
    }

    @Override
    public Observable<HttpResult<Boolean>> receiveCoupon() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.receiveCoupon();
    }

    @Override
    public Observable<HttpResult<JpushBeanResp>> jpush_tags() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The interface name jpush_tags maps to the service method jpushTags.
        return cheersService.jpushTags();
    }

    @Override
    public Observable<HttpResult<VersionBeanResp>> version() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.version();
    }

    @Override
    public Observable<HttpResult<ActivityDialogBeanResp>> activityDialog() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.activityDialog();
    }

    @Override
    public Observable<HttpResult<LoginBeanResp>> bindingWeiChat(LoginBeanReq loginBeanReq) {
        // For the given LoginBeanReq this returns a LoginBeanResp, the same payload type that
        // login2 returns.
        return NetManager.getInstance().create(CheersService.class).bindingWeiChat(loginBeanReq);
    }

    @Override
    public Observable<HttpResult<Object>> untieWeChat() {
        return NetManager.getInstance().create(CheersService.class).untieWeChat();
    }

    @Override
    public Observable<HttpResult<Object>> commentClose() {
        return NetManager.getInstance().create(CheersService.class).commentClose();
    }

    @Override
    public Observable<HttpResult<LoginBeanReq>> updateMobile(LoginBeanReq loginBeanReq) {
        // This forwards to CheersService.updateMobile, whose declared payload is LoginBeanReq. It
        // is separate from ILoginModel.update_mobile, which takes a VerifyMobileBeanReq and
        // returns a Boolean.
        return NetManager.getInstance().create(CheersService.class).updateMobile(loginBeanReq);
    }

    @Override
    public Observable<HttpResult<LoginBeanResp>> login2(LoginBeanReq beanReq) {
        // LoginModelImpl.login2 makes this same CheersService.login2 call, so both models reach
        // one service method.
        return NetManager.getInstance().create(CheersService.class).login2(beanReq);
    }

    @Override
    public Observable<HttpResult<List<AudioHistoryBeanResp>>> history(int page, int page_size) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The paging values go through as given, and no check for zero or negative page or
        // page_size happens here.
        return cheersService.history(page,page_size);
    }

    @Override
    public Observable<HttpResult<AddHistoryRespBean>> addhistory(HistoryBeanReq historyBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.addhistory(historyBeanReq);
    }

    @Override
    public Observable<HttpResult<String>> search_world() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // search_world maps to the service method searchWorld.
        return cheersService.searchWorld();
    }

    @Override
    public Observable<HttpResult<Boolean>> showSuperVip() {
        return NetManager.getInstance().create(CheersService.class).showSuperVip();
    }

    @Override
    public Observable<HttpResult<Object>> hvPushToken(HVTokenBean hvTokenBean) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The HVTokenBean is passed to hvPushToken exactly as received.
        return cheersService.hvPushToken(hvTokenBean);
    }

    @Override
    public Observable<HttpResult<List<OldAlreadyRefreshDataResp>>> ids(String ids) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // ids arrives as one String and is forwarded unchanged, and the result is a list of
        // OldAlreadyRefreshDataResp.
        return cheersService.ids(ids);
    }

    @Override
    public Observable<HttpResult<List<OrderMessageRespBean>>> message_dialog() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.message_dialog();
    }

    @Override
    public Observable<HttpResult<Object>> message_dialog_update(String ids) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // This takes the same single-String ids shape as ids above and forwards it unchanged to
        // message_dialog_update.
        return cheersService.message_dialog_update(ids);
    }

}
