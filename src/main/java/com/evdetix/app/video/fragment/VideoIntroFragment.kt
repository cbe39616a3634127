/*
 * Loads either a single video or a video collection through VideoCollectionVM and renders it as
 * the header of a comment list. The header holds the title, subtitle, intro link, episode strip
 * and related videos, and CommentAdapter lists the comments beneath it. For a collection,
 * videoCollectionData starts VideoManager.getVideo, and the episode shown is applied when the
 * "video_object" bus event arrives. For a single video, the videoDetailData observer applies the
 * episode directly. mEpisodeResp, collection and videos are the state every render reads, and
 * setupData needs mEpisodeResp set first. Results are pushed up to the host activity, which is
 * cast to VideoCollectionActivity throughout.
 */
package com.evdetix.app.video.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.norlavio.edu.player.VideoManager
import com.norlavio.edu.player.listener.OnRequestResultListener
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.StatusMarkImageEntity
import com.evdetix.app.common.data.entity.VideoCollectionDetail
import com.evdetix.app.common.ui.weigets.StatusMarkImageView
import com.evdetix.app.common.ui.weigets.VideoListView
import com.evdetix.app.video.VideoCollectionActivity
import com.evdetix.app.video.VideoCollectionVM
import com.evdetix.app.video.dialog.VideoCollectionPopup
import com.evdetix.app.video.dialog.VideoIntroPopup
import com.evdetix.book.adapter.CommentAdapter
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.intensive.intro.IntroViewModel
import com.evdetix.book.view.OnChildItemClickListener
import com.evdetix.lib_base.PlayState
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PayDialogEvent
import com.evdetix.lib_common.bean.PreLoadType
import com.evdetix.lib_common.bean.SimpleProduct
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.MultiStateLayout
import com.evdetix.lib_network.utils.NetWorkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.post
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.ref.SoftReference

/**
 * Fragment whose header views are built in code by createHeadView and whose data flows in through
 * LiveData observers and LiveEventBus channels registered in initData.
 */
