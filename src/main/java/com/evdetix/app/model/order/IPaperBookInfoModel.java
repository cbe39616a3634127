/*
 * Declares two parameterless reads, paper-book product details as one bean and the full product
 * list as TwelveBookBeanResp items, each wrapped in an HttpResult Observable.
 */
package com.evdetix.app.model.order;

import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.bean.order.TwelveBookBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IPaperBookInfoModel {
    /**
     * 获取纸质书商品信息
     */
    Observable<HttpResult<PaperbookInfoBeanResp>> paperbook();

    /**
     * 获取商品总列表
     */
    Observable<HttpResult<List<TwelveBookBeanResp>>> twelvebook();

}
