/*
 * Requests one page of paper books through the inherited HTTP manager and hands the response or
 * the error straight to the listener. Errors are forwarded without a tag, unlike
 * ProductMoreModel's.
 */
package com.evdetix.book.productline;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.PaperBookResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class PaperBookListModel extends BaseModel<PaperBookResp> {
    /**
     * Created once per model from the inherited mHttpManager and reused for every page.
     */
    private BookService mService = mHttpManager.getService(BookService.class);

    /**
     * 获取纸质书品类列表
     * @param page
     * @param productType
     * @param listener
     */
    public void getPaperBook(String page,String productType,OnLoadResultListener<PaperBookResp> listener){
        // page and productType are passed to the service in the same order they were received.
        mHttpManager.execute(mService.getPaperBook(page,productType), new NetSubscriber<PaperBookResp>() {
            @Override
            protected void onSuccess(PaperBookResp paperBookResp) {
                listener.onLoadSuccess(paperBookResp);
            }
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
