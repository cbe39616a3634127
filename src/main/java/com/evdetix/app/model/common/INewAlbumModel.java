/*
 * Declares the calls for an album's pages: its deep-reading content and detail, episode and course
 * lists, trial listening, share reporting, replies and comments, progress and completion
 * reporting, and certificate upload. Each method returns an Observable wrapping an HttpResult, and
 * callers handle subscription and errors.
 */
package com.evdetix.app.model.common;

import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.NewAlbumBeanResp;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleBeanResp;
import com.evdetix.app.bean.fragment.PlayerListBeanResp;
import com.evdetix.app.event.ChildCompletedEvent;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public interface INewAlbumModel {
    Observable<HttpResult<NewAlbumBeanResp>> deepReading(String serialId);

    Observable<HttpResult<List<PlayerListBeanResp>>> episodelist(String serialId);

    Observable<HttpResult<Boolean>> try_listen(String serialId);

    /**
     * Two share_callback overloads exist: this one takes category and id strings, and the next
     * takes a ShareClickbeanReq bean.
     */
    Observable<HttpResult<Boolean>> share_callback(String category, String id);

    Observable<HttpResult<Boolean>> share_callback(ShareClickbeanReq shareClickbeanReq);

    Observable<HttpResult<ReplyBeanResp>> replyAdd(ReplyBeanReq replyBeanReq, String serialId);

    Observable<HttpResult<String>> commentsAdd(CommentsReq commentsReq);

    Observable<HttpResult<List<NewAlbumCoursesBeanResp>>> getCourseList(String serialId);

    Observable<HttpResult<Boolean>> userSchedule(ScheduleAndCompletedBeanReq userScheduleBean);

    /**
     * Takes a ChildCompletedEvent object as its argument instead of a dedicated request bean.
     */
    Observable<HttpResult<String>> tupleChildCompleted(ChildCompletedEvent userScheduleBean);

    Observable<HttpResult<ScheduleBeanResp>> courseCompleted(String serialId);

    Observable<HttpResult<NewAlbumBeanResp>> deepReadingDetail(String serialId);

    /**
     * files are multipart parts that the caller builds, and they are sent together with serialId
     * in one call.
     */
    Observable<HttpResult<Boolean>> updateCertificate(String serialId, List<MultipartBody.Part> files);
}
