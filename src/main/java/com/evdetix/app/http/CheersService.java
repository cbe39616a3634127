/*
 * Describes the app's HTTP API as a Retrofit service interface: each abstract method carries a
 * verb annotation and a path, and Retrofit generates the implementation at runtime when the
 * interface is passed to Retrofit.create. Every method returns an RxJava 1 Observable of
 * HttpResult<T>, so calling a method sends nothing; the request runs when the Observable is
 * subscribed. Arguments reach the request in three ways: @Path values are substituted into the
 * URL, @Query values are appended as query parameters, and @Body objects are serialized by the
 * converter the Retrofit instance was built with. The interface itself keeps no state and imposes
 * no call order.
 */
package com.evdetix.app.http;

import com.evdetix.app.bean.LogBean;
import com.evdetix.app.bean.OldAlreadyRefreshDataResp;
import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.bean.common.LessonBannerBeanResp;
import com.evdetix.app.bean.common.ModifyPracticeDetailBeanResp;
import com.evdetix.app.bean.common.OrderMessageRespBean;
import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.MyPracticeDetailBeanReq;
import com.evdetix.app.bean.common.newablum.NewAlbumBeanResp;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;
import com.evdetix.app.bean.common.newablum.PracticeReplyBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleBeanResp;
import com.evdetix.app.bean.config.MembersConfigBean;
import com.evdetix.app.bean.ebook.BookmarkWrap;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.bean.ebook.EBookListDetailBeanResp;
import com.evdetix.app.bean.ebook.EbookListBeanResp;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;
import com.evdetix.app.bean.ebook.EbookListMoreResp;
import com.evdetix.app.bean.ebook.MarksignBeanResq;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.bean.fragment.ActivityDialogBeanResp;
import com.evdetix.app.bean.fragment.DiscoverBeanResp;
import com.evdetix.app.bean.fragment.HomeBannerBeanResp;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.bean.fragment.MyInfoBeanResp;
import com.evdetix.app.bean.fragment.OrderTabBeanResp;
import com.evdetix.app.bean.fragment.OrderTabListBeanResp;
import com.evdetix.app.bean.fragment.PlayerListBeanResp;
import com.evdetix.app.bean.fragment.SystenInfoBeanResp;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.AddBookRackBeanReq;
import com.evdetix.app.bean.main.AlbumRecommendBeanResp;
import com.evdetix.app.bean.main.AlbumRecommendDetailBeanResp;
import com.evdetix.app.bean.main.ClassfiyBean;
import com.evdetix.app.bean.main.ClassfiySerialBeanResp;
import com.evdetix.app.bean.main.HVTokenBean;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.main.RefreshTokenBeanResp;
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.bean.main.SearchBeanResp;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.bean.main.SerchMoreBeanResp;
import com.evdetix.app.bean.main.VersionBeanResp;
import com.evdetix.app.bean.main.YouZanBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.bean.message.FeedListResp;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.bean.mycenter.BookRackBeanReq;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.bean.mycenter.BuyToFriendBeanReq;
import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.mycenter.CouponsWrap;
import com.evdetix.app.bean.mycenter.DonateBeanResp;
import com.evdetix.app.bean.mycenter.ExchangeBeanResp;
import com.evdetix.app.bean.mycenter.FeedbackReq;
import com.evdetix.app.bean.mycenter.MyAddavatarBeanResp;
import com.evdetix.app.bean.mycenter.MySubscriotionBeanResp;
import com.evdetix.app.bean.mycenter.PersonDataReq;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.mycenter.PurchaseRecordsBeanResp;
import com.evdetix.app.bean.mycenter.RechargesBeanResp;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;
import com.evdetix.app.bean.mycenter.vip.ComingSoonBeanResp;
import com.evdetix.app.bean.mycenter.vip.LukeCardBeanResp;
import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.bean.mycenter.vip.ReceiveRecordBeanResp;
import com.evdetix.app.bean.mycenter.vip.UpdateGiftsBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.bean.order.AddressBeanReq;
import com.evdetix.app.bean.order.AddressDetailBeanResp;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.OneBookOneLessonBean;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderMoreBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayReviewBeanResp;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.bean.order.SimpleAddressIdBeanResp;
import com.evdetix.app.bean.order.TwelveBookBeanResp;
import com.evdetix.app.bean.player.AddHistoryRespBean;
import com.evdetix.app.bean.player.AudioDZBeanReq;
import com.evdetix.app.bean.player.AudioDetailBeanResp;
import com.evdetix.app.bean.player.AudioGetCountBeanResp;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.AudioPlayStatisticalWrap;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.bean.player.SharesTokenBeanResp;
import com.evdetix.app.event.ChildCompletedEvent;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口
 */
public interface CheersService {

