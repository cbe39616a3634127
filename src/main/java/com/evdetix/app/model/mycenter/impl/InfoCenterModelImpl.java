/*
 * Implements the four calls by forwarding to one CheersService held in a field and created when
 * the object is built. Each method returns the service's Observable unchanged and adds no logic
 * between the calls.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.fragment.MyInfoBeanResp;
import com.evdetix.app.bean.fragment.SystenInfoBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IInfoCenterModel;

import java.util.List;

import rx.Observable;

/*消息中心*/
public class InfoCenterModelImpl implements IInfoCenterModel {
    /**
     * Because this field is initialised during construction, NetManager.getInstance() must already
     * work when this class is created.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    @Override
    public Observable<HttpResult<List<SystenInfoBeanResp>>> notifications() {
        return cheersService.notifications();
    }

    @Override
    public Observable<HttpResult<List<MyInfoBeanResp>>> alerts(int page, int size) {
        return cheersService.alerts(page, size);
    }

    /**
     * Takes no arguments, so the request carries only what the service itself adds.
     */
    @Override
    public Observable<HttpResult<Boolean>> alert_readed() {
        return cheersService.alert_readed();
    }

    /**
     * The id string is forwarded unchanged; this class does not check it for null or empty values.
     */
    @Override
    public Observable<HttpResult<Boolean>> notifications_readed(String id) {
        return cheersService.notifications_readed(id);
    }


}
