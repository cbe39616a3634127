/*
 * Implements the e-book model by forwarding each call to the matching method of a CheersService
 * obtained from NetManager.getInstance().create(CheersService.class). No method keeps state,
 * checks or changes its arguments, or transforms the returned Observable. The service is requested
 * again inside each method rather than stored in a field, so the class has no fields. Callers
 * receive the service's Observable of HttpResult unchanged and handle subscription and errors
 * themselves.
 */
package com.evdetix.app.model.ebook.impl;

import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.ebook.BookmarkWrap;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.bean.ebook.EBookListDetailBeanResp;
import com.evdetix.app.bean.ebook.EbookListBeanResp;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;
import com.evdetix.app.bean.ebook.EbookListMoreResp;
import com.evdetix.app.bean.ebook.MarksignBeanResq;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.ebook.IEBookModel;

import java.util.List;

import rx.Observable;

public class EBookModelImpl implements IEBookModel {
    @Override
    public Observable<HttpResult<EBookDetailResp>> ebook_detail(String serialId) {
        // The service is fetched per call instead of being held in a field, and serialId goes to
        // it unchanged.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.ebook_detail(serialId);
    }

    @Override
    public Observable<HttpResult<String>> marksignAdd(MarksignBeanResq marksignBea) {
        return NetManager.getInstance().create(CheersService.class).marksignAdd(marksignBea);
    }

    @Override
    public Observable<HttpResult<String>> readProgress(MarksignBeanResq marksignBea) {
        // readProgress is routed to the service's readProgressAndTime, not to a method named
        // readProgress, so look for that name when changing this request.
        return NetManager.getInstance().create(CheersService.class).readProgressAndTime(marksignBea);
    }

    @Override
    public Observable<HttpResult<String>> readTime(MarksignBeanResq marksignBea) {
        // Uses the same request type as readProgress but goes to the service's own readTime
        // method.
        return NetManager.getInstance().create(CheersService.class).readTime(marksignBea);
    }

    @Override
    public Observable<HttpResult<Boolean>> isBuy(String id, String type) {
        return NetManager.getInstance().create(CheersService.class).isBuy(id, type);
    }

    @Override
    public Observable<HttpResult<List<EBookDetailResp.CommentListBean>>> recommend_list(String serialId, String page, String size) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // page and size are forwarded as strings with no defaults or range checks, so empty or
        // non-numeric values reach the service as given.
        return cheersService.recommend_list(serialId, page, size);
    }

    @Override
    public Observable<HttpResult<String>> commentslike(CommentsLikeReq commentsLikeReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The service's method names differ in case from this model's: commentslike maps to
        // commentsLike and commentsdelete to commentsDelete.
        return cheersService.commentsLike(commentsLikeReq);
    }

    @Override
    public Observable<HttpResult<String>> commentsdelete(String commentId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.commentsDelete(commentId);
    }

    @Override
    public Observable<HttpResult<String>> replaydelete(String momentId, String commentId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // replaydelete maps to the service's replyDelete and keeps momentId before commentId.
        return cheersService.replyDelete(momentId, commentId);
    }

    @Override
    public Observable<HttpResult<List<SearchDataBeanResp>>> searchData(String keyword, String set) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // keyword and set pass through untouched, with no trimming or empty check here.
        return cheersService.searchData(keyword, set);
    }

    @Override
    public Observable<HttpResult<ReplyBeanResp>> replyAdd(ReplyBeanReq replyBeanReq, String serialId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // replyAdd maps to the service's reply, with the request body first and serialId second.
        return cheersService.reply(replyBeanReq, serialId);
    }

    @Override
    public Observable<HttpResult<EbookListInfoBeanResp>> list_other() {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.list_other();
    }

    @Override
    public Observable<HttpResult<EbookListBeanResp>> list_info(String pageIndex, String pageSize, String orderbyId, String categoryId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The order pageIndex, pageSize, orderbyId, categoryId must match the service signature:
        // all four are strings, so a swap would still compile.
        return cheersService.list_info(pageIndex, pageSize, orderbyId, categoryId);
    }

    @Override
    public Observable<HttpResult<EbookListMoreResp>> morebooklist(String pageIndex, String pageSize) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.morebooklist(pageIndex, pageSize);
    }

    @Override
    public Observable<HttpResult<EBookListDetailBeanResp>> booklist_detail(String id, String source, String sourceId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // The same caution applies here: id, source and sourceId are all strings, so the compiler
        // does not check their order.
        return cheersService.booklist_detail(id, source, sourceId);
    }


    @Override
    public Observable<HttpResult<BookmarkWrap>> sycMarkSignNote(BookmarkWrap bookmarkWrap) {
        // Returns the service's Observable as is, with a BookmarkWrap as the result payload.
        return NetManager.getInstance().create(CheersService.class).sycMarkSignNote(bookmarkWrap);
    }

    @Override
    public Observable<HttpResult<UserReadWrap>> sycReadProgressAndTime(UserReadWrap userReadLis) {
        // Follows the same pattern for reading progress and time, with a UserReadWrap going in and
        // coming back.
        return NetManager.getInstance().create(CheersService.class).sycReadProgressAndTime(userReadLis);
    }

    @Override
    public Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // Identical to OrderModelImpl.orderOrder, so a change to this request belongs in both
        // places.
        return cheersService.orderOrder(orderOrderBeanReq);
    }

}
