/*
 * Exposes the book feature's remote operations (teachers and categories, serials and episodes,
 * comments and replies, topics and recommendations, cart, collection, reminders and homework
 * upload) as flows of BaseResponse results. Each override of BookRepository obtains a BookService
 * through doActions and makes exactly one service call inside the block passed to startFlow. The
 * result is whatever Flow startFlow builds around that call. The class keeps no fields, so no call
 * depends on an earlier one and callers may collect each flow on its own. Arguments reach the
 * service unchanged, nullable ones included.
 */
package com.evdetix.book.data.repository

import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.book.allteachers.AllTeacherBean
import com.evdetix.book.allteachers.CategoryBean
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.DetailInfoResp
import com.evdetix.book.bean.EpisodeHomeworkWarp
import com.evdetix.book.bean.LiveResp
import com.evdetix.book.bean.RecommendResp
import com.evdetix.book.bean.SendReplyRep
import com.evdetix.book.bean.SerialResp
import com.evdetix.book.data.BookService
import com.evdetix.book.intensive.remind.RemindEntity
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.book.productline.HeaderBean
import com.evdetix.lib_base.ext.startFlow
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.CommentAddResponse
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.bean.ReplyResp
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.bean.TopicBean
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * Implements BookRepository on BaseRepository. The service is looked up through doActions inside
 * each block rather than held in a field, so there is nothing to set up or release.
 */
class BookRepositoryImpl : BaseRepository(), BookRepository {
    override fun getTeacherList(roleId: String, categoryId: String, page: Int):
            Flow<BaseResponse<AllTeacherBean>> =
        startFlow {
            // The service call is written inside the startFlow block, so when it runs and how its
            // errors surface are decided by startFlow, not by this method.
            doActions(BookService::class.java).getTeacherList(roleId, categoryId, page)
        }

    override fun getCategoryList(): Flow<BaseResponse<CategoryBean>> =
        startFlow {
            // Takes no arguments and yields a single CategoryBean rather than a paged list.
            doActions(BookService::class.java).getCategoryList()
        }

    override fun getTeacherSearchList(
        roleId: String,
        categoryId: String?,
        keywords: String,
        page: Int
    ): Flow<BaseResponse<AllTeacherBean>> =
        startFlow {
            // categoryId may be null and is forwarded as null. The result type matches
            // getTeacherList, so search results and browse results can share the same handling.
            doActions(BookService::class.java).getTeacherSearchList(roleId, categoryId, keywords, page)
        }

    override fun getSerialCategory(
        categoryId: String?,
        productType: String,
        page: Int
    ): Flow<BaseResponse<ListRespWarp<SerialResp>>> =
        startFlow {
            // A null categoryId is passed through untouched. Any default for it is left to the
            // service.
            doActions(BookService::class.java).getSerialCategory(categoryId, productType, page)
        }

