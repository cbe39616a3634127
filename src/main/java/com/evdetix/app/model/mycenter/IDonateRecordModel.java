/*
 * Declares one paged query, gifts, which takes a page and a size and yields a list of
 * DonateBeanResp inside an HttpResult.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.DonateBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*赠书记录*/
public interface IDonateRecordModel {

    Observable<HttpResult<List<DonateBeanResp>>> gifts(int page, int size);

}
