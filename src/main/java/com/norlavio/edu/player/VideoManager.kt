/*
 * Keeps one shared video queue: it loads an episode list from the API or the local database into
 * mVideoList, tracks the selected index in mPosition, and hands the selected episode to the player
 * created in init. Requests come in through getVideo, playVideo, onlyPlayVideo, addVideoList and
 * playLocal. These either reuse the loaded list when the serialId matches, or fetch through
 * getVideoList, whose results pass through setVideoData, then findVideo, then isVideoListened,
 * then sendVideoObject. Outcomes go out as LiveEventBus events such as video_object,
 * video_empty_object, video_list_refresh and the pay dialogs. Observers registered in init react
 * to float-window play/pause, login, payment, window close and other media starting. serialId,
 * episodeId, mPosition and mVideoList are shared mutable state written from all of these
 * callbacks.
 */
package com.norlavio.edu.player

import android.util.Log

import com.norlavio.edu.m3u8cache.mediaproxy.LocalProxyConfig
import com.norlavio.edu.m3u8cache.mediaproxy.VideoDownloadManager
import com.norlavio.edu.m3u8cache.mediaproxy.proxy.CustomProxyServer
import com.norlavio.edu.player.listener.OnRequestResultListener
import com.norlavio.edu.player.utils.VideoReportManager
import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.lib_base.MediaPlayStart
import com.evdetix.lib_base.PlayState
import com.evdetix.lib_base.utils.ResponseUtils.doException
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PayDialogEvent
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.VideoCollectionList
import com.evdetix.lib_common.db.GreenDaoManager
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.StringUtils
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File

/**
 * Singleton reached through the companion's lazy instance; the private constructor keeps other
 * code from creating a second queue.
 */
class VideoManager private constructor() {

    /**
     * Series id of the loaded list. The private playVideo compares it to decide between reusing
     * the list and refetching, and the pay_success observer matches it against PaySuccessEvent.id.
     */
    var serialId: String? = null
    /**
     * Last requested or selected episode id, written by findVideo and isVideoListened; together
     * with serialId it is the pair refetched after login or payment.
     */
    private var episodeId: String? = null

    /**
     * Paging flags, written only by the "710" branch of getVideoList and read by addVideoList;
     * reset clears them together with the list.
     */
    var hasPrevious: Boolean = false
    var hasNext: Boolean = false
    /**
     * Total count kept as the server's string, "0" when absent or after reset.
     */
    var videoTotal: String = "0"

    /**
     * Ordered queue that mPosition indexes into; prepending in setVideoData shifts mPosition so
     * that the same item stays selected.
     */
    val mVideoList: ArrayList<EpisodeResp> = ArrayList()
    val mVideo2List: ArrayList<EpisodeResp> = ArrayList()

    /**
     * Episode last handed to the player. sendVideoObject compares against it to choose between a
     * full restart and a source swap, and the float-play observer reports its m3u8 to Flutter.
     */
    private var mEpisodeResp: EpisodeResp? = null
    /**
     * -1 means no item is selected; checkPosition and getCurrentBean treat it as "nothing
     * current".
     */
    var mPosition = -1
    private var livePlayer: LivePLayer?
    private var customProxyServer: CustomProxyServer? = null
    /**
     * Set by playLocal and consumed once by the next getVideo, which then reloads the list from
     * the network instead of using the local one.
     */
    private var isLocalData = false
    /**
     * Reset to "0" at the start of every fetch and overwritten only by collection ("710")
     * responses.
     */
    var bookClubVip: String = "0"
    /**
     * Product type of the last getVideoList call, so that the login and payment refetches take the
     * same API branch.
     */
    private var loadedProductType: String = ""

