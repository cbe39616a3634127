/*
 * Implements INewAlbumModel by passing every call straight to one CheersService held in a field,
 * created from NetManager.getInstance() when the object is built. Methods add no logic of their
 * own: arguments go through in order and the service's Observable comes back unchanged, so
 * threading and error handling stay with the subscriber. Several service calls are shared with
 * other models, such as reply, commentsAdd and share_callback.
 */
package com.evdetix.app.model.common.impl;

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
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.common.INewAlbumModel;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public class NewAlbumModelImpl implements INewAlbumModel {
    /**
     * One service per instance is reused by all methods. Because it is built here, NetManager must
     * be usable before construction.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);
    @Override
    public Observable<HttpResult<NewAlbumBeanResp>> deepReading(String serialId) {

        return cheersService.deepReading(serialId);
    }

    @Override
    public Observable<HttpResult<List<PlayerListBeanResp>>> episodelist(String serialId) {

        return cheersService.episodelist(serialId);
    }

    @Override
    public Observable<HttpResult<Boolean>> try_listen(String serialId) {

        return cheersService.try_listen(serialId);
    }

    @Override
    public Observable<HttpResult<Boolean>> share_callback(String category, String id) {
        // This string overload and the ShareClickbeanReq overload below each go to the
        // CheersService.share_callback overload of the same shape.
        return cheersService.share_callback(category,id);
    }

    @Override
    public Observable<HttpResult<Boolean>> share_callback(ShareClickbeanReq shareClickbeanReq) {

        return cheersService.share_callback(shareClickbeanReq);
    }

    @Override
    public Observable<HttpResult<ReplyBeanResp>> replyAdd(ReplyBeanReq replyBeanReq, String serialId) {

        // The interface name replyAdd maps to the service's reply, which is the same call
        // CommentsModelImpl and PracticeModelImpl use.
        return cheersService.reply(replyBeanReq, serialId);
    }

    @Override
    public Observable<HttpResult<String>> commentsAdd(CommentsReq commentsReq) {

        return cheersService.commentsAdd(commentsReq);
    }

    @Override
    public Observable<HttpResult<List<NewAlbumCoursesBeanResp>>> getCourseList(String serialId) {
        return cheersService.getCourseList(serialId);
    }

    @Override
    public Observable<HttpResult<Boolean>> userSchedule(ScheduleAndCompletedBeanReq userScheduleBean) {

        return cheersService.userSchedule(userScheduleBean);
    }

    @Override
    public Observable<HttpResult<String>> tupleChildCompleted(ChildCompletedEvent userScheduleBean) {
        // The ChildCompletedEvent is passed whole as the service argument, even though the
        // parameter is named like a schedule bean.
        return cheersService.tupleChildCompleted(userScheduleBean);
    }

    @Override
    public Observable<HttpResult<ScheduleBeanResp>> courseCompleted(String serialId) {
        return cheersService.courseCompleted(serialId);
    }

    @Override
    public Observable<HttpResult<NewAlbumBeanResp>> deepReadingDetail(String serialId) {
        return cheersService.deepReadingDetail(serialId);
    }

    @Override
    public Observable<HttpResult<Boolean>> updateCertificate(String serial_id,List<MultipartBody.Part> list_files) {
        // updateCertificate maps to upLoadCertificate. The serial id and the multipart list pass
        // through unchanged, so an empty list is forwarded as is.
        return cheersService.upLoadCertificate(serial_id,list_files);
    }


}
