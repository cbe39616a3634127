/*
 * Retrofit definition of the account area's HTTP endpoints: membership, study and play history,
 * coupons, collections, redeem codes, points, invites, orders, recharge info, feedback, profile
 * updates and WeChat binding. Each method only declares a request; calling it yields an RxJava
 * Observable of the server's HttpResult, which sends nothing until subscribed. Some paths start
 * with a slash and some do not. Retrofit resolves slashed paths from the host root of the base URL
 * and the others relative to the base URL's path, so the two forms reach the same place only when
 * the base URL has no path. Most paging parameters are strings, while the points list takes ints.
 */
package com.evdetix.mine;

import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.lib_common.bean.BindWeChatResp;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.bean.StudyRecord;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_common.wechat.PayOrderResp;
import com.evdetix.lib_network.http.HttpResult;
import com.evdetix.mine.account.AccountResp;
import com.evdetix.mine.account.OrderResp;
import com.evdetix.mine.account.YZAccountResp;
import com.evdetix.mine.checkfeedback.CheckFeedbackBean;
import com.evdetix.mine.collection.CollectInfoResp;
import com.evdetix.mine.collection.CollectListResp;
import com.evdetix.mine.exchange.CanUseCodeEntity;
import com.evdetix.mine.exchange.ExchangeCheckResp;
import com.evdetix.mine.exchange.ExchangeResp;
import com.evdetix.mine.exchange.list.ExchangeGoodsResp;
import com.evdetix.mine.feedbackdetail.FeedbackDetailBean;
import com.evdetix.mine.integral.IntegralListResp;
import com.evdetix.mine.integral.IntegralResp;
import com.evdetix.mine.needhelp.NeedHelpBean;
import com.evdetix.mine.vip.center.ReadingVipBean;
import com.evdetix.mine.vip.center.VipIntroduceResp;
import com.evdetix.mine.vip.center.VipResp;
import com.evdetix.mine.vip.invite.InviteFriendsResp;
import com.evdetix.mine.vip.record.RecordResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 我的模块
 */

public interface MineService {

    /**
     * 首页
     */
    @GET("/app/v1/user/vip")
    Observable<HttpResult<VipResp>> vip();

    /**
     * 首页
     */
    @GET("/micro-user-server/customer/v2/vip")
    Observable<HttpResult<VipResp>> vipNew();

