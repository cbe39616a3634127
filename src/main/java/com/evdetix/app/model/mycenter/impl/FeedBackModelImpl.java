/*
 * Implements the feedback and message calls by forwarding every argument to a CheersService
 * created through NetManager on each call. Each Observable is returned unchanged. No fields are
 * kept, so calls need no order.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.message.FeedListResp;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.bean.mycenter.FeedbackReq;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IFeedBackModel;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

/*意见反馈*/
public class FeedBackModelImpl implements IFeedBackModel {


    @Override
    public Observable<HttpResult<String>> feedback(FeedbackReq feedbackReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.feedback(feedbackReq);

    }

    /**
     * The contact text arrives as contract and goes out in the same position, after content and
     * before the image parts.
     */
    @Override
    public Observable<HttpResult<List<String>>> feedback2(String content, String contract,List<MultipartBody.Part> img) {
        // The list of image parts is passed by reference, not copied.
        return NetManager.getInstance().create(CheersService.class).feedback2(content,contract,img);
    }

    /**
     * The form without images goes to the service's matching two-argument overload rather than
     * passing an empty list to the three-argument one.
     */
    @Override
    public Observable<HttpResult<List<String>>> feedback2(String content, String contract) {
        return NetManager.getInstance().create(CheersService.class).feedback2(content, contract);
    }

    /**
     * page and pageSize are forwarded without range checks.
     */
    @Override
    public Observable<HttpResult<List<FeedListResp>>> feedbackList(int page, int pageSize) {
        return NetManager.getInstance().create(CheersService.class).feedbackList(page,pageSize);
    }

    @Override
    public Observable<HttpResult<List<MessageCenterResBean>>> getMessageList() {
        return NetManager.getInstance().create(CheersService.class).getMessageList();
    }

    /**
     * All four arguments keep their declared order: page number, page size, the int type value and
     * the message id string.
     */
    @Override
    public Observable<HttpResult<List<MessageCenterResBean>>> getInteractiveList(int pageNum, int pageSize, int optType, String messageId) {
        return NetManager.getInstance().create(CheersService.class).getInteractiveList(pageNum, pageSize, optType, messageId);
    }

    @Override
    public Observable<HttpResult<Object>> readedMessage(int id) {
        // The int id is forwarded as it is, and the untyped Object result is returned without
        // inspection.
        return NetManager.getInstance().create(CheersService.class).readedMessage(id);
    }

}
