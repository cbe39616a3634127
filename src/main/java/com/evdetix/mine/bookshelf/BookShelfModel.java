/*
 * Wraps the bookshelf HTTP endpoints for the view model. Each method builds a call through
 * BookShelfService and runs it with mHttpManager.execute. It then hands the subscription to
 * addDisposable. Results come back through the caller's OnLoadResultListener: success brings the
 * parsed data, and failure brings an ErrorInfoBean tagged with the method's name, so a shared
 * error handler can tell which request failed. The methods keep no state between calls, so they
 * may be called in any order.
 */
package com.evdetix.mine.bookshelf;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

import okhttp3.RequestBody;

public class BookShelfModel extends BaseModel<BookShelfDetailEntity> {
    private BookShelfService service;

    public BookShelfModel() {
        // The service proxy is created once per model and reused by every request below.
        service = mHttpManager.getService(BookShelfService.class);
    }

    //获取书架详情页数据
    public void getShelfBookDetail(String bookId, String shelfId,final OnLoadResultListener<BookShelfDetailEntity> listener) {
        addDisposable(mHttpManager.execute(service.getShelfBookDetail(bookId,shelfId), new NetSubscriber<BookShelfDetailEntity>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag is set before the error is passed on, so whoever observes a common error
                // stream can match it to this request.
                msg.setTag("getShelfBookDetail");
                listener.onLoadFail(msg);
            }
            @Override
            protected void onSuccess(BookShelfDetailEntity data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    //更新书架书籍状态
    public void getShelfBookStatus(String bookId, String shelfId, String type,final OnLoadResultListener<String> listener) {
        addDisposable(mHttpManager.execute(service.getShelfBookStatus(bookId,shelfId,type), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getShelfBookStatus");
                listener.onLoadFail(msg);
            }
            @Override
            protected void onSuccess(String data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    //批量添加书籍到书架页面购买图书列表
    public void getImportBoughtList(String tab, String page, final OnLoadResultListener<ListRespWarp<ImportBoughtEntity>> listener) {
        // The page size is fixed at 20 items per request; the caller chooses only the tab and the
        // page.
        addDisposable(mHttpManager.execute(service.getImportBoughtList(tab,page,"20"), new NetSubscriber<ListRespWarp<ImportBoughtEntity>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getImportBoughtList");
                listener.onLoadFail(msg);
            }
            @Override
            protected void onSuccess(ListRespWarp<ImportBoughtEntity> data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    //批量添加书籍到书架
    public void getImportBatch(RequestBody body, final OnLoadResultListener<String> listener) {
        addDisposable(mHttpManager.execute(service.getImportBatch(body), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getImportBatch");
                listener.onLoadFail(msg);
            }
            @Override
            protected void onSuccess(String data) {
                listener.onLoadSuccess(data);
            }
        }));
    }
}
