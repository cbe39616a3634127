/*
 * Sends book-service requests for scan results, code details, advertisements and code rewards.
 * Each method builds the service call, runs it through mHttpManager with a NetSubscriber, and
 * registers the subscription with addDisposable. On success the subscriber hands the response to
 * the listener. On failure it tags the ErrorInfoBean with the method's name and passes it on.
 */
package com.evdetix.book.scan;

import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.data.entity.CodeDetailEntity;
import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class ScanResultModel extends BaseModel<ScanResultResp> {
    private final BookService mService;

    public ScanResultModel() {
        // The BookService is obtained once here and reused by every request method.
        mService = mHttpManager.getService(BookService.class);
    }

    /**
     * Called by ScanResultViewModel.getScanResult, whose listener sets the data LiveData or the
     * error LiveData.
     */
    public void getScanResult(String isbnCode, OnLoadResultListener<ScanResultResp> listener) {
        addDisposable(mHttpManager.execute(mService.getScanResult(isbnCode), new NetSubscriber<ScanResultResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Tagging the error before passing it on lets listeners that share one error
                // stream tell which request failed.
                msg.setTag("getScanResult");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ScanResultResp resp) {
                listener.onLoadSuccess(resp);
            }
        }));
    }

    /**
     * Called by ScanResultViewModel.getCodeDetail; the three arguments are forwarded unchanged to
     * the service.
     */
    public void getCodeDetail(String activityId, String param, String type,OnLoadResultListener<CodeDetailEntity> listener) {
        addDisposable(mHttpManager.execute(mService.getCodeDetail(activityId,param,type), new NetSubscriber<CodeDetailEntity>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getCodeDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(CodeDetailEntity resp) {
                listener.onLoadSuccess(resp);
            }
        }));
    }

    public void advertisingDetail(String positions, OnLoadResultListener<List<AdDetailEntity>> listener) {
        // The positions argument is passed straight to the service's advertisingDetail call.
        addDisposable(mHttpManager.execute(mService.advertisingDetail(positions), new NetSubscriber<List<AdDetailEntity>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("advertisingDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(List<AdDetailEntity> resp) {
                listener.onLoadSuccess(resp);
            }
        }));
    }

    /**
     * The reward response is untyped and passed through as an Object, so callers learn little
     * beyond success or failure.
     */
    public void getCodeReward(String activityId, String param, String productId, String point, OnLoadResultListener<Object> listener) {
        addDisposable(mHttpManager.execute(mService.getCodeReward(activityId,param, productId,point), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getCodeReward");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(Object resp) {
                listener.onLoadSuccess(resp);
            }
        }));
    }




}
