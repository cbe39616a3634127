/*
 * Declares the data-access contract for serials, episodes, topics, teachers, comments, homework,
 * reminders and the cart; implementations decide where the data comes from. Every method returns a
 * kotlinx Flow of BaseResponse wrapping the bean for that call, so callers collect the flow to get
 * results. Paged lists arrive in ListRespWarp, while the recommend and topic calls use
 * BookRespWrap. Nullable parameters mark the optional filters a caller may leave out.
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
import com.evdetix.book.intensive.remind.RemindEntity
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.book.productline.HeaderBean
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
import com.evdetix.lib_network.data.BaseResponse

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

interface BookRepository {

    fun getBannerList(productType: String) : Flow<BaseResponse<HeaderBean>>

    /**
     * Takes the same pageType and kid pair as getLiveList and getTopic, but wraps its result in
     * BookRespWrap instead of a paged ListRespWarp.
     */
    fun getRecommendList(pageType: String ,kid:String) : Flow<BaseResponse<BookRespWrap<RecommendResp>>>

    fun getLiveList(pageType: String ,kid:String) : Flow<BaseResponse<ListRespWarp<LiveResp>>>

    fun getTopic(pageType: String ,kid:String) : Flow<BaseResponse<BookRespWrap<TopicBean>>>

    /**
     * Unlike getTopic, this adds productType and an Int page and returns a ListRespWarp, so
     * callers page through topics by raising page.
     */
    fun getTopicList(kid: String, pageType: String, productType: String, page: Int) : Flow<BaseResponse<ListRespWarp<TopicBean>>>

    fun getCategoryList() : Flow<BaseResponse<CategoryBean>>

    fun getTeacherList(roleId:String ,categoryId:String, page: Int) : Flow<BaseResponse<AllTeacherBean>>

    /**
     * Unlike getTeacherList, categoryId may be null here and keywords must be given.
     */
    fun getTeacherSearchList(roleId:String ,categoryId:String? ,keywords:String, page: Int) : Flow<BaseResponse<AllTeacherBean>>

    fun getSerialCategory(categoryId: String?, productType: String, page: Int) : Flow<BaseResponse<ListRespWarp<SerialResp>>>

    /**
     * fromUserId is optional. serialDetailExtend takes the same two parameters and yields the same
     * SerialDetailResp type.
     */
    fun getSerialDetail(serialId: String, fromUserId: String?) : Flow<BaseResponse<SerialDetailResp>>

    /**
     * page is a String here, while the other paged calls take an Int, so callers must convert the
     * page number before calling.
     */
    fun getProductLineList(productType: String, orderby: String, listened: String, page: String) : Flow<BaseResponse<ListRespWarp<SerialResp>>>

    /**
     * The payload is typed Any, so callers can only rely on the BaseResponse wrapper and not on a
     * typed body.
     */
    fun collection(body: CollectionBean): Flow<BaseResponse<Any>>

    fun getSerialPopInfo(value: String): Flow<BaseResponse<PurchaseDetailsBean>>

    fun serialDetailExtend(serialId: String, fromUserId: String?): Flow<BaseResponse<SerialDetailResp>>

    fun getPersonDetail(personId: String): Flow<BaseResponse<PersonDetailHeadBean>>

    /**
     * episodeId, queryType and tagId may be null. getIntensiveEpisodeList takes the same six
     * parameters but yields EpisodeHomeworkWarp items instead of EpisodeResp.
     */
    fun getEpisodeList(episodeId: String?, isListen: String, queryType:String?,
                      serialId: String, sortType: String, tagId: String?) : Flow<BaseResponse<ListRespWarp<EpisodeResp>>>

    fun getIntensiveEpisodeList(episodeId: String?, isListen: String, queryType:String?,
                      serialId: String, sortType: String, tagId: String?) : Flow<BaseResponse<ListRespWarp<EpisodeHomeworkWarp>>>

    /**
     * sortType and page are required, while size is a nullable Int and may be omitted.
     */
    fun listSimple(serialId: String, episodeId: String?, sortType: Int, page: Int, size: Int?): Flow<BaseResponse<ListRespWarp<CommentBean>>>

    fun getTotalPrice(cartType: String): Flow<BaseResponse<CartTotalPriceEntity>>

    fun addToCart(body: AddCartBody): Flow<BaseResponse<AddCartEntity>>

    fun getSerialDetailInfo(serialId: String) : Flow<BaseResponse<DetailInfoResp>>

    fun addComment(commentReq: CommentReq): Flow<BaseResponse<CommentAddResponse>>

    fun addReply(sendReplyRep: SendReplyRep): Flow<BaseResponse<CommentAddResponse>>

    fun getCommentDetail(kid: String): Flow<BaseResponse<CommentBean>>

    /**
     * Both the file parts and the reqInfo part are nullable okhttp3 MultipartBody parts, so a call
     * may carry files, request info, both or neither.
     */
    fun submitHomework(file: List<MultipartBody.Part>?, reqInfo: MultipartBody.Part?): Flow<BaseResponse<CommentBean>>

    fun getCommentReplayList(kid :String ,page :Int):Flow<BaseResponse<ListRespWarp<ReplyResp>>>

    /**
     * 根据篇章Id获取作业列表
     */
    fun getPractiseList(
        serialId: String,
        episodeId: String,
        sortType: Int,
        page: Int
    ) : Flow<BaseResponse<ListRespWarp<CommentBean>>>

    /**
     * 删除评论
     */
    fun deleteComment(commentId: String): Flow<BaseResponse<String>>

    /**
     * 删除评评论/回复
     */
    fun deleteReply(commentContentId: String): Flow<BaseResponse<String>>

    /**
     * 文章列表接口
     */
    fun articleListSimple(kid: String, sortType: Int, page: Int): Flow<BaseResponse<ListRespWarp<CommentBean>>>

    /**
     * All three ids are required non-null strings.
     */
    fun getHomeworkDetailContent(homeworkContentId: String, serialId: String, episodeId: String): Flow<BaseResponse<CommentBean>>

    /**
     * status is passed as a String, and the call returns the resulting RemindEntity.
     */
    fun updateRemindState(productId:String,status: String): Flow<BaseResponse<RemindEntity>>
}