    /**
     * Every field of an interface is implicitly public static final, so callers read these as
     * CheersService.SERIAL_SPECIA and CheersService.EPISODE_SHARE without an instance. Unlike the
     * endpoint paths in the annotations below, they have no leading slash and no /api/app prefix,
     * and no method in this interface refers to them. Because they are relative, resolving one
     * against a base URL keeps that URL's path up to its last slash and appends the constant after
     * it, instead of replacing the path as the slash-prefixed annotation paths do.
     */
    String SERIAL_SPECIA  = "web/v1/serial/special";
    /**
     * Has the same relative form as SERIAL_SPECIA. It shares the episode/show tail with the path
     * audioDetail reads from, /api/app/v3/episode/show, but sits under web/v1 rather than the
     * versioned API prefix. Editing it therefore has no effect on the audioDetail request.
     */
    String EPISODE_SHARE  = "web/v1/episode/show";


    /**
     * 获取登录验证码
     */
    @GET("/api/app/v1/sms/{mobile}")
    Observable<HttpResult<String>> sms(@Path("mobile") String tel);

    /**
     * 获取语音验证码
     */
    @GET("/api/app/v1/sms/voice/{mobile}")
    Observable<HttpResult<String>> voice(@Path("mobile") String tel);

    /**
     * 登录
     */
    @POST("/api/app/v1/login")
    Observable<HttpResult<LoginBeanResp>> login(@Body LoginBeanReq req);

    /**
     * Takes no arguments, so nothing in the call identifies a user, page or size, and every caller
     * sends the identical bare GET. The whole list arrives in one response, unlike the paged lists
     * further down such as alerts or history, which take page and size. Its element type
     * HomeBannerBeanResp is separate from LessonBannerBeanResp, which bannerlist returns from a
     * different path, so the two banner lists cannot be swapped without changing the bean type.
     */
    @GET("/api/app/v1/home/banner")
    Observable<HttpResult<List<HomeBannerBeanResp>>> banner();

    /**
     * 阅读服务 banner 列表
     */
    @GET("/api/app/v1/reading/service/banner/list")
    Observable<HttpResult<List<LessonBannerBeanResp>>> bannerlist();

    /**
     * Takes the same request and response types as login, but the version segment of the path is
     * v2 instead of v1. The two reach different server handlers while the client builds the same
     * LoginBeanReq for either. bindingWeiChat below also posts a LoginBeanReq and reads a
     * LoginBeanResp, so adding a field to that request bean changes the JSON body of all three
     * calls. The path starts with a slash, so Retrofit keeps only the host of the base URL and
     * drops any path component the base URL had.
     */
    @POST("/api/app/v2/login")
    Observable<HttpResult<LoginBeanResp>> login2(@Body LoginBeanReq req);
    /**
     * 绑定微信
     */
    @POST("/api/app/v1/my/user/binding_wechat")
    Observable<HttpResult<LoginBeanResp>> bindingWeiChat(@Body LoginBeanReq req);

    /**
     * 解绑微信
     */
    @POST("/api/app/v1/my/user/untie_wechat")
    Observable<HttpResult<Object>> untieWeChat();

    /**
     * Posts an HVTokenBean as the request body after the Retrofit converter serializes it, so that
     * bean's fields decide the keys the server receives. The type argument is Object, so the
     * payload inside HttpResult is not mapped to any bean. Callers get a typed view only of the
     * HttpResult wrapper, not of whatever data the server returns.
     */
    @POST("/api/app/v1/hw/push/token")
    Observable<HttpResult<Object>> hvPushToken(@Body HVTokenBean req);

    /**
     * 极光推送标签
     */
    @GET("/api/app/v1/my/jpush_tags")
    Observable<HttpResult<JpushBeanResp>> jpushTags();

    /**
     * 保存关注
     */
    @POST("/api/app/v1/my/saveSubscriptions")
    Observable<HttpResult<Boolean>> saveSubscriptions(@Body SubscriptionsBeanReq req);

    /**
     * 查询首页数据
     * @return
     */
    @GET("/api/app/v3/home/list")
    Observable<HttpResult<List<HomeBeanResp>>> homelist();

    /**
     * 单集列表
     */
    @GET("/api/app/v1/serials/episode/list")
    Observable<HttpResult<List<PlayerListBeanResp>>> episodelist(@Query("serialId") String serialId);

    @GET("/api/app/v1/serials/episodelist")
    Observable<HttpResult<List<EpisodesBeanResp>>> serialsEpisodeList(@Query("serialId") String serialId,
                                                                      @Query("orderby") String orderby,
                                                                      @Query("page") String page,
                                                                      @Query("size") String size);
    /**
     * 我的：未阅读标识
     */
    @GET("/api/app/v1/my/alert/readed")
    Observable<HttpResult<Boolean>> alert_readed();

    /**
     * 我的：提醒列表
     */
    @GET("/api/app/v1/my/alerts")
    Observable<HttpResult<List<MyInfoBeanResp>>> alerts(@Query("page") int page, @Query("size") int size);

    /**换一换
     * @return
     */
    @GET("/api/app/v2/home/guess")
    Observable<HttpResult<HomeBeanResp>> exchange();

    /**
     * 查看更多：下拉刷新
     */
    @GET("/api/app/v2/serial/list")
    Observable<HttpResult<List<SecondMoreBeanResp>>> secondmore(@Query("channelId") String channelId);