class VideoIntroFragment : BaseFragment(), View.OnClickListener {
    /**
     * Id passed to loadData. It starts as the id to load and is overwritten with the current
     * episodeId on "video_object" and on episode clicks. refresh() and the retry click reuse
     * whatever value it holds at that moment.
     */
    var kid: String? = null
    /**
     * Passed unchanged to VideoManager.getVideo when collection data arrives.
     */
    var defaultVideoId: String? = null
    /**
     * Chooses the collection request in loadData and gates the episode strip in setupData. When
     * false, the detail observer hands the episode list to VideoManager itself.
     */
    var isCollection:Boolean = false
    /**
     * Manager for the comment input dialog, created lazily and discarded after each successful
     * submit so the next one starts fresh.
     */
    private var mDialogManager: CommonDialogManager? = null
    /**
     * Separate manager for the loading dialog, created once and reused by showLoading and
     * dismissLoading.
     */
    private var mManager: CommonDialogManager? = null
    private var mAdapter: CommentAdapter? = null
    /**
     * Last comment page shown. It is null until the first list arrives, and while null a
     * successful submit refetches instead of inserting locally.
     */
    private var commentInfoList: ListRespWarp<CommentBean>? = null
    /**
     * Current episode. Many paths dereference it with !!, including setupData, setupRelativeVideo,
     * submitComment and the comment refresh events, so it must be set before they run.
     */
    var mEpisodeResp: EpisodeResp? = null
    /**
     * Set by videoCollectionData. When non-null and isNoonWatch is not true, the title, subtitle
     * and intro text come from the collection rather than the episode.
     */
    var collection: VideoCollectionDetail? = null
    var videoListView: VideoListView? = null
    var stateLayout: MultiStateLayout? = null
    var recyclerView: RecyclerView? = null
    var line: View? = null
    var tvVideoName: AppCompatTextView? = null
    private var llRelatedVideo: ViewGroup? = null
    private var rvRelativeVideo: RecyclerView? = null
    /**
     * Fragment-scoped, while introViewModel below is obtained from the activity, so its comment
     * LiveData is shared with anything else in the activity that uses IntroViewModel.
     */
    val mViewModel: VideoCollectionVM by lazy { getVM(VideoCollectionVM::class.java) }
    val introViewModel: IntroViewModel by lazy { requireActivity().getVM(IntroViewModel::class.java) }
    var tvSubtitle: AppCompatTextView? = null
    private var inviter_id: String? = null
    var tvAudioComment: AppCompatTextView? = null
    var tvCommentEmpty: AppCompatTextView? = null
    var llIntro: ShapeLinearLayout? = null
    var tvIntro: AppCompatTextView? = null
    private var mProductType: String? = null
    /**
     * Episode list copied from VideoManager.mVideoList on bus events. It feeds the episode strip
     * and the list handed to the activity.
     */
    private var videos: List<EpisodeResp>? = null
    /**
     * Views of the fragment layout are looked up here. The header fields are only assigned inside
     * createHeadView, so they are null until addHeaderView runs below.
     */
    override fun initView() {
        stateLayout = view?.findViewById(R.id.stateLayout)
         recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
         line = view?.findViewById(R.id.line)
        // Deferred to a posted runnable, so the activity's inputHeight() is read after view
        // creation rather than during it.
        lifecycleActivity?.post {
            line?.height((lifecycleActivity as VideoCollectionActivity).inputHeight())
        }
        recyclerView?.vertical()
        // Starts with no data; comments arrive later through setCommentInfo.
        mAdapter = CommentAdapter(null)
        val adapter = mAdapter!!
        adapter.setFrom("comment")
        adapter.setShowSource(false)

        // All header fields, such as tvIntro, videoListView and tvVideoName, are assigned during
        // this call, before the adapter is attached to the list.
        adapter.addHeaderView(createHeadView())
        adapter.setOnChildItemClickListener(object : OnChildItemClickListener {
            override fun onDeleteComment(commentBean: CommentBean) {
                // The result comes back through deleteCommentLiveData, which refetches the list.
                introViewModel.deleteComment(commentBean.kid)
            }

            override fun onReplyComment(comment: CommentBean) {
                ARouter.getInstance().build("/book/comment_detail_activity")
                        .withString("kid", comment.kid)
                        .withString("productType", comment.productType)
                        .navigation(requireContext())

            }

        })
        recyclerView?.adapter = mAdapter
        // Retry puts the layout back into its loading state and repeats loadData with the current
        // kid and isCollection.
        stateLayout?.setClickListener {
            stateLayout?.setViewState(MultiStateLayout.STATE_LOADING)
            loadData(kid, isCollection)
        }
    }


