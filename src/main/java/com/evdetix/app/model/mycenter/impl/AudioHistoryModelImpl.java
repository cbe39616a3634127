/*
 * Implements the history query by passing page and size unchanged to the CheersService that
 * NetManager creates. It returns that service's Observable as it is, with no operators added.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IAudioHistoryModel;

import java.util.List;

import rx.Observable;

public class AudioHistoryModelImpl implements IAudioHistoryModel {
    @Override
    public Observable<HttpResult<List<AudioHistoryBeanResp>>> history(int page, int size) {
        // The service is looked up on each call rather than kept in a field, so the object holds
        // no state between calls.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.history(page, size);

    }

}
