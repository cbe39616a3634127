/*
 * Declares calls for sending feedback, paging through earlier feedback and fetching message lists,
 * each returning an Observable of HttpResult. getInteractiveList pages by number and size and also
 * takes an int type and a message id string. readedMessage takes an int id and yields an untyped
 * Object result.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.message.FeedListResp;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.bean.mycenter.FeedbackReq;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

/*意见反馈*/
public interface IFeedBackModel {


    Observable<HttpResult<String>> feedback(FeedbackReq feedbackReq);

    /**
     * The two feedback2 overloads differ only in the list of multipart image parts, so a caller
     * with no images uses the two-argument form.
     */
    Observable<HttpResult<List<String>>> feedback2(String content,String contact,List<MultipartBody.Part> img);
    Observable<HttpResult<List<String>>> feedback2(String content,String contact);

    Observable<HttpResult<List<FeedListResp>>> feedbackList(int page,int pageSize);

    Observable<HttpResult<List<MessageCenterResBean>>> getMessageList();

    Observable<HttpResult<List<MessageCenterResBean>>> getInteractiveList(int pageNum, int pageSize,int optType,String messageId);

    Observable<HttpResult<Object>> readedMessage(int id);

}