    /**
     * This overloads the one-argument secondmore above. Java picks between the two by argument
     * count, and each carries its own annotation, so the one-argument form reaches
     * /api/app/v2/serial/list and this one reaches /api/app/v3/serial/list. page and size are
     * ints, so they can never be null and always appear in the URL. For example, secondmore("7",
     * 1, 20) sends channelId=7&page=1&size=20. Whether the first page is 0 or 1 is decided by the
     * server, not here.
     */
    @GET("/api/app/v3/serial/list")
    Observable<HttpResult<List<SecondMoreBeanResp>>> secondmore(@Query("channelId") String channelId,@Query("page") int page, @Query("size") int size);
    /**
     * 音频详情
     */
    @GET("/api/app/v3/episode/show")
    Observable<HttpResult<AudioDetailBeanResp>> audioDetail(@Query("episodeId") String episodeId, @Query("serialId") String serialId);

    /**
     * 列表数据
     */
    @GET("/api/app/v3/episodes/list")
    Observable<HttpResult<AudioPlayListBeanResp>> audioListData(@Query("serialId") String serialId);

    /**
     * 清空搜索记录
     */
    @DELETE("/api/app/v1/search/del")
    Observable<HttpResult<Object>> delSearches();

    /**
     * Reads search state as a single SearchBeanResp with no arguments. The DELETE just above
     * targets /api/app/v1/search/del, a different path from this GET on /api/app/v1/searches, so
     * clearing and reading are separate requests. If a screen clears and then reloads, it must
     * subscribe to the reload only after the delete completes, because two Observables subscribed
     * together give no ordering.
     */
    @GET("/api/app/v1/searches")
    Observable<HttpResult<SearchBeanResp>> searches();

    /**
     * Returns a bare String inside HttpResult rather than a bean, and takes no arguments, so every
     * call sends the same request. The same String payload type is used by sms and voice above, so
     * the caller receives the value without any further parsing into fields.
     */
    @GET("/api/app/v1/find/search/world")
    Observable<HttpResult<String>> searchWorld();

    /**
     * Sends the keyword as a query parameter. The annotation does not set encoded, so Retrofit
     * percent-encodes the value, and characters such as &, = or non-ASCII text stay inside the
     * keyword value instead of splitting the query. A null keyword or set drops that parameter
     * from the URL rather than sending an empty value. The result is an unpaged list, unlike
     * search_channel below, which narrows a keyword to one channel and returns SerchMoreBeanResp
     * items.
     */
    @GET("/api/app/v1/search")
    Observable<HttpResult<List<SearchDataBeanResp>>> searchData(@Query("keyword") String keyword
                                                                ,@Query("set") String set);

    /**
     * Both arguments are Strings, and as in searchData both are percent-encoded and left out when
     * null. For example, search_channel("k", "5") requests
     * /api/app/v1/search/channel?keyword=k&channelId=5. The query name channelId is the same one
     * used by secondmore, orderlist, ordermore and albumRecommendDetail.
     */
    @GET("/api/app/v1/search/channel")
    Observable<HttpResult<List<SerchMoreBeanResp>>> search_channel(@Query("keyword") String keyword
            ,@Query("channelId") String channelId);

    /**
     * 发现页数据
     * @return
     */
    @GET("/api/app/v1/channels/discover")
    Observable<HttpResult<List<DiscoverBeanResp>>> discover();

    /**
     * 分类列表
     */
    @GET("/api/app/v1/category/list")
    Observable<HttpResult<List<ClassfiyBean>>> classfiy();

    /**
     * 分类下的专辑列表
     */
    @GET("/api/app/v1/category/serial/list")
    Observable<HttpResult<List<ClassfiySerialBeanResp>>> classfiy_serial(@Query("categoryId") String categoryId
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize);

    /**
     * 添加书架
     * @return
     */
    @POST("/api/app/v1/books/add_to_bookself")
    Observable<HttpResult<Boolean>> add_to_bookself(@Body AddBookRackBeanReq req);


    /**
     * 从书架移除
     * @return
     */
    @POST("/api/app/v1/books/remove_from_bookself")
    Observable<HttpResult<Boolean>> remove_from_bookself(@Body BookRackBeanReq req);
    /**
     * 上传日志
     * @return
     */
    @POST("/api/app/v1/android/log")
    Observable<HttpResult<Object>> logInfo(@Body LogBean req);

    /**
     * Fetches a VersionBeanResp from a path fixed to android. No parameter carries the installed
     * version, so nothing in this call varies between devices. Any comparison with the running
     * app's version has to happen after the result arrives, in the code that subscribes.
     */
    @GET("/api/app/v1/version/android")
    Observable<HttpResult<VersionBeanResp>> version();

    /**
     * 支付完成后查看微信支付是否成功
     * @return
     */
    @GET("/api/app/v1/review")
    Observable<HttpResult<PayReviewBeanResp>> review(@Query("id") String tradeId, @Query("type") String type, @Query("forwho") String forwho
                                                    , @Query("count") String count, @Query("serialId") String serialId);

