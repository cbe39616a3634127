/*
 * Shows a reading-material episode as one scrolling list. A RecyclerView's adapter holds the
 * product info, the article body, a homework entry, page turning, share buttons and a
 * comment/practice tab bar as header views, and the comments or practice answers follow as items.
 * initData reads the serial and episode ids from the launch intent and requests the episode
 * content, combined goods info and the first comment page; its LiveData observers then fill the
 * headers, buy bar, collect button and list. Text selection, lines, ideas, sharing and font size
 * arrive through the reader and dialog callback interfaces, and most of them are forwarded to the
 * head view or the share view model. Moving to another episode reruns initData with
 * isJumpForCurrent set, so intent parsing and observer registration happen only once.
 */
package com.evdetix.app.aduio

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.bean.EpisodePageBean
import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.app.bean.Serial
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.CommonDataFactory
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.databinding.ViewBottomCommentBinding
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.NoIndicatorTabView
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.databinding.ActivityReadingMaterialsBinding
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.help.SettingHelp
import com.evdetix.app.ebook.ui.book.read.page.ContentTextView2
import com.evdetix.app.ebook.ui.book.read.page.ReadView2
import com.evdetix.app.ebook.ui.view.BaseSelectionPopup2
import com.evdetix.app.ebook.ui.view.IdeaListPopupNew2
import com.evdetix.app.ebook.ui.view.SelectionPopupNew2
import com.evdetix.app.ebook.utils.EbookDialogManager
import com.evdetix.app.readtogether.ReadTogetherViewModel
import com.evdetix.app.view.FontSizeDialog
import com.evdetix.app.view.ShareSnatchDialog
import com.evdetix.app.view.ShareView
import com.evdetix.app.view.SoundReadMaterialHeadView
import com.evdetix.app.view.TurnPieceView
import com.evdetix.app.viewmodel.ReadingMaterialNewViewModel
import com.evdetix.book.adapter.CommentAdapter
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.SendReplyRep
import com.evdetix.book.intensive.comment.CommentViewModel
import com.evdetix.book.view.OnChildItemClickListener
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.BaseBuriedPointBean
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.CheersTabLayout
import com.evdetix.lib_common.view.SoundReadMaterialTitleView
import com.evdetix.lib_network.dialog.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.view.InputViewBean
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * Implements the selection, reading-view, content, page-turn and dialog callback interfaces
 * itself, so the popups, the head view and the dialogs all call back into this activity.
 */
