/*
 * Sends the classify-type serial-category request through BookService and passes the page result
 * or the error to the caller's listener. The subscription is registered with addDisposable so that
 * the base model can track it.
 */
package com.evdetix.book.classify;

import com.evdetix.app.common.data.entity.SerialCategoryType;
import com.evdetix.book.BookService;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class SerialClassifyModel extends BaseModel<ListRespWarp<SerialResp>> {
   private final BookService mService = mHttpManager.getService(BookService.class);

   public void getSerialCategory(String categoryId, String productType, String page, String size, OnLoadResultListener<ListRespWarp<SerialResp>> listener) {
      // Page and size are sent as strings, and the category type is always CLASSIFY.
      addDisposable(mHttpManager.execute(mService.getSerialCategory(categoryId, productType,
              SerialCategoryType.CLASSIFY.getType(), page, size),
         new NetSubscriber<ListRespWarp<SerialResp>>() {
         @Override
         public void onFailure(ErrorInfoBean msg) {
            // Each failure is tagged "bookCategory" before it reaches the listener.
            msg.setTag("bookCategory");
            listener.onLoadFail(msg);
         }
         @Override
         protected void onSuccess(ListRespWarp<SerialResp> bookCategoryRespListRespWarp) {
            listener.onLoadSuccess(bookCategoryRespListRespWarp);
         }
      }));
   }
}
