/*
 * Issues the collection screen's network calls: the item list, the tab info, and collect or
 * uncollect. Each call runs through mHttpManager.execute with a NetSubscriber, registers the
 * subscription through addDisposable, and forwards the outcome to the caller's listener. On
 * failure the error is tagged with a fixed name before it is passed on, so a listener shared by
 * several calls can tell which one failed.
 */
package com.evdetix.mine.collection;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class CollectModel extends BaseModel<ListRespWarp<CollectListResp>> {
    /**
     * Created during field initialization, which runs after the BaseModel constructor, so
     * mHttpManager must already be set by then.
     */
    private final MineService mservice = mHttpManager.getService(MineService.class);

    /**
     * Page and size are forwarded as strings, exactly as given.
     */
    public void getCollectionList(String keyword, String productType, String keywordType, String page, String size, final OnLoadResultListener<ListRespWarp<CollectListResp>> listener) {
        addDisposable(mHttpManager.execute(mservice.getCollectionList(keyword, productType, keywordType, page, size), new NetSubscriber<ListRespWarp<CollectListResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("CollectionList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CollectListResp> boughtRespListRespWarp) {
                listener.onLoadSuccess(boughtRespListRespWarp);
            }
        }));
    }


    public void getCollectionTab(String keyword, final OnLoadResultListener<ListRespWarp<CollectInfoResp>> listener) {
        addDisposable(mHttpManager.execute(mservice.getCollectionInfo(keyword), new NetSubscriber<ListRespWarp<CollectInfoResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("CollectionTab");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CollectInfoResp> userBoughtTabResp) {
                listener.onLoadSuccess(userBoughtTabResp);
            }
        }));
    }

    /**
     * The bean's collected flag is sent as given; the list fragment sets it to 0 to cancel a
     * collection.
     */
    public void collection(CollectionBean collectionBean, final OnLoadResultListener<Object> listener) {
        // This request uses CommonService, looked up on each call, instead of the MineService
        // field.
        CommonService service = mHttpManager.getService(CommonService.class);

        addDisposable(mHttpManager.execute(service.collection(collectionBean), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("collection");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(Object dynamicResp) {
                listener.onLoadSuccess(dynamicResp);
            }
        }));

    }


}