    /**
     * A null or empty kid shows a toast and returns before any loading dialog appears. Otherwise
     * the loading dialog stays up until an observer in initData dismisses it: detail data, the
     * empty-object event, error "257", a getVideo error, or "video_object".
     */
    fun loadData(kid: String?, isCollection: Boolean){
        if (kid.isNullOrEmpty()) {
            toast("kid为空")
            return
        }
        this.kid = kid
        showLoading()
        if (isCollection) mViewModel.requestVideoCollection(kid)
        else mViewModel.requestVideoDetail(kid)
    }
    /**
     * Picks the text source in one place. For example, a non-null collection with isNoonWatch
     * false gives collection.name, subTitle and desc. A null collection, or isNoonWatch true,
     * gives the episode's name, shareDesc and lyrics. setupRelativeVideo still needs mEpisodeResp
     * in every branch.
     */
    fun setupData() {
        val lyrics: String = if (collection != null) {
            // The strip label switches between two fixed texts according to isNoonWatch.
            videoListView?.findViewById<TextView>(R.id.tvName)?.let {
                it.text = if (collection?.isNoonWatch == true) "全部" else "选集"
            }
            if (collection?.isNoonWatch == true) {
                tvVideoName?.text = mEpisodeResp?.name
                tvSubtitle?.text = mEpisodeResp?.shareDesc
                mEpisodeResp!!.lyrics ?: ""
            } else {
                tvVideoName?.text = collection!!.name

                tvSubtitle?.text = collection!!.subTitle
                collection!!.desc ?: ""
            }
        } else {
            tvVideoName?.text = mEpisodeResp?.name
            tvSubtitle?.text = mEpisodeResp?.shareDesc
            mEpisodeResp!!.lyrics ?: ""
        }
        // The intro link is shown only when the chosen intro text is non-empty.
        tvIntro?.visible(lyrics.isNotEmpty())
        var detail = ""
        // detail resolves from the same source as lyrics, and an intro popup that is already open
        // is replaced with one showing the new intro text.
        if (lyrics.isNotEmpty() && videoIntroPopup?.isShow == true) {
            videoIntroPopup?.smartDismiss()
            detail = if (collection != null) {
                if (collection?.isNoonWatch == true)
                    mEpisodeResp!!.lyrics ?: ""
                else
                    collection!!.desc ?: ""
            } else {
                mEpisodeResp!!.lyrics ?: ""
            }

            // The new popup reuses the title and subtitle texts just written to the header.
            videoIntroPopup = VideoIntroPopup(requireContext(), tvVideoName?.text.toString(), tvSubtitle?.text.toString(), detail)
            showPopup(videoIntroPopup!!)
        }
        // The subtitle keeps 60 dp of right margin only while the intro link is visible, and 0
        // otherwise.
        tvSubtitle?.margin(rightMargin =  if (lyrics.isNotEmpty()) ConvertUtils.dp2px(60f) else 0)
        setupRelativeVideo()
        // The strip appears only in collection mode with a non-empty videos list. videos is filled
        // from VideoManager by the bus observers, not by the detail request.
        if (!videos.isNullOrEmpty() && isCollection) {
            videoListView?.visible()
            videoListView?.bookClubVip = VideoManager.getInstance().bookClubVip;
            videoListView?.setData(videos ?: emptyList())
            // Pulling is enabled in each direction only if VideoManager reports a previous or next
            // page.
            videoListView?.enableRefreshOrLoadMore(VideoManager.getInstance().hasPrevious, VideoManager.getInstance().hasNext);
            videoListView?.findViewById<TextView>(R.id.tvStatusHint)?.text = "${VideoManager.getInstance().videoTotal}个内容"
            // The collection popup needs collection to be non-null. An episode picked in it goes
            // through onClickVideoInCollection, the same path as a tap on the strip itself.
            videoListView?.click {
                videoCollectionPopup = VideoCollectionPopup(requireContext(), collection!!) {
                    onClickVideoInCollection(it)
                }
                videoCollectionPopup?.bookClubVip = VideoManager.getInstance().bookClubVip;
                showPopup(videoCollectionPopup!!)
            }
            // With the strip shown, the shape layout's last setup argument is 1 dp and its bottom
            // padding is 20 dp. The else branch resets both to 0.
            llIntro?.setup(null, null, null, null, null, null, null, null, null, ConvertUtils.dp2px(1f))
            llIntro?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, ConvertUtils.dp2px(20f)) }

        }else {
            videoListView?.gone()
            llIntro?.setup(null, null, null, null, null, null, null, null, null, 0)

            llIntro?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0) }
        }
    }

    /**
     * Binds mEpisodeResp.recommendVideoList into the related section and hides the section when
     * the list is null or empty. Collection rows show the collection icon, a fixed label and a
     * content count. Other rows show the duration, the watch count and a play icon.
     */
    private fun setupRelativeVideo() {
        val recommendVideoList = mEpisodeResp!!.recommendVideoList
        if (recommendVideoList.isNullOrEmpty()) {
            llRelatedVideo?.gone()
        }else {
            llRelatedVideo?.visible()
            rvRelativeVideo?.vertical()?.bindData<SimpleProduct>(recommendVideoList, R.layout.adapter_relatived_video) { h, m, index ->
                h.getView<StatusMarkImageView>(R.id.image).setData(StatusMarkImageEntity(m.pic,null,null,false,false))
                h.getView<TextView>(R.id.title).text = m.name
                h.getView<TextView>(R.id.time).sizeDrawable(ConvertUtils.dp2px(10f), if (m.isVideoCollection()) R.mipmap.ic_video_collection2 else R.mipmap.ic_video_time)
                if (m.isVideoCollection()) {
                    h.getView<TextView>(R.id.time).text = "合集"
                    h.getView<ShapeTextView>(R.id.count).text = "${m.videoCount}个内容"
                    // Clears the count drawable, since a recycled row may still carry the play
                    // icon set in the else branch.
                    h.getView<ShapeTextView>(R.id.count).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }else {
                    h.getView<TextView>(R.id.time).text = m.duration
                    h.getView<ShapeTextView>(R.id.count).text = "${m.watchCount}"
                    h.getView<ShapeTextView>(R.id.count).sizeDrawable(ConvertUtils.dp2px(10f), R.mipmap.ic_video_play)
                }
                h.itemView.click {
                    // Only a count that parses to 0 is blocked. For example, "0" shows the toast,
                    // while null or non-numeric text gives null from toIntOrNull and passes
                    // through.
                    if (m.isVideoCollection() && m.videoCount?.toIntOrNull() == 0) {
                        toast("暂无内容")
                        return@click
                    }
                    // After the scheme jump the host activity is finished, so the target screen
                    // replaces this one.
                    IntentManager.schemeJump(it.context, m.jumpTo ?: "")
                    lifecycleActivity?.finish()
                }
            }
        }
    }

    /**
     * Every observer is registered before the first loadData call at the end, so responses and
     * non-sticky bus events from that load are caught.
     */
    override fun initData() {
        mViewModel.videoDetailData.observe(this) {
            // A null value selects one view state and a non-null value the other; the loading
            // dialog is dismissed either way.
            stateLayout!!.setViewState(if (it == null) 1 else 0)
            dismissLoading()
            if (it != null) {
                this.mEpisodeResp = it
                // An episode without its own serialId inherits the collection id, which then
                // serves for comment requests and VideoManager.
                if (mEpisodeResp?.serialId.isNullOrEmpty()) {
                    collection?.let { mEpisodeResp?.serialId = it.id }
                }
                dismissCollectionPopup()
                setupData()

                // In single-video mode, VideoManager gets a one-item list when there is no
                // collection; otherwise it gets videos, which must be non-null at that point.
                if (!isCollection) {
                    VideoManager.getInstance().setVideoData(if (collection == null) listOf(mEpisodeResp!!) else videos!!, mEpisodeResp!!.serialId, mEpisodeResp!!.episodeId)
                }
                (lifecycleActivity as VideoCollectionActivity?)?.setupData(mEpisodeResp, isCollection, if (collection == null) listOf(mEpisodeResp!!) else videos!!)
            }
        }
        // A true value stops loading and asks the activity to show its no-data view; false is
        // ignored.
        LiveEventBus.get("video_empty_object", Boolean::class.java).observe(this){
            if (it) {
                dismissLoading()
                (lifecycleActivity as VideoCollectionActivity?)?.showNoData()
            }
        }
        mViewModel.videoErrorData.observe(this) {
            // Only the event code "257" is handled here; other error events are not acted on by
            // this observer.
            if (it?.event == "257") {
                dismissLoading()
                (lifecycleActivity as VideoCollectionActivity?)?.showNoData()
            }
        }
        // Stores the collection, then asks VideoManager for its videos. onSuccess is empty because
        // this fragment updates from the "video_object" and "video_list_refresh" events instead.
        mViewModel.videoCollectionData.observe(this) {
            collection = it

            VideoManager.getInstance().getVideo(kid, defaultVideoId, true, "710", null, object : OnRequestResultListener {
                override fun onError() {
                    dismissLoading()
                    (lifecycleActivity as VideoCollectionActivity?)?.showNoData()
                }

                override fun onSuccess() {
                }

            })
        }
        // Renders the page, then tags the page info with this screen's page name before handing it
        // to the adapter.
        introViewModel.commentListLiveData.observe(this) {
            setCommentInfo(it)
            it.info.belongPage = resources.getString(R.string.public_audio_play_page)
            mAdapter?.setSerialInfo(it.info)
        }
        // The input dialog is closed and dropped. Without a shown list the page is refetched.
        // Otherwise the response plus the current user's profile becomes a local comment at the
        // top. For example, 5 shown and a total of 12 becomes 6 shown, then the last is trimmed to
        // 5, the total becomes 13, and the "more" link shows.
        introViewModel.submitCommentLiveDataNew.observe(this) {
            ToastUtils.makeLongText(R.string.public_submit_success)
            mDialogManager?.dismiss()
            mDialogManager = null
            if (commentInfoList == null) {
                getCommentListData(mEpisodeResp!!.serialId, mEpisodeResp!!.episodeId)
                return@observe
            } else {
                val commentBean = CommentBean()
                commentBean.createdAt = it.createdAt
                commentBean.content = it.content
                commentBean.avatar = UserManager.newInstance().userAvatar
                commentBean.userId = UserManager.newInstance().userId
                commentBean.nickname = UserManager.newInstance().nickname
                commentBean.productType = mProductType
                commentBean.kid = it.kid
                commentInfoList?.apply {
                    this.list?.add(0, commentBean)
                    totalElement++
                    if (this.list.size > 5) this.list.removeAt(this.list.size - 1)
                    setCommentInfo(this)
                }
            }
        }

        // Refetches the list for the current episode, but only once the adapter exists and an
        // episode is set.
        introViewModel.deleteCommentLiveData.observe(this) {
            ToastUtils.makeShortText(R.string.public_delete_success)
            if (mAdapter != null)
                mEpisodeResp?.let {
                    getCommentListData(it.serialId, it.episodeId)
                }
        }
        // Reacts only when the event's kid matches the current episode. The collected flag is
        // copied as text onto that episode and onto the same-id entry in videos, and the strip is
        // redrawn.
        LiveEventBus.get("collect_product", CollectionBean::class.java).observe(this) {
            if (mEpisodeResp != null && it.kid == mEpisodeResp!!.episodeId) {
                mEpisodeResp!!.setIsCollect("${it.collected}")
                videos?.forEach { r ->
                    if (r.episodeId == it.kid) {
                        r.setIsCollect(mEpisodeResp!!.getIsCollect())
                        videoListView?.setData(videos!!)
                        videoListView?.enableRefreshOrLoadMore(VideoManager.getInstance().hasPrevious, VideoManager.getInstance().hasNext);
                    }
                }


            }
        }

        // Called after paging: re-reads VideoManager's list into videos and refreshes the strip
        // and its pull directions.
        LiveEventBus.get("video_list_refresh", Boolean::class.java).observe(this){
            videos = VideoManager.getInstance().mVideoList
            videoListView?.refreshData(VideoManager.getInstance().mVideoList);
            videoListView?.enableRefreshOrLoadMore(VideoManager.getInstance().hasPrevious, VideoManager.getInstance().hasNext);
        }

        // Renders videos[mPosition] from VideoManager, or shows no data for an empty list or
        // position -1. Afterwards mEpisodeResp and kid are replaced by the event's episode, and
        // comments load for that episode. The header and the state used later can therefore come
        // from different objects.
        LiveEventBus.get("video_object", EpisodeResp::class.java).observe(this) {

            videos = VideoManager.getInstance().mVideoList
            stateLayout!!.setViewState(MultiStateLayout.STATE_CONTENT)
            if (videos.isNullOrEmpty()) {
                (lifecycleActivity as VideoCollectionActivity?)?.showNoData()
            }else {
                val position = VideoManager.getInstance().mPosition
                if (position == -1) (lifecycleActivity as VideoCollectionActivity?)?.showNoData()
                else {
                    mEpisodeResp = videos!![position]
                    setupData()
                    (lifecycleActivity as VideoCollectionActivity?)?.setupData(mEpisodeResp, isCollection, videos!!)
                }
            }
            dismissLoading()
            // The strip's highlighted position is synced only in collection mode.
            if (isCollection) videoListView?.mPosition = VideoManager.getInstance().mPosition
            kid = it.episodeId
            this.mEpisodeResp = it
            getCommentListData(mEpisodeResp!!.serialId, mEpisodeResp!!.episodeId)
        }
        // Sticky observation applies the last play state even if it was posted before this
        // fragment registered.
        LiveEventBus.get("video_playing_pause", PlayState::class.java).observeSticky(this) {
            videoListView?.isPlaying = it == PlayState.PLAYING
        }
        // Needs mEpisodeResp set, as does the "refresh_comment" handler below.
        LiveEventBus.get("delete_comment", CommentBean::class.java).observe(this) {
            getCommentListData(mEpisodeResp!!.serialId, mEpisodeResp!!.episodeId)
        }

        LiveEventBus.get("refresh_comment", Any::class.java).observe(this) {
            getCommentListData(mEpisodeResp!!.serialId, mEpisodeResp!!.episodeId)
        }
        // First load, using the kid and isCollection set on the fragment beforehand.
        loadData(kid, isCollection)
    }

    /**
     * Reuses kid, which may already have been replaced by an episode id from a later selection.
     */
    fun refresh() {
        loadData(kid, isCollection)
    }

    /**
     * Switches the current episode without a network request: it updates texts, intro visibility,
     * related videos and the host. Unlike setupData it neither refreshes the intro popup nor reloads
     * comments.
     */
    fun onClickVideoInCollection(it: EpisodeResp) {
        kid = it.episodeId
        this.mEpisodeResp = it
        tvVideoName?.text = it.name
        tvSubtitle?.text = it.shareDesc
        val lyrics = if (collection != null) {
            videoListView?.findViewById<TextView>(R.id.tvName)?.let {
                it.text = if (collection?.isNoonWatch == true) "全部" else "选集"
            }
            if (collection?.isNoonWatch == true) {
                tvVideoName?.text = mEpisodeResp?.name
                tvSubtitle?.text = mEpisodeResp?.shareDesc
                mEpisodeResp!!.lyrics ?: ""
            } else {
                tvVideoName?.text = collection!!.name
                tvSubtitle?.text = collection!!.subTitle
                collection!!.desc ?: ""
            }
        } else {
            tvVideoName?.text = mEpisodeResp?.name
            tvSubtitle?.text = mEpisodeResp?.shareDesc
            mEpisodeResp!!.lyrics ?: ""
        }
        tvIntro?.visible(lyrics.isNotEmpty())
        // The related section follows the newly selected episode, because setupRelativeVideo reads
        // mEpisodeResp.
        setupRelativeVideo()
        (lifecycleActivity as VideoCollectionActivity?)?.setupData(mEpisodeResp, isCollection, videos ?: emptyList())
    }

    /**
     * Every click is rejected with a toast when the network is unavailable. The course page opens
     * only in collection mode with both kid and mProductType present.
     */
    override fun onClick(v: View) {
        if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.makeShortText(R.string.public_not_net_tips)
            return
        }
        when (v.id) {
            R.id.tvName -> {
                if (isCollection && !kid.isNullOrEmpty() && !mProductType.isNullOrEmpty()) {
                    ARouter.getInstance().build("/book/video_course_activity")
                            .withString("serialId", kid)
                            .withString("productType", mProductType)
                            .withString("sourcePage", getString(R.string.public_audio_play_activity_code))
                            .navigation(requireContext())
                }
            }
            R.id.tv_audio_comment -> {
                gotoCommentList()
            }
            else -> {
            }
        }
    }

    /**
     * Silently does nothing when offline. The result arrives through commentListLiveData and is
     * rendered by setCommentInfo.
     */
    private fun getCommentListData(specialId: String, audioId: String) {
        if (!NetWorkUtils.isNetworkAvailable(requireContext())) return
        introViewModel.listSimple(specialId, audioId, "1", "5", 1)
    }


    /**
     * The "more" link shows only when the total exceeds 5; for example, a total of 5 hides it. The
     * empty hint follows the page size, and the total is pushed to the activity's comment count.
     */
    private fun setCommentInfo(commentInfo: ListRespWarp<CommentBean>) {
        commentInfoList = commentInfo
        val data = commentInfo.list
        mAdapter!!.setNewData(data)
        tvAudioComment?.visible(commentInfo.totalElement > 5)
        tvCommentEmpty?.visible(data.size == 0)
        (lifecycleActivity as VideoCollectionActivity).setCommentNum(commentInfo.totalElement)
    }

    /**
     * Does nothing without an episode. An episode marked isListened opens the full comment list;
     * otherwise a pay dialog event is posted across processes with the episode's sales data.
     */
    private fun gotoCommentList() {
        val episodeResp = mEpisodeResp ?: return
        if (episodeResp.isListened) {
            ARouter.getInstance().build("/book/comment_list_activity")
                    .withString("kid", episodeResp.serialId)
                    .withString("episodeId", episodeResp.episodeId)
                    .withString("productType", episodeResp.productType)
                    .navigation()
        } else
            LiveEventBus.get("show_dialog", PayDialogEvent::class.java).postAcrossProcess(
                    PayDialogEvent("4", episodeResp.serialId, "VideoActivity",
                            episodeResp.salesMethods, episodeResp.vipPrdouctFreeJumpTo, "VideoActivity576"))
    }

    /**
     * The manager is created once, and its callback sends the first argument to submitComment. The
     * dialog itself is created only when an episode is set.
     */
    private fun showCommentDialog() {
        if (mDialogManager == null) {
            mDialogManager = CommonDialogManager()
            mDialogManager!!.setOnItemClickListener { arg -> submitComment(arg[0]) }
        }
        if (mEpisodeResp != null)
            mDialogManager!!.createCommentInputDialog(SoftReference(lifecycleActivity), mEpisodeResp!!.productType)
    }

    /**
     * Null when no collection has been loaded.
     */
    fun getIsNoon(): Boolean? = collection?.isNoonWatch

    /**
     * Builds the request from the current episode. Success is handled by the
     * submitCommentLiveDataNew observer.
     */
    private fun submitComment(arg: String) {
        val commentReq = CommentReq()
        commentReq.serialId = mEpisodeResp!!.serialId
        commentReq.episodeId = mEpisodeResp!!.episodeId
        commentReq.content = arg
        introViewModel.add(commentReq)
    }
    /**
     * References are kept so the popups can be dismissed later; setupData also checks whether the
     * intro popup is showing so it can replace it.
     */
    private var videoCollectionPopup: VideoCollectionPopup? = null
    private var videoIntroPopup: VideoIntroPopup? = null
    /**
     * Builds the list header and stores its views in fields. It also wires the strip's click,
     * preload and pull listeners, and the click handlers of the comment link and intro link.
     */
    private fun createHeadView(): View {
        val inflater = LayoutInflater.from(requireContext())
        val headView = inflater.inflate(R.layout.header_video_intro, null)
        tvIntro = headView.findViewById(R.id.tvIntro)
        llIntro = headView.findViewById(R.id.llIntro)
        videoListView = headView.findViewById(R.id.videoListView)

        // Removes the top padding of the strip's first child while keeping its other sides.
        videoListView?.apply {
            getChildAt(0)?.let {
                it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom)
            }
        }
        // Hides the strip's status view and styles its hint text grey, with a grey right-arrow
        // drawable.
        videoListView?.findViewById<View>(R.id.tvStatus)?.gone()
        videoListView?.findViewById<TextView>(R.id.tvStatusHint)?.apply {
            compoundDrawablePadding = ConvertUtils.dp2px(4f)
            setTextColor(Color.parseColor("#969696"))
            val dr = drawable(R.mipmap.ic_arrow_right2)
            dr?.setTint(Color.parseColor("#969696"))
           setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,dr,null)
        }
        videoListView?.findViewById<TextView>(R.id.tvName)?.apply {
            compoundDrawablePadding = ConvertUtils.dp2px(4f)
            sizeDrawable(ConvertUtils.dp2px(11f), R.mipmap.ic_video_collection)
            textSize = 16f
            // Set again by setupData and onClickVideoInCollection once collection is known.
            text = if (collection?.isNoonWatch == true) "全部" else "选集"
        }

        llRelatedVideo = headView?.findViewById(R.id.llRelatedVideo)
        rvRelativeVideo = headView?.findViewById(R.id.rvRelativeVideo)
        // An item tap switches episodes locally. Preload passes its own direction, pull-to-refresh
        // loads PREVIOUS and load-more loads NEXT.
        videoListView?.clickItemListener = {
            onClickVideoInCollection(it)
        }
        videoListView?.onPreLoadListener = {
            addVideoList(it)
        }
        videoListView?.onRefreshListener = {
            addVideoList(PreLoadType.PREVIOUS)
        }
        videoListView?.onLoadMoreListener = {
            addVideoList(PreLoadType.NEXT)
        }
        tvVideoName = headView.findViewById(R.id.tvVideoName)
        tvSubtitle = headView.findViewById(R.id.tvSubtitle)
        tvAudioComment = headView.findViewById(R.id.tv_audio_comment)
        tvCommentEmpty = headView.findViewById(R.id.tvCommentEmpty)
        tvAudioComment?.setOnClickListener(this)
        // Opens the intro popup with the same text source that setupData uses.
        tvIntro?.click {
            val detail = if (collection != null) {
                if (collection?.isNoonWatch == true)
                    mEpisodeResp!!.lyrics ?: ""
                else
                    collection!!.desc ?: ""
            } else {
                mEpisodeResp!!.lyrics ?: ""
            }
            videoIntroPopup = VideoIntroPopup(requireContext(), tvVideoName?.text.toString(), tvSubtitle?.text.toString(), detail)
            showPopup(videoIntroPopup!!)
        }
        return headView
    }

    /**
     * Requests more videos in the given direction. Both outcomes hide the refresh view. Only
     * success updates the pull flags and runs the optional callback.
     */
    fun addVideoList(preLoadType: PreLoadType, onSuccess: (() -> Unit)? = null){
        VideoManager.getInstance().addVideoList(false, "710", preLoadType.type ,object : OnRequestResultListener {
            override fun onError() {
                videoListView?.hideRefreshView()
            }

            override fun onSuccess() {
                videoListView?.enableRefreshOrLoadMore(VideoManager.getInstance().hasPrevious, VideoManager.getInstance().hasNext);
                videoListView?.hideRefreshView()
                onSuccess?.invoke()
            }

        })
    }


    /**
     * Calls under the same key within 1000 ms are dropped. The video is folded first. The popup
     * height is the screen height minus the status bar minus horizontalHeight; for example, 2400 -
     * 80 - 600 gives 1720 px.
     */
    private fun showPopup(popup: BasePopupView) {
        doOnceIn("showPopup", 1000) {
            val lifecycleActivity = lifecycleActivity as VideoCollectionActivity
            lifecycleActivity.foldVideo()
            XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .dismissOnTouchOutside(false)
                    .popupHeight(ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - lifecycleActivity.horizontalHeight)
                    .asCustom(popup)
                    .show()
        }
    }


    /**
     * Keeps the reference after dismissing, unlike dismissIntroPopup, which clears it.
     */
    fun dismissCollectionPopup() {
        videoCollectionPopup?.smartDismiss()
    }

    fun dismissIntroPopup() {
        videoIntroPopup?.smartDismiss()
        videoIntroPopup = null
    }


    /**
     * Reuses one manager, so repeated calls go through the same instance that dismissLoading
     * closes.
     */
    fun showLoading() {
        if (mManager == null) {
            mManager = CommonDialogManager()
        }
        mManager?.createLoadingDialog(SoftReference(lifecycleActivity), false)
    }


    fun dismissLoading() {
        mManager?.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_intro
    }
}
