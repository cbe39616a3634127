/*
 * Network layer for the section list screen: each method sends one MainService request through
 * mHttpManager.execute, registers the returned disposable with addDisposable, and forwards the
 * NetSubscriber outcome to the caller's OnLoadResultListener. Success hands the parsed bean to
 * onLoadSuccess and failure hands the ErrorInfoBean to onLoadFail. Only the detail request changes
 * the error, tagging it before forwarding it.
 */
package com.evdetix.app.search.searchresult;

import com.evdetix.app.MainService;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.app.search.bean.EbookSectionBean;
import com.evdetix.app.search.bean.ReadPermissionsBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

class EbookSectionModel extends BaseModel<EbookSectionBean> {
    private MainService mService;

    public EbookSectionModel() {
        // The service is fetched once here from the inherited mHttpManager and reused by every
        // request.
        mService = mHttpManager.getService(MainService.class);
    }

    /**
     * pageNum travels as a string, exactly as the view model passes it.
     */
    public void getEbookSection(String productId, String query, String type, String pageNum, OnLoadResultListener<EbookSectionBean> listener) {
        addDisposable(mHttpManager.execute(mService.getEbookSection(productId, query, type, pageNum), new NetSubscriber<EbookSectionBean>() {
            @Override
            protected void onSuccess(EbookSectionBean ebookSectionResp) {
                listener.onLoadSuccess(ebookSectionResp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        }));
    }

    /**
     * Takes a chapter id; the returned bean tells whether that chapter may be read.
     */
    public void getReadPermissions(String chapterId, OnLoadResultListener<ReadPermissionsBean> listener) {
        addDisposable(mHttpManager.execute(mService.getReadPermissions(chapterId), new NetSubscriber<ReadPermissionsBean>() {
            @Override
            protected void onSuccess(ReadPermissionsBean readPermissionsBean) {
                listener.onLoadSuccess(readPermissionsBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        }));
    }

    public void getEbookDetail(String serialId, OnLoadResultListener<EbookDetailResp> listener) {
        // Each call is registered with addDisposable. Its failures are tagged "ebookDetail"
        // so they can be told apart from list failures that share the same error stream.
        addDisposable(mHttpManager.execute(mService.getEbookDetail(serialId), new NetSubscriber<EbookDetailResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("ebookDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(EbookDetailResp ebookDetailResp) {
                listener.onLoadSuccess(ebookDetailResp);
            }
        }));
    }

}
