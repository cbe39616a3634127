/*
 * Declares the e-book data calls: fetching details, lists, comments and search results, and
 * sending bookmarks, reading progress, replies and orders. Each call returns an rx Observable of
 * an HttpResult that wraps the payload type, so the caller decides when and how to subscribe and
 * handles errors itself.
 */
package com.evdetix.app.model.ebook;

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
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IEBookModel {
    Observable<HttpResult<EBookDetailResp>> ebook_detail(String serialId);

    /**
     * marksignAdd, readProgress and readTime all take the same MarksignBeanResq request type, and
     * each yields only a String inside the HttpResult.
     */
    Observable<HttpResult<String>> marksignAdd(MarksignBeanResq marksignBea);

    Observable<HttpResult<String>> readProgress(MarksignBeanResq marksignBea);

    Observable<HttpResult<String>> readTime(MarksignBeanResq marksignBea);

    /**
     * Both id and type are strings, and the Boolean answer comes wrapped in the HttpResult, so
     * callers must unwrap it.
     */
    Observable<HttpResult<Boolean>> isBuy(String id, String type);

    /**
     * Paging values are strings here, as in list_info and morebooklist, not ints as in
     * IOrderModel.ordermore.
     */
    Observable<HttpResult<List<EBookDetailResp.CommentListBean>>> recommend_list(String serialId, String page, String size);

    Observable<HttpResult<String>> commentslike(CommentsLikeReq commentsLikeReq);

    Observable<HttpResult<String>> commentsdelete(String commentId);

    Observable<HttpResult<String>> replaydelete(String momentId, String commentId);

    Observable<HttpResult<List<SearchDataBeanResp>>> searchData(String keyword, String set);

    Observable<HttpResult<ReplyBeanResp>> replyAdd(ReplyBeanReq replyBeanReq, String serialId);

    Observable<HttpResult<EbookListInfoBeanResp>> list_other();

    Observable<HttpResult<EbookListBeanResp>> list_info(String pageIndex, String pageSize, String orderbyId, String categoryId);

    Observable<HttpResult<EbookListMoreResp>> morebooklist(String pageIndex, String pageSize);

    /**
     * All three arguments are strings, so the compiler cannot catch a swapped order.
     */
    Observable<HttpResult<EBookListDetailBeanResp>> booklist_detail(String id, String source, String sourceId);

    /**
     * Has the same signature as IOrderModel.orderOrder, so both models expose the same order
     * request.
     */
    Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq);

    /**
     * The sync calls send a wrapper and get back a wrapper of the same type inside the result.
     */
    Observable<HttpResult<BookmarkWrap>> sycMarkSignNote(BookmarkWrap bookmarkWrap);

    Observable<HttpResult<UserReadWrap>> sycReadProgressAndTime(UserReadWrap userReadLis);

}
