/*
 * Retrofit interface with two calls, each returning an RxJava Observable of HttpResult: a POST
 * login sending a LoginReq body, and a parameterless GET for login resource info.
 */
package com.evdetix.lib_common;

import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Login2Service {
    @POST("/micro-user-server/customer/v1/login")
    Observable<HttpResult<LoginResp>> login(@Body LoginReq loginReq);

    @GET("/micro-market-server/customer/v1/loginResource/getInfo")
    Observable<HttpResult<Object>> getInfo();
}
