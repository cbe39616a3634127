/*
 * Declares the HTTP calls for book correction, the combined and separate data uploads, syncing
 * one's own and others' downloads, and idea detail, comment deletion and like-user lists. Retrofit
 * builds the implementation from these annotations: @Body parameters are serialized as the request
 * body by the configured converter, and @Query parameters become URL query pairs. Several
 * operations exist twice, once under /app/v1 and once under /micro-product-server/customer/v1,
 * with identical parameter and result types. Each method returns an RxJava Observable that wraps
 * the shared HttpResult envelope.
 */
package com.lanvetix.net;

import com.evdetix.lib_network.http.HttpResult;
import com.lanvetix.net.bean.BehavioeAndReadWrap;
import com.lanvetix.net.bean.EBookCorrectionParam;
import com.lanvetix.net.bean.EBookUploadWrap;
import com.lanvetix.net.bean.EbookBehaviorReadParam;
import com.lanvetix.net.bean.EbookUploadResp;
import com.lanvetix.net.bean.IdeaDetailWrap;
import com.lanvetix.net.bean.MySyncParam;
import com.lanvetix.net.bean.OtherSyncParam;
import com.lanvetix.net.bean.SyncOtherBean;
import com.lanvetix.net.bean.SyncPersonalBean;
import com.lanvetix.net.req.EbookIdeaNiceUserList;
import com.lanvetix.net.req.OpenBookRep;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path begins with a slash, which Retrofit resolves against the host of the base URL,
 * dropping any path segment that base URL carries.
 */
public interface EBookService {

    /**
     * 图书勘误
     *
     * @param param
     * @return
     */
    @POST("/app/v1/ebook/correction")
    Observable<HttpResult<String>> bookCorrection(@Body EBookCorrectionParam param);

    /**
     * 四合一数据上传
     *
     * @param uploadWrap
     */
    @POST("/app/v1/ebook/report")
    Observable<HttpResult<EbookUploadResp>> bookUpload(@Body EBookUploadWrap uploadWrap);

    /**
     * Same body type as bookUpload but a different server path; the response is read as
     * EbookUploadResp, just like the combined upload.
     */
    @POST("/micro-product-server/customer/v1/line/report")
    Observable<HttpResult<EbookUploadResp>> uploadLineDate(@Body EBookUploadWrap uploadWrap);

    /**
     * 书评
     * @param uploadWrap
     * @return
     */
    @POST("/micro-product-server/customer/v1/idea/report")
    Observable<HttpResult<EbookUploadResp>> uploadIdeaDate(@Body EBookUploadWrap uploadWrap);

    /**
     * 点赞
     * @param uploadWrap
     * @return
     */
    @POST("/micro-product-server/customer/v1/nice/report")
    Observable<HttpResult<EbookUploadResp>> uploadNiceDate(@Body EBookUploadWrap uploadWrap);

    /**
     * 获取用户打开次数和时长
     *
     * @param param
     * @return
     */
    @POST("/app/v1/ebook/behavior_read")
    Observable<HttpResult<BehavioeAndReadWrap>> getBehaviorAanRead(@Body EbookBehaviorReadParam param);

    /**
     * 同步我的下载
     *
     * @param mySyncParam
     * @return
     */
    @POST("/app/v1/ebook/my_sync_download")
    Observable<HttpResult<SyncPersonalBean>> syncMyDownload(@Body MySyncParam mySyncParam);

    /**
     * Counterpart of syncMyDownload under the micro-product-server prefix; body and response types
     * match, so callers can switch endpoints without changing payload code.
     */
    @POST("/micro-product-server/customer/v1/ebook/my_sync_download")
    Observable<HttpResult<SyncPersonalBean>> syncMyDownloadByMaterial(@Body MySyncParam mySyncParam);

    /**
     * 同步他人电子书
     *
     * @param otherSyncParam
     * @return
     */
    @POST("/app/v1/ebook/other_sync_download")
    Observable<HttpResult<SyncOtherBean>> syncOtherDownload(@Body OtherSyncParam otherSyncParam);

    /**
     * Counterpart of syncOtherDownload under the micro-product-server prefix, with the same
     * OtherSyncParam body and SyncOtherBean result.
     */
    @POST("/micro-product-server/customer/v1/ebook/other_sync_download")
    Observable<HttpResult<SyncOtherBean>> syncOtherDownloadByMaterial(@Body OtherSyncParam otherSyncParam);

    /**
     * 获取书评以及点赞状态
     *
     * @param ideaId
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/ebook/idea_detail")
    Observable<HttpResult<IdeaDetailWrap>> getIdeaDetail(@Query("ideaId") String ideaId,
                                                         @Query("page") String page,
                                                         @Query("size") String size);

    /**
     * 新版 书评
     * @param ideaId
     * @param page
     * @param size
     * @return
     */
    @GET("/micro-product-server/customer/v1/ebook/idea_detail")
    Observable<HttpResult<IdeaDetailWrap>> getIdeaDetailNew(@Query("ideaId") String ideaId,
                                                            @Query("page") String page,
                                                            @Query("size") String size);

    /**
     * Sent as a GET with only the commentId query parameter and no body; the result payload is
     * typed as Object, so any data it carries stays untyped.
     */
    @GET("/micro-product-server/customer/v1/ebook/delIdeaComment")
    Observable<HttpResult<Object>> delIdeaComment(@Query("commentId")String commentId);

    /**
     * Query keys are ideaId, page and size, e.g. page "2" and size "10" give
     * ?ideaId=…&page=2&size=10; Retrofit leaves a null value out of the URL.
     */
    @GET("/micro-product-server/customer/v1/ebook/ideaNiceUserList")
    Observable<HttpResult<EbookIdeaNiceUserList>> ideaNiceUserList(@Query("ideaId")String ideaId,
                                                                          @Query("page") String page,
                                                                          @Query("size") String size);

    /**
     * Reached only through EBookModelImpl.openBook; the body is an OpenBookRep and the result
     * payload is untyped.
     */
    @POST("/app/v1/ebook/open")
    Observable<HttpResult<Object>> openEbook(@Body OpenBookRep eBookReportParam);
}