@AndroidEntryPoint
class ReadingMaterialsActivity :
    Hilt_ReadingMaterialsActivity<ActivityReadingMaterialsBinding>(),
    BaseSelectionPopup2.CallBack, ReadView2.CallBack, CommentHeadView.CallBack,
    ContentTextView2.CallBack,
    SoundReadMaterialTitleView.OnViewClickListener, ShareSnatchDialog.Callback,
    ShareDialog.Callback, FontSizeDialog.Callback, TurnPieceView.CallBack {

    /**
     * Popup for a text selection. showTextActionMenu shows it, and a cancel, a deleted line or a
     * request to close the menu dismisses it.
     */
    private val textActionMenu: SelectionPopupNew2 by lazy { SelectionPopupNew2(this) }
    /**
     * Popup listing the ideas on a line. showIdealList hides the audio view while it is open, and
     * its panel callback in initData shows the audio view again.
     */
    private val ideaListPopupNew: IdeaListPopupNew2 by lazy { IdeaListPopupNew2(this) }
    private var url: String? = null
    private var showTitle: String? = null
    private var showContent: String? = null
    /**
     * Last touch coordinates in window space. dispatchTouchEvent writes them on every event before
     * it dispatches the event.
     */
    private var mLastX = 0

    private var mLastY = 0
    var isTouching = false
    override var oldAutoReading = false

    private val readingMaterialNewViewModel: ReadingMaterialNewViewModel by viewModels()
    private val commentViewModel: CommentViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()

    private val mDialogManager: CommonDialogManager by lazy { CommonDialogManager() }

    private var episodeId: String? = null
    private var keyword: String? = null
    private var serialId: String? = null
    private var chapterName: String? = null
    private var book: Book? = null

    /**
     * Tab bar that switches the list between comments (position 0) and practice answers. Its tab
     * data depends on whether the episode has homework.
     */
    private val viewCommentHead: NoIndicatorTabView by lazy { NoIndicatorTabView(this) }


    /**
     * One-based comment page to request. Each reload resets it to 1, and load-more increments it
     * before fetching.
     */
    private var page = 1
    private var mDeleteKid: String? = ""

    /**
     * Adapter whose header views hold every block above the comments. Its items are the current
     * comment or practice entries.
     */
    private val mAdapter: CommentAdapter by lazy(ReadingMaterialsAdapterProvider)
    /**
     * Holds only the batch from the latest response, because each list observer clears it before
     * adding the new list.
     */
    private val commentList: ArrayList<CommentBean> = ArrayList()

    /**
     * Holds the episode content with its lines and ideas. Most selection callbacks and font
     * refreshes are forwarded to it.
     */
    private val head: CommentHeadView by lazy {
        CommentHeadView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    private val goAnswerView: GoAnswerView by lazy { GoAnswerView(this) }
    /**
     * Set after layout by the post in initListener, and zero until then.
     */
    var soundReadMaterialTitleViewHeight = 0
    private val goodsInfoHead: SoundReadMaterialHeadView by lazy {
        SoundReadMaterialHeadView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Refreshed from goodsInfoHead after each combined-data update has been laid out.
     */
    var goodsInfoHeadHeight = 0

    /**
     * Count from the last list response: comments on the comment tab, answers on the practice tab.
     */
    private var commentCount = 0

    /**
     * Placeholder header used when the count is zero. It is inflated without a parent, and
     * updateCommentNum switches its text between the comment and practice prompts.
     */
    private val emptyView: View by lazy { layoutInflater.inflate(R.layout.view_comment_empty, null) }

    private var productType: String? = null
    private var contentName: String? = null
    private var distinctId: String? = null
    private var ideaId: String? = null //想法的id

    private val turnPieceView: TurnPieceView by lazy {
        TurnPieceView(this).apply {
            this.listener = this@ReadingMaterialsActivity
        }
    }

    private val shareView: ShareView by lazy {
        ShareView(this).apply {
            mCallback = this@ReadingMaterialsActivity
            this.setVisible(true, true, true, false)
        }
    }

    /**
     * True while the comment tab is selected. It decides which list getCommentList fetches and
     * which event-bus messages trigger a reload.
     */
    private var isComment = true
    /**
     * Used only for the loading dialog. mDialogManager owns the comment input dialog instead.
     */
    private val mManager by lazy { CommonDialogManager() }

    /**
     * Non-cancelable dialog that the head view switches on and off through ShowLoddingBack.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCancelable(false)
        }
    }
    private var isJumpForCurrent: Boolean = false //为true时不再从intent读取参数
    var readViewModel: ReadTogetherViewModel? = null
    /**
     * Title for the snatch share dialog, filled when the episode data arrives.
     */
    private var snatchShareDialogDialogTitle: String? = null


    override fun getViewBinding() = ActivityReadingMaterialsBinding.inflate(layoutInflater)


    /**
     * Lays the content under a translucent status bar and switches the bar to light mode.
     */
    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)

    }

    /**
     * Registers event-bus observers and view listeners. The observers are bound to this activity's
     * lifecycle, so they stop delivering with it.
     */
    override fun initListener() {
        super.initListener()
        binding.run {
            LiveEventBus.get("materials_input_view", InputViewBean::class.java)
                .observe(this@ReadingMaterialsActivity) {
                    val popup = EbookDialogManager()
                    popup.createMaterialsInputDialog(SoftReference(this@ReadingMaterialsActivity), it)
                }
            LiveEventBus.get("materials_create_idea", CreateLineIdeaBean::class.java)
                .observe(this@ReadingMaterialsActivity) {
                    head.createIdea(it)
                }

            // Font or selection changes made elsewhere make the head view reload its content.
            LiveEventBus.get("materials_update_read_data", Boolean::class.javaObjectType)
                .observe(this@ReadingMaterialsActivity) {
                    upReadData()
                }
            LiveEventBus.get("materials_cancel_select", Boolean::class.javaObjectType)
                .observe(this@ReadingMaterialsActivity) {
                    head.cancelSelect()
                }
            // After a successful login, the episode content and the line and idea data are
            // requested again, and any selection is cleared.
            LiveEventBus.get("login_success", Boolean::class.javaObjectType)
                .observe(this@ReadingMaterialsActivity) {
                    if (it) {
                        lyrics()
                        updateIdeaLineDate()
                        head.cancelSelect()
                    }
                }

            // Comment updates reload the list only while the comment tab is shown. The next
            // messages reload it only while the practice tab is shown.
            LiveEventBus.get("update_comment", Boolean::class.javaObjectType)
                .observe(this@ReadingMaterialsActivity) {
                    if (isComment) {
                        page = 1
                        getCommentList()
                    }
                }
            LiveEventBus.get("comment_number", CommentBean::class.java)
                .observe(this@ReadingMaterialsActivity) {
                    if (!isComment) {
                        page = 1
                        getCommentList()
                    }
                }
            // A new practice answer reloads the list only when its serial and episode ids match
            // this screen's.
            LiveEventBus.get("add_practice", CommentBean::class.java)
                .observe(this@ReadingMaterialsActivity) {
                    if (!isComment && serialId == it.serialId && episodeId == it.episodeId) {
                        page = 1
                        getCommentList()
                    }
                }

            LiveEventBus.get("update_practice", Boolean::class.javaObjectType)
                .observe(this@ReadingMaterialsActivity) {
                    if (!isComment) {
                        page = 1
                        getCommentList()
                    }
                }
            // A collect change is applied to the bottom button only when its kid equals this
            // episode's id.
            LiveEventBus.get("collect_product", CollectionBean::class.java)
                .observe(this@ReadingMaterialsActivity) {
                    if (it.kid == episodeId) {
                        commentBinding?.vcvCollect?.updateCollectStatus(it.isCollected)
                    }
                }
            // A logged-in user with sales method 2 or 3 opens the VIP jump link, with sourcePage
            // appended by getVipJump. Any other method opens the pay screen for the serial.
            // Logged-out users are sent to login.
            soundReadMaterialBuyView.buyNow {
                //立即购买
                if (UserManager.newInstance().isLogin) {
                    //销售方式为2或3时跳转vipPrdouctFreeJumpTo中的地址
                    if (readingMaterialNewViewModel.lyricsLiveData.value?.salesMethods == "2" || readingMaterialNewViewModel.lyricsLiveData.value?.salesMethods == "3") {
                        readingMaterialNewViewModel.lyricsLiveData.value?.vipPrdouctFreeJumpTo?.let { it ->
                            IntentManager.schemeJump(
                                this@ReadingMaterialsActivity,
                                getVipJump(it)
                            )
                        }
                    } else {
                        ARouter.getInstance().build("/app/pay_activity")
                            .withString("kid", serialId)
                            .withString("sourcePage", sourcePage)
                            .navigation(this@ReadingMaterialsActivity)

                    }

                } else {
                    JumpToLogin.jumpToLogin()
                }
            }
            soundReadMaterialTitleView.registerListener(this@ReadingMaterialsActivity)

            //底部评论view
            commentBinding = ViewBottomCommentBinding.bind(rootView)
            // The bottom input starts a new comment, so a reply target left over from
            // onReplyComment is cleared first.
            commentBinding?.inputView?.showCommentListener = {
                 mCommentId = null
                 showReplyDialog("")
            }

            // Opens the full list. Type 0 is the comment list and 1 the practice list, and
            // existHomework is true only when a homework id is present.
            commentBinding?.inputView?.clickCommentListener = {
                //查看评论详情
                ARouter.getInstance().build("/book/comment_list_activity")
                    .withString("kid",serialId)
                    .withString("episodeId",episodeId)
                    .withString("homeworkId", readMaterialNewBean?.homeworkRes?.homeworkId)
                    .withBoolean("existHomework",readMaterialNewBean?.homeworkRes?.homeworkId.isNullOrEmpty().not())
                    .withString("type",if(isComment) "0" else "1")
                    .withString("productType",productType).navigation()
            }
            //收藏
            commentBinding?.vcvCollect?.mBeforeClickCallBack = {
                serial != null
            }
            // The check above allows collecting only after serial has been set from the episode
            // response. The click itself is passed to the comment view model.
            commentBinding?.vcvCollect?.mClickCallBack = {
                commentViewModel.getCollectionLiveData(it)

            }
            // Delete stores the kid and asks the view model to delete. Reply sets mCommentId, so
            // the next submitted text is sent as a reply to that comment.
            mAdapter.setOnChildItemClickListener(object : OnChildItemClickListener {
                override fun onDeleteComment(commentBean: CommentBean) {
                    mDeleteKid = commentBean.kid
                    commentViewModel.deleteComment(commentBean.kid)
                }

                override fun onReplyComment(commentBean: CommentBean) {
                    mCommentId = commentBean.kid
                    showReplyDialog("@" + commentBean.nickname)
                }
            })


            // The height is read inside post, so the view has already been measured.
            soundReadMaterialTitleView.post {
                soundReadMaterialTitleViewHeight = soundReadMaterialTitleView.height
            }
        }
    }

    private fun upReadData() {
        head.upReadData()
    }

    /**
     * Shown at the start of initData. It is dismissed when the episode data or error 257 arrives.
     */
    fun showLoadingView() {
        mManager.createLoadingDialog(SoftReference(this), false)
    }

    fun dismissloadingView() {
        mManager.dismiss()
    }

    /**
     * Sets sourcePage before initialisation, because the buy, pay and VIP jump paths all pass it
     * along.
     */
    override fun preInit() {
        super.preInit()
        sourcePage = getString(R.string.public_reading_materials_code)
    }

    /**
     * jumpTo calls this again. On that pass isJumpForCurrent skips intent parsing and observer
     * registration, while the headers, the list and the requests are set up afresh.
     */
    override fun initData() {
        readViewModel = ViewModelProvider(this).get(ReadTogetherViewModel::class.java)
        goAnswerView.setOnClickListener {
            if (!readMaterialNewBean?.homeworkRes?.jumpTo.isNullOrEmpty()) {
                IntentManager.schemeJump(this, readMaterialNewBean?.homeworkRes?.jumpTo ?: "")
            }

        }
        // Position 0 is the comment tab. A switch updates the adapter mode and the input hint,
        // then loads the first page of the other list.
        viewCommentHead.onTabSelectListener = object : CheersTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isComment = position == 0
                mAdapter.isComment(isComment)
                commentBinding?.inputView?.setData(
                    getString(
                        ProductManager.newInstance().getCommentOrPracticeTips(isComment)
                    )
                )
                page = 1
                getCommentList()

            }

            override fun onTabReselect(position: Int) {}
        }

        viewCommentHead.setData(CommonDataFactory.instance.getCommentTabData())


        showLoadingView()
        page = 1
        // Headers are removed first, so a second pass through initData does not stack duplicates
        // when they are added again below.
        mAdapter.removeAllHeaderView()
        // Intent parameters are read only on the first pass. A data URI supplies its query
        // parameters; otherwise extras are used, and only the extras path supplies the content
        // name, line id and idea id.
        if (!isJumpForCurrent) {
            if (intent.data != null) {
                url = intent.data!!.getQueryParameter("url")
                serialId = intent.data!!.getQueryParameter("serialId")
                episodeId = intent.data!!.getQueryParameter("episodeId")
                showTitle = intent.data!!.getQueryParameter("showTitle")
                productType = intent.data!!.getQueryParameter("productType")
                Log.d("dev", "=========productType==411=====$productType")
            } else {
                this.url = intent.getStringExtra("web_url")
                serialId = intent.getStringExtra("special_id")
                episodeId = intent.getStringExtra("audio_id")
                showTitle = intent.getStringExtra("web_title")
                productType = intent.getStringExtra("product_type")
                contentName = intent.getStringExtra("content_name")

                distinctId = intent.getStringExtra("readingmaterial_line_id")
                ideaId = intent.getStringExtra("readingmaterial_idea_id")
                Log.d("dev", "=========productType==421=====$productType")
            }
        }

        // The keyword comes from the url's query, so a url ending in ?keyword=abc yields abc. The
        // head view receives it once the content loads.
        if (url != null) {
            keyword = Uri.parse(url).getQueryParameter("keyword")
        }
        binding.multiStateLayout.setEmptyBackListener { finish() }
        //底部留白
        CommonApp.lifecycleMap[this]?.setBottomSpace(this, 58)

        CommonDialogManager().createSoundUpdateDialog(SoftReference(this))
        // Syncs the line and idea data for the current serial and episode before the content
        // request.
        updateIdeaLineDate()

        // The observers below are registered only on the first pass. LiveData keeps them for the
        // activity's lifetime, so they also handle results requested after a jump.
        if (!isJumpForCurrent) readingMaterialNewViewModel.lyricsLiveData.observe(this) { it ->
            if (it.homeworkRes?.homeworkId.isNullOrEmpty()) {
                viewCommentHead.setData(CommonDataFactory.instance.getCommentTabData())
                goAnswerView.visibility = View.GONE
            } else {
                if (it.productType == "4") viewCommentHead.setData(CommonDataFactory.instance.getCommentAndPracticeTabData())
                else viewCommentHead.setData(CommonDataFactory.instance.getCommentAndPractice2TabData())

                goAnswerView.setData(it.homeworkRes!!)
                goAnswerView.visibility = View.VISIBLE
            }
            dismissloadingView()
            // A product type from the intent takes precedence; the response fills it only when
            // none was given.
            if (productType.isNullOrEmpty()) productType = it.productType
            head.setData(it)
            head.lineId = distinctId
            head.ideaId = ideaId
            head.keyword = keyword
            chapterName = it.name ?: ""
            // Book info used by the selection and idea popups and by the text share dialog.
            // Missing fields become empty strings.
            book = Book().apply {
                bookId = it.serialId ?: ""
                name = it.serial?.name ?: ""
                author = it.serial?.personName ?: ""
                coverUrl = it.serial?.pic ?: ""
            }
            readMaterialNewBean = it
            Log.d("dev", "=====ReadingMaterialsActivity========464========readMaterialNewBean?.episodeId=${readMaterialNewBean?.episodeId}")
            Log.d("dev", "=====ReadingMaterialsActivity========465========readMaterialNewBean?.serialId=${readMaterialNewBean?.serialId}")
            serial =   it.serial
            serial?.productType = it.productType
            //购买
            binding.soundReadMaterialBuyView.visible(it.serial?.bought == false)
            binding.soundReadMaterialBuyView.setBuyAlertText(it.serial?.boughtAlertText)

            //抢先听悬浮框
            binding.soundReadMaterialTitleView.setIsCanSnatch(it.isSnatch())

            // Uses the response's snatch alert when present, otherwise a fixed fallback title.
            snatchShareDialogDialogTitle = if (it.snatchShareAlert != null) it.snatchShareAlert else "示例书城"
            //底部收藏
            commentBinding?.vcvCollect?.setCollectImg(productType ?: "")
            // The collect product type is 170 for subType 1 and 160 otherwise. The collect target
            // is the episode id.
            commentBinding?.vcvCollect?.setCollectProductType(if (it.subType == "1") "170" else "160")
            commentBinding?.vcvCollect?.mKid = it.episodeId
            commentBinding?.vcvCollect?.updateCollectStatus(it.isCollected())

            // Without page info the page-turn header is removed. It is added back on the next
            // initData pass.
            if (it.episodePageInfoResList == null || it.episodePageInfoResList!!.isEmpty()) {
                mAdapter.removeHeaderView(turnPieceView)
            } else {

                turnPieceView.setData(it.episodePageInfoResList)
            }


        }
        // Only error event 257 is handled here. The loading dialog closes and the layout shows its
        // empty state, whose back action finishes the activity.
        if (!isJumpForCurrent) readingMaterialNewViewModel.errorLiveData.observe(this) { error ->
            if (error.event == "257") {
                dismissloadingView()
                binding.multiStateLayout.viewState = MultiStateLayout.STATE_EMPTY
            }
        }
        val combineData = readingMaterialNewViewModel.combineData
        if (!isJumpForCurrent) combineData.observe(this) {
            goodsInfoHead.setCombineData(it)
            goodsInfoHead.post { goodsInfoHeadHeight = goodsInfoHead.height }

        }

        // Receives the allShare result requested by showShareDialog. The dialog opens only once
        // book has been built from the episode data; the chapter name is passed twice and
        // showContent is the shared text.
        if (!isJumpForCurrent) commonViewModel.mAllShareLiveData.observe(this) { it ->
            if (book != null) {
                val popup = com.ixleria.android.kooreader.util.EbookDialogManager()
                popup.createShareEBookTextDialog(
                    SoftReference(this),
                    book!!.name,
                    chapterName,
                    book!!.coverUrl,
                    chapterName,
                    showContent,
                    book!!.bookId,
                    false,
                    "",
                    it.shareUrl,
                    productType
                )
            }
        }
        // Page 1 replaces the adapter data and later pages append to it. An empty batch ends
        // load-more with no more data. info gets this page's belongPage label before the adapter
        // receives it, and the count comes from commentNumInt.
        if (!isJumpForCurrent) commentViewModel.commentListLiveData.observe(this) { warpData ->

            commentList.clear()
            commentList.addAll(warpData.list)
            if (page == 1) mAdapter.replaceData(warpData.list) else mAdapter.addData(warpData.list)

            if (warpData.info != null) {
                warpData.info.belongPage =
                    resources.getString(R.string.public_reading_materials_page)
                mAdapter.setSerialInfo(warpData.info)
            }
            commentCount = warpData.info.commentNumInt
            updateCommentNum(commentCount)
            if (warpData.list.isEmpty()) binding.srlReadingMaterialsRefreshLayout.finishLoadMoreWithNoMoreData() else binding.srlReadingMaterialsRefreshLayout.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        }
        // Same flow for practice answers, but the count comes from answerCountInt and no serial
        // info is set.
        if (!isJumpForCurrent) commentViewModel.homeworkListLiveData.observe(this) { warpData ->
            commentList.clear()
            commentList.addAll(warpData.list)
            if (page == 1) mAdapter.replaceData(warpData.list) else mAdapter.addData(warpData.list)
            commentCount = warpData.info.answerCountInt
            updateCommentNum(commentCount)
            if (warpData.list.isEmpty()) binding.srlReadingMaterialsRefreshLayout.finishLoadMoreWithNoMoreData() else binding.srlReadingMaterialsRefreshLayout.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        }
        // A successful delete shows a toast and reloads from the first page.
        if (!isJumpForCurrent) commentViewModel.deleteCommentLiveData.observe(this) {
            ToastUtils.makeShortText(R.string.public_delete_success)
            page = 1
            getCommentList()
        }

        //评论和发表答案livedata
        if (!isJumpForCurrent) commentViewModel.submitCommentLiveDataNew.observe(this) {
            // A successful submit shows a toast, sets hasComment, closes the comment input dialog
            // and reloads the first page.
            val (_, commentId, likeNum, content) = it
            ToastUtils.makeLongText(R.string.public_submit_success)
            hasComment = true
            mDialogManager.dismiss()
            page = 1
            getCommentList()

        }
        // A reply's answer is handled as a comment's.
        if (!isJumpForCurrent) commentViewModel.addReplyLiveDataNew.observe(this) { commentViewModel.submitCommentLiveDataNew.value = it }

        // A comment deleted elsewhere also reloads from the first page.
        if (!isJumpForCurrent) LiveEventBus.get("delete_comment", CommentBean::class.java).observe(this) {
            page = 1
            getCommentList()
        }

        textActionMenu.setPanelInfo(binding.rootView) {
        }

        // Dismissing the idea list shows the audio view again, undoing the hide in showIdealList.
        ideaListPopupNew.setPanelInfo(binding.rootView) {
            CommonApp.lifecycleMap[this]?.showAudioView()
        }

        binding.run {
            // Pull-to-refresh is off, so only load-more paging is used, and it advances page
            // before each fetch.
            srlReadingMaterialsRefreshLayout.run {
                setEnableRefresh(false)
                setRefreshFooter(RefreshFooterView(context))
                setOnLoadMoreListener {
                    page++
                    getCommentList()
                }
            }

            val linearLayoutManager = object : LinearLayoutManager(this@ReadingMaterialsActivity) {
                override fun onScrollStateChanged(state: Int) {
                    super.onScrollStateChanged(state)

                }

                override fun scrollVerticallyBy(
                    dy: Int,
                    recycler: RecyclerView.Recycler,
                    state: RecyclerView.State
                ): Int {

                    return super.scrollVerticallyBy(dy, recycler, state)
                }
            }
            readingMaterialsList.run {
                layoutManager = linearLayoutManager
                setHasFixedSize(true)
                adapter = mAdapter

            }

            // Header order is the list's top-to-bottom order: goods info, article, homework entry,
            // page turning, share bar, then the tab bar. updateCommentNum adds the empty
            // placeholder after these.
            mAdapter.apply {
                addHeaderView(goodsInfoHead)
                addHeaderView(head)
                // The head view switches the blocking loading dialog on and off through this hook.
                head.showLoddingBack = object : CommentHeadView.ShowLoddingBack {
                    override fun showLodding(value: Boolean) {
                        if (value) {
                            mLoadingDialog.show()
                        } else {
                            mLoadingDialog.dismiss()
                        }
                    }
                }
                viewCommentHead.setBackgroundColor(ResUtils.getResColor(R.color.public_white))
                addHeaderView(goAnswerView)
                addHeaderView(turnPieceView)
                addHeaderView(shareView)
                addHeaderView(viewCommentHead)
            }
            getCommentList()

        }

        // Requests the episode content. The result reaches the lyricsLiveData observer registered
        // above.
        lyrics()

        //付款成功监听
        if (!isJumpForCurrent) LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) { lyrics() }


        //回复变化时刷新评论列表
        if (!isJumpForCurrent) LiveEventBus.get("replyChange", String::class.java).observe(this) {
            page = 1
            getCommentList()
        }

        //字体大小
        if (!isJumpForCurrent) LiveEventBus.get("fontSizeChange", Int::class.java).observe(this) {
            // The new size is stored first, and then the head view is refreshed.
            SettingHelp.instance.setMaterialsFontSizeValue(it)
            upReadData()
        }


    }

    /**
     * Asks the reader application to sync other users' line and idea data and then the user's own
     * for this serial and episode. The ids are passed as they are, including null.
     */
    private fun updateIdeaLineDate() {

        KooReaderApplication.getAppContext().syncOtherDataByMaterial(serialId, episodeId)
        KooReaderApplication.getAppContext().syncMyDataByMaterial(serialId, episodeId)


    }


    /**
     * Loads the episode content for the current ids. It runs on start, after login, after payment
     * and on a status-1 jump.
     */
    private fun lyrics() {
        readingMaterialNewViewModel.lyrics(episodeId, serialId = serialId)
    }

    /**
     * Fetches the current page of comments, or on the practice tab the answers for the homework
     * id. The page size is fixed at 9999, and them is forwarded only to the comment request.
     */
    private fun getCommentList(them: Int = 1) {
        if (isComment) {
            commentViewModel.listSimple(
                serialId,
                episodeId,
                page.toString(),
                "9999",
                them
            )
        } else {
            commentViewModel.getHomeworkList(
                serialId, episodeId, readMaterialNewBean?.homeworkRes?.homeworkId,
                page.toString(), "9999"
            )
        }
    }

    /**
     * On the comment tab a logged-in user gets the comment input. On the practice tab the
     * publish-practice screen opens with request code 1. Logged-out users go to login.
     */
    private fun showReplyDialog(inputHint: String) {
        if (UserManager.newInstance().isLogin) {
            if (isComment) showCommentDialog() else {
                Log.d("dev", "=====ReadingMaterialsActivity========721========readMaterialNewBean?.episodeId=${readMaterialNewBean?.episodeId}")
                Log.d("dev", "=====ReadingMaterialsActivity========722========readMaterialNewBean?.serialId=${readMaterialNewBean?.serialId}")
                ARouter.getInstance().build("/book/publish_practice_activity")
                    .withString("homeworkId",readMaterialNewBean?.homeworkRes?.homeworkId).withString("episodeId",readMaterialNewBean?.episodeId).withString("serialId",readMaterialNewBean?.serialId)
                    .navigation(this, 1)
            }
        } else {
            JumpToLogin.jumpToLogin()
        }
    }

    private var mCommentBuried: BaseBuriedPointBean? = null
    private var mCommentId: String? = null
    private var hasComment = false
    private var commentBinding: ViewBottomCommentBinding? = null
    /**
     * Opens the comment input and submits its first value. A comment-click event is reported only
     * once both the episode data and serial are loaded.
     */
    private fun showCommentDialog() {
        mDialogManager.setOnItemClickListener { values -> submitComment(values[0]) }
        mDialogManager.createCommentInputDialog(SoftReference(this), productType, "ReadingMaterials")
        if (readMaterialNewBean != null && serial != null) {
            // The buried-point bean is built on the first click and reused for later clicks in
            // this activity.
            if (mCommentBuried == null) {

                mCommentBuried = BaseBuriedPointBean().apply {
                    bizName = mContext.getString(ProductManager.newInstance().getProductNameResId(this@ReadingMaterialsActivity.productType))
                    bizType = this@ReadingMaterialsActivity.productType
                    contentId = this@ReadingMaterialsActivity.serialId
                    episodeId = readMaterialNewBean?.episodeId ?: ""
                    episodeName = readMaterialNewBean?.name ?: ""
                }

            }
            SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, false,
                serial?.bought ?: false, mContext.getString(R.string.public_reading_materials_page))
        }
    }

    /**
     * 评论请求
     */
    private fun submitComment(content: String) {
        // A reply goes to the comment chosen for it.
        if (!mCommentId.isNullOrEmpty()) {
            // Returns after sending the reply, so no top-level comment is added as well.
            commentViewModel.sendReplyNew(SendReplyRep().apply { kid = mCommentId; this.content = content })
            return
        }
        // A top-level comment carries only the text and the current serial and episode ids.
        val req = CommentReq()
        req.content = content
        req.serialId = serialId
        req.episodeId = episodeId

        commentViewModel.add(req)
    }

    /**
     * count 为评论数量
     */
    private fun updateCommentNum(count: Int) {
        // The bottom bar title follows the selected tab and shows the count beside it.
        commentBinding?.inputView?.setTitleAndDotNum(
            if (isComment) getString(R.string.public_comment) else getString(
                R.string.public_practice
            ), count
        )
        // Removing before adding keeps a single empty placeholder after the other headers, so two
        // zero counts in a row still leave one. A positive count removes it.
        if (count <= 0) {
            mAdapter.removeHeaderView(emptyView)
            emptyView.findViewById<TextView>(R.id.tv_reading_materials_empty_layout).setText(
                if (isComment) R.string.public_leave_wonderful_comment else R.string.public_expect_excellent_answer
            )

            mAdapter.addHeaderView(emptyView)


        } else {
            mAdapter.removeHeaderView(emptyView)

        }
    }

    private var autoPageFlag: Boolean = false
    /**
     * The reading-view callbacks get fixed answers: always initialised, never scrolling, progress
     * 0, page delegate started and no text selected.
     */
    override val isInitFinish: Boolean get() {
        return true
    }

    override val isAutoPage: Boolean get() {
        return autoPageFlag
    }

    override var autoPagePause: Boolean = false

    override fun isScroll(): Boolean {
        return false
    }

    override val autoPageProgress: Int get() {
        return 0
    }

    /**
     * Last touch y recorded by dispatchTouchEvent, read by the selection logic.
     */
    override val touchLastY: Int get() {
        return mLastY
    }

    override fun setTouchingMode(isTouching: Boolean) {
        this.isTouching = isTouching
    }

    override fun autoPage() {}
    override fun autoPageStop() {}


    override fun isPageDelegateStart(): Boolean {
        return true
    }

    override fun isSelectText(): Boolean {
        return false
    }

    /**
     * Scrolls the list by the negated offset for either flag, so an offset of 30 scrolls 30 pixels
     * toward the top.
     */
    override fun selectOffset(offset: Int, flag: Int) {
        if (flag == 1) {
            binding.readingMaterialsList.scrollBy(0, -offset)
        } else {
            binding.readingMaterialsList.scrollBy(0, -offset)
        }
    }

    override fun onTouchCancel() {}
    /**
     * Selection handle moves and cancels go to the head view, which holds the text.
     */
    override fun upSelectedStart(rawX: Float, startX: Float, startY: Float) {
        head.upSelectedStart(rawX, startX, startY)
    }

    override fun upSelectedEnd(endX: Float, endY: Float) {
        head.upSelectedEnd(endX, endY)
    }

    override fun onCancelSelect() {
        head.onCancelSelect()
        textActionMenu.dismiss()
    }

    override fun dismissTextActionMenu() {
        textActionMenu.dismiss()
    }

    override fun getCurSelectPage(): Int {
        return 0
    }

    override fun showTextActionMenu(
        startPos: FloatArray?, endPos: FloatArray?,
        lineId: String?, isClick: Boolean
    ) {
        // Without a line id, the head view supplies its single selected line id.
        val lineIdTemp =
            if (lineId.isNullOrEmpty()) head.getSingleLineId() else lineId
        Log.d("计算", "===ReadingMaterialsActivity==headerHeight======889====${getHeaderHeight()}")
        val xStart: Float
        val yStart: Float
        val xEnd: Float
        val yEnd: Float
        // With both positions, the corners come from fixed indexes (start x at 2, start y at 0,
        // end x at 3, end y at 1) plus getHeaderHeight, which returns 0. Otherwise the head view
        // reports the four values in that order.
        if ((startPos != null) && (endPos != null)) {
            xStart = startPos[2]
            yStart = startPos[0] + getHeaderHeight()
            xEnd = endPos[3]
            yEnd = endPos[1] + getHeaderHeight()
        } else {
            val array = head.getPosition()
            xStart = array[0]
            yStart = array[1]
            xEnd = array[2]
            yEnd = array[3]
        }


        val yStartTemp: Float
        val yEndTemp: Float
        // 以当前触摸点的纵坐标为基准平移弹窗位置
        yStartTemp = yStart - (yEnd - mLastY)
        // Shifts both values so the end sits at the last touch y. For example, start 400, end 460
        // and touch 300 give 240 and 300, keeping the 60-pixel gap.
        yEndTemp = yEnd - (yEnd - mLastY)


        Log.d("计算", "====ReadingMaterialsActivity======918===划线想法弹窗坐标========xStart==$xStart")
        Log.d("计算", "====ReadingMaterialsActivity======918===划线想法弹窗坐标========yStart==$yStartTemp")
        Log.d("计算", "====ReadingMaterialsActivity======918===划线想法弹窗坐标========xEnd==$xEnd")
        Log.d("计算", "====ReadingMaterialsActivity======918===划线想法弹窗坐标========yEnd==$yEndTemp")
        // The book and chapter are set on the menu before it is placed at the computed corners.
        textActionMenu.show_()
        textActionMenu.setBook(book)
        textActionMenu.setChapterName(chapterName)
        textActionMenu.showAtLocation(
            xStart.toInt(), yStartTemp.toInt(),
            xEnd.toInt(), yEndTemp.toInt(), lineIdTemp
        )
    }

    override fun showActionMenu() {
    }

    override fun getHeaderHeight(): Int {
        return 0
    }

    override fun showAnnotation(href: String, startX: Float, startY: Float) {


    }

    override fun resetSelectFlag(curSelectPage: Int, isStart: Boolean) {}

    override fun screenOffTimerStart() {}

    override fun setCurPage(page: Int) {}

    override fun showNextGuide() {}

    /**
     * Acts only when idea data exists. The Intent only collects extras for the popup, and line_id
     * is added only when a line is given.
     */
    override fun showIdealList(drawLine: EbookLine?, it: LinkIdealEntity?) {
        if (it != null) {
            val bundle = Intent()
            if (drawLine != null) {
                bundle.putExtra("line_id", drawLine.line_id)
            }
            bundle.putExtra("id", it.ideaBook.idea_id)
            bundle.putExtra("ids", it.lindIdeaId as Serializable)
            bundle.putExtra("data", it.ideaBook.book_content)
            bundle.putExtra("is_whole_page", 1)
            bundle.putExtra("bookId", it.ideaBook.book_id)


            ideaListPopupNew.initBundle(bundle.extras)
            ideaListPopupNew.show_()
            ideaListPopupNew.setBook(book)
            ideaListPopupNew.setChapterName(chapterName)

            CommonApp.lifecycleMap[this]?.hideAudioView()
        }

    }

    /**
     * Records every touch position before normal dispatch, so touchLastY and the menu placement
     * use the latest point.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {


        mLastX = ev.x.toInt()
        mLastY = ev.y.toInt()

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Line creation and updates are done by the head view, which returns the resulting id string.
     */
    override fun createOrUpLine(
        lineId: String?, ideaId: String?, content: String?,
        style: Int, color: Int
    ): String {
        return head.createOrUpLine(lineId, ideaId, content, style, color)
    }

    /**
     * Keeps the selected text for the dialog built in the mAllShareLiveData observer, requests
     * share info of type 15 and reports the share.
     */
    override fun showShareDialog(text: String?) {
        showContent = text
        commonViewModel.allShare("15", objId = serialId, objSubId = episodeId)
        commonViewModel.shareReport(serialId, 1)
    }

    /**
     * Behaves like showShareDialog.
     */
    override fun showShare2Dialog(text: String?, monitorView: String?) {
        showContent = text
        commonViewModel.allShare("15", objId = serialId, objSubId = episodeId)
        commonViewModel.shareReport(serialId, 1)
    }

    /**
     * Clears the selection, passes the line to the head view's updateLine with true and closes the
     * menu.
     */
    override fun deleteLine(ebookLine: EbookLine) {
        head.onCancelSelect()
        head.updateLine(ebookLine, true)
        textActionMenu.dismiss()
    }

    override fun getSelectedText(): String? {
        return head.getSelectedText()
    }

    //分享
    override fun shareCallback() {
        // Opens share dialog type 7 and reports a share for the serial.
        val shareDialog: ShareDialog = ShareDialog.newInstance(7)
        shareDialog.show(supportFragmentManager, "shareDialog")
        commonViewModel.shareReport(serialId, 1)
    }

    override fun backCallback() {
        onBackPressed()
    }

    override fun shareSnatchCallback() {
        // The title is the one stored when the episode data arrived. The click is also reported as
        // a share event for this page.
        val shareDialog =
            ShareSnatchDialog.newInstance(snatchShareDialogDialogTitle)
        shareDialog.show(supportFragmentManager, "shareSnatchDialog")
        commonViewModel.shareReport(serialId, 1)

        val manager = SensorsManager.newInstance()
        manager.shareClick(
            episodeId,
            "",
            readMaterialNewBean?.name,
            serialId,
            serial?.name,
            "阅读资料页",
            "抢先听分享",
            null
        )
    }

    //字体大小
    override fun fontSizeCallback() {
        // The dialog starts at the stored materials font size. Its choice comes back through the
        // setFontSize callbacks below.
        val fontSizeDialog: FontSizeDialog =
            FontSizeDialog.newInstance(SettingHelp.instance.getMaterialsFontSizeValue())
        fontSizeDialog.show(supportFragmentManager, "fontSizeDialog")
    }

    override fun getSnatchUMParam(type: Int, success: ((param: UMShareParams) -> Unit)) {
        ConfigManager.newInstance { manager ->
            // When no data is loaded, a toast is shown instead of calling success. Both types
            // share the snatch fields, using snatchSharePic as the thumbnail.
            readMaterialNewBean?.let {
                val params = UMShareParams()
                val strategy: UrlStrategy = UrlStrategy()
                strategy.url =
                    it.snatchShareUrl
                strategy.shareTitleUrl = readMaterialNewBean?.shareTitleUrl ?: ""
                params.title = it.snatchShareTitle ?: ""
                // A null or empty snatchShareDesc falls back to a fixed text.
                params.description = if (TextUtils.isEmpty(it.snatchShareDesc)) "示例书城" else it.snatchShareDesc!!
                params.thumbUrl = it.snatchSharePic
                params.strategy = strategy
                success.invoke(params)
            } ?: ToastUtils.makeShortText("数据加载中，请稍后")

        }

    }

    /**
     * Returns without calling success until the episode data has loaded. Otherwise the URL, title,
     * picture and description come from the episode's share fields, and an empty description uses
     * the same fixed fallback.
     */
    override fun getUMParam(type: Int, success: ((param: UMShareParams) -> Unit)) {
        if (readMaterialNewBean == null) return

        val params = UMShareParams()
        val strategy: UrlStrategy = UrlStrategy()
        strategy.url = readMaterialNewBean?.shareUrl ?: ""
        strategy.shareTitleUrl = readMaterialNewBean?.shareTitleUrl ?: ""
        params.strategy = strategy
        params.title = readMaterialNewBean?.shareTitle ?: ""
        params.thumbUrl = readMaterialNewBean?.sharePic ?: ""
        params.description =
            if (readMaterialNewBean?.shareDesc.isNullOrEmpty()) "示例书城" else readMaterialNewBean?.shareDesc!!
        success.invoke(params)
    }

    /**
     * Font presets are normal 16, big 20 and super big 24. Each stores its value and then
     * refreshes the head view.
     */
    override fun setFontSizeNormal() {
        SettingHelp.instance.setMaterialsFontSizeValue(16)
        upReadData()
    }

    override fun setFontSizeBig() {
        SettingHelp.instance.setMaterialsFontSizeValue(20)
        upReadData()
    }

    override fun setFontSizeSuperBig() {
        SettingHelp.instance.setMaterialsFontSizeValue(24)
        upReadData()
    }

    /**
     * Latest episode response, set by the lyrics observer. The share, homework, comment and
     * buried-point code read it and treat null as not yet loaded.
     */
    private var readMaterialNewBean: ReadMaterialNewBean? = null

    /**
     * Serial from that response, with its productType overwritten by the episode's. A non-null
     * value allows collecting.
     */
    private var serial: Serial? = null

    /**
     * Scrolls by position pixels, not to an adapter position, after a one-second delay.
     */
    override fun scrollToPosition(position: Int) {
        binding.readingMaterialsList.postDelayed(
            {
                binding.readingMaterialsList.scrollBy(
                    0,
                    position
                )
            }, 1000
        )
    }

    override fun turnPieceCallBack(data: EpisodePageBean) {
        jumpTo(data)
    }

    /**
     * Status 1 reloads this screen for the chosen episode and 2 asks for login. Status 3 handles
     * an unbought episode: product type 12 fetches book-club details and shows the pay-read
     * dialog, and other types get the buy dialog. Any other status does nothing.
     */
    fun jumpTo(data: EpisodePageBean) {
        when (data.status) {
            "1" -> {
                // Set before initData, so the new ids are not overwritten from the intent.
                isJumpForCurrent = true
                serialId = data.serialId
                episodeId = data.episodeId
                initData()
            }
            "2" -> {
                JumpToLogin.jumpToLogin()
            }
            "3" -> {//未购买
                if (productType.equals("12")) {
                    readViewModel?.bookClubDetail?.observe(this) { resp ->
                        CommonDialogManager().createPayReadDialog(SoftReference(this), resp)
                    }
                    readViewModel?.getBookClubDetail(data.serialId)
                } else {
                    showBuyDialog(data)
                }
            }
        }

    }

    /**
     * 购买弹窗
     */
    private fun showBuyDialog(data: EpisodePageBean) {
        // Logged-out users go straight to login without the dialog.
        if (!UserManager.newInstance().isLogin) {
            JumpToLogin.jumpToLogin()
            return
        }

        val manager = CommonDialogManager()
        // The negative button buys with type 1 when isVip is 0 and type 2 otherwise. The neutral
        // button buys with the default type 0.
        manager.setOnNegativeListener {
            val purchaseDetailsBean =
                PurchaseDetails.purchaseDetailsBean!!
            val i = if (purchaseDetailsBean.isVip == "0") {
                1
            } else {
                2
            }

            buy(data.serialId, i)
        }
        manager.setOnNeutralListener { buy(data.serialId) }
        manager.createAudioBuyDialog(SoftReference(this), "buy")
    }

    /**
     * Type 1 opens the VIP jump link; any other type opens the pay screen with the sales method.
     * Either way the purchase-popup click is reported with that type. Nothing happens without
     * purchase details.
     */
    private fun buy(serialId: String?, type: Int = 0) {
        if (UserManager.newInstance().isLogin) {
            val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
            purchaseDetailsBean?.let {
                if (type == 1) {
                    IntentManager.schemeJump(
                        this,
                        getVipJump(it.vipPrdouctFreeJumpTo)
                    )
                } else {
                    ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", serialId).withString("salesMethods", it.salesMethods)
                        .withString("sourcePage", sourcePage).navigation(mContext)
                }

                SensorsManager.newInstance().PurchasePopClick(
                    serialId, it.name, PurchaseDetails.getProductType(),
                    it.productType, PurchaseDetails.getBizName(),
                    mContext.getString(R.string.public_source_detail_good), it.isVip, PurchaseDetails.getClickType(type)
                )
            }

        } else {
            JumpToLogin.jumpToLogin()
        }

    }

    /**
     * Appends sourcePage unless the link already contains it. A link without ? gets ?sourcePage=X,
     * and one that already has a query gets &sourcePage=X.
     */
    fun getVipJump(value: String): String {
        var vipJump =
            value
        return if (!vipJump.contains("sourcePage")) vipJump + (if (vipJump.contains("?")) "&" else "?") + "sourcePage=$sourcePage" else vipJump

    }

}
