/*
 * Declares the Retrofit endpoints for login, SMS codes, WeChat binding, mobile number change and a
 * page config value. Each returns an RxJava Observable of HttpResult, so a request is sent only
 * when it is subscribed.
 */
package com.evdetix.app.login;

import com.evdetix.app.bean.ModifyPhoneReq;
import com.evdetix.app.bean.SendSmsReq;
import com.evdetix.lib_common.bean.BindWeChatResp;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    /**
     * The SMS code request uses a separate message server path, not the /app/v1 prefix used by
     * most calls here.
     */
    @POST("/micro-message-server/customer/v1/sms/send")
    Observable<HttpResult<Object>> getVerifyCode(@Body SendSmsReq sendSmsReq);

    @POST("/app/v1/login")
    Observable<HttpResult<LoginResp>> login(@Body LoginReq loginReq);

    @POST("/app/v1/user/bind_wechat")
    Observable<HttpResult<BindWeChatResp>> bindWeChat(@Body BindWeChatReq bindWeChatReq);

    @POST("/app/v1/user/change_mobile")
    Observable<HttpResult<Object>> changeMobile(@Body ModifyPhoneReq loginReq);

    /**
     * verifyOldMobile and changeMobile take the same ModifyPhoneReq body.
     */
    @POST("/app/v1/sms/mobile_verify")
    Observable<HttpResult<Object>> verifyOldMobile(@Body ModifyPhoneReq loginReq);

    /**
     * pageCode goes in the query string of a GET request.
     */
    @GET("/micro-third-server/pageShowConfigItem/getValue")
    Observable<HttpResult<Object>> pageShowConfigItem(@Query("pageCode") String pageCode);
}
