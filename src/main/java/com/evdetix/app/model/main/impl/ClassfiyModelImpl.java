/*
 * Implements IClassfiyModel by forwarding both calls to a CheersService taken from the NetManager
 * singleton on every invocation, returning the service's Observable unchanged. Neither method
 * checks or changes its inputs.
 */
package com.evdetix.app.model.main.impl;

import com.evdetix.app.bean.main.ClassfiyBean;
import com.evdetix.app.bean.main.ClassfiySerialBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.IClassfiyModel;

import java.util.List;

import rx.Observable;

public class ClassfiyModelImpl implements IClassfiyModel {
    @Override
    public Observable<HttpResult<List<ClassfiyBean>>> classfiy() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.classfiy();
    }

    @Override
    public Observable<HttpResult<List<ClassfiySerialBeanResp>>> classfiy_serial(String public_id, int page, int page_size) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // public_id, page and page_size go through in the declared order. No bounds check on page
        // or page_size happens here, so zero or negative values reach the service as given.
        return cheersService.classfiy_serial(public_id,page,page_size);
    }
}
