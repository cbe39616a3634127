/*
 * Forwards category page requests to SerialClassifyModel and publishes the result on the base
 * class's LiveData: successes go to mDataLiveData and failures to mErrorLiveData.
 */
package com.evdetix.book.classify;

import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class SerialClassifyViewModel extends BaseViewModel<ListRespWarp<SerialResp>, SerialClassifyModel> {
   public SerialClassifyViewModel() {
      mModel = new SerialClassifyModel();
   }

   public void getSerialCategory(String categoryId, String productType, String page, String size) {
      mModel.getSerialCategory(categoryId, productType, page, size,
         new OnLoadResultListener<ListRespWarp<SerialResp>>() {
         @Override
         public void onLoadSuccess(ListRespWarp<SerialResp> data) {
            // LiveData.setValue must run on the main thread, so the model's callbacks are expected
            // to arrive there.
            mDataLiveData.setValue(data);
         }

         @Override
         public void onLoadFail(ErrorInfoBean errorMsg) {
            mErrorLiveData.setValue(errorMsg);
         }
      });
   }
}