    /**
     * 电子书详情
     * @return
     */
    @GET("/api/app/v1/ebook/detail")
    Observable<HttpResult<EBookDetailResp>> ebook_detail(@Query("serialId") String serialId);

    /**
     * 按 ISBN 查询图书
     * @return
     */
    @GET("/api/app/v1/books/search")
    Observable<HttpResult<ScandataBeanResp>> scan(@Query("isbn") String isbn);

    /**
     * 电子书评论列表
     * @return
     */
    @GET("/api/app/v1/ebook/comment/list")
    Observable<HttpResult<List<EBookDetailResp.CommentListBean>>> recommend_list(@Query("serialId") String serialid,
                                                       @Query("page") String page,
                                                       @Query("size") String size);


    /**
     * 音频点赞
     */
    @POST("/api/app/v1/episode/praise")
    Observable<HttpResult<Object>> episode_praise(@Body AudioDZBeanReq req);

    /**
     *     查询我的信息
     */
    @GET("/api/app/v1/my")
    Observable<HttpResult<MyBeanResp>> my();

    /**
     *     查询优惠券
     */
    @GET("/api/app/v1/my/coupons")
    Observable<HttpResult<List<CouponsBeanResp>>> coupons(@Query("status") String status
                                                        , @Query("type") String type
                                                        , @Query("orderable_id") String orderable_id);

    /**
     *     查询优惠券
     */
    @GET("/api/app/v2/my/coupons")
    Observable<HttpResult<CouponsWrap>> coupons2(@Query("page") int page
            , @Query("size") int size
            , @Query("status") String status
            , @Query("type") String type
            , @Query("orderable_id") String orderable_id
            , @Query("price") String price);

    /**
     *    充值项
     */
    @GET("/api/app/v1/recharges")
    Observable<HttpResult<List<RechargesBeanResp>>> recharges();

    /**
     * 更新用户信息--头像-
     */
    @POST("/api/app/v1/my/my_addavatar ")
    Observable<HttpResult<MyAddavatarBeanResp>> my_addavatar(@Body MyAddavatarBeanResp req);

    /**
     * 选择地址--收货地址
     */
    @GET("/api/app/v1/my/address")
    Observable<HttpResult<AddressDetailBeanResp>> myaddress(@Query("id") String id);

    /**
     * 建立地址
     */
    @POST("/api/app/v1/my/address/create")
    Observable<HttpResult<List<SimpleAddressIdBeanResp>>> createAddress(@Body CreateSimpleAddressBeanReq req);

    /**
     * 建立地址
     */
    @POST("/api/app/v1/my/address/create_multi")
    Observable<HttpResult<List<SimpleAddressIdBeanResp>>> create_multi( @Body List<CreateSimpleAddressBeanReq> reqs);

    /**
     * 建立地址
     */
    @POST("/api/app/v1/my/address/create_update")
    Observable<HttpResult<Boolean>> create_update(@Body AddressBeanReq req);

    /**
     * 查询地址
     */
    @GET("/api/app/v1/provinces")
    Observable<HttpResult<List<ProvincesBeanResp>>> provinces();

    /**
     * 更新用户信息
     */
    @POST("/api/app/v1/my/my_update")
    Observable<HttpResult<Boolean>> my_update(@Body PersonDataReq req);

    /**
     * 生成订单
     */
    @POST("/api/app/v1/order")
    Observable<HttpResult<PayWecharBeanResp>> order(@Body PayOrderReq req);


    /**
     * 确认订单
     */
    @GET("/api/app/v1/order_confirm")
    Observable<HttpResult<Map<String,String>>> order_confirm(@Query("tradeNo") String tradeNo);

    /**
     * 余额
     */
    @GET("/api/app/v1/my/balance")
    Observable<HttpResult<MyBalanceBeanResp>> balance();
    /**
     * 图书详情
     */
    @GET("/api/app/v3/serials/show")
    Observable<HttpResult<BookDetailBeanResp>> serials(@Query("serialId") String serialId);

    /**
     * 按 id 查询专辑信息
     */
    @GET("/api/app/v1/serial/info/ids")
    Observable<HttpResult<List<OldAlreadyRefreshDataResp>>> ids(@Query("ids") String ids);

    /**
     * 购买状态
     */
    @GET("/api/app/v1/orders/isBuy")
    Observable<HttpResult<Boolean>> isBuy(@Query("productId") String productId
                                    , @Query("productType") String productType);


    /**
     * 精读版图书课程
     */
    @GET("/api/app/v1/serial/deepReading")
    Observable<HttpResult<NewAlbumBeanResp>> deepReading (@Query("serialId") String serialId);


    /**
     * 精读版图书课程
     */
    @GET("/api/app/v2/serial/deepReading")
    Observable<HttpResult<NewAlbumBeanResp>> deepReadingDetail (@Query("serialId") String serialId);