    /**
     * 学习记录
     */
    @GET("micro-product-server/customer/v1/study/records")
    Observable<HttpResult<ListRespWarp<StudyRecord>>> getStudyHistoryList(
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    /**
     * 播放记录
     */
    @GET("/micro-product-server/customer/v2/episode/history")
    Observable<HttpResult<ListRespWarp<EpisodeResp>>> getPlayHistoryList(
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    /**
     * Retrofit leaves null query values out of the URL, so callers can pass null for filters they
     * do not use.
     */
    @GET("/order/api/app/v1/order/coupon/list")
    Observable<HttpResult<ListRespWarp<CouponsResp>>> getCouponList(
            @Query(value = "goodsId") String goodsId,
            @Query(value = "goodsType") String goodsType,
            @Query(value = "price") String price,
            @Query(value = "status") String status,
            @Query(value = "isPackageVip") String isPackageVip,
            @Query(value = "page") String page,
            @Query(value = "size") String size,
            @Query(value = "pageType") String pageType);

    /**
     * The newer coupon list takes a caller-built request body instead of query parameters and
     * returns a plain list rather than a paged wrapper.
     */
    @POST("/micro-order-server/customer/v2/order/couponList")
    Observable<HttpResult<ArrayList<CouponsResp>>> getCouponListNew(@Body RequestBody params);

    /**
     * This path differs from the one in getLogout below only by the extra remove segment, so the
     * two calls reach different endpoints.
     */
    @GET("/micro-user-server/customer/v1/remove/cancelUser")
    Observable<HttpResult<Object>> getCancelLogout();

    /**
     * The request object is serialized by whichever converter the Retrofit instance was built
     * with.
     */
    @POST("/app/v1/user/bind_wechat")
    Observable<HttpResult<BindWeChatResp>> bindingWeChat(@Body BindWeChatReq req);

    /**
     * The agreement value is sent as a query string on a GET.
     */
    @GET("/micro-user-server/customer/v1/bookClub/agreement")
    Observable<HttpResult<Object>> bookClubAgreement(
            @Query(value = "agreement") String agreement);

    @GET("/micro-user-server/customer/v1/bookClubUser/center")
    Observable<HttpResult<ReadingVipBean>> bookClubUserCenter();

    /**
     * Checks a code by its text; useRedeemCode at the end instead takes a code id plus an address
     * id.
     */
    @GET("/micro-market-server/customer/v1/redeem/check")
    Observable<HttpResult<ExchangeCheckResp>> checkRedeemCode(
            @Query(value = "redeemCode") String redeemCode);

    @GET("app/v1/feedback/list")
    Observable<HttpResult<CheckFeedbackBean>> getCheckFeedbackData(
            @Query(value = "page") String page);

    @GET("/app/v1/collection/info")
    Observable<HttpResult<ListRespWarp<CollectInfoResp>>> getCollectionInfo(
            @Query(value = "keyword") String keyword);

    @GET("/micro-product-server/customer/v1/collection/list")
    Observable<HttpResult<ListRespWarp<CollectListResp>>> getCollectionList(
            @Query(value = "keyword") String keyword,
            @Query(value = "productType") String productType,
            @Query(value = "keywordType") String keywordType,
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    @GET("/micro-market-server/customer/v2/user/coupon/list")
    Observable<HttpResult<ListRespWarp<CouponsResp>>> getCouponsList(
            @Query(value = "status") String status,
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    @GET("/app/v1/serial/list_episode")
    Observable<HttpResult<ListRespWarp<EpisodeResp>>> getEpisodeList(
            @Query(value = "serialId") String serialId,
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    @GET("/app/v1/user/detail_point")
    Observable<HttpResult<IntegralResp>> getIntegralDetail();

    /**
     * Unlike the other paged calls, page and size are ints here, so they are always sent and
     * cannot be left out by passing null.
     */
    @GET("micro-user-server/customer/v1/user/pointDetail")
    Observable<HttpResult<IntegralListResp>> getIntegralList(
            @Query(value = "page") int page,
            @Query(value = "size") int size);

    @GET("/app/v1/user/list_invite_vip")
    Observable<HttpResult<ListRespWarp<RecordResp>>> getInviteRecordList(
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    @GET("/app/v1/user/invite_vip")
    Observable<HttpResult<InviteFriendsResp>> getInviteVip();

    @GET("/micro-user-server/customer/v1/cancelUser")
    Observable<HttpResult<Object>> getLogout();

    @GET("/micro-market-server/customer/v1/redeem/myredeem")
    Observable<HttpResult<List<CanUseCodeEntity>>> getMyRedeem();

    /**
     * Orders are filtered by year and month, each passed as a string.
     */
    @GET("/app/v1/user/list_order")
    Observable<HttpResult<ListRespWarp<OrderResp>>> getOrderList(
            @Query(value = "year") String year,
            @Query(value = "month") String month,
            @Query(value = "page") String page,
            @Query(value = "size") String size);

    @GET("app/v1/faq/list")
    Observable<HttpResult<NeedHelpBean>> getQuestionData();

    @GET("app/v1/feedback/detail")
    Observable<HttpResult<FeedbackDetailBean>> getQuestionDetailData(
            @Query(value = "feedbackId") String feedbackId);

    @GET("/micro-account-server/customer/v1/user/rechargeInfo")
    Observable<HttpResult<AccountResp>> getRechargeInfo(
            @Query(value = "type") String type);

    @GET("/app/v1/user/recharge_info")
    Observable<HttpResult<AccountResp>> getRecharges();

    /**
     * This order-service redeem call takes the raw code, while the market-service redeem calls
     * take code ids.
     */
    @GET("order/api/app/v1/order/redeem")
    Observable<HttpResult<ExchangeResp>> getRedeem(
            @Query(value = "code") String code);

    @GET("micro-market-server/customer/v1/redeem/productInfo")
    Observable<HttpResult<ExchangeGoodsResp>> getRedeemGoodList(
            @Query(value = "redeemCodeId") String redeemCodeId);

    @GET("/app/v1/user/recharge_vip")
    Observable<HttpResult<YZAccountResp>> getYZRecharges();

    /**
     * Multipart upload with the list of parts first and the single part after it; no part name is
     * given here, so each Part must already carry its own form-data headers.
     */
    @Multipart
    @POST("app/v1/feedback/add")
    Observable<HttpResult<Object>> submitFeedbackData(
            @Part List<MultipartBody.Part> parts,
            @Part MultipartBody.Part part);

    @POST("/order/api/app/v1/order/order")
    Observable<HttpResult<PayOrderResp>> submitOrder(@Body OrderReq req);

    @POST("/app/v1/user/unbind_wechat")
    Observable<HttpResult<Object>> unbindWeChat();

    /**
     * The nickname goes in the URL query, while the parts carry the rest of the multipart body.
     */
    @Multipart
    @POST("app/v1/user/update_info")
    Observable<HttpResult<String>> upLoadModifyData(
            @Query(value = "nickname") String nickname,
            @Part List<MultipartBody.Part> parts);

    @GET("/micro-market-server/customer/v1/redeem/use")
    Observable<HttpResult<Object>> useRedeemCode(
            @Query(value = "redeemCodeId") String redeemCodeId,
            @Query(value = "addressId") String addressId);

    /**
     * The document id is fixed in the path's query string rather than passed as a parameter.
     */
    @GET("/h5/v1/document/detail?id=14")
    Observable<HttpResult<VipIntroduceResp>> vipIntroduce();

}
