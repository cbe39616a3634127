/*
 * Collects the network calls used by book, comment, homework and cart screens into one model that
 * a view model can own. Each method builds a request from mService, or from CommonService for
 * collection and nice, and runs it through mHttpManager. The returned handle goes to
 * addDisposable, and the outcome is forwarded to the given OnLoadResultListener. Many failure
 * paths first set a tag on the ErrorInfoBean naming the request, and some tags are shared.
 * getSerialDetail is the only chained call: it starts serialDetailExtend and reports only when
 * both requests finish.
 */
package com.evdetix.book;

import com.evdetix.app.common.data.body.AddCartBody;
import com.evdetix.app.common.data.entity.AddCartEntity;
import com.evdetix.app.common.data.entity.CartTotalPriceEntity;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.book.bean.GoodWordBean;
import com.evdetix.book.bean.HomeworkDetailResp;
import com.evdetix.book.bean.LiveResp;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.book.bean.SendReplyRep;
import com.evdetix.book.persondetail.PersonDetailHeadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.bean.SimpleProduct;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class CommonModel<D> extends BaseModel<D> {

    /**
     * Initialised after the BaseModel constructor returns, so mHttpManager must already be set by
     * then. It is created once per model and reused by most methods.
     */
    protected BookService mService = mHttpManager.getService(BookService.class);

    /**
     * Builds a model with no view model attached by passing null to the other constructor.
     */
    public CommonModel() {
        this(null);
    }

    public CommonModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Fetches recommendations for a page and id. Failures reach the listener untagged, as in
     * getGoodWord, getExtend, getComment, getTopic, addCart and getCartNum.
     */
    public void getRecommend(String recommendPage, String kId, OnLoadResultListener<BookRespWrap<RecommendResp>> listener){
        // The handle returned by execute goes to addDisposable, the pattern every method in this
        // class follows.
        addDisposable(mHttpManager.execute(mService.getRecommend(recommendPage, kId), new NetSubscriber<BookRespWrap<RecommendResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(BookRespWrap<RecommendResp> recommendRespBookRespWrap) {
                listener.onLoadSuccess(recommendRespBookRespWrap);
            }
        }));
    }

    public void getGoodWord(String recommendPage, String kId, OnLoadResultListener<BookRespWrap<GoodWordBean>> listener){
        addDisposable(mHttpManager.execute(mService.getGoodWord(recommendPage, kId), new NetSubscriber<BookRespWrap<GoodWordBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(BookRespWrap<GoodWordBean> goodWordBeanBookRespWrap) {
                listener.onLoadSuccess(goodWordBeanBookRespWrap);
            }
        }));
    }

    /**
     * getExtend, getComment and getTopic all take the same pageType and kid pair and differ only
     * in endpoint and result type.
     */
    public void getExtend(String pageType, String kid, OnLoadResultListener<BookRespWrap<ExtendResp>> listener){
        addDisposable(mHttpManager.execute(mService.getExtend(pageType, kid), new NetSubscriber<BookRespWrap<ExtendResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(BookRespWrap<ExtendResp> extendRespBookRespWrap) {
                listener.onLoadSuccess(extendRespBookRespWrap);
            }
        }));
    }

    /**
     * Uses executeShowLoading instead of execute, as deleteComment, add and addReplyNew also do.
     * Failures are tagged "sendReply", the same tag addReplyNew uses, so a listener cannot tell
     * the two apart by tag alone.
     */
    public void sendReply(SendReplyRep req,
                          OnLoadResultListener<String> listener){
        addDisposable(mHttpManager.executeShowLoading(mService.addReply(req), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("sendReply");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String string) {
                listener.onLoadSuccess(string);
            }
        }));
    }

    public void getComment(String pageType,
                          String kid,
                          OnLoadResultListener<BookRespWrap<CommentBean>> listener){
        addDisposable(mHttpManager.execute(mService.getComment(pageType, kid), new NetSubscriber<BookRespWrap<CommentBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(BookRespWrap<CommentBean> commentBeanBookRespWrap) {
                listener.onLoadSuccess(commentBeanBookRespWrap);
            }
        }));
    }

    public void getTopic(String pageType,
                           String kid,
                           OnLoadResultListener<BookRespWrap<TopicBean>> listener){
        addDisposable(mHttpManager.execute(mService.getTopic(pageType, kid), new NetSubscriber<BookRespWrap<TopicBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(BookRespWrap<TopicBean> topicBeanBookRespWrap) {
                listener.onLoadSuccess(topicBeanBookRespWrap);
            }
        }));
    }

    /**
     * Calls collection on a CommonService fetched for this call, not on mService. Failures are
     * tagged "collection".
     */
    public void collection(CollectionBean collectionBean,
                         OnLoadResultListener<Object> listener){
        CommonService service = mHttpManager.getService(CommonService.class);
        addDisposable(mHttpManager.execute(service.collection(collectionBean), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("collection");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(Object o) {
                listener.onLoadSuccess(o);
            }
        }));
    }

    public void addCart(AddCartBody addCartBody, OnLoadResultListener<AddCartEntity> listener) {
        addDisposable(mHttpManager.execute(mService.addToCart(addCartBody),
                new NetSubscriber<AddCartEntity>() {
                    @Override
                    protected void onSuccess(AddCartEntity addCartEntity) {
                        listener.onLoadSuccess(addCartEntity);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                }));
    }

    /**
     * The request is getTotalPrice(type), and the listener receives a CartTotalPriceEntity. The
     * success parameter name addCartEntity is only a local name.
     */
    public void getCartNum(String type, OnLoadResultListener<CartTotalPriceEntity> listener) {
        addDisposable(mHttpManager.execute(mService.getTotalPrice(type),
                new NetSubscriber<CartTotalPriceEntity>() {
                    @Override
                    protected void onSuccess(CartTotalPriceEntity addCartEntity) {
                        listener.onLoadSuccess(addCartEntity);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                }));
    }

    /**
     * 获取详情，成功后再请求扩展信息
     */
    public void getSerialDetail(String serialId,
                                String fromUserId,
                                OnLoadResultListener<SerialDetailResp> listener) {

        // Success does not reach the listener here. Instead it starts serialDetailExtend with the
        // first response, so the listener gets one onLoadSuccess only after both requests succeed.
        // Both steps tag failures "serialDetail", so a failed extend request looks the same to the
        // caller as a failed detail request.
        addDisposable(mHttpManager.execute(mService.getSerialDetail(serialId, fromUserId), new NetSubscriber<SerialDetailResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("serialDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(SerialDetailResp serialDetailResp) {
                serialDetailExtend(serialId, fromUserId, listener, serialDetailResp);
            }
        }));
    }

    /**
     * 获取详情扩展信息，把 getProductShareInfo() 填入已有详情后回调
     */
    public void serialDetailExtend(String serialId,
                                   String fromUserId,
                                   OnLoadResultListener<SerialDetailResp> listener,
                                   SerialDetailResp value) {

        // Can also be called directly with an existing SerialDetailResp, which is then changed in
        // place before being passed to the listener.
        addDisposable(mHttpManager.execute(mService.serialDetailExtend(serialId, fromUserId), new NetSubscriber<SerialDetailResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("serialDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(SerialDetailResp serialDetailResp) {
                // Only productShareInfo is copied from the extend response. Every other field of
                // value keeps what the detail request returned.
                value.setProductShareInfo(serialDetailResp.getProductShareInfo());
                listener.onLoadSuccess(value);
            }
        }));
    }

    /**
     * 删除评论
     */
    public void deleteComment(String commitId,
                              OnLoadResultListener<String> listener) {
        // commitId is passed straight to the service, and failures are tagged "deleteComment".
        addDisposable(mHttpManager.executeShowLoading(mService.deleteComment(commitId), new NetSubscriber<String>() {
            @Override
            protected void onSuccess(String o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("deleteComment");
                listener.onLoadFail(msg);
            }
        }));
    }

    /**
     * 点赞
     */
    public void nice(NiceReq niceReq,
                     OnLoadResultListener<Object> listener){
        CommonService service = mHttpManager.getService(CommonService.class);
        // Unlike CommonHandler.niceClick, this variant reports both outcomes to a listener, tags
        // failures "nice" and sends no Flutter event.
        addDisposable(mHttpManager.execute(service.nice(niceReq), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("nice");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(Object o) {
                listener.onLoadSuccess(o);
            }
        }));
    }

    /**
     * 相关直播列表信息
     */
    public void getRelatedLiveList(String pagetype,
                                   String kid,
                                   OnLoadResultListener<ListRespWarp<LiveResp>> listener){
        // Failures are tagged "getRelatedLiveList", and the result is a list wrapper of LiveResp.
        addDisposable(mHttpManager.execute(mService.getLive(pagetype, kid), new NetSubscriber<ListRespWarp<LiveResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getRelatedLiveList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<LiveResp> liveRespListRespWarp) {
                listener.onLoadSuccess(liveRespListRespWarp);
            }
        }));
    }

    /**
     * 获取人物详情
     */
    public void getPersonDetail(String id, OnLoadResultListener<PersonDetailHeadBean> listener){
        // Calls the service's getHeader with the person id. Failures are tagged "getPersonDetail".
        addDisposable(mHttpManager.execute(mService.getHeader(id),new NetSubscriber<PersonDetailHeadBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getPersonDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(PersonDetailHeadBean personDetailHeadBean) {
                listener.onLoadSuccess(personDetailHeadBean);
            }
        }));
    }

    /**
     * 听书推荐
     */
    public void getAudioRecommend(String id, OnLoadResultListener<List<SimpleProduct>> listener){
        // The subscriber is built with false, as in listSimple and articleListSimple. The other
        // subscribers in this class use the no-argument constructor.
        addDisposable(mHttpManager.execute(mService.getAudioRecommend(id),new NetSubscriber<List<SimpleProduct>>(false) {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getAudioRecommend");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(List<SimpleProduct> s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * 获取精简下评论列表
     */
    public void listSimple(String serializaId,
                           String episodeId,
                           String page,
                           String size,
                           int sortType,
                           OnLoadResultListener<ListRespWarp<CommentBean>> listener){
        // sortType is an int here but a String in articleListSimple and getPractiseList, while
        // page and size are passed as strings. Failures are tagged "commentList", which
        // articleListSimple also uses.
        addDisposable(mHttpManager.execute(mService.listSimple(serializaId, episodeId, page, size, sortType),new NetSubscriber<ListRespWarp<CommentBean>>(false) {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("commentList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CommentBean> s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * 获取精简下文章评论列表
     */
    public void articleListSimple(String kid,
                           String page,
                           String size,
                           String sortType,
                           String type,
                           OnLoadResultListener<ListRespWarp<CommentBean>> listener){
        // Addresses comments by kid and type rather than by serial and episode ids. It uses the
        // same "commentList" tag as listSimple, so a listener handling both cannot separate them
        // by tag.
        addDisposable(mHttpManager.execute(mService.articleListSimple(kid, page, size, sortType, type),new NetSubscriber<ListRespWarp<CommentBean>>(false) {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("commentList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CommentBean> s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * 发表评论
     */
    public void add(CommentReq sendReplyRep,
                             OnLoadResultListener<CommentAddResponse> listener) {
        // Posts a comment and tags failures "submitComment". The parameter is named sendReplyRep,
        // but its type is CommentReq.
        addDisposable(mHttpManager.executeShowLoading(mService.add(sendReplyRep), new NetSubscriber<CommentAddResponse>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("submitComment");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(CommentAddResponse o) {
                listener.onLoadSuccess(o);
            }
        }));
    }

    /**
     * 发表评论回复
     */
    public void addReplyNew(SendReplyRep req,
                 OnLoadResultListener<CommentAddResponse> listener) {
        // Sends a SendReplyRep to addReplyNew and returns a CommentAddResponse, whereas sendReply
        // sends the same request type to addReply and returns a String.
        addDisposable(mHttpManager.executeShowLoading(mService.addReplyNew(req), new NetSubscriber<CommentAddResponse>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("sendReply");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(CommentAddResponse string) {
                listener.onLoadSuccess(string);
            }
        }));
    }

    /**
     * 获取作业提交详情信息
     */
    public void getHomeworkDetails(String submitHomeworkId, String serialId, String episodeId, OnLoadResultListener<HomeworkDetailResp> listener) {
        // Loads one submitted homework by its submit id together with the serial and episode ids.
        // Failures are tagged "homeworkDetails".
        addDisposable(mHttpManager.execute(mService.getHomeworkDetails(submitHomeworkId, serialId, episodeId), new NetSubscriber<HomeworkDetailResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("homeworkDetails");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(HomeworkDetailResp homeworkDetailResp) {
                listener.onLoadSuccess(homeworkDetailResp);
            }
        }));
    }


    /**
     * 获取作业提交列表
     */
    public void getHomeworkList(String serialId, String episodeId, String homeworkId, String page, String size, OnLoadResultListener<ListRespWarp<CommentBean>> listener) {
        // Arguments go to the service in the same order as the parameters. The "homeworkList"
        // failure tag is shared with getHomeworkList2.
        addDisposable(mHttpManager.execute(mService.getHomeworkList(serialId, episodeId, homeworkId, page, size), new NetSubscriber<ListRespWarp<CommentBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("homeworkList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CommentBean> listRespWarp) {
                listener.onLoadSuccess(listRespWarp);
            }
        }));
    }

    /**
     * 获取作业提交列表（新）
     */
    public void getHomeworkList2(String sorted, String serialId, String episodeId,String homeworkId, String page, String size, OnLoadResultListener<ListRespWarp<CommentBean>> listener) {
        // Same shape as getHomeworkList, with a leading sorted argument passed first to
        // getHomeworkList2. Failures use the same "homeworkList" tag.
        addDisposable(mHttpManager.execute(mService.getHomeworkList2(sorted, serialId, episodeId,homeworkId, page, size), new NetSubscriber<ListRespWarp<CommentBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("homeworkList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CommentBean> listRespWarp) {
                listener.onLoadSuccess(listRespWarp);
            }
        }));
    }


    /**
     * 获取练习题列表
     */
    public void getPractiseList(String serialId, String episodeId, String sortType, String page, String size, OnLoadResultListener<ListRespWarp<CommentBean>> listener) {
        // Practice entries come back as CommentBean items in a list wrapper, like the homework
        // lists. Failures are tagged "practiseList".
        addDisposable(mHttpManager.execute(mService.getPractiseList(serialId, episodeId, sortType, page, size), new NetSubscriber<ListRespWarp<CommentBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("practiseList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<CommentBean> listRespWarp) {
                listener.onLoadSuccess(listRespWarp);
            }
        }));
    }

}
