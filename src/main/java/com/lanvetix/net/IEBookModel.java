/*
 * Lets callers depend on Observables of HttpResult for the e-book calls without touching Retrofit;
 * EBookModelImpl implements it by forwarding to EBookService. Its methods mirror the service's one
 * for one, but nothing here matches openEbook. The @Query annotations on some parameters here do
 * not shape requests. Retrofit reads only the annotations on the service interface, which sends
 * the idea id under the key ideaId, not idea_id.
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

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface IEBookModel {
    /**
     * 图书勘误
     *
     * @param param
     * @return
     */
    Observable<HttpResult<String>> bookCorrection(EBookCorrectionParam param);

    /**
     * 四合一数据上传
     *
     * @param uploadWrap
     * @return
     */
    Observable<HttpResult<EbookUploadResp>> bookUpload(EBookUploadWrap uploadWrap);

    /**
     * The line, idea and like uploads reuse the combined-upload types EBookUploadWrap and
     * EbookUploadResp, so one wrap builder can feed all four methods.
     */
    Observable<HttpResult<EbookUploadResp>> uploadLineDate(EBookUploadWrap uploadWrap);

    Observable<HttpResult<EbookUploadResp>> uploadIdeaDate(EBookUploadWrap uploadWrap);

    Observable<HttpResult<EbookUploadResp>> uploadNiceDate(EBookUploadWrap uploadWrap);

    /**
     * 获取用户打开次数和时长
     *
     * @param param
     * @return
     */
    Observable<HttpResult<BehavioeAndReadWrap>> getBehaviorAanRead(EbookBehaviorReadParam param);

    /**
     * 同步我的下载
     *
     * @param mySyncParam
     * @return
     */
    Observable<HttpResult<SyncPersonalBean>> syncMyDownload(MySyncParam mySyncParam);

    /**
     * Implemented against the micro-product-server path; otherwise its contract is the same as
     * syncMyDownload.
     */
    Observable<HttpResult<SyncPersonalBean>> syncMyDownloadByMaterial(MySyncParam mySyncParam);

    /**
     * 同步他人的下载
     *
     * @param otherSyncParam
     * @return
     */
    Observable<HttpResult<SyncOtherBean>> syncOtherDownload(OtherSyncParam otherSyncParam);

    /**
     * Implemented against the micro-product-server path; otherwise its contract is the same as
     * syncOtherDownload.
     */
    Observable<HttpResult<SyncOtherBean>> syncOtherDownloadByMaterial(OtherSyncParam otherSyncParam);

    /**
     * 获取书评以及点赞状态
     *
     * @param ideaId
     * @param page
     * @param size
     * @return
     */
    Observable<HttpResult<IdeaDetailWrap>> getIdeaDetail(@Query("idea_id") String ideaId,
                                                         @Query("page") String page,
                                                         @Query("size") String size);

    /**
     * Keeps the same arguments and IdeaDetailWrap result as getIdeaDetail; only the endpoint
     * behind it differs.
     */
    Observable<HttpResult<IdeaDetailWrap>> getIdeaDetailNew(@Query("idea_id") String ideaId,
                                                            @Query("page") String page,
                                                            @Query("size") String size);

    /**
     * commentId is passed through unchanged; the Object payload means no typed data comes back
     * beyond the HttpResult envelope.
     */
    Observable<HttpResult<Object>> delIdeaComment(@Query("commentId")String commentId);

    /**
     * Paged by page and size strings that reach the URL unchanged.
     */
    Observable<HttpResult<EbookIdeaNiceUserList>> ideaNiceUserList(@Query("idea_id")String ideaId,
                                                                          @Query("page") String page,
                                                                          @Query("size") String size);
}