    companion object {
        /**
         * Read by isVideoListened to decide whether the outgoing episode's report data is saved
         * before switching; written from outside through setVideoPlayer.
         */
        var isVideoPlayer = false
        val instance: VideoManager by lazy { VideoManager() }
        /**
         * JvmName-renamed accessors so Java callers reach the singleton and the flag without
         * clashing with the generated property getters.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        @JvmName("isVideoPlayerOf") fun isVideoPlayer() = isVideoPlayer
        @JvmName("setVideoPlayerOf") fun setVideoPlayer(playing: Boolean) { isVideoPlayer = playing }
    }

    /**
     * The observers below use observeForever on the singleton, so they stay active for the life of
     * the process and are never removed here.
     */
    init {
        livePlayer = KkPlayerFactory.getKkPlayer(BaseApplication.sContext)

        // Acts as a toggle and ignores the Boolean payload. The status sent to Flutter is the
        // state before the toggle: isPlaying true is reported, then the player pauses.
        LiveEventBus.get("video_float_play", Boolean::class.java).observeForever {
            val playStatusMap = HashMap<String, Any?>()
            playStatusMap["isPlaying"] = livePlayer?.isPlaying == true
            playStatusMap["playUrl"] = mEpisodeResp?.m3u8 ?: ""
            FlutterBoost.instance().sendEventToFlutter("playStatusChange", playStatusMap)
            if (livePlayer?.isPlaying == true) {
                Log.d("zdl", "=====VideoManager===pause===init==378===")
                livePlayer?.pause()
            } else {
                livePlayer?.play()
            }
        }

        // Pause only; the Long payload is ignored and an already paused player is left alone.
        LiveEventBus.get("video_float_pasue", Long::class.java).observeForever {
            Log.d("zdl", "=====VideoManager===pause===543===========")
            if (livePlayer?.isPlaying == true) {
                livePlayer?.pause()
            }
        }

        // On login, report data is refreshed and the current series is refetched with isAutoPlay
        // false. On logout (false), the whole queue is cleared.
        LiveEventBus.get("login_success", Boolean::class.java).observeForever { success ->
            if (success) {
                VideoReportManager.instance.setVideoReportData(mEpisodeResp)
                if (serialId != null && episodeId != null) {
                    getVideoList(serialId!!, episodeId!!, false, loadedProductType)
                }
            } else {
                reset()
            }
        }

        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observeForever { payEvent ->
            if (payEvent.id == serialId) {
                if (serialId != null && episodeId != null) {
                    getVideoList(serialId!!, episodeId!!, false, loadedProductType)
                }
            }
        }

        //浮窗关闭时重置
        LiveEventBus.get("video_float_buriedpoint", String::class.java).observeForever {
            // Only the exact localized close string resets the queue; any other value from this
            // event is ignored.
            if (BaseApplication.sContext.getString(R.string.public_close) == it) {
                reset()
            }
        }

        LiveEventBus.get("media_player_start", MediaPlayStart::class.java).observeForever { mediaPlayStart ->
            if (mediaPlayStart != MediaPlayStart.VIDEO) {
                reset()
            }
        }
    }

    /**
     * direction:1:前一个视频2:后一个视频
     */
    fun addVideoList(
        isAutoPlay: Boolean = true,
        productType: String? = "",
        direction: String? = null,
        listener: OnRequestResultListener? = null
    ) {
        // The first or last loaded episodeId is the anchor for the page request. first() and
        // last() need a non-empty list, which holds while the flags are true because reset clears
        // both together. Any other direction value, or a false flag, does nothing.
        if (direction == "1" && hasPrevious) {
            getVideoList(
                serialId
                    ?: "", mVideoList.first().episodeId, isAutoPlay, productType ?: "", direction, listener
            )
        } else if (direction == "2" && hasNext) {
            getVideoList(serialId ?: "", mVideoList.last().episodeId, isAutoPlay, productType ?: "", direction, listener)
        }
    }

    /**
     * direction:1:前一个视频2:后一个视频
     */
    fun getVideo(
        serialId: String?,
        episodeId: String?,
        isAutoPlay: Boolean = true,
        productType: String? = "",
        direction: String? = null,
        listener: OnRequestResultListener? = null
    ) {
        // After playLocal the list holds database entries, so the first getVideo afterwards forces
        // a network fetch and skips the reuse checks below.
        if (isLocalData) {
            isLocalData = false
            getVideoList(serialId ?: "", episodeId ?: "", isAutoPlay, productType ?: "", direction, listener)
            return
        }
        // With an empty queue, getVideo2List first appends the fetched list. Only on its success
        // does playVideo run, and the block below then posts either video_object or
        // video_empty_object for mPosition.
        if (mVideoList.size == 0) {
            getVideo2List(
                serialId ?: "", episodeId ?: "", productType ?: "", direction,
                object : OnRequestResultListener {
                    override fun onSuccess() {
                        playVideo(
                            serialId ?: "", episodeId ?: "", isAutoPlay, productType ?: "", direction, listener
                        ) {
                            if (checkPosition(mPosition)) {
                                // Restores the stored progress into recoverTime before the episode
                                // is broadcast.
                                queryAudioDuration(mVideoList[mPosition])
                                Log.d("zdl", "==VideoManager========108======拿到的数据===mVideoList[mPosition]=${mVideoList[mPosition].homework}")
                                LiveEventBus.get("video_object", EpisodeResp::class.java)
                                    .postAcrossProcess(mVideoList[mPosition])
                            } else {
                                Log.d("zdl", "==VideoManager=====onError===115======VIDEO_EMPTY_OBJECT===空数据")
                                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
                            }
                        }
                    }

                    override fun onError() {
                        Log.d("zdl", "==VideoManager=====onError===100======VIDEO_EMPTY_OBJECT===空数据")
                        LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
                    }
                }
            )
            return
        }
        playVideo(serialId ?: "", episodeId ?: "", isAutoPlay, productType ?: "", direction, listener) {
            if (checkPosition(mPosition)) {
                queryAudioDuration(mVideoList[mPosition])
                Log.d("zdl", "==VideoManager========108======拿到的数据===mVideoList[mPosition]=${mVideoList[mPosition].homework}")
                LiveEventBus.get("video_object", EpisodeResp::class.java).postAcrossProcess(mVideoList[mPosition])
            } else {
                Log.d("zdl", "==VideoManager=====onError===115======VIDEO_EMPTY_OBJECT===空数据")
                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
            }
        }

    }

    /**
     * 是否在播放列表中
     */
    private fun checkPosition(mPosition: Int): Boolean {
        // True only for an index inside the list, so -1 and stale positions after a clear are
        // rejected.
        return mVideoList.isNotEmpty() && mPosition >= 0 && mPosition < mVideoList.size
    }

    /**
     * When the requested episode is already current, posting video_float_play makes the init
     * observer toggle play/pause, so repeating the call flips the state. With isControlPlay false
     * a repeat does nothing.
     */
    fun playVideo(serialId: String, episodeId: String, isControlPlay: Boolean = true) {
        Log.d("zdl", "==VideoManager=========playVideo==========serialId=${serialId}, episodeId=${episodeId}")
        playVideo(serialId, episodeId, block = {
            if (isControlPlay) {
                LiveEventBus.get("video_float_play", Boolean::class.java).postAcrossProcess(false)
            }
        })
    }

    /**
     * Unlike playVideo, this only posts the toggle when the player is not playing, so repeating
     * the call can resume playback but never pauses it.
     */
    fun onlyPlayVideo(serialId: String, episodeId: String) {
        playVideo(serialId, episodeId, block = {
            if (livePlayer == null || livePlayer?.isPlaying != true) {
                LiveEventBus.get("video_float_play", Boolean::class.java).postAcrossProcess(false)
            }
        })
    }

    /**
     * Three outcomes: the same series and episode run only block; the same series with another
     * episode reselects within the loaded list; a different series refetches. The block never runs
     * on the fetch or reselect paths.
     */
    private fun playVideo(
        serialId: String,
        episodeId: String,
        isAutoPlay: Boolean = true,
        productType: String = "",
        direction: String? = null,
        listener: OnRequestResultListener? = null,
        block: () -> Unit
    ) {
        Log.d("zdl", "==VideoManager=========playVideo==========serialId=${serialId}, this.serialId=${this.serialId}")
        if (serialId == this.serialId) {
            Log.d("zdl", "==VideoManager=========playVideo=========177=======this.episodeId==${this.episodeId}")
            Log.d("zdl", "==VideoManager=========playVideo=========178===本地====episodeId==${episodeId}")
            if (episodeId == this.episodeId) {
                Log.d("zdl", "==VideoManager=========playVideo=========179=========")
                block()
            } else {
                // Always selects with autoplay true, whatever isAutoPlay was passed in; mPosition
                // stays -1 when the id is not in the list.
                findVideo(episodeId, true)
                Log.d("zdl", "==VideoManager=========playVideo=========183=======mPosition==$mPosition")
                if (mPosition == -1) {
                    // Only these product types refetch a missing episode. The public overloads
                    // pass the default "", so for them a miss posts video_empty_object.
                    if (productType == "710" || productType == "12") {
                        Log.d("zdl", "==VideoManager=========playVideo=========186=========")
                        getVideoList(serialId, episodeId, isAutoPlay, productType, direction, listener)
                    } else {
                        Log.d("zdl", "==VideoManager=========playVideo=========189=========")
                        LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
                    }
                }
            }
        } else {
            Log.d("zdl", "==VideoManager=========playVideo=========193=========")
            getVideoList(serialId, episodeId, isAutoPlay, productType, direction, listener)
        }
    }

    /**
     * Fetches by product type, and each request carries the current time in milliseconds and
     * CToken. Only the "710" branch passes direction to setVideoData and notifies listener; the
     * other branches replace the whole list and ignore both.
     */
    private fun getVideoList(
        serialId: String,
        episodeId: String,
        isAutoPlay: Boolean = true,
        productType: String = "",
        direction: String? = null,
        listener: OnRequestResultListener? = null
    ) {
        bookClubVip = "0"
        loadedProductType = productType
        //单课
        if (productType == "519") {
            Coroutine.async {
                ApiClient.apiService.queryEpisodeById(
                    episodeId, System.currentTimeMillis().toString(), CToken
                )
            }.onSuccess {
                val data: EpisodeResp? = it.doException(false)
                // A single episode becomes a one-element list that replaces the queue.
                setVideoData(listOf(data!!), serialId, episodeId, isAutoPlay)
            }.onError {
                Log.d("zdl", "==VideoManager=====onError======è¯¾ç¨‹è¯¦æƒ…è·å–å¤±è´¥")
                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
            }

            //视频合集
        } else if (productType == "710") {
            Coroutine.async {
                ApiClient.apiService.getVideoCollection(
                    serialId, if (LoginInfo.isAndLogin()) "0" else "1", episodeId, direction,
                    System.currentTimeMillis().toString(), CToken
                )
            }.onSuccess {
                Log.d("zdl", "==VideoManager=====onSuccess======215===")
                val data: VideoCollectionList = it.doException(false)!!
                bookClubVip = data.bookClubVip ?: "0"
                // A page request updates only the flag for its own end, so the other end's flag
                // from the initial load is kept.
                when (direction) {
                    "1" -> hasPrevious = data.isHasPrevious()  //是否有上一个视频
                    "2" -> hasNext = data.isHasNext()    //是否有下一个视频
                    else -> {
                        hasPrevious = data.isHasPrevious()
                        hasNext = data.isHasNext()
                    }
                }
                videoTotal = data.total ?: "0"
                Log.d("zdl", "==VideoManager=====225====getVideoList=========data.videos=${data.videos?.size}")
                // A null direction becomes "", which makes setVideoData replace the list rather
                // than merge a page.
                setVideoData(data.videos ?: ArrayList(), serialId, episodeId, isAutoPlay, direction ?: "")
                listener?.onSuccess()
            }.onError {
                Log.d("zdl", "==VideoManager=====onError======è¯¾ç¨‹è¯¦æƒ…è·å–å¤±è´¥")
                listener?.onError()
                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
            }

            //系列课
        } else {
            Coroutine.async {
                ApiClient.apiService.getVideoClubList(
                    if (LoginInfo.isAndLogin()) "0" else "1", serialId,
                    System.currentTimeMillis().toString(), CToken
                )
            }.onSuccess {
                val data: ListRespWarp<EpisodeResp> = it.doException(false)!!
                setVideoData(data.list,
                    serialId,
                    episodeId,
                    isAutoPlay)
            }.onError {
                Log.d("zdl", "==VideoManager======285=======è·å–å¤±è´¥")
                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
            }
        }
    }

    /**
     * Variant used by getVideo when the queue is empty. It appends to mVideoList without clearing
     * it, leaves mPosition, serialId, episodeId and loadedProductType untouched, and reports
     * through listener. A null list counts as an error.
     */
    private fun getVideo2List(
        serialId: String,
        episodeId: String,
        productType: String = "",
        direction: String? = null,
        listener: OnRequestResultListener? = null
    ) {
        bookClubVip = "0"
        //单课
        if (productType == "519") {
            Coroutine.async {
                ApiClient.apiService.queryEpisodeById(
                    episodeId, System.currentTimeMillis().toString(), CToken
                )
            }.onSuccess {
                val data: EpisodeResp? = it.doException(false)
                mVideoList.add(data!!)
                for (video in mVideoList) {
                    Log.d("zdl", "==VideoManager==255===${video.name}==homeworkResp=${video.homework}=================")
                }
                listener?.onSuccess()
            }.onError {
                // Here a failure posts video_empty_object directly and does not notify listener.
                Log.d("zdl", "==VideoManager======published======è¯¾ç¨‹è¯¦æƒ…è·å–å¤±è´¥")
                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
            }


            //视频合集
        } else if (productType == "710") {
            Coroutine.async {
                ApiClient.apiService.getVideoCollection(
                    serialId, if (LoginInfo.isAndLogin()) "0" else "1", episodeId, direction,
                    System.currentTimeMillis().toString(), CToken
                )
            }.onSuccess {
                val data: VideoCollectionList = it.doException(false)!!
                bookClubVip = data.bookClubVip ?: "0"
                if (data.videos == null) {
                    listener?.onError()
                } else {
                    mVideoList.addAll(data.videos!!)
                    for (video in mVideoList) {
                        Log.d("zdl", "==VideoManager==276===${video.name}==homeworkResp=${video.homework}=================")
                    }
                    listener?.onSuccess()
                }
            }.onError {
                Log.d("zdl", "==VideoManager======published======è¯¾ç¨‹è¯¦æƒ…è·å–å¤±è´¥")
                listener?.onError()
            }

            //系列课
        } else {
            Coroutine.async {
                ApiClient.apiService.getVideoClubList(
                    if (LoginInfo.isAndLogin()) "0" else "1", serialId,
                    System.currentTimeMillis().toString(), CToken
                )
            }.onSuccess {
                val data: ListRespWarp<EpisodeResp> = it.doException(false)!!
                Log.d("zdl", "==VideoManager==306====ddata=${data}=================")
                if (data.list != null) {
                    Log.d("zdl", "==VideoManager==306====data.list=${data.list.size}=================")
                    mVideoList.addAll(data.list!!)
                    Log.d("zdl", "==VideoManager==311====mVideoList======${mVideoList.size}=================")
                    listener?.onSuccess()
                } else {
                    listener?.onError()
                }
            }.onError {
                Log.d("zdl", "==VideoManager======318=======获取失败")
                listener?.onError()
            }
        }
    }

    /**
     * 视频列表回调
     */
    fun setVideoData(list: List<EpisodeResp>, serialId: String, episodeId: String, isAutoPlay: Boolean = true, direction: String = "") {
        // Merge modes: "1" prepends a page, "2" appends one, anything else replaces the list and
        // reselects. Only the replace mode updates serialId and can post video_empty_object.
        Log.d("zdl", "==VideoManager=====317====setVideoData============list==${list.size}")
        Log.d("zdl", "==VideoManager=====330===============direction==$direction")
        if (direction == "1") {
            mVideoList.addAll(0, list)
            // Keeps the same item selected after prepending: with mPosition 2 and 5 items added in
            // front, the current item is now at 7.
            mPosition += list.size
            LiveEventBus.get("video_list_refresh", Boolean::class.java).postAcrossProcess(true)
        } else if (direction == "2") {
            mVideoList.addAll(list)
            LiveEventBus.get("video_list_refresh", Boolean::class.java).postAcrossProcess(true)
        } else {
            this.serialId = serialId
            // Clearing the position first makes findVideo's mPosition != index check pass, so the
            // requested episode is always reselected and sent to the player, even if it was
            // already current.
            mPosition = -1
            // Skipped when the contents are equal. This also covers list being mVideoList itself,
            // where clearing first would empty the source before addAll.
            if (mVideoList != list) {
                mVideoList.clear()
                mVideoList.addAll(list)
            }
            findVideo(episodeId, isAutoPlay)
            if (mPosition == -1) {
                Log.d("zdl", "==VideoManager=======340======VIDEO_EMPTY_OBJECT===空数据")
                LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
            }
        }
    }

    /**
     * 选集
     */
    private fun findVideo(episodeId: String, isAutoPlay: Boolean, productType: String = "") {
        // Linear search; the first matching episodeId wins. episodeId is stored even when nothing
        // matches. The return inside the inline forEachIndexed exits findVideo, so the -1 reset
        // below runs only on a miss. productType is not read.
        this.episodeId = episodeId
        Log.d("zdl", "findVideo episodeId:$episodeId size: ${mVideoList.size}")
        Log.d("zdl", "findVideo episodeId:$episodeId size: ${mVideoList.size}")
        mVideoList.forEachIndexed { index, video ->
            if (video.episodeId == episodeId) {
                // An item already at mPosition is not re-sent, which avoids restarting the current
                // video.
                if (mPosition != index) {
                    //播放存在的视频
                    isVideoListened(index, isAutoPlay)
                    Log.d("zdl", "==mPosition======373=====$mPosition")
                }
                return
            }
        }
        mPosition = -1
    }

    fun getCurrentBean(): EpisodeResp? {
        // Returns null for -1 or for a position beyond the list, such as after the list shrank.
        if (mPosition == -1 || mVideoList.isEmpty() || mVideoList.size <= mPosition) return null
        return mVideoList[mPosition]
    }

    fun getCurrentVideoId(): String {
        Log.d("zdl", "==VideoManager===========getCurrentVideoId=====356====mVideoList长度=${mVideoList.size}")
        return getCurrentBean()?.episodeId ?: ""
    }

    fun getNextVideoId(): String {
        if (mVideoList.isEmpty()) return ""
        // With mPosition -1 and a non-empty list this returns the first item's id, because index 0
        // is below size - 1.
        return if (mPosition < mVideoList.size - 1) mVideoList[mPosition + 1].episodeId else ""
    }

    fun getNextBean(): EpisodeResp? {
        if (mVideoList.isEmpty()) return null
        // Unlike getNextVideoId, this requires mPosition >= 0, so with nothing selected it returns
        // null.
        return if ((mPosition in 0 until mVideoList.size - 1))
            mVideoList[mPosition + 1] else null
    }
    fun isNextVideoPlayable(): Boolean {
        // With mPosition -1 this checks item 0. Only an isListened next item counts as playable.
        return if (mVideoList.isEmpty()) false else (mPosition < mVideoList.size - 1 && mVideoList[mPosition + 1].isListened)
    }

    /**
     * 下一节会走到这
     */
    fun playNext() {
        // No-op on an empty list or at the last item; otherwise it selects the next item with
        // autoplay. An item whose isListened is false still plays, but a pay dialog is raised as
        // well.
        if (mVideoList.isEmpty() || mPosition >= mVideoList.size - 1) return
        Log.d("zdl", "=====VideoManager==playNext====307====VideoManager.isVideoPlayer=$isVideoPlayer")
        isVideoListened(mPosition + 1, true)
    }

    /**
     * 选集
     */
    private fun isVideoListened(position: Int, isAutoPlay: Boolean): Boolean {
        // Selects position and starts it. Both branches switch the same way, and the false branch
        // additionally posts a pay dialog. Returns the item's isListened.
        Log.d("zdl", "=====VideoManager==isVideoListened====318====VideoManager.isVideoPlayer=$isVideoPlayer")
        val isVideoListened = mVideoList[position].isListened
        // The selected item's own serialId becomes the manager's serialId.
        serialId = mVideoList[position].serialId
        episodeId = mVideoList[position].episodeId
        if (isVideoListened) {
            // Report data is saved while the outgoing episode is still the current one, before
            // mPosition moves.
            if (VideoManager.isVideoPlayer) {
                Log.d("zdl", "=====VideoManager==isVideoListened====324====正在播放的时候保存=")
                VideoReportManager.instance.saveVideoReportData()
            }
            mPosition = position
            // Posting VIDEO tells other media to stop; the init observer ignores VIDEO, so this
            // does not reset the queue.
            LiveEventBus.get("media_player_start", MediaPlayStart::class.java).postAcrossProcess(MediaPlayStart.VIDEO)
            sendVideoObject(mVideoList[position], isAutoPlay)
            Log.d("zdl", "==VideoManager========411======拿到的数据===mVideoList[mPosition]=${mVideoList[mPosition].homework}")
            LiveEventBus.get("video_object", EpisodeResp::class.java)
                .postAcrossProcess(mVideoList[position])
        } else {
            if (VideoManager.isVideoPlayer) {
                Log.d("zdl", "=====VideoManager==isVideoListened====324====正在播放的时候保存=")
                VideoReportManager.instance.saveVideoReportData()
            }
            mPosition = position
            LiveEventBus.get("media_player_start", MediaPlayStart::class.java).postAcrossProcess(MediaPlayStart.VIDEO)
            sendVideoObject(mVideoList[position], isAutoPlay)
            Log.d("zdl", "==VideoManager========411======拿到的数据===mVideoList[mPosition]=${mVideoList[mPosition].homework}")
            LiveEventBus.get("video_object", EpisodeResp::class.java)
                .postAcrossProcess(mVideoList[position])
            // Product type "12" routes to read_show_dialog and every other type to show_dialog,
            // with the same PayDialogEvent fields.
            if (mVideoList[position].productType.equals("12")) {
                LiveEventBus.get("read_show_dialog", PayDialogEvent::class.java).postAcrossProcess(
                    PayDialogEvent(
                        "4",
                        mVideoList[position].serialId, "",
                        mVideoList[position].salesMethods,
                        mVideoList[position].vipPrdouctFreeJumpTo
                    )
                )
            } else {
                LiveEventBus.get("show_dialog", PayDialogEvent::class.java).postAcrossProcess(
                    PayDialogEvent(
                        "4",
                        mVideoList[position].serialId, "",
                        mVideoList[position].salesMethods,
                        mVideoList[position].vipPrdouctFreeJumpTo
                    )
                )
            }
        }
        return isVideoListened
    }

    /**
     * 最后一集
     */
    val isLast: Boolean @JvmName("isLastOf") get() = isLast()
    fun isLast(): Boolean {
        Log.d("zdl", "==VideoManager===========isLast=====422====mVideoList长度=${mVideoList.size}")
        // True at the last index when the current item has no nextVideoJumpto. On an empty list
        // mPosition -1 equals size - 1 and getCurrentBean is null, so it also returns true.
        return mPosition == mVideoList.size - 1 && getCurrentBean()?.nextVideoJumpto.isNullOrEmpty()
    }

    /**
     * 离线视频
     */
    fun playLocal(serialId: String, episodeId: String) {
        // Makes the next getVideo reload from the network instead of trusting this list.
        isLocalData = true
        // Loads the downloaded episodes for the series from GreenDao and replaces the queue with
        // autoplay on.
        val localList = GreenDaoManager.getInstance(BaseApplication.sContext).packageEpisodeRespList(StringUtils.saveSerialId(serialId))
        setVideoData(localList, serialId, episodeId)
    }

    /**
     * 离线视频本地代理
     */
    private fun startProxy() {
        // Cache root is filesDir/videoFile, created if missing. Only this last directory level is
        // created, and filesDir itself is provided by the platform.
        val fileM3u8 = File(BaseApplication.sContext.filesDir, "videoFile")
        val mCacheFile: String = fileM3u8.absolutePath
        val fileNew = File(mCacheFile)
        if (!fileNew.exists()) {
            fileNew.mkdir()
        }
        val config: LocalProxyConfig = VideoDownloadManager.Build(BaseApplication.sContext.applicationContext)
            .setCacheRoot(fileNew)
            .setUrlRedirect(false)
            .setTimeOut(30000, 30000, 60000)
            .setConcurrentCount(1)
            .setIgnoreAllCertErrors(false)
            .buildConfig()
        // Only constructs the server with this config; nothing here calls it.
        customProxyServer = CustomProxyServer(config)
    }

    /**
     * 自己的播放器
     */
    private fun sendVideoObject(episodeResp: EpisodeResp, isAutoPlay: Boolean) {
        // Restores stored progress, then switches the source to the downloaded m3u8 when the
        // database record has downloadState "2", creating the proxy on first use.
        queryAudioDuration(episodeResp)

        val audioBean = GreenDaoManager.getInstance(BaseApplication.sContext).queryIdAudio(StringUtils.saveAudioId(episodeResp.serialId, episodeResp.episodeId))
        if (audioBean != null && audioBean.downloadState == "2") {
            episodeResp.m3u8 = audioBean.m3u8
            if (customProxyServer == null) {
                startProxy()
            }
        }

        // Same episode as the one loaded: only a changed m3u8, such as a newly bought or newly
        // downloaded source, reloads the player; otherwise only mEpisodeResp is replaced.
        if (mEpisodeResp?.isSameData(episodeResp) == true) {
            if (mEpisodeResp?.isSameData(episodeResp) == true) {
                if (mEpisodeResp?.m3u8 != episodeResp.m3u8) {
                    // Clears the trial-ended state once the episode is bought, so the new source
                    // is not blocked.
                    if (livePlayer?.isTryWatchEnd == true && episodeResp.isBought) {
                        livePlayer?.isTryWatchEnd = false
                    }

                    val currentPosition = livePlayer?.currentPosition ?: 0L
                    val remainTime = (livePlayer?.dataSource?.duration ?: 0L) - currentPosition
                    // Under 1000 units left means the episode is treated as finished: recoverTime
                    // is set to duration, the player is loaded at the end and completion is
                    // posted.
                    if (remainTime < 1000) {
                        episodeResp.recoverTime = episodeResp.duration
                        livePlayer?.setVideoDataAndEnd(episodeResp)
                        LiveEventBus.get("video_playing_complete", Boolean::class.java).postAcrossProcess(true)
                    } else {
                        LogUtils.e("xxx", "====sendVideoObject3==播放中保持播放暂停状态${episodeResp.recoverTime}==${episodeResp.duration}  isAutoPlay: ${isAutoPlay}  isPlaying:${livePlayer?.isPlaying}")
                        // Keeps the position across the swap: currentPosition 65400 gives
                        // recoverTime "65" by integer division, and the current playing/paused
                        // state is kept.
                        episodeResp.recoverTime = (currentPosition / 1000).toString()
                        livePlayer?.setVideoDataAndPlay(episodeResp, livePlayer?.isPlaying == true)
                    }
                }
            }
            mEpisodeResp = episodeResp
            return
        }

        Log.d("zdl", "========音频开始播放=======")
        VideoReportManager.instance.setStartTime()
        VideoReportManager.instance.currentPosition = 0L
        // Plain string comparison: duration "300" with recoverTime "300" restarts at "0", but
        // "300" against "300.0" does not match.
        if (isAutoPlay && episodeResp.duration == episodeResp.recoverTime) {
            episodeResp.recoverTime = "0"
        }
        // The string values are multiplied by 1000 as floats, so "12.5" is posted as 12500.
        LiveEventBus.get("total_video_duration", Long::class.java).postAcrossProcess((episodeResp.duration.toFloat() * 1000).toLong())
        LiveEventBus.get("current_video_duration", Long::class.java)
            .postAcrossProcess((episodeResp.recoverTime.toFloat() * 1000).toLong())
        // The player is reset before new data is set, so the previous source does not carry over.
        livePlayer?.reset()
        livePlayer?.setVideoDataAndPlay(episodeResp, isAutoPlay)
        mEpisodeResp = episodeResp
    }


    /**
     * 查询本地的视频进度
     */
    private fun queryAudioDuration(episodeResp: EpisodeResp?) {
        if (episodeResp != null) {
            // Overwrites recoverTime with the stored progress divided by 1000, and only when a
            // database record exists; otherwise the server value stays.
            val audioBean = GreenDaoManager.getInstance(BaseApplication.sContext).queryIdAudio(StringUtils.saveAudioId(episodeResp.serialId, episodeResp.episodeId))
            if (audioBean != null) {
                episodeResp.recoverTime = (audioBean.currentProgress / 1000).toString()
            }
        }
    }

    /**
     * Clears the queue, selection and paging state. bookClubVip, loadedProductType, isLocalData
     * and the player's source are not touched. PlayState.PAUSING is posted as an event, and this
     * method itself never calls livePlayer.
     */
    fun reset() {
        serialId = null
        episodeId = null
        mEpisodeResp = null
        mPosition = -1
        hasPrevious = false
        hasNext = false
        videoTotal = "0"
        mVideoList.clear()
        LiveEventBus.get("video_playing_pause", PlayState::class.java).postAcrossProcess(PlayState.PAUSING)
    }
}
