/*
 * Fetches paper-book product details and the full product list. Each method creates its own
 * CheersService and returns that service's Observable without changes.
 */
package com.evdetix.app.model.order.impl;

import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.bean.order.TwelveBookBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.order.IPaperBookInfoModel;

import java.util.List;

import rx.Observable;

public class PaperBookInfoModelImpl implements IPaperBookInfoModel {
    /**
     * 获取纸质书商品信息
     */
    @Override
    public Observable<HttpResult<PaperbookInfoBeanResp>> paperbook() {
        // The service is local to the call, so the two methods share no state.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.paperbook();
    }

    /**
     * 获取商品总列表
     */
    @Override
    public Observable<HttpResult<List<TwelveBookBeanResp>>> twelvebook() {
        // The interface method twelvebook maps onto the service method spelled twelveBook.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.twelveBook();
    }
}
