/*
 * Sends the nickname and multipart parts through the MineService upload call on the base class's
 * HTTP manager, passing the success string or the ErrorInfoBean error to the caller's listener.
 */
package com.evdetix.mine.modifyinformation;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

import java.util.List;

import okhttp3.MultipartBody;

public class ModifyModel extends BaseModel<String> {
    private MineService mService;


    public ModifyModel() {
        // The service instance is created once for each model and reused for every upload.
        mService = mHttpManager.getService(MineService.class);
    }

    public void upLoadModifyData(String nickname, List<MultipartBody.Part> partList, OnLoadResultListener<String> listener) {
        mHttpManager.execute(mService.upLoadModifyData(nickname, partList), new NetSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }

            @Override
            public void onFailure(ErrorInfoBean errorInfoBean) {
                listener.onLoadFail(errorInfoBean);
            }
        });
    }


}