    override fun listSimple(
        serialId: String,
        episodeId: String?,
        sortType: Int,
        page: Int,
        size: Int?
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>> =
        startFlow {
            // episodeId and size are both nullable and forwarded as given. For example,
            // listSimple(id, null, 1, 1, null) sends two nulls to the service.
            doActions(BookService::class.java).listSimple(serialId, episodeId, sortType, page, size)
        }

    override fun getPractiseList(
        serialId: String,
        episodeId: String,
        sortType: Int,
        page: Int
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>> =
        startFlow {
            // Unlike listSimple, episodeId is required here and there is no size argument.
            doActions(BookService::class.java).getPractiseList(serialId, episodeId, sortType, page)
        }

    override fun articleListSimple(
        kid: String,
        sortType: Int,
        page: Int
    ): Flow<BaseResponse<ListRespWarp<CommentBean>>> =
        startFlow {
            // Article comments are keyed by kid alone, with no episode.
            doActions(BookService::class.java).articleListSimple(kid, sortType, page)
        }

    override fun addComment(commentReq: CommentReq): Flow<BaseResponse<CommentAddResponse>> =
        startFlow {
            // The repository's addComment maps to the service's commentAdd, so the two names
            // differ and each can be renamed without touching the other.
            doActions(BookService::class.java).commentAdd(commentReq)
        }

    override fun deleteComment(commentId: String): Flow<BaseResponse<String>> =
        startFlow {
            // The response body is typed as a plain String.
            doActions(BookService::class.java).deleteComment(commentId)
        }

    override fun getCommentDetail(kid: String): Flow<BaseResponse<CommentBean>> =
        startFlow {
            doActions(BookService::class.java).getCommentDetail(kid)
        }

    override fun getCommentReplayList(
        kid: String,
        page: Int
    ): Flow<BaseResponse<ListRespWarp<ReplyResp>>> =
        startFlow {
            // Replies for the comment identified by kid, fetched one page at a time.
            doActions(BookService::class.java).getCommentReplayList(kid, page)
        }

    override fun addReply(sendReplyRep: SendReplyRep): Flow<BaseResponse<CommentAddResponse>> =
        startFlow {
            // Returns the same CommentAddResponse type as addComment.
            doActions(BookService::class.java).addReply(sendReplyRep)
        }

    override fun deleteReply(commentContentId: String): Flow<BaseResponse<String>> =
        startFlow {
            // Takes a commentContentId, not the commentId used by deleteComment.
            doActions(BookService::class.java).deleteReply(commentContentId)
        }

    override fun getTotalPrice(cartType: String): Flow<BaseResponse<CartTotalPriceEntity>> =
        startFlow {
            // cartType is passed straight through and selects which cart total the service
            // returns.
            doActions(BookService::class.java).getTotalPrice(cartType)
        }

    override fun addToCart(body: AddCartBody): Flow<BaseResponse<AddCartEntity>> =
        startFlow {
            doActions(BookService::class.java).addToCart(body)
        }

    override fun collection(body: CollectionBean): Flow<BaseResponse<Any>> =
        startFlow {
            // The body type is Any, so callers get no typed payload from this call.
            doActions(BookService::class.java).collection(body)
        }

    override fun getTopic(pageType: String, kid: String): Flow<BaseResponse<BookRespWrap<TopicBean>>> =
        startFlow {
            // getTopic takes (pageType, kid), while getTopicList takes (kid, pageType, …). Both
            // are Strings, so swapping them still compiles. Keep each order matched to
            // BookService.
            doActions(BookService::class.java).getTopic(pageType, kid)
        }

    override fun getTopicList(
        kid: String,
        pageType: String,
        productType: String,
        page: Int
    ): Flow<BaseResponse<ListRespWarp<TopicBean>>> =
        startFlow {
            // Paged by an Int page, with productType as an extra filter.
            doActions(BookService::class.java).getTopicList(kid, pageType, productType, page)
        }

    override fun getRecommendList(pageType: String, kid: String): Flow<BaseResponse<BookRespWrap<RecommendResp>>> =
        startFlow {
            doActions(BookService::class.java).getRecommendList(pageType, kid)
        }

    override fun getLiveList(pageType: String, kid: String): Flow<BaseResponse<ListRespWarp<LiveResp>>> =
        startFlow {
            doActions(BookService::class.java).getLiveList(pageType, kid)
        }

    override fun getProductLineList(
        productType: String, orderby: String, listened: String, page: String
    ): Flow<BaseResponse<ListRespWarp<SerialResp>>> =
        startFlow {
            // All four arguments are Strings here, including page, unlike the Int pages used
            // elsewhere. A caller must convert, e.g. page 2 → "2".
            doActions(BookService::class.java).getProductLineList(productType, orderby, listened, page)
        }

    override fun getBannerList(productType: String): Flow<BaseResponse<HeaderBean>> =
        startFlow {
            doActions(BookService::class.java).getBannerList(productType)
        }

    override fun getSerialDetail(serialId: String, fromUserId: String?):
            Flow<BaseResponse<SerialDetailResp>> =
        startFlow {
            // Takes the same arguments and returns the same SerialDetailResp as
            // serialDetailExtend, but calls a different service method.
            doActions(BookService::class.java).getSerialDetail(serialId, fromUserId)
        }

    override fun serialDetailExtend(serialId: String, fromUserId: String?):
            Flow<BaseResponse<SerialDetailResp>> =
        startFlow {
            // fromUserId is optional and forwarded as null when absent.
            doActions(BookService::class.java).serialDetailExtend(serialId, fromUserId)
        }

    override fun getPersonDetail(personId: String): Flow<BaseResponse<PersonDetailHeadBean>> =
        startFlow {
            doActions(BookService::class.java).getPersonDetail(personId)
        }

    override fun getSerialDetailInfo(serialId: String): Flow<BaseResponse<DetailInfoResp>> =
        startFlow {
            doActions(BookService::class.java).getSerialDetailInfo(serialId)
        }

    override fun updateRemindState(productId: String, status: String): Flow<BaseResponse<RemindEntity>> =
        startFlow {
            // status is a String and is sent unchanged. This method does no validation of it.
            doActions(BookService::class.java).updateRemindState(productId, status)
        }

    override fun getIntensiveEpisodeList(
        episodeId: String?,
        isListen: String,
        queryType: String?,
        serialId: String,
        sortType: String,
        tagId: String?
    ): Flow<BaseResponse<ListRespWarp<EpisodeHomeworkWarp>>> =
        startFlow {
            // Takes the same six parameters as getEpisodeList, but yields EpisodeHomeworkWarp
            // elements instead of EpisodeResp. Several adjacent parameters are Strings, so
            // argument order must follow the service signature exactly.
            doActions(BookService::class.java)
                .getIntensiveEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId)
        }

    override fun getEpisodeList(
        episodeId: String?,
        isListen: String,
        queryType: String?,
        serialId: String,
        sortType: String,
        tagId: String?
    ): Flow<BaseResponse<ListRespWarp<EpisodeResp>>> =
        startFlow {
            // Three of the six arguments may be null and are passed through as null.
            doActions(BookService::class.java)
                .getEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId)
        }

    override fun getSerialPopInfo(value: String): Flow<BaseResponse<PurchaseDetailsBean>> =
        startFlow {
            // value is the only input and is forwarded unchanged.
            doActions(BookService::class.java).getSerialPopInfo(value)
        }

    override fun submitHomework(
        file: List<MultipartBody.Part>?,
        reqInfo: MultipartBody.Part?
    ): Flow<BaseResponse<CommentBean>> =
        startFlow {
            // Both the file parts and reqInfo are nullable and forwarded as is. Building the
            // multipart parts is left to the caller.
            doActions(BookService::class.java).submitHomework(file, reqInfo)
        }

    override fun getHomeworkDetailContent(
        homeworkContentId: String,
        serialId: String,
        episodeId: String
    ): Flow<BaseResponse<CommentBean>> =
        startFlow {
            // The three ids are passed in the order homeworkContentId, serialId, episodeId. All
            // are Strings, so that order must match the service.
            doActions(BookService::class.java).getHomeworkDetailContent(homeworkContentId, serialId, episodeId)
        }
}
