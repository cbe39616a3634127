/*
 * Holds the data for the shared-reading activity screens, one network call per public method. Each
 * method runs a MainService request through mHttpManager, sends the result into its own live data
 * field, and sends failures into errorData. mProductId is plain mutable state that the episode,
 * play, recommend, review and book-page calls all read, so callers assign it before using them.
 * The two detail methods call the same endpoint but fill separate fields, so two observers can
 * each react to their own request. After a successful comment, commentAdd also tells the Flutter
 * side and the app-wide event bus.
 */
package com.evdetix.app.readtogether

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evdetix.app.MainService
import com.evdetix.app.bean.OriginalBookBean
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.NetSubscriber
import com.evdetix.lib_common.bean.BookClubDetailBean
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CommentAddResponse
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.ErrorInfoBean
import com.evdetix.lib_network.HttpManager
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.livedata.StateLiveData

class ReadTogetherViewModel : ViewModel() {
    /**
     * Starts empty, so any request that reads it before a caller assigns it sends an empty id.
     */
    var mProductId: String = ""
    var sourcePage: String = ""

    /**
     * 全局错误数据
     */
    var errorData: StateLiveData<ErrorInfoBean> = StateLiveData()
    /**
     * Filled only by getBookClubDetail.
     */
    var bookClubDetail: StateLiveData<SerialDetailResp?> = StateLiveData()
    /**
     * Filled only by getBook2ClubDetail, which keeps its result apart from bookClubDetail.
     */
    var bookClub2Detail: StateLiveData<SerialDetailResp?> = StateLiveData()
    var totalElementLiveData: StateLiveData<Int?> = StateLiveData()
    var bookClubDetailFgt: StateLiveData<SerialDetailResp?> = StateLiveData()
    var bookClubDetailLiveData: StateLiveData<BookClubDetailBean?> = StateLiveData()
    var bookClubDetail2LiveData: StateLiveData<BookClubDetailBean> = StateLiveData()


    /**
     * 共读活动录像列表
     */
    var videoList: StateLiveData<List<EpisodeResp?>?> = StateLiveData()

    /**
     * 当前选中剧集响应
     */
    var currentEpisode: MutableLiveData<EpisodeResp?> = MutableLiveData()
    var readOriginalBookLiveData: StateLiveData<List<RecommendResp>?> = StateLiveData()

    /**
     * HTTP 管理器
     */
    protected var mHttpManager: HttpManager = HttpManager()

    /**
     * 公用接口
     */
    private var mService: MainService = HttpManager().getService(MainService::class.java)

    var bookClubBookLiveData: StateLiveData< OriginalBookBean?> = StateLiveData()

    val addCommentLiveData = MutableLiveData<CommentAddResponse?>()
    var isVisionManuscript: StateLiveData<Boolean?> = StateLiveData()

    /**
     * 共读活动详情
     */
    fun getBookClubDetail(id: String) {
        // The two trailing arguments are sent as empty strings.
        mHttpManager.execute(
            mService.getBookClubDetail(id, "", ""),
            object : NetSubscriber<SerialDetailResp?>() {
                override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }

                override fun onSuccess(value: SerialDetailResp?) {
                    // A null body is dropped, so observers get no update instead of a null detail.
                    if (value != null) {
                        bookClubDetail.postValue(value)
                    }
                }
            })
    }

    /**
     * Sends the same request as getBookClubDetail and differs only in the field it fills.
     */
    fun getBook2ClubDetail(id: String) {
        mHttpManager.execute(
            mService.getBookClubDetail(id, "", ""),
            object : NetSubscriber<SerialDetailResp?>() {
                override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }

                override fun onSuccess(value: SerialDetailResp?) {
                    if (value != null) {
                        bookClub2Detail.postValue(value)
                    }
                }
            })
    }

    /**
     * 共读活动-视讲列表
     *
     */
    fun getbookClubEpisodeList() {
        mHttpManager.execute(
            mService.getVideoList(mProductId),
            object : NetSubscriber<ListRespWarp<EpisodeResp>?>() {
                override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }

                override fun onSuccess(value: ListRespWarp<EpisodeResp>?) {
                    // Unlike the detail methods, this posts null when the wrapper is missing, so
                    // observers must accept a null list.
                    videoList.postValue(value?.list)
                }
            })
    }

    /**
     * 视讲节目播放
     */
    fun bookClubEpisodePlay(episodeId: String) {
        // The play request needs both the activity id from mProductId and the chosen episode id.
        mHttpManager.execute(
            mService.bookClubEpisodePlay(mProductId!!, episodeId),
            object : NetSubscriber<BookClubDetailBean?>() {
                override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }

                override fun onSuccess(value: BookClubDetailBean?) {
                    value?.let {
                        // Debug log only; it has no effect on the posted data.
                        Log.d("zdl","==ReadTogetherViewModel====bookClubEpisodePlay=======101======")
                        bookClubDetailLiveData.postValue(it)
                    }
                }

            })
    }

    fun getRecommendList() {
        mHttpManager.execute(
            mService.getRecommendList("12", mProductId),
            object : NetSubscriber<BookRespWrap<RecommendResp>?>() {
                override fun onSuccess(value: BookRespWrap<RecommendResp>?) {
                    // Only the wrapper's list is published, and nothing is posted when the wrapper
                    // itself is null.
                    value?.let { readOriginalBookLiveData.postValue(it.list) }
                }

                override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }
            })
    }

    /**
     * Callback used by bookPagereview to report success without a live data field.
     */
    interface ReadTogetherInterface {
        fun onSuccess()
    }

    /**
     * The response body is ignored: success only triggers the callback, so the caller decides what
     * happens next.
     */
    fun bookPagereview(onclick: ReadTogetherInterface) {
        mHttpManager.execute(
            mService.bookPagereview(mProductId!!),
            object : NetSubscriber<Any?>() {
                override fun onSuccess(value: Any?) {
                    onclick.onSuccess()
                }

                override fun onFailure(msg: ErrorInfoBean) {
                    // Uses plain postValue here, while the other failure handlers use
                    // postValueAndSuccess.
                    errorData.postValue(msg)
                }

            })
    }

    fun getBookClubBookPage(){
        mHttpManager.execute(mService.getBookClubBookPage(mProductId!!,"",""), object: NetSubscriber<OriginalBookBean?>(){
            // This handler takes a nullable error, and a null error is ignored rather than posted.
            override fun onFailure(msg: ErrorInfoBean?) {
                msg?.let { errorData.postValueAndSuccess(it) }
            }
            override fun onSuccess(value: OriginalBookBean?) {
                value?.let {
                    // Null results are skipped, so bookClubBookLiveData only ever receives a real
                    // book page.
                    bookClubBookLiveData.postValue(it)
                }
            }

        })
    }

    fun commentAdd(commentReq: CommentReq) {
        mHttpManager.execute(
            mService.commentAdd(commentReq),
            object : NetSubscriber<CommentAddResponse?>() {
                override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }

                // All three notifications below run only for a non-null response, in this order:
                // live data, then Flutter, then the event bus.
                override fun onSuccess(value: CommentAddResponse?) {
                    if (value != null) {
                        addCommentLiveData.postValue(value)

                        // The Flutter event carries an empty parameter map, so the listener only
                        // learns that a comment was added.
                        val params = HashMap<String, Any>()


                        // Lets Flutter pages that listen for this event name reload their comment
                        // list.
                        FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", params)


                        // Native observers of the replyChange channel receive the string
                        // replySubmit.
                        LiveEventBus.get("replyChange", String::class.java).post("replySubmit")
                    }
                }
            })
    }

}