    /**
     * 段评列表
     */
    @GET("/api/app/v2/comments/list")
    Observable<HttpResult<List<CommentsBeanResp>>> commentsList (@Query("id") String serialId
            , @Query("type") String type
            , @Query("page") int page
            , @Query("size") int size);





    /**
     * 段评
     */
    @POST("/api/app/v2/comments/add")
    Observable<HttpResult<String>> commentsAdd (@Body CommentsReq req);

    /**
     * 段评-修改
     */
    @POST("/api/app/v2/comments/modify")
    Observable<HttpResult<String>> modify (@Body ModifyPracticeDetailBeanResp req);


    /**
     *段评-点赞
     */
    @POST("/api/app/v2/comments/like")
    Observable<HttpResult<String>> commentsLike (@Body CommentsLikeReq req);


    /**
     * 激活体验课
     */
    @GET("/api/app/v1/dashboard/try_listen")
    Observable<HttpResult<Boolean>> try_listen (@Query("episodeId") String serialId);

    /**
     * 课程列表
     */
    @GET("/api/app/v1/serial/deepReading/course/list")
    Observable<HttpResult<List<NewAlbumCoursesBeanResp>>> getCourseList (@Query("serialId") String serialId);

    /**
     * 用户选择课程
     */
    @POST("/api/app/v1/serial/deepReading/user/schedule")
    Observable<HttpResult<Boolean>> userSchedule (@Body ScheduleAndCompletedBeanReq req);


    /**
     * 课程完成情况
     */
    @GET("/api/app/v3/serial/deepReadingCompleted")
    Observable<HttpResult<ScheduleBeanResp>> courseCompleted (@Query("serialId") String serialId);
    /**
     * 回复
     */
    @POST("/api/app/v2/comments/reply")
    Observable<HttpResult<ReplyBeanResp>> reply (@Body ReplyBeanReq req,@Query("serialId") String serialId);

    /**
     * 学生训练列表
     *
     */
    @GET("/api/app/v1/practice/list")
    Observable<HttpResult<List<PracticeBeanResp>>> practiceList (@Query("serialId") String serialId
            , @Query("id") String id
            , @Query("page") int page
            , @Query("size") int size);

    /**
     * 训练回复列表
     *
     */
    @GET("/api/app/v1/practice/reply/list")
    Observable<HttpResult<List<PracticeReplyBeanResp>>> practiceReplyList (@Query("serialId") String serialId
            , @Query("momentId") String momentId
            , @Query("practiceId") String practiceId
            , @Query("page") int page
            , @Query("size") int size);

    /**
     * Loads one practice record by id into MyPracticeDetailBeanReq, the type the converter fills
     * from the response payload. The query name id is also used by practiceList, but practiceList
     * adds serialId, page and size and returns a list, while this call takes only the id and
     * returns a single object. A null id omits the parameter, so the request would go out with no
     * query string at all.
     */
    @GET("/api/app/v1/practice/my")
    Observable<HttpResult<MyPracticeDetailBeanReq>> practice_my (@Query("id") String id);

    /**
     * 段评-删除
     */
    @GET("/api/app/v2/comments/delete")
    Observable<HttpResult<String>> commentsDelete (@Query("momentId") String momentId);

    /**
     * 段评-删除回复
     */
    @GET("/api/app/v2/comments/reply/delete")
    Observable<HttpResult<String>> replyDelete (@Query("momentId") String momentId,@Query("commentId") String commentId);

    /**
     * 校验手机号
     */
    @GET("/api/app/v1/my/check_mobile")
    Observable<HttpResult<Boolean>> checkMobile (@Query("mobile") String mobile);


    /**
     * 更换手机号
     */
    @POST("/api/app/v1/my/user/update_mobile")
    Observable<HttpResult<Boolean>> update_mobile(@Body VerifyMobileBeanReq userId);
    /**
     * 认证手机号
     */
    @POST("/api/app/v1/my/verify_mobile")
    Observable<HttpResult<Boolean>> verify_mobile(@Body VerifyMobileBeanReq bean);

    /**
     * 反馈
     */
    @POST("/api/app/v1/feedback")
    Observable<HttpResult<String>> feedback (@Body FeedbackReq req);


    /**
     * 反馈
     */
    @POST("/api/app/v2/feedback/list")
    Observable<HttpResult<List<FeedListResp>>> feedbackList (@Query("page") int page
            , @Query("size") int size);


    /**
     * 反馈
     */
    @GET("/api/app/v1/comments/feedback/list/info")
    Observable<HttpResult<CommentsMessageResponseBean>> feedbackListInfo (@Query("usersMessageId") String usersMessageId
            , @Query("page") int page
            , @Query("size") int size
            , @Query("showInfo") String showInfo);

    /**
     * 系统通知
     */
    @GET("/api/app/v2/my/notifications")
    Observable<HttpResult<List<SystenInfoBeanResp>>> notifications ();

    /**
     * 查看消息
     */
    @GET("/api/app/v1/my/notifications/readed")
    Observable<HttpResult<Boolean>> notifications_readed (@Query("notificationId") String notificationId);


