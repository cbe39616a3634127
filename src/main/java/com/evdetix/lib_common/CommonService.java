/*
 * Declares the shared HTTP calls as a Retrofit interface. Each method maps to one GET or POST,
 * with @Query arguments added to the URL and @Body arguments sent as the request body. Each
 * returns an RxJava Observable of HttpResult, and with Retrofit's RxJava adapter the request runs
 * only once the Observable is subscribed. The paths start with a slash, so Retrofit resolves them
 * from the host root and drops any path the base URL carries.
 */
package com.evdetix.lib_common;

import com.evdetix.lib_common.bean.ActivityLineResp;
import com.evdetix.lib_common.bean.Area;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_common.bean.PlaceOrderResp;
import com.evdetix.lib_common.bean.ReportBean;
import com.evdetix.lib_common.bean.SignInEntity;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 公用网络请求
 */
public interface CommonService {

    /*
     * 获取地区
     * */
    @GET("/micro-order-server/customer/v1/area/list")
    Observable<HttpResult<List<Area>>> getArea(@Query("level") String level, @Query("parentId") String parentId);

    /*
     * pub接口
     * */
    @GET("/micro-product-server/customer/v1/pubClass/studyReport")
    Observable<HttpResult<Object>> pubClassStudyReport(@Query("episodeId") String episodeId, @Query("productId") String productId);

    @POST("/app/v1/collection/oper")
    Observable<HttpResult<Object>> collection(@Body CollectionBean body);

    @POST("/app/v1/nice/oper")
    Observable<HttpResult<Object>> nice(@Body NiceReq niceReq);

    @GET("/micro-market-server/customer/v1/Activity/line_detail")
    Observable<HttpResult<ActivityLineResp>> getActivityDetail(@Query("type") String type);

    @GET("/micro-market-server/customer/v1/signIn/info")
    Observable<HttpResult<SignInEntity>> getSignInfo();

    @GET("/micro-order-server/customer/v3/order/cal_vip_package_price")
    Observable<HttpResult<VipBean>> vipPackagePrice(@Query("type") String num, @Query("id") String packageId);

    @POST("/micro-product-server/customer/v2/episode/report")
    Observable<HttpResult<Object>> postReportData(@Body ReportBean reportBean);

    /**
     * 下单接口
     *
     * @param body json数据对象
     */
    @POST("/micro-order-server/customer/v2/order/placeOrder")
    Observable<HttpResult<PlaceOrderResp>> placeOrder(@Body RequestBody body);

    /**
     * 现金转余额
     */
    @POST("/micro-account-server/customer/v1/account/cashTransferBalance")
    Observable<HttpResult<BaseBean>> cashTransferBalance(@Body RequestBody body);
}
