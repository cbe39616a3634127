/*
 * Wraps MainService's address list and delete calls and forwards each result to an
 * OnLoadResultListener. Both requests run through the shared mHttpManager.execute. The list call
 * uses a NetSubscriber and maps onFailure to onLoadFail. The delete call uses a BaseSubscriber and
 * maps onError to onLoadFail. Success in both cases passes the response data to onLoadSuccess.
 */
package com.evdetix.app.address;

import com.evdetix.app.MainService;
import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.subscriber.BaseSubscriber;

import java.util.List;

public class AddressListModel extends BaseModel<List<AddressBean>> {

    /**
     * Created once per model instance from the HTTP manager inherited from BaseModel.
     */
    private MainService mService = mHttpManager.getService(MainService.class);

    public void getAddressList(final OnLoadResultListener<List<AddressBean>> listener) {
        mHttpManager.execute(mService.getAddressList(), new NetSubscriber<List<AddressBean>>() {
            @Override
            protected void onSuccess(List<AddressBean> data) {
                listener.onLoadSuccess(data);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void deleteAddress(String id, final OnLoadResultListener<String> listener) {
        mHttpManager.execute(mService.deleteAddress(id), new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                listener.onLoadSuccess(data);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
