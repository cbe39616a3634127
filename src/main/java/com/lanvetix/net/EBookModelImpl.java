/*
 * Client-side model for the e-book endpoints. Each method passes its arguments unchanged to one
 * method of an EBookService obtained once from HttpManager, and returns that call's Observable as
 * is. No method subscribes, transforms, caches or handles errors, so request threading and failure
 * handling belong to whoever subscribes. Every method goes through the single service instance set
 * in the constructor. openBook is the one public method that IEBookModel does not declare, so
 * callers holding only the interface type cannot reach it.
 */
package com.lanvetix.net;

import com.evdetix.lib_network.HttpManager;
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

/**
 * Holds no state beyond the service proxy, so one instance can serve all the e-book calls.
 */
public class EBookModelImpl implements IEBookModel {
    /**
     * Built once in the constructor and final, so every call in this class goes through the same
     * EBookService instance.
     */
    private final EBookService mService;

    /**
     * httpManager must be non-null, otherwise the getService call throws NullPointerException and
     * no instance is made.
     */
    public EBookModelImpl(HttpManager httpManager) {
        mService = httpManager.getService(EBookService.class);
    }

    @Override
    public Observable<HttpResult<String>> bookCorrection(EBookCorrectionParam eBookCorrectionParam) {
        return mService.bookCorrection(eBookCorrectionParam);
    }

    @Override
    public Observable<HttpResult<EbookUploadResp>> bookUpload(EBookUploadWrap eBookReportParam) {
        return mService.bookUpload(eBookReportParam);
    }

    /**
     * uploadLineDate, uploadIdeaDate and uploadNiceDate take the same EBookUploadWrap type as
     * bookUpload but go to separate endpoints, so one wrap type serves all four uploads.
     */
    @Override
    public Observable<HttpResult<EbookUploadResp>> uploadLineDate(EBookUploadWrap ebookReportParam) {
        return mService.uploadLineDate(ebookReportParam);
    }

    @Override
    public Observable<HttpResult<EbookUploadResp>> uploadIdeaDate(EBookUploadWrap ebookReportParam) {
        return mService.uploadIdeaDate(ebookReportParam);
    }

    @Override
    public Observable<HttpResult<EbookUploadResp>> uploadNiceDate(EBookUploadWrap ebookReportParam) {
        return mService.uploadNiceDate(ebookReportParam);
    }

    @Override
    public Observable<HttpResult<BehavioeAndReadWrap>> getBehaviorAanRead(EbookBehaviorReadParam param) {
        return mService.getBehaviorAanRead(param);
    }

    @Override
    public Observable<HttpResult<SyncPersonalBean>> syncMyDownload(MySyncParam mySyncParam) {
        return mService.syncMyDownload(mySyncParam);
    }

    /**
     * Same parameter and result type as syncMyDownload; the only difference is the endpoint
     * EBookService maps it to, so choosing between the two picks which server path answers.
     */
    @Override
    public Observable<HttpResult<SyncPersonalBean>> syncMyDownloadByMaterial(MySyncParam mySyncParam) {
        return mService.syncMyDownloadByMaterial(mySyncParam);
    }

    @Override
    public Observable<HttpResult<SyncOtherBean>> syncOtherDownload(OtherSyncParam otherSyncParam) {
        return mService.syncOtherDownload(otherSyncParam);
    }

    @Override
    public Observable<HttpResult<SyncOtherBean>> syncOtherDownloadByMaterial(OtherSyncParam otherSyncParam) {
        return mService.syncOtherDownloadByMaterial(otherSyncParam);
    }

    @Override
    public Observable<HttpResult<IdeaDetailWrap>> getIdeaDetail(String ideaId, String page, String size) {
        return mService.getIdeaDetail(ideaId, page, size);
    }

    /**
     * As in getIdeaDetail, page and size travel as strings, so the caller formats the numbers,
     * e.g. "1" and "20".
     */
    @Override
    public Observable<HttpResult<IdeaDetailWrap>> getIdeaDetailNew(String ideaId, String page, String size) {
        return mService.getIdeaDetailNew(ideaId,page,size);
    }

    @Override
    public Observable<HttpResult<Object>> delIdeaComment(String commentId) {
        return mService.delIdeaComment(commentId);
    }

    @Override
    public Observable<HttpResult<EbookIdeaNiceUserList>> ideaNiceUserList(String ideaId, String page, String size) {
        return mService.ideaNiceUserList(ideaId,page,size);
    }

    public Observable<HttpResult<Object>> openBook(OpenBookRep openBookRep){
        return  mService.openEbook(openBookRep);
    }

}