    /**
     * 订单分类
     */
    @GET("/api/app/v1/my/orders/type")
    Observable<HttpResult<List<OrderTabBeanResp>>> orderstab ();


    /**
     * 订单列表
     */
    @GET("/api/app/v1/my/orders/type/list")
    Observable<HttpResult<List<OrderTabListBeanResp>>> orderlist (@Query("channelId") String channelId);

    /**
     * 订单列表 查看更多
     */
    @GET("/api/app/v1/my/orders/type/list/more")
    Observable<HttpResult<List<OrderMoreBeanResp>>> ordermore (@Query("channelId") String channelId
            , @Query("page") int page
            , @Query("size") int size);

    /**
     * Posts an OrderOrderBeanReq body and reads back a single
     * OrderMainFragmentItemBeanResp.ListBean, the type nested in OrderMainFragmentItemBeanResp.
     * ordermain returns that outer type as a list from /api/app/v3/my/orders/type/list. Editing
     * the nested ListBean class therefore changes how this response is parsed.
     */
    @POST("/api/app/v1/my/orders/order")
    Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder (@Body OrderOrderBeanReq req);

    /**
     * 电子书列表
     */
    @GET("/api/app/v1/ebook/list/info")
    Observable<HttpResult<EbookListBeanResp>> list_info (@Query("pageIndex") String pageIndex
                                                        , @Query("pageSize") String pageSize
                                                        , @Query("orderbyId") String orderbyId
                                                        , @Query("categoryId") String categoryId);

    /**
     * 电子书其它
     */
    @GET("/api/app/v1/ebook/list/other")
    Observable<HttpResult<EbookListInfoBeanResp>> list_other ();

    /**
     * 电子书列表 排行榜点击查看更多
     */
    @GET("/api/app/v1/ebook/bootlist/list")
    Observable<HttpResult<EbookListMoreResp>> morebooklist (@Query("pageIndex") String pageIndex
                                                            , @Query("pageSize") String pageSize);


    /**
     * 电子书列表 排行榜-列表详情
     */
    @GET("/api/app/v1/ebook/bootlist/detail")
    Observable<HttpResult<EBookListDetailBeanResp>> booklist_detail (@Query("id") String id
                                                                    , @Query("source") String source
                                                                    , @Query("sourceId") String sourceId);


    /**
     * 订单列表
     */
    @GET("/api/app/v3/my/orders/type/list")
    Observable<HttpResult<List<OrderMainFragmentItemBeanResp>>> ordermain ();


    /**
     * 电子书 添加标签
     */
    @POST("/api/app/v1/ebook/marksign/add")
    Observable<HttpResult<String>> marksignAdd (@Body MarksignBeanResq req);

    /**
     * 电子书 阅读时间注册统计
     */
    @POST("/api/app/v1/ebook/readtime/register")
    Observable<HttpResult<String>> readTime (@Body MarksignBeanResq req);



    /**
     * 电子书 阅读进度和时间注册统计
     */
    @POST("/api/app/v1/ebook/read/settime/register")
    Observable<HttpResult<String>> readProgressAndTime (@Body MarksignBeanResq req);

    /**
     * 电子书 书签笔记同步
     */
    @POST("/api/app/v1/ebook/marksignnote/synchronous")
    Observable<HttpResult<BookmarkWrap>> sycMarkSignNote (@Body BookmarkWrap req);



    /**
     * 电子书 阅读进度和时间同步
     */
    @POST("/api/app/v1/ebook/readtimeset/synchronous")
    Observable<HttpResult<UserReadWrap>> sycReadProgressAndTime (@Body UserReadWrap req);

    /**
     * 查询排行
     *
     */
    @GET("/api/app/v1/my/books/rank")
    Observable<HttpResult<Integer>> booksRank();


    /**
     * 显示超级会员
     *
     */
    @GET("/api/app/v1/supervip/show")
    Observable<HttpResult<Boolean>> showSuperVip();

    /**
     * 直播
     *
     */
    @GET("/api/app/v1/live/home")
    Observable<HttpResult<HomeBeanResp>> homeLive();

    /**
     * 评论关闭
     *
     */
    @GET("/api/app/v1/vip/comment/close")
    Observable<HttpResult<Object>> commentClose();

    /**
     * 接收优惠券
     *
     */
    @GET("/api/app/v1/activity/receiveCoupon")
    Observable<HttpResult<Boolean>> receiveCoupon();

    /**
     * 已阅读优惠券
     *
     */
    @GET("/api/app/v1/my/notifications/readed_coupons")
    Observable<HttpResult<String>> readed_coupons();

    /**
     * membershipBanner版
     *
     */
    @GET("/api/app/v1/activity/membership/get/img")
    Observable<HttpResult<List<String>>> getImg();

    /**
     * 书架上的书
     *
     */
    @GET("/api/app/v1/my/booksOnShelf")
    Observable<HttpResult<BookRackBeanResp>> booksOnShelf();

    /**
     * app更新会员配置信息
     *
     */
    @GET("/api/app/v1/config")
    Observable<HttpResult<MembersConfigBean>> membersConfig();

