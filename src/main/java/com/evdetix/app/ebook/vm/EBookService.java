/*
 * Retrofit interface for the ebook detail GET request. It sends serialId and fromUserId as query
 * parameters and returns an RxJava Observable of the wrapped HttpResult.
 */
package com.evdetix.app.ebook.vm;

import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EBookService {
    //电子书详情页
    @GET("/micro-product-server/customer/v1/ebook/detail")
    Observable<HttpResult<EbookDetailResp>> getEbookDetail(@Query("serialId") String serialId, @Query("fromUserId") String fromUserId);
}
