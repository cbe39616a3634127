/*
 * Loads ebook detail through EBookService and reports the outcome to an OnLoadResultListener. The
 * request subscription is registered with addDisposable, so the base model can cancel it.
 */
package com.evdetix.app.ebook.vm;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class EBookCommonModel extends BaseModel<EbookDetailResp> {
    /**
     * Resolved once, when the field is initialised, from the inherited mHttpManager.
     */
    protected EBookService mService = mHttpManager.getService(EBookService.class);

    public void getEbookDetail(String serialId, String fromUserId, final OnLoadResultListener<EbookDetailResp> listener) {
        addDisposable(mHttpManager.execute(mService.getEbookDetail(serialId, fromUserId)
                , new NetSubscriber<EbookDetailResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // Failures are tagged "ebookDetail" so that error observers can tell which
                        // request failed.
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
