/*
 * Turns callback-based requests on a CommonModel into LiveData updates that screens observe,
 * covering comments, replies, cart, serial details, recommendations, live lists and homework. Most
 * request methods work the same way. They call the model with an OnLoadResultListener, put the
 * success payload into a dedicated MutableLiveData, and send failures to the inherited
 * mErrorLiveData, sometimes tagged first. Some methods start a request and also return the
 * LiveData it will fill, so every call fires a new request while observers keep one shared stream.
 * Three LiveData fields are created only by their getters, so those getters must be called before
 * the matching requests finish.
 */
package com.evdetix.book;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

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
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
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
import com.idlefish.flutterboost.FlutterBoost;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

/**
 * Every request in this class goes through the CommonModel field below; the type parameters D and
 * M are only handed on to BaseViewModel.
 */
public class CommonViewModel<D, M extends BaseModel<D>> extends BaseViewModel<D, M> {
    /**
     * Each of these five content streams is filled by the matching get...LiveData(pageType, kId)
     * method, and a later result replaces the earlier one instead of opening a new stream.
     */
    private MutableLiveData<BookRespWrap<GoodWordBean>> mGoodWordLiveData = new MutableLiveData<>();
    private MutableLiveData<BookRespWrap<RecommendResp>> mRecommendLiveData = new MutableLiveData<>();
    private MutableLiveData<BookRespWrap<ExtendResp>> mExtendLiveData = new MutableLiveData<>();
    private MutableLiveData<BookRespWrap<CommentBean>> mCommentLiveData = new MutableLiveData<>();
    private MutableLiveData<BookRespWrap<TopicBean>> mTopicLiveData = new MutableLiveData<>();
    /**
     * Holds whatever untyped Object the model's collection call returns on success.
     */
    private MutableLiveData<Object> mCollectionLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mSubmitCommentLiveData = new MutableLiveData<>();
    /**
     * Set by add() once a comment is created.
     */
    private MutableLiveData<CommentAddResponse> mSubmitCommentLiveDataNew = new MutableLiveData<>();
    /**
     * Filled with the model's String result by deleteComment.
     */
    private MutableLiveData<String> mDeleteCommentLiveData = new MutableLiveData<>();
    /**
     * Filled by getRelateLiveList.
     */
    private MutableLiveData<ListRespWarp<LiveResp>> mLiveLiveData = new MutableLiveData<>();
    //购物车相关
    private MutableLiveData<AddCartEntity> mAddCartLiveData = new MutableLiveData<>();
    private MutableLiveData<CartTotalPriceEntity> mGetCartNumLiveData = new MutableLiveData<>();
    /**
     * Failures from getAddCart arrive here rather than in mErrorLiveData, so a screen has to
     * observe this stream to see them; getCartNum failures publish nothing.
     */
    private MutableLiveData<ErrorInfoBean> addCartErroLiveData = new MutableLiveData<>();
    /**
     * Set only by getSerialDetail.
     */
    private MutableLiveData<SerialDetailResp> mSerialDetailLiveData = new MutableLiveData<>();
    //听书详情相关
    private MutableLiveData<List<SimpleProduct>> mAudioRecommendLiveData;//推荐列表
    private MutableLiveData<ListRespWarp<CommentBean>> mCommentListLiveData;//评论列表
    private MutableLiveData<String> mAddReplyLiveData;//添加回复


    /**
     * Final and built once per view model; every request method below uses this same instance.
     */
    private final CommonModel<D> model;
    /**
     * Written by both getHomeworkList and getHomeworkList2, so whichever result arrives last is
     * what observers see.
     */
    private MutableLiveData<ListRespWarp<CommentBean>> mHomeworkListLiveData = new MutableLiveData<>();
    private MutableLiveData<HomeworkDetailResp> mHomeworkDetailLiveData = new MutableLiveData<>();
    /**
     * Kept apart from mHomeworkDetailLiveData so results from getHomeworkDetails2 never replace
     * those from getHomeworkDetails; it is public and has no getter.
     */
    public MutableLiveData<HomeworkDetailResp> mHomeworkDetailLiveData2 = new MutableLiveData<>();