    /**
     * 获取会员信息
     *
     */
    @GET("/api/app/v1/membership")
    Observable<HttpResult<MembershipBeanResp>> memberships();

    /**
     * 获取用户权益列表
     *
     */
    @GET("/api/app/v1/my/vip/info")
    Observable<HttpResult<VipInfoBeanResp>> refreshInfo(@Query("type") String type);


    /**
     * 即将上线列表
     *
     */
    @GET("/api/app/v1/futures ")
    Observable<HttpResult<List<ComingSoonBeanResp>>> futures(@Query("page") int page,@Query("size") int size);


    /**
     * 获取会员信息
     *
     */
    @GET("/api/app/v1/prime/1")
    Observable<HttpResult<LukeCardBeanResp>> prime();

    /**
     * 获取一期一会
     *
     */
    @GET("/api/app/v1/serials/1")
    Observable<HttpResult<OneBookOneLessonBean>>  onebookonelesson();

    /**
     * 获取纸质书信息
     *
     */
    @GET("/api/app/v1/paperbook/1")
    Observable<HttpResult<PaperbookInfoBeanResp>>  paperbook();

    /**
     * 获取赠送记录
     *
     */
    @GET("/api/app/v1/my/gifts")
    Observable<HttpResult<List<DonateBeanResp>>>  gifts(@Query("page") int page,@Query("size") int size);

    /**
     * 获取收取记录
     *
     */
    @GET("/api/app/v1/user/membership_gifts")
    Observable<HttpResult<List<ReceiveRecordBeanResp>>>  membership_gifts(@Query("page") int page,@Query("size") int size);

    /**
     * 更新赠送信息
     *
     */
    @POST("/api/app/v1/my/update_gifts")
    Observable<HttpResult<UpdateGiftsBeanResp>>  update_gifts(@Body BuyToFriendBeanReq bean);

    /**
     * 二维码请求接口
     */
    @GET("/api/app/v1/buy4friends")
    Observable<HttpResult<BuyToFriendBeanResp>>buy4friends(@Query("tradeNo") String tradeno);

    /**
     * 更换手机号
     *
     */
    @POST("/api/app/v1/my/user/update_mobile")
    Observable<HttpResult<LoginBeanReq>>  updateMobile(@Body LoginBeanReq bean);

    /**
     * 已购列表
     *
     */
    @GET("/api/app/v1/my/bought/list")
    Observable<HttpResult<List<PurchaseRecordsBeanResp>>>  boughtList(@Query("page") int pageIndex, @Query("size") int pageSize);

    /**
     * 弹窗重定向
     *
     */
    @GET("/api/app/v1/activity/dialog")
    Observable<HttpResult<ActivityDialogBeanResp>>  activityDialog();

    /**
     * 接口获取/修改获取音频时长
     *
     */
    @GET("/api/app/v1/episode/count")
    Observable<HttpResult<AudioGetCountBeanResp>>  getCount(@Query("episodeId") String episodeId);

    /**
     * 接收消息列表
     *
     */
    @GET("/api/app/v1/message/list")
    Observable<HttpResult<List<MessageCenterResBean>>>  getMessageList();

    /**
     * 根据消息类型显示具体消息名称
     *
     */
    @POST("/api/app/v1/message/center/type/list")
    Observable<HttpResult<List<MessageCenterResBean>>>  getInteractiveList(@Query("page") int page, @Query("size") int size
                                                                            , @Query("type") int type
                                                                            , @Query("serialId") String serialId);

    /**
     * 接收消息列表已读状态
     *
     */
    @GET("/api/app/v2/type/readed")
    Observable<HttpResult<Object>>  readedMessage(@Query("type") int type);

    /**
     * 播放次数
     */
    @GET("/api/app/v1/episodes/play")
    Observable<HttpResult<Boolean>> playNumber(@Query("episodeId") String mediaId);

    /**
     * 专辑推荐
     *
     */
    @GET("/api/app/v1/topics")
    Observable<HttpResult<List<AlbumRecommendBeanResp>>>  topics();

    /**
     * 专辑推荐--详情页面
     *
     */
    @GET("/api/app/v1/channel/serial/list")
    Observable<HttpResult<AlbumRecommendDetailBeanResp>> albumRecommendDetail(@Query("channelId") String channelId);

    /**
     * 验证购买另外一个人兑换兑换码的正确性
     *
     */
    @GET("/api/app/v2/my/redeem_codes/redeem")
    Observable<HttpResult<String>>  redeem(@Query("code") String code);

    /**
     * 验证购买另外一个人兑换兑换码的正确性
     *
     */
    @GET("/api/app/v3/my/redeem_codes/redeem")
    Observable<HttpResult<ExchangeBeanResp>>  redeem_v3(@Query("code") String code);

    /**
     * 上传反馈结果
     *
     */
    @POST("/api/app/v2/feedback")
    Observable<HttpResult<List<String>>> feedback2(@Query("content") String content
            , @Query("contract") String contract);

