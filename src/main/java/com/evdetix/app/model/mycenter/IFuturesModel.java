/*
 * Declares one paged query, futures, which takes a page and a size and yields a list of
 * ComingSoonBeanResp inside an HttpResult.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.vip.ComingSoonBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*敬请期待*/
public interface IFuturesModel {

    Observable<HttpResult<List<ComingSoonBeanResp>>> futures(int page, int size);
}