    /**
     * Filled by getPractiseList.
     */
    private MutableLiveData<ListRespWarp<CommentBean>> mPractiseListLiveData = new MutableLiveData<>();

    /**
     * Filled by sendReplyNew with the created reply.
     */
    private MutableLiveData<CommentAddResponse> mAddReplyLiveDataNew = new MutableLiveData<>();

    /**
     * Passes this view model to CommonModel, so the model exists before any request method can
     * run.
     */
    public CommonViewModel() {
        super();
        model = new CommonModel<>(this);
    }

    /**
     * Returns nothing; the result reaches getSerialDetailLiveData, and a failure goes to
     * mErrorLiveData without a tag.
     */
    public void getSerialDetail(String serialId, String fromUserId) {
        model.getSerialDetail(serialId, fromUserId, new OnLoadResultListener<SerialDetailResp>() {
            @Override
            public void onLoadSuccess(@NonNull SerialDetailResp data) {
                mSerialDetailLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns mGoodWordLiveData at once, before the response arrives; the value is set later from
     * the callback. A second call reuses the same LiveData, so one observer sees both results in
     * turn.
     */
    public MutableLiveData<BookRespWrap<GoodWordBean>> getGoodWordLiveData(String pageType, String kId) {
        model.getGoodWord(pageType, kId, new OnLoadResultListener<BookRespWrap<GoodWordBean>>() {
            @Override
            public void onLoadSuccess(@NonNull BookRespWrap<GoodWordBean> data) {
                mGoodWordLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                // The tag is set before setValue because setValue notifies active observers right
                // away, and they need the tag to tell this failure from the others sharing
                // mErrorLiveData.
                errorMsg.setTag("goodWord");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mGoodWordLiveData;
    }

    /**
     * Same pattern as getGoodWordLiveData; a failure is tagged "recommend".
     */
    public MutableLiveData<BookRespWrap<RecommendResp>> getRecommendLiveData(String pageType, String kId) {
        model.getRecommend(pageType, kId, new OnLoadResultListener<BookRespWrap<RecommendResp>>() {
            @Override
            public void onLoadSuccess(@NonNull BookRespWrap<RecommendResp> data) {
                mRecommendLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                // Lets an observer of the shared error stream tell a recommend failure from a
                // good-word, extend, comment or topic failure.
                errorMsg.setTag("recommend");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mRecommendLiveData;
    }

    /**
     * Same pattern; a failure is tagged "extend".
     */
    public MutableLiveData<BookRespWrap<ExtendResp>> getExtendLiveData(String pageType, String kId) {
        model.getExtend(pageType, kId, new OnLoadResultListener<BookRespWrap<ExtendResp>>() {
            @Override
            public void onLoadSuccess(@NonNull BookRespWrap<ExtendResp> data) {
                mExtendLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                errorMsg.setTag("extend");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mExtendLiveData;
    }

    /**
     * Only returns the stream and starts no request; getAddCart fills it.
     */
    public MutableLiveData<AddCartEntity> getmAddCartLiveData() {
        return mAddCartLiveData;
    }

    public MutableLiveData<CartTotalPriceEntity> getmGetCartNumLiveData() {
        return mGetCartNumLiveData;
    }

    public MutableLiveData<ErrorInfoBean> getAddCartErroLiveData() {
        return addCartErroLiveData;
    }

    /**
     * Same pattern; a failure is tagged "comment". Observers of this single-comment stream are
     * separate from the comment-list stream used by listSimple.
     */
    public MutableLiveData<BookRespWrap<CommentBean>> getCommentLiveData(String pageType, String kId) {
        model.getComment(pageType, kId, new OnLoadResultListener<BookRespWrap<CommentBean>>() {
            @Override
            public void onLoadSuccess(@NonNull BookRespWrap<CommentBean> data) {
                mCommentLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                errorMsg.setTag("comment");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mCommentLiveData;
    }

    /**
     * Same pattern; a failure is tagged "topic".
     */
    public MutableLiveData<BookRespWrap<TopicBean>> getTopicLiveData(String pageType, String kId) {
        model.getTopic(pageType, kId, new OnLoadResultListener<BookRespWrap<TopicBean>>() {
            @Override
            public void onLoadSuccess(@NonNull BookRespWrap<TopicBean> data) {
                mTopicLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                errorMsg.setTag("topic");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mTopicLiveData;
    }

    /**
     * Sends addCartBody through the model and returns nothing. Success goes to mAddCartLiveData
     * and failure to addCartErroLiveData, never to mErrorLiveData.
     */
    public void getAddCart(AddCartBody addCartBody) {
        model.addCart(addCartBody, new OnLoadResultListener<AddCartEntity>() {

            @Override
            public void onLoadSuccess(@NonNull AddCartEntity addCartEntity) {
                mAddCartLiveData.setValue(addCartEntity);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                addCartErroLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Passes type straight to the model. On failure the callback does nothing, so
     * mGetCartNumLiveData keeps its last value.
     */
    public void getCartNum(String type) {
        model.getCartNum(type, new OnLoadResultListener<CartTotalPriceEntity>() {

            @Override
            public void onLoadSuccess(@NonNull CartTotalPriceEntity addCartEntity) {
                mGetCartNumLiveData.setValue(addCartEntity);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
            }
        });
    }

    /**
     * Sends collectionBean on every call and returns the shared mCollectionLiveData; a failure
     * goes to mErrorLiveData untagged.
     */
    public MutableLiveData<Object> getCollectionLiveData(CollectionBean collectionBean) {
        model.collection(collectionBean, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(@NonNull Object data) {
                mCollectionLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mCollectionLiveData;
    }

    public MutableLiveData<String> getSubmitCommentLiveData() {
        return mSubmitCommentLiveData;
    }

    /**
     * Returns the stream that deleteComment fills, creating it if it is null.
     */
    public MutableLiveData<String> getDeleteCommentLiveData() {
        if (mDeleteCommentLiveData == null) {
            mDeleteCommentLiveData = new MutableLiveData<>();
        }
        return mDeleteCommentLiveData;
    }

    /**
     * On success, the result is published and then a "RefreshCommentList" event with an empty map
     * goes to the Flutter side. On failure neither happens and the error goes to mErrorLiveData.
     */
    public void deleteComment(String commitId) {
        model.deleteComment(commitId, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(@NonNull String data) {
                mDeleteCommentLiveData.setValue(data);
                // Sent only after a successful delete, so Flutter-side lists refresh only when the
                // comment is really gone.
                FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", new HashMap<>());
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Writes to mAddReplyLiveData, which exists only after getAddReplyLiveData has been called.
     * Unlike add(), a successful reply sends no refresh events.
     */
    public void sendReply(SendReplyRep sendReplyRep) {
        model.sendReply(sendReplyRep, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(@NonNull String data) {
                mAddReplyLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Creates the stream on first call. The same instance is then shared by listSimple and
     * articleListSimple, so a page from either replaces the other.
     */
    public MutableLiveData<ListRespWarp<CommentBean>> getCommentListLiveData() {
        if (mCommentListLiveData == null) {
            mCommentListLiveData = new MutableLiveData<>();
        }
        return mCommentListLiveData;
    }

    /**
     * Creates on first call the stream that getAudioRecommend writes into.
     */
    public MutableLiveData<List<SimpleProduct>> getAudioRecommendLiveData() {
        if (mAudioRecommendLiveData == null) {
            mAudioRecommendLiveData = new MutableLiveData<>();
        }
        return mAudioRecommendLiveData;
    }

    /**
     * Creates on first call the stream that sendReply writes into.
     */
    public MutableLiveData<String> getAddReplyLiveData() {
        if (mAddReplyLiveData == null) {
            mAddReplyLiveData = new MutableLiveData<>();
        }
        return mAddReplyLiveData;
    }

    /**
     * Starts a request on every call and returns the shared mLiveLiveData; a failure goes to
     * mErrorLiveData untagged.
     */
    public MutableLiveData<ListRespWarp<LiveResp>> getRelateLiveList(String pageType, String kid) {
        model.getRelatedLiveList(pageType, kid, new OnLoadResultListener<ListRespWarp<LiveResp>>() {
            @Override
            public void onLoadSuccess(@NonNull ListRespWarp<LiveResp> data) {
                mLiveLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mLiveLiveData;
    }

    /**
     * Publishes the recommended products for audioId into mAudioRecommendLiveData, which must
     * already exist through getAudioRecommendLiveData.
     */
    public void getAudioRecommend(String audioId) {
        //推荐
        model.getAudioRecommend(audioId, new OnLoadResultListener<List<SimpleProduct>>() {
            @Override
            public void onLoadSuccess(List<SimpleProduct> data) {
                // Logs the list size at error level under the tag "tag" before publishing.
                Log.e("tag", "推荐数据长度1：" + data.size());
                mAudioRecommendLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Page and size are passed on as strings and sortType as an int. The page replaces whatever
     * mCommentListLiveData held, so callers that append pages must keep the earlier ones
     * themselves.
     */
    public void listSimple(String serialId, String episodeId, String page, String size, int sortType) {
        //评论列表
        model.listSimple(serialId, episodeId, page, size, sortType, new OnLoadResultListener<ListRespWarp<CommentBean>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<CommentBean> data) {
                mCommentListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Same target stream as listSimple, but sortType is a String here and an extra type is sent; a
     * later result from either method replaces an earlier one.
     */
    public void articleListSimple(String kid, String page, String size, String
            sortType,String type) {
        //评论列表
        model.articleListSimple(kid, page, size, sortType, type,new OnLoadResultListener<ListRespWarp<CommentBean>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<CommentBean> data) {
                mCommentListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Makes a new LiveData on each call, so two requests, for example for two episodes, keep
     * separate results. Failures still go to the shared mErrorLiveData.
     */
    public MutableLiveData<ListRespWarp<CommentBean>> listSimple1(String serialId, String episodeId, String page, String size, int sortType) {
        //评论列表
        MutableLiveData<ListRespWarp<CommentBean>> mCommentListLiveData1 = new MutableLiveData<>();
        model.listSimple(serialId, episodeId, page, size, sortType, new OnLoadResultListener<ListRespWarp<CommentBean>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<CommentBean> data) {
                mCommentListLiveData1.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mCommentListLiveData1;
    }

    /**
     * On success the new comment is published, a "RefreshCommentList" event with an empty map goes
     * to Flutter, and "replySubmit" is posted on the "replyChange" LiveEventBus channel. On
     * failure only mErrorLiveData changes.
     */
    public void add(CommentReq commentReq) {
        model.add(commentReq, new OnLoadResultListener<CommentAddResponse>() {
            @Override
            public void onLoadSuccess(@NonNull CommentAddResponse data) {
                mSubmitCommentLiveDataNew.setValue(data);
                FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", new HashMap<>());
                // Lets native listeners on "replyChange" react to a new comment, beside the
                // Flutter event just sent.
                LiveEventBus.get("replyChange", String.class).post("replySubmit");

            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Creates a reply through the model's addReplyNew and publishes the CommentAddResponse. Unlike
     * add(), it sends no Flutter or LiveEventBus event.
     */
    public void sendReplyNew(SendReplyRep sendReplyRep) {
        model.addReplyNew(sendReplyRep, new OnLoadResultListener<CommentAddResponse>() {
            @Override
            public void onLoadSuccess(@NonNull CommentAddResponse data) {
                mAddReplyLiveDataNew.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Observed for the result of add().
     */
    public MutableLiveData<CommentAddResponse> getSubmitCommentLiveDataNew() {
        return mSubmitCommentLiveDataNew;
    }

    /**
     * Observed for the result of sendReplyNew.
     */
    public MutableLiveData<CommentAddResponse> getAddReplyLiveDataNew() {
        return mAddReplyLiveDataNew;
    }

    /**
     * Observed for the result of getSerialDetail.
     */
    public MutableLiveData<SerialDetailResp> getSerialDetailLiveData() {
        return mSerialDetailLiveData;
    }

    //系列课练习详情接口
    public void getHomeworkDetails(String homeworkId, String serialId, String episodeId) {
        // Same model call as getHomeworkDetails2, but the result goes to mHomeworkDetailLiveData,
        // read through getHomeworkDetailLiveData.
        model.getHomeworkDetails(homeworkId, serialId, episodeId, new OnLoadResultListener<HomeworkDetailResp>() {
            @Override
            public void onLoadSuccess(@NonNull HomeworkDetailResp data) {
                mHomeworkDetailLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Sends the same request as getHomeworkDetails but publishes into the public
     * mHomeworkDetailLiveData2, so two detail results can be held at once.
     */
    public void getHomeworkDetails2(String homeworkId, String serialId, String episodeId) {
        model.getHomeworkDetails(homeworkId, serialId, episodeId, new OnLoadResultListener<HomeworkDetailResp>() {
            @Override
            public void onLoadSuccess(@NonNull HomeworkDetailResp data) {
                mHomeworkDetailLiveData2.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


    //系列课练习点评接口
    public void getHomeworkList(String serialId, String episodeId,
                                String homeworkId, String page, String size) {
        // Trace log only; it does not affect the request.
        Log.d("trace", "=====CommonViewModel======509=======getHomeworkList=======");
        // The whole page replaces the value in mHomeworkListLiveData; failures go to
        // mErrorLiveData untagged.
        model.getHomeworkList(serialId, episodeId, homeworkId, page, size, new OnLoadResultListener<ListRespWarp<CommentBean>>() {
            @Override
            public void onLoadSuccess(@NonNull ListRespWarp<CommentBean> data) {
                Log.d("trace", "=====CommonViewModel======513=======getHomeworkList=======");
                mHomeworkListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Adds a leading sorted argument and otherwise matches getHomeworkList. It writes the same
     * mHomeworkListLiveData, so an observer cannot tell which method produced a given page.
     */
    public void getHomeworkList2(String sorted, String serialId, String episodeId,
                                 String homeworkId, String page, String size) {
        Log.d("trace", "=====CommonViewModel======509=======getHomeworkList=======");
        model.getHomeworkList2(sorted, serialId, episodeId, homeworkId, page, size, new OnLoadResultListener<ListRespWarp<CommentBean>>() {
            @Override
            public void onLoadSuccess(@NonNull ListRespWarp<CommentBean> data) {
                Log.d("trace", "=====CommonViewModel======513=======getHomeworkList=======");
                mHomeworkListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Fire-and-forget: success is ignored and only a failure reaches mErrorLiveData, so the screen
     * has to update its own like state.
     */
    public void nice(NiceReq niceReq) {
        model.nice(niceReq, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }

            @Override
            public void onLoadSuccess(@NonNull Object data) {

            }
        });
    }

    /**
     * sortType, page and size are strings passed straight to the model; each page replaces the
     * previous value in mPractiseListLiveData.
     */
    public void getPractiseList(String serialId, String episodeId,
                                String sortType, String page, String size) {
        model.getPractiseList(serialId, episodeId, sortType, page, size, new OnLoadResultListener<ListRespWarp<CommentBean>>() {
            @Override
            public void onLoadSuccess(@NonNull ListRespWarp<CommentBean> data) {
                mPractiseListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(@NonNull ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


    /**
     * Observed for results of getHomeworkDetails only; getHomeworkDetails2 uses the public field
     * instead.
     */
    public MutableLiveData<HomeworkDetailResp> getHomeworkDetailLiveData() {
        return mHomeworkDetailLiveData;
    }

    /**
     * Receives pages from both getHomeworkList and getHomeworkList2.
     */
    public MutableLiveData<ListRespWarp<CommentBean>> getHomeworkListLiveData() {
        return mHomeworkListLiveData;
    }

    /**
     * Observed for the results of getPractiseList.
     */
    public MutableLiveData<ListRespWarp<CommentBean>> getPractiseListLiveData() {
        return mPractiseListLiveData;
    }

}
