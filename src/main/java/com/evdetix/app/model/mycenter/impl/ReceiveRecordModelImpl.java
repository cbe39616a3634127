/*
 * Requests one page of membership gift collection records through a CheersService created per
 * call. Page and size go straight to the service, so their base and limits are not checked here.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.vip.ReceiveRecordBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IReceiveRecordModel;

import java.util.List;

import rx.Observable;

public class ReceiveRecordModelImpl implements IReceiveRecordModel {

    /**
     * 分页请求会员礼品领取记录
     */
    @Override
    public Observable<HttpResult<List<ReceiveRecordBeanResp>>> membership_gifts(int page, int size) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.membership_gifts(page, size);
    }
}
