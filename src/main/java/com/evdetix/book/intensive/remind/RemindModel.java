/*
 * Sends a request to change the remind state of a piece of content and hands the answer to a
 * listener. The request's subscription is added to the model's disposables, and onCleared disposes
 * them when the model is torn down.
 */
package com.evdetix.book.intensive.remind;

import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class RemindModel extends BaseModel<RemindEntity> {

    private BookService mService = mHttpManager.getService(BookService.class);

    /**
     * Clears every pending request and drops the container. After this, a later addDisposable call
     * depends on how BaseModel handles a null container.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (mDisposable != null) {
            mDisposable.clear();
            mDisposable = null;
        }
    }

    /**
     * The listener must not be null, because both callbacks call it directly. Registering the
     * subscription through addDisposable ties it to onCleared, so a cleared model no longer
     * delivers results.
     */
    public void updateRemindState(String contentId, String serialType, final OnLoadResultListener<RemindEntity> listener) {

        addDisposable(mHttpManager.execute(mService.updateRemindState(contentId, serialType), new NetSubscriber<RemindEntity>() {
            @Override
            protected void onSuccess(RemindEntity data) {
                listener.onLoadSuccess(data);
            }


            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        }));
    }


}
