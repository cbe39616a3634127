/*
 * Wraps two BookService calls, one for the banner header and one for a page of the product line
 * list. Each call runs through mHttpManager and reports either the decoded body or an
 * ErrorInfoBean to the caller's OnLoadResultListener.
 */
package com.evdetix.book.productline;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class ProductLineListModel extends BaseModel<ProductLineBean> {
    private BookService mService;


    public ProductLineListModel(){
        super();
        // The service is resolved once at construction and reused for every request.
        mService = mHttpManager.getService(BookService.class);
    }

    public void getBannerList(String productType, OnLoadResultListener<HeaderBean> listener){
        mHttpManager.execute(mService.getBannerList(productType),new NetSubscriber<HeaderBean>() {
            @Override
            protected void onSuccess(HeaderBean headerBean) {
                listener.onLoadSuccess(headerBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * 获取内容列表
     */
    public void getProductLineList(String productType, String orderBy , String isListened,String page, OnLoadResultListener<ListRespWarp<SerialResp>> listener){
        // All four query values are strings, including the page number. The result is the whole
        // list wrapper, so the caller also gets the page metadata.
        mHttpManager.execute(mService.getProductLineList(productType,orderBy,isListened, page),new NetSubscriber<ListRespWarp<SerialResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<SerialResp> productLineBean) {
                listener.onLoadSuccess(productLineBean);
            }
        });
    }
}
