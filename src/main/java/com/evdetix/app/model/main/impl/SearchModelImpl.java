/*
 * Implements ISearchModel by forwarding each call to a CheersService taken from the NetManager
 * singleton and returning the service's Observable unchanged. No state is kept, and arguments pass
 * through in their declared order.
 */
package com.evdetix.app.model.main.impl;

import com.evdetix.app.bean.main.SearchBeanResp;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.bean.main.SerchMoreBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.main.ISearchModel;

import java.util.List;

import rx.Observable;

public class SearchModelImpl implements ISearchModel {
    @Override
    public Observable<HttpResult<SearchBeanResp>> searches() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.searches();
    }

    @Override
    public Observable<HttpResult<List<SearchDataBeanResp>>> searchdata(String search_key, String add) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The parameter names differ from ISearchModel's searchkey and addsearch, but Java matches
        // by position, so search_key and add keep the same roles. The service method is spelled
        // searchData.
        return cheersService.searchData(search_key, add);
    }

    @Override
    public Observable<HttpResult<List<SerchMoreBeanResp>>> search_channel(String keyword, String channel_id) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // keyword and channel_id arrive in the interface's key, channel order and reach
        // search_channel in that same order.
        return cheersService.search_channel(keyword, channel_id);
    }

    @Override
    public Observable<HttpResult<Object>> delSearches() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.delSearches();
    }
}
