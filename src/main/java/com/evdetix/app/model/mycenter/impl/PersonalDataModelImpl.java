/*
 * Loads the province list, saves edited personal data and sends an avatar, each through one call
 * on a shared CheersService whose Observable is returned with no added operators.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.MyAddavatarBeanResp;
import com.evdetix.app.bean.mycenter.PersonDataReq;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IPersonalDataModel;

import java.util.List;

import rx.Observable;

public class PersonalDataModelImpl implements IPersonalDataModel {
    /**
     * Created once when the object is constructed and used by all three methods, so construction
     * already needs NetManager to be able to build the service.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    @Override
    public Observable<HttpResult<List<ProvincesBeanResp>>> provinces() {
        return cheersService.provinces();
    }

    /**
     * 个人信息修改保存
     */
    @Override
    public Observable<HttpResult<Boolean>> my_update(PersonDataReq personDataReq) {
        return cheersService.my_update(personDataReq);
    }

    /**
     * The same bean type serves as both the request argument and the response payload here.
     */
    @Override
    public Observable<HttpResult<MyAddavatarBeanResp>> my_addavatar(MyAddavatarBeanResp myAddavatarBeanResp) {
        return cheersService.my_addavatar(myAddavatarBeanResp);
    }

}
