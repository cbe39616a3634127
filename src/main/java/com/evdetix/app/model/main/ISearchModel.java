/*
 * Declares the search calls: searches and delSearches take no arguments, searchdata takes a key
 * plus a second string, and search_channel takes a key and a channel.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.main.SearchBeanResp;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.bean.main.SerchMoreBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface ISearchModel {
    Observable<HttpResult<SearchBeanResp>> searches();

    /**
     * SearchModelImpl names these parameters search_key and add; Java matches arguments by
     * position, so their order matters.
     */
    Observable<HttpResult<List<SearchDataBeanResp>>> searchdata(String searchkey,String addsearch);

    Observable<HttpResult<List<SerchMoreBeanResp>>> search_channel(String key, String channel);

    Observable<HttpResult<Object>> delSearches();
}