    /**
     *   上传反馈结果(上传图片)
     */
    @Multipart
    @POST("/api/app/v2/feedback")
    Observable<HttpResult<List<String>>>  feedback2(@Query("content") String content
            ,@Query("contract") String contract, @Part List<MultipartBody.Part> parts);

    /**
     *  刷新 token
     */
    @GET("/api/app/v1/my/refresh/token")
    Observable<HttpResult<RefreshTokenBeanResp>> refreshToken(@Query("date") String date);

    /**
     *  刷新 token
     */
    @GET("/api/app/v2/my/refresh/token")
    Observable<HttpResult<RefreshTokenBeanResp>> refreshToken2(@Query("date") String date);



    /**
     *  认证、资质相关
     */
    @Multipart
    @POST("/api/app/v1/upload/file/certificate")
    Observable<HttpResult<Boolean>> upLoadCertificate(@Query("serialId") String productid
            , @Part List<MultipartBody.Part> parts);

    /**
     *  上传图片
     */
    @Multipart
    @POST("/api/app/v1/upload/file")
    Observable<HttpResult<List<String>>> uploadFile(@Part List<MultipartBody.Part> parts);

    /**
     *  有赞登录
     */
    @GET("/api/app/v1/youzan_token")
    Observable<HttpResult<YouZanBeanResp>> youzan_token();

    /**
     *  历史记录
     */
    @GET("/api/app/v2/my/history")
    Observable<HttpResult<List<AudioHistoryBeanResp>>> history(@Query("page") int page
            , @Query("size") int size);

    /**
     *  上报播放记录
     */
    @POST("/api/app/v1/my/history/report")
    Observable<HttpResult<List<AudioHistoryBeanResp>>> historyReport(@Body AudioPlayStatisticalWrap bean);

    /**
     *  电子书推荐列表
     */
    @GET("/api/app/v1/my/recommendations")
    Observable<HttpResult<RecommendBeanResp>> recommendations();

    /**
     * 添加历史记录
     */
    @POST("/api/app/v3/my/history/add")
    Observable<HttpResult<AddHistoryRespBean>> addhistory(@Body HistoryBeanReq req);

    /**
     *  关注已读
     */
    @POST("/api/app/v1/my/readedSubscriptions")
    Observable<HttpResult<Boolean>> readedSubscriptions(@Body SubscriptionsBeanReq req);

    /**
     *  取消关注
     */
    @POST("/api/app/v1/my/cancleSubscriptions")
    Observable<HttpResult<Boolean>> cancleSubscriptions(@Body SubscriptionsBeanReq req);

    /**
     *  我的关注
     */
    @GET("/api/app/v1/my/subscriptions")
    Observable<HttpResult<List<MySubscriotionBeanResp>>> subscriptions();

    /**
     *  分享-- token
     */
    @GET("/api/app/v1/shares")
    Observable<HttpResult<SharesTokenBeanResp>> shareToken(@Query("episodeId") String episoderId);


    /**
     *  订单消息
     */
    @GET("/api/app/v1/order/message")
    Observable<HttpResult<List<OrderMessageRespBean>>> message_dialog();

    /**
     *  订单消息已读
     */
    @GET("/api/app/v1/order/message/update")
    Observable<HttpResult<Object>> message_dialog_update(@Query("ids") String orderMessageIds);

    /**
     *  分享回调
     */
    @POST("/api/app/v2/dashboard/share_callback")
    Observable<HttpResult<Boolean>> share_callback(@Body ShareClickbeanReq req);
    /**
     *  分享回调
     */
    @GET("/api/app/v1/dashboard/share_callback")
    Observable<HttpResult<Boolean>> share_callback(@Query("type") String type
            , @Query("shareId") String shareId);

    /**
     *  分享 --Click
     */
    @POST("/api/app/v1/dashboard/share_click")
    Observable<HttpResult<Object>> share_click(@Body ShareClickbeanReq req);


    /**
     * Sends a ChildCompletedEvent from the event package directly as the JSON body, not a
     * dedicated request bean. Every field the converter serializes from that class becomes part of
     * the request, so a field added to the event for other uses also changes what this endpoint
     * receives. The String result comes back inside HttpResult and is not parsed further here.
     */
    @POST("/api/app/v1/tuple/child/completed")
    Observable<HttpResult<String>> tupleChildCompleted(@Body ChildCompletedEvent req);

    /**
     * Performs an unpaged GET of the list of TwelveBookBeanResp under my/user/paperbooks. The
     * method name and the path share no words, so to trace callers, search by this method name
     * rather than by the path. paperbook above reads a different path, /api/app/v1/paperbook/1,
     * whose last segment is a literal 1, and returns a single PaperbookInfoBeanResp rather than a
     * list.
     */
    @GET("/api/app/v1/my/user/paperbooks")
    Observable<HttpResult<List<TwelveBookBeanResp>>> twelveBook();

    /**
     *  广告页
     */
    @GET("/api/app/v3/ads/1")
    Observable<HttpResult<AdvertisingBean>> advertising();

}
