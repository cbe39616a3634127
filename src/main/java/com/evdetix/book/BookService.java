/*
 * Declares the Retrofit HTTP API for books, series, episodes, comments, homework, teachers, gifts,
 * coupons, market codes and the cart; Retrofit generates the implementation, so each method's
 * verb, path and parameter annotations are the whole contract. Every method returns an RxJava
 * Observable of HttpResult around a typed payload, and with Retrofit's RxJava adapter the call
 * runs only when subscribed, once per subscription. Paths starting with a slash resolve from the
 * host root and drop the base URL's path, while the five without one are appended to it. All query
 * values are Strings except listSimple's int sortType.
 */
package com.evdetix.book;

import com.evdetix.app.common.data.body.AddCartBody;
import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.data.entity.AddCartEntity;
import com.evdetix.app.common.data.entity.CartTotalPriceEntity;
import com.evdetix.app.common.data.entity.CodeDetailEntity;
import com.evdetix.book.allteachers.AllTeacherBean;
import com.evdetix.book.allteachers.CategoryBean;
import com.evdetix.book.bean.BookCategoryResp;
import com.evdetix.book.bean.BookTypeResp;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.bean.DetailInfoResp;
import com.evdetix.book.bean.EpisodeHomeworkWarp;
import com.evdetix.book.bean.ExposeReq;
import com.evdetix.book.bean.ExtendDetailResp;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.book.bean.GoodWordBean;
import com.evdetix.book.bean.HomeworkDetailResp;
import com.evdetix.book.bean.HomeworkReplyReq;
import com.evdetix.book.bean.LiveResp;
import com.evdetix.book.bean.PaperBookResp;
import com.evdetix.book.bean.ProgressInfoResp;
import com.evdetix.book.bean.ReadService;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.book.bean.SendReplyRep;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.book.bean.SubjectBookBean;
import com.evdetix.book.details.BookDetailResp;
import com.evdetix.book.details.BookPayListResp;
import com.evdetix.book.intensive.remind.RemindEntity;
import com.evdetix.book.persondetail.AlbumListBean;
import com.evdetix.book.persondetail.PersonDetailHeadBean;
import com.evdetix.book.productline.HeaderBean;
import com.evdetix.book.scan.ScanResultResp;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.GiftBean;
import com.evdetix.lib_common.bean.GiftRespWrap;
import com.evdetix.lib_common.bean.Greetings;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.ReplyResp;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.bean.SimpleProduct;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface BookService {

    /**
     * A relative path with no leading slash, so it is appended to the base URL's path instead of
     * replacing it. For a base path of /x/ it becomes /x/app/v2/category/list, while an absolute
     * path such as /app/v1/live/list_top stays exactly that. Retrofit requires the base URL to end
     * in a slash for this resolution. The method takes no parameters, so every call sends the same
     * request, and any paging is not controlled from this side. The result is a single
     * CategoryBean rather than a list wrapper.
     */
    @GET("app/v2/category/list")
    Observable<HttpResult<CategoryBean>> getCategoryList();

    /**
     * 获取直播信息
     * @param pageType
     * @param kid bookID
     * @return
     */
    @GET("/app/v1/live/list_top")
    Observable<HttpResult<ListRespWarp<LiveResp>>>getLive(@Query("pageType")String pageType,
                                                          @Query("kid")String kid);
    /**
     * 获取评论信息
     * @param pageType
     * @param kid bookID
     * @return
     */
    @GET("/app/v1/comment/list_top")
    Observable<HttpResult<BookRespWrap<CommentBean>>>getComment(@Query("pageType")String pageType,
                                                                @Query("kid")String kid);

    /**
     * 获取精选评论信息
     * @param pageType
     * @param kid bookID
     * @return
     */
    @GET("/app/v1/goodword/list_top")
    Observable<HttpResult<BookRespWrap<GoodWordBean>>>getGoodWord(@Query("pageType")String pageType,
                                                                  @Query("kid")String kid);
    /**
     * 获取推荐表单信息
     * @param pageType
     * @param kid bookID
     * @return
     */
    @GET("/app/v1/recommend/list_top")
    Observable<HttpResult<BookRespWrap<RecommendResp>>>getRecommend(@Query("pageType")String pageType,
                                                             @Query("kid")String kid);
    /**
     * 分页获取推荐列表
     * @return
     */
    @GET("/app/v1/recommend/list_top")
    Observable<HttpResult<BookRespWrap<RecommendResp>>>getLike(@Query("pageType")String pageType,
                                                                    @Query("kid")String kid,@Query("page")String page,
                                                               @Query("size")String size);


    /**
     * 获取专题信息
     * @param pageType
     * @param kid bookID
     * @return
     */
    @GET("/app/v1/topic/list_top")
    Observable<HttpResult<BookRespWrap<TopicBean>>>getTopic(@Query("pageType")String pageType,
                                                            @Query("kid")String kid);
    /**
     * 获取衍生品信息
     * @param pageType
     * @param kid bookID
     * @return
     */
    @GET("/app/v1/extend/list_top")
    Observable<HttpResult<BookRespWrap<ExtendResp>>>getExtend(@Query("pageType")String pageType,
                                                              @Query("kid")String kid);

    /**
     * 获取衍生品列表数据
     * @param kid
     * @param pageType
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/extend/list")
    Observable<HttpResult<ListRespWarp<ExtendResp>>>getExtendList(@Query("kid")String kid,@Query("pageType")String pageType,
                                                                  @Query("page")String page,@Query("size")String size);

    /**
     * 获取衍生品详情
     * @param kid
     * @return
     */
    @GET("/micro-product-server/customer/v2/extend/detail")
    Observable<HttpResult<ExtendDetailResp>>getExtendDetail(@Query("kid")String kid);

    /**
     * 评论点赞
     * @param bean
     * @return
     */
    @POST("/app/v1/collection/oper")
    Observable<HttpResult<Object>>collection(@Body CollectionBean bean);

    /**
     * 添加评论
     * @param bean
     * @return
     */
    @POST("/micro-product-server/customer/v2/comment/add")
    Observable<HttpResult<CommentAddResponse>>add(@Body CommentReq bean);

    /**
     * 添加评论回复
     * @param bean
     * @return
     */
    @POST("/app/v1/comment/add_reply")
    Observable<HttpResult<String>>addReply(@Body SendReplyRep bean);
    /**
     * 新版添加评论回复
     * @param bean
     * @return
     */
    @POST("/micro-product-server/customer/v2/comment/add_reply")
    Observable<HttpResult<CommentAddResponse>>addReplyNew(@Body SendReplyRep bean);

    /**
     * 删除评论回复
     * @param id
     * @return
     */
    @POST("/micro-product-server/customer/v1/comment/delete_reply")
    Observable<HttpResult<String>>deleteReply(@Query("commentContentId")String id);
    /**
     * 删除评论
     * @param id
     * @return
     */
    @POST("/micro-product-server/customer/v1/comment/delete")
    Observable<HttpResult<String>>deleteComment(@Query("commentId")String id);

    /**
     * 曝光上报
     * @param bean
     * @return
     */
    @POST("/app/v1/expose/report")
    Observable<HttpResult<Object>>exposeReport(@Body ExposeReq bean);

    /**
     * 作业列表查询
     * @param serialId
     * @param episodeId
     * @param sortType
     * @param page
     * @param size
     * @return
     */
    @GET("/micro-product-server/customer/v1/product/practiseList")
    Observable<HttpResult<ListRespWarp<CommentBean>>> getPractiseList(@Query("serialId") String serialId,
                                                                      @Query("episodeId")String episodeId,
                                                                      @Query("sortType")String sortType,
                                                                      @Query("page")String page,
                                                                      @Query("size")String size);

    /**
     * 学习进度
     * @param serialId
     * @return
     */
    @GET("/app/v1/serial/progress")
    Observable<HttpResult<ProgressInfoResp>>getProgress(@Query("serialId")String serialId);

    /**
     * 获取推荐商品
     * @param id
     * @return
     */
    @GET("/micro-product-server/customer/v1/episode/recommand")
    Observable<HttpResult<List<SimpleProduct>>>getAudioRecommend(@Query("id")String id);


    /**
     * 提交作业
     * @param filePart
     * @param content
     * @return
     */
    @Multipart
    @POST("/app/v1/homework/add_answer")
    Observable<HttpResult<CommentBean>> submitHomework(@Part List<MultipartBody.Part> filePart,
                                                       @Part MultipartBody.Part content);

    /**
     * 提交作业
     * @param homeworkAnswerId
     * @param content
     * @param episodeId
     * @param homeworkId
     * @param serialId
     * @param images
     * @param list
     * @return
     */
    @Multipart
    @POST("/app/v1/homework/add_answer")
    Observable<HttpResult<Object>> submitHomework(@Query("homeworkAnswerId")String homeworkAnswerId,
                                                  @Query("content")String content,
                                                  @Query("episodeId")String episodeId,
                                                  @Query("homeworkId")String homeworkId,
                                                  @Query("serialId")String serialId,
                                                  @Query("images")String images,
                                                  @Part List<MultipartBody.Part> list);
    /**
     * 详情
     * @param kid
     * @param from
     * @return
     */
    @GET("/micro-product-server/customer/v4/serial/detail")
    Observable<HttpResult<SerialDetailResp>>getSerialDetail(@Query("serialId")String kid,@Query("fromUserId")String from);
    /**
     * 详情
     * @param kid
     * @param from
     * @return
     */
    @GET("/micro-product-server/customer/v1/serial/detailExtend")
    Observable<HttpResult<SerialDetailResp>>serialDetailExtend(@Query("serialId")String kid,@Query("fromUserId")String from);

    /**
     * 作业回复列表
     * @param homeworkId
     * @param homeworkAnswerId
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/homework/list_reply")
    Observable<HttpResult<ListRespWarp<CommentBean>>> getPracticeReplyList(@Query("homeworkId")String homeworkId,
                                                                           @Query("homeworkAnswerId")String homeworkAnswerId,
                                                                           @Query("page")String page,
                                                                           @Query("size")String size);

    /**
     * 提交作业回复
     * @param bean
     * @return
     */
    @POST("/app/v1/homework/add_reply")
    Observable<HttpResult<Object>> submitHomeworkReply(@Body HomeworkReplyReq bean);
    /**
     * 删除作业回复
     * @param homeworkContentId
     * @return
     */
    @POST("/app/v1/homework/delete_reply")
    Observable<HttpResult<String>> deleteHomeworkReply(@Query("homeworkContentId")String homeworkContentId);

    /**
     * 作业详情
     * @param serialId
     * @param episodeId
     * @param homeworkId
     * @return
     */
    @GET("/micro-product-server/customer/v1/homework/detail")
    Observable<HttpResult<HomeworkDetailResp>> getHomeworkDetails(@Query("homeworkId")String homeworkId,
                                                                  @Query("serialId")String serialId,
                                                                  @Query("episodeId")String episodeId);

    /**
     * 作业列表
     * @param serialId
     * @param episodeId
     * @param homeworkId
     * @param page
     * @param size
     * @return
     */

    @GET("/micro-product-server/customer/v3/homework/listAnswer")
    Observable<HttpResult<ListRespWarp<CommentBean>>>getHomeworkList(@Query("serialId")String serialId,
                                                                     @Query("episodeId")String episodeId,
                                                                     @Query("homeworkId")String homeworkId,
                                                                     @Query("page")String page,
                                                                     @Query("size")String size);
    /**
     * Hits the same listAnswer endpoint as getHomeworkList but adds sorted as the first query key.
     * Retrofit appends query pairs in parameter order, so the URL begins ?sorted=…&serialId=….
     * Passing null for sorted drops that key and yields exactly the request getHomeworkList would
     * send. Page and size are Strings, so a caller passing "1" and "20" gets page=1&size=20 at the
     * end. Answers come back as CommentBean, the same item type used by getPractiseList,
     * getPracticeReplyList and the comment list calls.
     */
    @GET("/micro-product-server/customer/v3/homework/listAnswer")
    Observable<HttpResult<ListRespWarp<CommentBean>>>getHomeworkList2(@Query("sorted")String sorted,
                                                                      @Query("serialId")String serialId,
                                                                      @Query("episodeId")String episodeId,
                                                                      @Query("homeworkId")String homeworkId,
                                                                      @Query("page")String page,
                                                                      @Query("size")String size);

    /**
     * 评论列表
     * @param serialId
     * @param episodeId
     * @param page
     * @param size
     * @param sortType
     * @return
     */
    @GET("/micro-product-server/customer/v1/comment/list_simple")
    Observable<HttpResult<ListRespWarp<CommentBean>>> listSimple(@Query("serialId")String serialId,
                                                                 @Query("episodeId")String episodeId,
                                                                 @Query("page")String page,
                                                                 @Query("size")String size,
                                                                 @Query("sortType")int sortType);
    /**
     * 评论列表
     * @param kid
     * @param page
     * @param size
     * @param sortType
     * @param type
     * @return
     */
    @GET("/micro-product-server/customer/v1/comment/list_simple")
    Observable<HttpResult<ListRespWarp<CommentBean>>> articleListSimple(@Query("kid")String kid,
                                                                 @Query("page")String page,
                                                                 @Query("size")String size,
                                                                 @Query("sortType")String sortType,
                                                                 @Query("type")String type);

    /**
     * 评论回复列表
     * @param kid
     * @param page
     * @param size
     * @return
     */
    @GET("/micro-product-server/customer/v1/comment/list_reply_simple")
    Observable<HttpResult<ListRespWarp<ReplyResp>>> getCommentReplayList(@Query("kid")String kid,
                                                              @Query("page")String page,
                                                              @Query("size")String size);
    /**
     * Fetches one comment as a CommentBean from the v2 detail path. Like getCommentReplayList just
     * above, it is keyed by a kid query, but it returns one object instead of a paged
     * ListRespWarp. Comment lists, homework answers and this detail all share the CommentBean
     * type. Retrofit URL-encodes the kid value, so it is sent as a single parameter. A null kid
     * drops the key and the request goes out with no query string at all.
     */
    @GET("/micro-product-server/customer/v2/comment/detail")
    Observable<HttpResult<CommentBean>>getCommentDetail(@Query("kid")String kid);

    /**
     * 专题列表
     * @param bookId
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/book/topic_list")
    Observable<HttpResult<ListRespWarp<SubjectBookBean>>>getTopicList(@Query("bookId")String bookId,
                                                                      @Query("page")String page,
                                                                      @Query("size")String size);

    /**
     * 套装类型
     * @param bookId
     * @return
     */
    @GET("/app/v1/book/package_type_list")
    Observable<HttpResult<ListRespWarp<BookTypeResp>>>getInformationType(@Query("bookId")String bookId);

    /**
     * 产品线类型
     * @param bookId
     * @return
     */
    @GET("/app/v1/book/product_line_type")
    Observable<HttpResult<ListRespWarp<BookTypeResp>>>getProductLineType(@Query("bookId")String bookId);

    /**
     * 套装页
     * @param bookId
     * @param productType
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/book/product_line_page")
    Observable<HttpResult<ListRespWarp<ExtendProductResp>>>getProductLinePage(@Query("bookId")String bookId,
                                                                              @Query("productType")String productType,
                                                                              @Query("page")String page,
                                                                              @Query("size")String size);

    /**
     * 分类获取课程
     * @param categoryId
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/book/list_category")
    Observable<HttpResult<ListRespWarp<BookCategoryResp>>>getBookCategory(@Query("categoryId")String categoryId,
                                                                          @Query("page")String page,
                                                                          @Query("size")String size);

    /**
     * 详细信息
     * @param serial
     * @return
     */
    @GET("/app/v1/serial/detail_info")
    Observable<HttpResult<DetailInfoResp>>getDetailInfo(@Query("serialId")String serial);

    /**
     * 讲师
     * @param role
     * @param categoryId
     * @param page
     * @return
     */
    @GET("app/v1/person/list")
    Observable<HttpResult<AllTeacherBean>>getTeacherList(@Query("roleId")String role,
                                                         @Query("categoryId")String categoryId,
                                                         @Query("page")String page);
    /**
     * 讲师
     * @param role
     * @param categoryId
     * @param keywords
     * @param page
     * @return
     */
    @GET("/micro-product-server/customer/v1/person/list")
    Observable<HttpResult<AllTeacherBean>>getTeacherSearchList(@Query("roleId")String role,
                                                         @Query("categoryId")String categoryId,
                                                         @Query("keywords")String keywords,
                                                         @Query("page")String page);

    /**
     * 专题列表
     * @param kid
     * @param type
     * @param productType
     * @param page
     * @param size
     * @return
     */
    @GET("/app/v1/topic/list")
    Observable<HttpResult<ListRespWarp<TopicBean>>>getTopicList(@Query("kid")String kid,@Query("pageType")String type,
                                                                @Query("productType")String productType,
                                                                @Query("page")String page,
                                                                @Query("size")String size);

    /**
     * 衍生品列表详情
     * @param kid
     * @param type
     * @return
     */
    @GET("/app/v1/book/extend_list")
    Observable<HttpResult<ListRespWarp<ExtendResp>>>getExtendList(@Query("bookId")String kid,@Query("type")String type);

    /**
     * 获取Service产品信息
     * @param bookId
     * @return
     */
    @GET("/micro-product-server/customer/v2/book/product_list")
    Observable<HttpResult<List<ReadService>>> getProductList(@Query("bookId")String bookId);
    /**
     * 更新产品提示信息
     * @param productId
     * @param status
     * @return
     */
    @GET("/micro-product-server/customer/v1/product/notice")
    Observable<HttpResult<RemindEntity>>updateRemindState(@Query("productId")String productId,
                                                                    @Query("status")String status);

    /**
     * POSTs a Greetings object as the request body to the order service's gift save path. The
     * converter configured on the Retrofit instance decides its wire format. The payload type is
     * Object, so callers get no typed data back from it. getMessageDetails just below reads gift
     * details by orderId from the same service prefix. It returns them wrapped in
     * GiftRespWrap<GiftBean> rather than the ListRespWarp used by most list calls in this
     * interface.
     */
    @POST("/micro-order-server/customer/v1/gift/save")
    Observable<HttpResult<Object>> saveGift(@Body Greetings bean);
    /**
     * 消息详情
     * @param orderId orderId
     * @return GiftBean
     */
    @GET("/micro-order-server/customer/v1/gift/itemDetail")
    Observable<HttpResult<GiftRespWrap<GiftBean>>>getMessageDetails(@Query("orderId") String orderId);

    /**
     * 查听
     * @param bookId
     * @return
     */
    @GET("/micro-product-server/customer/v1/book/listenProductLine")
    Observable<HttpResult<List<ReadService>>>listenProductLine(@Query("bookId")String bookId);

    /**
     * @param activityId
     * @param param
     * @param type
     * @return
     */
    @GET("/micro-market-server/customer/v1/market/newItemCode/getDetail")
    Observable<HttpResult<CodeDetailEntity>> getCodeDetail(@Query("activityId") String activityId,
                                                           @Query("param") String param, @Query("type") String type);

    /**
     * Asks the market service for advertising details of the given positions. It returns a plain
     * List of AdDetailEntity, not a ListRespWarp, so no paging keys are sent or read here.
     * positions is one query value, and a null drops the key. getCodeDetail above and
     * getCodeReward below sit on the same market service. Both send their code through the param
     * key, so a code read with one can be passed unchanged to the other along with its activityId.
     */
    @GET("/micro-market-server/customer/v1/advertising/detail")
    Observable<HttpResult<List<AdDetailEntity>>> advertisingDetail(@Query("positions") String positions);
    /**
     * 码值领课
     * @param activityId
     * @param code
     * @param productId
     * @param point
     * @return
     */
    @GET("/micro-market-server/customer/v1/market/newItemCode/reward")
    Observable<HttpResult<Object>> getCodeReward(@Query("activityId")String activityId,
                                                 @Query("param")String code,
                                                 @Query("productId")String productId, @Query("point")String point);
    /**
     * 套餐列表
     * @param bookId
     * @return
     */
    @GET("/micro-product-server/customer/v1/book/bookProductLine")
    Observable<HttpResult<BookPayListResp>>getBookPayList(@Query("bookId")String bookId);

    /**
     * Book detail from the product service's v5 path, keyed by bookId plus fromUserId. The same
     * fromUserId key appears in getSerialDetail and serialDetailExtend, which both return
     * SerialDetailResp for a series. Passing null as from omits fromUserId, so the request then
     * carries only bookId. getBookPayList above takes the same bookId but returns the package list
     * separately. Data from both needs two requests, each issued on its own subscription.
     */
    @GET("/micro-product-server/customer/v5/book/detail")
    Observable<HttpResult<BookDetailResp>> bookDetail(@Query("bookId")String id, @Query("fromUserId")String from);

    /**
     * 获取目录列表
     * @return
     */
    @GET("/micro-product-server/customer/v2/serial/list_episode")
    Observable<HttpResult<ListRespWarp<EpisodeResp>>> getEpisodeList(@Query("episodeId") String episodeId,
                                                                     @Query("isListen") String isListen,
                                                                     @Query("queryType") String queryType,
                                                                     @Query("serialId") String serialId,
                                                                     @Query("sortType") String sortType,
                                                                     @Query("tagId") String tagId);

    /**
     * 获取智能学课目录
     * @param episodeId
     * @param isListen
     * @param queryType
     * @param serialId
     * @param sortType
     * @param tagId
     * @return
     */
    @GET("/app/v2/serial/list_intensive")
    Observable<HttpResult<ListRespWarp<EpisodeHomeworkWarp>>> getIntensiveEpisodeList(@Query("episodeId") String episodeId,
                                                                                      @Query("isListen") String isListen,
                                                                                      @Query("queryType") String queryType,
                                                                                      @Query("serialId") String serialId,
                                                                                      @Query("sortType") String sortType,
                                                                                      @Query("tagId") String tagId);

    /**
     * 产品线列表
     * @return
     */
    @GET("app/v1/serial/list_front")
    Observable<HttpResult<HeaderBean>> getBannerList(@Query("productType") String productType);

    /**
     * Relative path. All four values are strings, including page.
     */
    @GET("app/v1/serial/list")
    Observable<HttpResult<ListRespWarp<SerialResp>>> getProductLineList(@Query("productType") String productType ,@Query("orderby") String orderby, @Query("listened") String listened,@Query("page") String page);

    /**
     * An absolute path under the product service, unlike getProductLineList just above, whose
     * relative app/v1/serial/list is appended to the base URL. The two look alike but reach
     * different URLs and return different types, PaperBookResp versus ListRespWarp<SerialResp>.
     * Here page comes first and productType second, the reverse of the other method's lead
     * parameter. Retrofit maps each argument by its annotation in parameter order, so swapping the
     * two Java arguments would send the page number as productType. For example, getPaperBook("2",
     * "5") sends page=2&productType=5.
     */
    @GET("/micro-product-server/customer/v1/serial/list")
    Observable<HttpResult<PaperBookResp>> getPaperBook(@Query("page") String page, @Query("productType") String productType);
    /**
     * 名家列表·专辑
     * @return
     */
    @GET("app/v1/serial/list_top")
    Observable<HttpResult<AlbumListBean>> getAlbumList(@Query("pageType") String pageType,@Query("kid") String kid);

    /**
     * page and size are strings.
     */
    @GET("/app/v1/serial/list_person")
    Observable<HttpResult<ListRespWarp<SerialResp>>> getPersonSerialList(@Query("personId") String personId,@Query("productType") String productType,@Query("page") String page,@Query("size") String size);

    /**
     * 获取人物头部信息
     * @param id
     * @return
     */
    @GET("/micro-product-server/customer/v1/person/detail")
    Observable<HttpResult<PersonDetailHeadBean>> getHeader(@Query("personId") String id);

    /**
     * 根据分类获取系列课程
     * @param categoryId 小分类ID
     * @param productType 产品线ID
     * @param pageSource
     * @param page
     * @param size
     * @return
     */
    @GET("/micro-product-server/customer/v1/serial/list_category")
    Observable<HttpResult<ListRespWarp<SerialResp>>> getSerialCategory(@Query("categoryId") String categoryId,
                                                                   @Query("productType") String productType,
                                                                   @Query("pageSource") String pageSource,
                                                                   @Query("page") String page,
                                                                   @Query("size") String size);

    /**
     * Looks up a scanned ISBN in the product service's search and returns one ScanResultResp
     * rather than a list. The isbn string is sent as given, apart from URL encoding, so no
     * normalisation happens on this side. A null isbn drops the key and the request goes out with
     * no query at all. The two coupon lookups below both key on couponHistoryId but sit on
     * different services: the app user-coupon path for topics and the order service for series.
     */
    @GET("/micro-product-server/customer/v1/search/scan")
    Observable<HttpResult<ScanResultResp>> getScanResult(@Query("isbn") String isbn);

    /* 专题卷 */
    @GET("/app/v1/user/coupon/list_topic")
    Observable<HttpResult<ListRespWarp<TopicBean>>> getCouponTopicList(@Query("couponHistoryId") String couponHistoryId);
    /* 系列卷 */
    @GET("/micro-order-server/customer/v1/coupon/listProduct")
    Observable<HttpResult<ListRespWarp<RecommendResp>>>getCouponSerialList(@Query("couponHistoryId") String couponHistoryId);

    /**
     * POSTs an AddCartBody to the order service's cart add path and returns an AddCartEntity.
     * getTotalPrice below reads the cart total for a cartType from the same service with a GET.
     * Nothing here orders the two requests. A caller that wants the total to include a newly added
     * item must subscribe to getTotalPrice only after addToCart's Observable has emitted. Because
     * each subscription runs the call once, resubscribing to addToCart, for example on a retry,
     * posts the item again.
     */
    @POST("/micro-order-server/customer/v1/cart/add")
    Observable<HttpResult<AddCartEntity>> addToCart(@Body AddCartBody addCartBody);

    //获取购物车按钮总金额
    @GET("/micro-order-server/customer/v3/cart/totalPrice")
    Observable<HttpResult<CartTotalPriceEntity>> getTotalPrice(@Query("cartType") String cartType);
}
