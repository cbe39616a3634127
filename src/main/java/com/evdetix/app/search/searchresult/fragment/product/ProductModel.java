/*
 * Wraps the MainService product-search request. getProductList sends it through the HTTP manager
 * and forwards the result list to the listener's success method and any ErrorInfoBean to its
 * failure method. The service call takes target before keywordType, the reverse of this method's
 * parameter order.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class ProductModel extends BaseModel<List<ProductBean>> {
    private MainService mService;

    public ProductModel() {
        mService = mHttpManager.getService(MainService.class);
    }

    public void getProductList(String searchText, String type, String keywordType, String target, OnLoadResultListener<List<ProductBean>> listener) {
        // Arguments are passed as (searchText, type, target, keywordType), so the service receives
        // target third.
        mHttpManager.execute(mService.getProductList(searchText, type, target, keywordType), new NetSubscriber<List<ProductBean>>() {
            @Override
            protected void onSuccess(List<ProductBean> productBeans) {
                listener.onLoadSuccess(productBeans);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
