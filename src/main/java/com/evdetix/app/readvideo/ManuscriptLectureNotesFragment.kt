/*
 * Shows a reading manuscript (lecture notes) as the header of a comment list, and gates it behind
 * purchase state. The activity-scoped ReadTogetherViewModel drives everything: each book-club
 * detail it emits sets serialId, episodeId and the buy panel, then runs lyrics, initData and
 * initListener in that order. Manuscript text arrives through readingMaterialNewViewModel and
 * fills Comment3HeadView, while CommentViewModel supplies pages of either comments or practice
 * answers, chosen by isComment and the tab header. Text selection, line drawing, idea and share
 * actions travel between the head view, the SelectionPopupNew2 menu and LiveEventBus channels,
 * with the last touch Y from "dispatchTouchEvent" used to place the menu.
 */
package com.evdetix.app.readvideo

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.aduio.GoAnswer2View
import com.evdetix.app.bean.EpisodePageBean
import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.app.bean.Serial
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.CommonDataFactory
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.databinding.ViewBottomCommentBinding
import com.evdetix.app.common.ui.weigets.NoIndicatorTab2View
import com.evdetix.app.databinding.ViewHeadViewReadBuyBinding
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.help.SettingHelp
import com.evdetix.app.ebook.ui.book.read.page3.ContentTextView3
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3
import com.evdetix.app.ebook.ui.view.BaseSelectionPopup2
import com.evdetix.app.ebook.ui.view.SelectionPopupNew2
import com.evdetix.app.ebook.utils.EbookDialogManager
import com.evdetix.app.readtogether.ReadTogetherViewModel
import com.evdetix.app.readvideo.evnet.BookClubEvent
import com.evdetix.app.view.TurnPieceView
import com.evdetix.app.viewmodel.ReadingMaterialNewViewModel
import com.evdetix.book.adapter.CommentAdapter
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.bean.SendReplyRep
import com.evdetix.book.intensive.comment.CommentViewModel
import com.evdetix.book.view.OnChildItemClickListener
import com.evdetix.lib_base.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.BaseBuriedPointBean
import com.evdetix.lib_common.bean.BookClubDetailBean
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
import com.evdetix.lib_network.dialog.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.android.kooreader.KooReaderApplication
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.view.InputViewBean
import java.lang.ref.SoftReference

/**
 * Acts as the callback target for the selection popup, the reading view, the head view, its
 * content text view and the piece-turning view, so most overrides at the end forward to
 * manuscriptHeadView or return fixed answers.
 */
class ManuscriptLectureNotesFragment : BaseFragment(), BaseSelectionPopup2.CallBack
    , ReadView3.CallBack, Comment3HeadView.CallBack, ContentTextView3.CallBack, TurnPieceView.CallBack {

    /**-------------------------------start加载新文稿--------------------------------**/
    var readTogetherViewModel: ReadTogetherViewModel? = null
    // Hosts the list; pull-to-refresh is turned off in initData and only load-more paging is used.
    var srlReadingMaterialsRefreshLayout: SmartRefreshLayout? = null
    var rootView: RelativeLayout? = null
    var readingMaterialsList: RecyclerView? = null
    // Set through setTouchingMode; while true, the list's layout manager refuses vertical
    // scrolling so a text selection drag does not move the list.
    var isTouching = false

    // Updated from every "dispatchTouchEvent" event; mLastY is what places the text action menu
    // vertically and what touchLastY reports.
    private var mLastX = 0
    private var mLastY = 0

    // Holds the source page code passed to the pay route and appended to VIP jump targets by
    // getVipJump.
    var sourcePage = ""

   private  var isJumpForCurrent: Boolean = false

    // Set from each book-club detail emission and again by jumpTo; every request in this class
    // uses this pair to pick the content.
    private var serialId: String? = null
    private var episodeId: String? = null
    private var showTitle: String? = null
    private var serial: Serial? = null
    private var url: String? = null
    private var snatchShareDialogDialogTitle: String? = null
    private var contentName: String? = null


    // Runs before initView; the view model comes from the activity's provider, so the same
    // ReadTogetherViewModel instance is shared with the hosting activity.
    override fun init(savedInstanceState: Bundle?, contentView: View?) {
        readTogetherViewModel = getLifecycleActivity()?.let { ViewModelProvider(it).get(ReadTogetherViewModel::class.java) }
        srlReadingMaterialsRefreshLayout = contentView?.findViewById<SmartRefreshLayout>(R.id.srl_reading_materials_RefreshLayout)
        rootView = contentView?.findViewById(R.id.rootView)
        readingMaterialsList = contentView?.findViewById(R.id.reading_materials_list)
        sourcePage = getString(R.string.public_reading_materials_code)
        // Makes the status bar translucent with dark icons; both calls get a null activity when
        // the fragment is detached.
        StatusBarUtil.setTranslucentForImageViewInFragment(getLifecycleActivity() as Activity?, 0, null)
        StatusBarUtil.setLightMode(getLifecycleActivity() as Activity?, true)
    }

    /**-------------------------------end加载新文稿--------------------------------**/

    /**-------------------------------start划线头部view--------------------------------**/
    private val manuscriptHeadView: Comment3HeadView? by lazy {
        // Being lazy, a null result (no activity at first access) is cached, and every later
        // manuscriptHeadView?.… call then does nothing.
        val lifecycleActivity = lifecycleActivity
        if (lifecycleActivity != null) {
            val view = Comment3HeadView(lifecycleActivity as Context, null, 0)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // The head view reports selection, reading and header events back to this fragment
            // through these three callbacks.
            view.textView3CallBack = this
            view.readView3CallBack = this
            view.callBack = this
            view
        } else null
    }
    // Switched by the "readVideo" event tagged "appbar" and read in showTextActionMenu to pick the
    // vertical base used for the menu.
    private var isAppbarTop = false
    override val isInitFinish = true

    //选中文字显示的操作菜单
    private var textActionMenu: SelectionPopupNew2? = null

    // These overridden values satisfy the reading callbacks; the auto-page hooks below are empty,
    // so nothing in this class changes them.
    override var oldAutoReading = false
    override var autoPagePause = false
    override var autoPageProgress = 0

    private var keyword: String? = null
    override var isAutoPage = false

    //分享图片用
    private var book: Book? = null
    private var chapterName: String? = null
    private var showContent: String? = null
    private var ideaId: String? = null

    // Becomes true once the detail shows the content is unlocked; the lyrics observer reads it to
    // decide between showing the manuscript and showing the buy panel.
    var isBottomViewShow = false

    // Inflated in initView and added as the first list header in initData; stays null when no
    // activity was attached.
    private var viewHeadViewReadBuyBinding: ViewHeadViewReadBuyBinding? = null
    /**-------------------------------end划线头部view--------------------------------**/

    /**-------------------------------start说说列表--------------------------------**/
    private val readingMaterialNewViewModel by viewModels<ReadingMaterialNewViewModel>()
    private val commentViewModel by viewModels<CommentViewModel>()
    // Created with CommonViewModelFactory, which hands CommonViewModel its repository.
    private val commonViewModel: CommonViewModel by viewModels(factoryProducer = { com.evdetix.app.common.data.viewmodel.CommonViewModelFactory() })

    // Page number sent with every list request; code that wants a fresh list sets it to 1 first,
    // and load-more increments it.
    private var page = 1

    // Tab header that switches between comments and practice answers; its tab data is reset by the
    // lyrics observer according to the homework and product type.
    private val viewCommentHead by lazy {

        val activity = lifecycleActivity
        if (activity != null) {
            NoIndicatorTab2View(activity, null, 0)
        } else null
    }
    private var distinctId: String? = null
    private var commentBinding: ViewBottomCommentBinding? = null
    private var productType: String? = null

    // Set when a delete is requested; mCommentId routes submitComment to the reply path whenever
    // it is non-empty.
    private var mDeleteKid = ""//待删除的说说id
    private var mCommentId: String? = null//待回复的说说id
    private val mAdapter: CommentAdapter by lazy(commentAdapterProducer)
    // Refilled from each response, so it holds only the most recent page, not the whole list shown
    // by the adapter.
    private var commentList: ArrayList<CommentBean> = ArrayList()
    private val mDialogManager: CommonDialogManager by lazy { CommonDialogManager() }
    // Total taken from the latest response info; zero or less makes updateCommentNum add the empty
    // header.
    private var commentCount = 0
    private var hasComment = false
    //附加数据用于埋点
    private var mCommentBuried: BaseBuriedPointBean? = null

    // Latest manuscript response; its homework id is needed by getCommentList in practice mode and
    // by the quiz header click.
    private var readMaterialNewBean: ReadMaterialNewBean? = null
    //购买后显示答题view
    private val goAnswerView: GoAnswer2View? by lazy {

        // Uses context rather than lifecycleActivity; a null context at first access leaves the
        // view null for the fragment's life.
        val activity = context
        if (activity != null) {
            GoAnswer2View(activity, null, 0)
        } else null
    }

    // Inflated without a parent so it can be added and removed as an adapter header any number of
    // times.
    private val emptyView: View by lazy { layoutInflater.inflate(R.layout.view_comment_empty, null) }
    // True shows comments, false shows practice answers; it picks the request in getCommentList
    // and the empty-state text.
    private var isComment: Boolean = true
    /**-------------------------------end说说列表--------------------------------**/
    companion object {

        @JvmStatic
        fun newInstance(param1: String?): ManuscriptLectureNotesFragment {
            // Stores the argument under the "param1" key of the fragment's arguments bundle.
            val fragment = ManuscriptLectureNotesFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.setArguments(args)
            return fragment
        }
    }

    // Creates the selection menu and buy header, then waits for book-club details; no list or data
    // setup happens until the first detail arrives.
    override fun initView() {
        val activity = lifecycleActivity
        if (activity != null) {
            textActionMenu = SelectionPopupNew2(activity, this)
            viewHeadViewReadBuyBinding  = ViewHeadViewReadBuyBinding.inflate(activity.layoutInflater)
        }

        readTogetherViewModel?.bookClubDetail2LiveData?.observe(this, object : Observer<BookClubDetailBean> {
            override fun onChanged(it: BookClubDetailBean) {
                // Only when these ids are set can lyrics and getCommentList request the right
                // content, which is why those calls come at the end of this observer.
                serialId = it.productId
                episodeId = it.episodeId
                showTitle = "1";
                productType = it.productType;
                // A detail counts as unlocked if attr is "1", if isBought() is true, or if the
                // course is in the membership scope and the card is valid; any of these hides the
                // purchase area.
                if (it.attr.equals("1")) {//购买过
                    isBottomViewShow = true
                    viewHeadViewReadBuyBinding?.llPurchase?.visibility = View.GONE
                } else {//未购买过
                    if (it.isBought()) {//单买过
                        isBottomViewShow = true
                        viewHeadViewReadBuyBinding?.llPurchase?.visibility = View.GONE
                    } else {
                        if (it.bookClubYearInclude.equals("1")) {//课程在会员范围内
                            if (it.isCardValid.equals("1")) {//有亲亲会员
                                isBottomViewShow = true
                                viewHeadViewReadBuyBinding?.llPurchase?.visibility = View.GONE
                            } else {//无亲亲会员
                                // In-scope course without a valid card: the membership button is
                                // shown and the price button hidden.
                                viewHeadViewReadBuyBinding?.llBuyView?.visibility = View.VISIBLE
                                viewHeadViewReadBuyBinding?.scBuyPice?.visibility = View.GONE
                                viewHeadViewReadBuyBinding?.shapBuyVip?.visibility = View.VISIBLE
                            }
                        } else {//课程不在会员范围内
                            // Out-of-scope course: the price button is recoloured and shown and
                            // the membership button hidden.
                            viewHeadViewReadBuyBinding?.scBuyPice?.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_ff8f2c))
                            viewHeadViewReadBuyBinding?.scBuyPice?.setStrokeColor(ContextCompat.getColor(mContext, R.color.public_color_ff8f2c))
                            viewHeadViewReadBuyBinding?.textPriceLeft?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                            viewHeadViewReadBuyBinding?.textPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                            viewHeadViewReadBuyBinding?.textPriceRight?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                            viewHeadViewReadBuyBinding?.llBuyView?.visibility = View.VISIBLE
                            viewHeadViewReadBuyBinding?.scBuyPice?.visibility = View.VISIBLE
                            viewHeadViewReadBuyBinding?.shapBuyVip?.visibility = View.GONE
                        }
                    }
                    // The price text and both click handlers are set in every locked case, whether
                    // or not their buttons are visible.
                    viewHeadViewReadBuyBinding?.textPrice?.text = it.excutePrice
                    viewHeadViewReadBuyBinding?.scBuyPice?.setOnClickListener {
                        // Both buttons send a logged-out user to login instead of continuing.
                        if (!UserManager.newInstance().isLogin) {
                            JumpToLogin.jumpToLogin()
                            return@setOnClickListener
                        }
                        // The pay route receives the serialId read at click time, so a later
                        // jumpTo changes what is bought.
                        ARouter.getInstance().build("/app/pay_activity")
                                .withString("kid", serialId)
                                .withString("bookClubType", "12")
                                .withString("inviter_id", "")
                                .withString("sourcePage", sourcePage)
                                .navigation(mContext)
                    }

                    viewHeadViewReadBuyBinding?.llBuyView?.setOnClickListener { _ ->
                        if (!UserManager.newInstance().isLogin) {
                            JumpToLogin.jumpToLogin()
                            return@setOnClickListener
                        }
                        // Uses the membership jump target from the detail that was current when
                        // this listener was set.
                        IntentManager.schemeJump(lifecycleActivity, it.bookClubYearJumpTo)
                    }
                }
                // lyrics starts the manuscript request, initData registers the observers and list
                // headers, and initListener wires bus events and adapter clicks.
                lyrics();
                initData();
                initListener()
            }
        })
    }

    /**-------------------------------start加载新文稿--------------------------------**/
    fun dismissloadingView() {
        // Dismisses mManager, a CommonDialogManager separate from mDialogManager used for comment
        // input.
        mManager.dismiss()
    }
    /**-------------------------------end加载新文稿--------------------------------**/
    /**-------------------------------start说说列表--------------------------------**/
    private val mManager: CommonDialogManager by lazy {

        val commonDialogManager = CommonDialogManager()
        commonDialogManager
    }

    private val mLoadingDialog: LoadingDialog by lazy {
        // Built non-cancelable so a back press cannot close it.
        val dialog = LoadingDialog(lifecycleActivity as Context?)
        dialog.setCancelable(false)
        dialog
    }

    // Registers bus listeners tied to this fragment's lifecycle, so they stop delivering when it
    // is destroyed.
    fun initListener() {
        //输入框弹出
        LiveEventBus.get("materials_input_view", InputViewBean::class.java)
                .observe(this) { it ->
                    EbookDialogManager().createMaterialsInputDialog(SoftReference(lifecycleActivity), it)
                }

        //输入框回调
        LiveEventBus.get("materials_create_idea", CreateLineIdeaBean::class.java)
                .observe(this) {
                    // The text typed in the materials input dialog comes back here and becomes an
                    // idea on the current selection.
                    manuscriptHeadView?.createIdea(it)
                }

        LiveEventBus.get("materials_update_read_data", Boolean::class.java)
                .observe(this) {
                    upReadData()
                }

        //取消选中
        LiveEventBus.get("materials_cancel_select", Boolean::class.java)
                .observe(this) {
                    manuscriptHeadView?.cancelSelect()
                }


        // After login the purchase state, synced lines and ideas are reloaded and any selection
        // made before login is dropped.
        LiveEventBus.get("login_success", Boolean::class.java)//登陆成功后，更新购买状态，划线，底部文案
                .observe(this) { loginSuccess->
                    if(loginSuccess){
                        lyrics();
                        updateIdeaLineDate()//更新同步的划线，观点数据
                        manuscriptHeadView?.cancelSelect() //登陆成功后，取消手划选中文字
                    }
                }
        //更新评论列表
        LiveEventBus.get("update_comment", Boolean::class.java)
                .observe(this) {
                    // "update_comment" only reloads while the comment tab is active;
                    // "comment_number" and "update_practice" only while the practice tab is
                    // active.
                    if (isComment) {
                        page = 1
                        getCommentList()
                    }
                }

        LiveEventBus.get("comment_number", CommentBean::class.java)
                .observe(this) {
                    if (!isComment) {
                        page = 1
                        getCommentList()
                    }
                }

        //新增答题
        LiveEventBus.get("add_practice", CommentBean::class.java)
                .observe(this) {
                    //过滤其他界面的回调
                    if (!isComment && serialId == it.serialId && episodeId == it.episodeId) {
                        page = 1
                        getCommentList()
                    }
                }

        //更新答题
        LiveEventBus.get("update_practice", Boolean::class.java)
                .observe(this) {
                    if (!isComment) {
                        page = 1
                        getCommentList()
                    }
                }

        LiveEventBus.get("collect_product", CollectionBean::class.java)
                .observe(this) {
                    if (it.kid == episodeId) {
                    }
                }

        //删除说说or练习
        mAdapter.setOnChildItemClickListener(object : OnChildItemClickListener {
            // Remembers the id, then asks the view model to delete; the deleteCommentLiveData
            // observer reloads page 1 on success.
            override fun onDeleteComment(commentBean: CommentBean) {
                mDeleteKid = commentBean.kid
                commentViewModel.deleteComment(commentBean.kid)
            }

            override fun onReplyComment(commentBean: CommentBean) {
                // Setting mCommentId makes the next submitted text a reply to this comment instead
                // of a new comment.
                mCommentId = commentBean.kid
                val nickName = "@${commentBean.nickname}"
                showReplyDialog(nickName)
            }

        })
    }

    // Asks the head view to refresh its reading content, for example after a font size change.
    private fun upReadData() {
        manuscriptHeadView?.upReadData()
    }
    /**-------------------------------end说说列表--------------------------------**/
    /**-------------------------------start划线--------------------------------**/

    fun isAppbarTop(): Boolean {
        return isAppbarTop
    }

    fun setAppbarTop(isAppbarTop: Boolean) {
        this.isAppbarTop = isAppbarTop
    }

    // Registers observers and rebuilds list headers; jumpTo calls it again after switching to
    // another episode.
    fun initData() {
        //切换到练习列表
        LiveEventBus.get("update_lianxi", Long::class.java).observe(this) {
            // "update_lianxi" forces the practice tab, reloads the first page and requests the
            // manuscript again.
            isComment = false
            mAdapter.isComment(isComment)
            page = 1
            getCommentList()
            lyrics()
        }
        //划线
        LiveEventBus.get("readVideo", LiveEventText3::class.java)
                .observe(this) {
                    // Touch events relayed from elsewhere are routed by tagStr; unknown tags are
                    // ignored.
                    if (it.tagStr == "upSelectedStart") {
                        manuscriptHeadView?.upSelectedStart(it.x, it.y, it.top)
                    } else if (it.tagStr == "upSelectedEnd") {
                        manuscriptHeadView?.upSelectedEnd(it.x, it.y)
                    } else if (it.tagStr == "onCancelSelect") {
                        manuscriptHeadView?.onCancelSelect()
                        textActionMenu?.dismiss()
                    } else if (it.tagStr == "appbar") {
                        // Any headerHeight other than 1 sets isAppbarTop to false.
                        isAppbarTop = (it.headerHeight == 1)
                    }
                }

        //跳转测一测
        goAnswerView?.setOnClickListener {
            // Clicks do nothing until a manuscript with a non-empty homework id has been received.
            val homeworkId = readMaterialNewBean?.homeworkRes?.homeworkId
            if (!homeworkId.isNullOrEmpty()) {
                LiveEventBus.get<BookClubEvent>("bookclubviddetail").post(BookClubEvent("测一测", System.currentTimeMillis().toString()))
                IntentManager.schemeJump(lifecycleActivity, readMaterialNewBean?.homeworkRes?.jumpTo ?: "")

            }
        }

        //点击选项卡
        viewCommentHead?.onTabSelectListener = object : CheersTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 is comments and any other tab is practice; switching always restarts at
                // page 1.
                isComment = position == 0
                mAdapter.isComment(isComment)
                page = 1
                getCommentList()
            }

            override fun onTabReselect(position: Int) {
            }
        }
        viewCommentHead?.setData(CommonDataFactory.instance.getCommentTabData())
        page = 1
        // Headers are cleared here and again before they are added below, so repeated initData
        // calls do not stack duplicate headers.
        mAdapter.removeAllHeaderView()
        val url = this.url
        if (url != null) {
            // Reads the "keyword" query parameter, later handed to the head view; stays null when
            // url is null.
            keyword = Uri.parse(url).getQueryParameter("keyword")
        }
        lifecycleActivity?.let { activity ->
            val commonLifecycle = CommonApp.lifecycleMap.get(activity)
            // Asks the activity's lifecycle helper for a bottom space of 58 when an entry exists
            // for the activity.
            commonLifecycle?.setBottomSpace(activity, 58)
        }
        // Starts syncing other users' and this user's lines and ideas for the current serial and
        // episode.
        updateIdeaLineDate()

        readingMaterialNewViewModel.lyricsLiveData.observe(this) {
            // With a homework id the tabs include practice, with tab data picked by productType
            // "4", "12" or anything else; without it only the comment tab and no quiz button
            // remain.
            if (!it.homeworkRes?.homeworkId.isNullOrEmpty()) {
                if (it.productType == "4") {
                    viewCommentHead?.setData(CommonDataFactory.instance.getCommentAndPracticeTabData())
                } else if (it.productType == "12") {
                    viewCommentHead?.setData(CommonDataFactory.instance.getCommentAndPractice3TabData())
                } else {
                    viewCommentHead?.setData(CommonDataFactory.instance.getCommentAndPractice2TabData())
                }
                goAnswerView?.setData(it.homeworkRes!!)
                // The quiz button needs the current book-club detail to report isBought(); other
                // unlock routes leave it hidden.
                if (readTogetherViewModel?.bookClubDetail2LiveData?.value?.isBought() == true) {
                    goAnswerView?.visibility = View.VISIBLE
                } else {
                    goAnswerView?.visibility = View.GONE
                }
            } else {
                viewCommentHead?.setData(CommonDataFactory.instance.getCommentTabData())
                goAnswerView?.visibility = View.GONE
            }
            dismissloadingView()
            // A productType already set by the book-club detail takes priority over the one in
            // this response.
            if (productType.isNullOrEmpty()) {
                productType = it.productType
            }
            if (isBottomViewShow) {
                viewHeadViewReadBuyBinding?.llPurchase?.visibility = View.GONE
                // Only an empty lyrics value hides the manuscript; a null value takes the second
                // branch and still hands the response to the head view.
                if (it.lyrics?.isEmpty() == true) {
                    readTogetherViewModel?.isVisionManuscript?.postValue(false)
                } else {
                    readTogetherViewModel?.isVisionManuscript?.postValue(true)
                    manuscriptHeadView?.setData(it)
                    // Passes the selected line, idea and search keyword so the head view can
                    // highlight them after loading.
                    manuscriptHeadView?.lineId = distinctId
                    manuscriptHeadView?.ideaId = ideaId
                    manuscriptHeadView?.keyword = keyword
                }
            } else {
                viewHeadViewReadBuyBinding?.llPurchase?.visibility = View.VISIBLE
            }
            chapterName = it.name ?: ""
            // Builds a Book from the response for sharing and idea events; missing fields become
            // empty strings.
            val kooBook = Book()
            kooBook.bookId = it.serialId ?: ""
            kooBook.name = it.serial?.name ?: ""
            kooBook.author = it.serial?.personName ?: ""
            kooBook.coverUrl = it.serial?.pic ?: ""
            book = kooBook
            readMaterialNewBean = it
            Log.d("devlog", "=====ReadingMaterialsActivity========464========readMaterialNewBean?.episodeId=" + readMaterialNewBean?.episodeId)
            Log.d("devlog", "=====ReadingMaterialsActivity========465========readMaterialNewBean?.serialId=" + readMaterialNewBean?.serialId)
            serial = it.serial
            // Falls back to a fixed app title when the response has no share alert text.
            snatchShareDialogDialogTitle = it.snatchShareAlert ?: "示例阅读app"
        }

        LiveEventBus.get("liveEventShareLine", LiveEventShareLine::class.java)
                .observeSticky(this) {
                    // Tag 0 opens the share dialog for the shared text, tag 1 removes a line
                    // exactly as deleteLine does, other tags are ignored.
                    if (it.tag == 0) {
                        showContent = it.shareContent
                        val kooBook = book
                        if (kooBook != null) {
                            com.ixleria.android.kooreader.util.EbookDialogManager().createShareEBookTextDialog(SoftReference(lifecycleActivity), kooBook.name, chapterName, kooBook.coverUrl, chapterName, showContent, kooBook.bookId, false, "", it.shareUrl, productType)
                        }
                    } else if (it.tag == 1) {
                        Log.d("huaxian", "=ManuscriptLectureNotesFragment====deleteLine====936")
                        manuscriptHeadView?.onCancelSelect()
                        manuscriptHeadView?.updateLine(it.ebookLine, true)
                        textActionMenu?.dismiss()
                    }
                }

        // Answers the allShare request sent by the two share callbacks; it uses the showContent
        // they set just before the request.
        commonViewModel.mAllShareLiveData.observe(this) {
            val kooBook = book
            if (kooBook != null) {
                com.ixleria.android.kooreader.util.EbookDialogManager().createShareEBookTextDialog(SoftReference(lifecycleActivity), kooBook.name, chapterName, kooBook.coverUrl, chapterName, showContent, kooBook.bookId, false, "", it.shareUrl, productType)
            }
        }

        commentViewModel.commentListLiveData.observe(this) {
            // A page-1 response replaces the adapter data and publishes the total, later pages are
            // appended; with page 1 then a load-more to page 2, the second response is added after
            // the first.
            commentList.clear()
            commentList.addAll(it.list)
            if (page == 1) {
                mAdapter.replaceData(it.list)
                readTogetherViewModel?.totalElementLiveData?.postValue(it.totalElement)
            } else {
                mAdapter.addData(it.list)
            }
            if (it.info != null) {
                // Tags the serial info with this screen's page name before the adapter uses it,
                // for example in tracking.
                it.info.belongPage = resources.getString(R.string.public_reading_materials_page)
                mAdapter.setSerialInfo(it.info)
            }
            commentCount = it.info.getCommentNumInt()
            updateCommentNum(commentCount)

            // An empty page ends paging with no more data; any non-empty page just ends the
            // current load-more.
            if (it.list.isEmpty())
                srlReadingMaterialsRefreshLayout?.finishLoadMoreWithNoMoreData()
            else
                srlReadingMaterialsRefreshLayout?.finishLoadMore()

            mAdapter.notifyDataSetChanged()
        }
        commentViewModel.homeworkListLiveData.observe(this) {
            commentList.clear()
            commentList.addAll(it.list)
            if (page == 1) {
                mAdapter.replaceData(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // Practice responses read the answer count instead of the comment count and do not
            // publish a total.
            commentCount = it.info.getAnswerCountInt()
            updateCommentNum(commentCount)

            if (it.list.isEmpty())
                srlReadingMaterialsRefreshLayout?.finishLoadMoreWithNoMoreData()
            else
                srlReadingMaterialsRefreshLayout?.finishLoadMore()

            mAdapter.notifyDataSetChanged()
        }

        commentViewModel.deleteCommentLiveData.observe(this) {
            ToastUtils.makeShortText(R.string.public_delete_success)
            //删除后重新请求接口
            page = 1
            getCommentList()
        }

        // After a successful submit the input dialog closes and the list reloads from page 1.
        commentViewModel.submitCommentLiveDataNew.observe(this) {
            ToastUtils.makeLongText(R.string.public_submit_success)
            hasComment = true
            if (mDialogManager != null) {
                mDialogManager.dismiss()
            }
            page = 1
            getCommentList()
        }
        // A reply's answer is handled as a comment's.
        commentViewModel.addReplyLiveDataNew.observe(this) { commentViewModel.submitCommentLiveDataNew.value = it }

        // Keeps the last relayed touch position; showTextActionMenu places the menu from mLastY.
        LiveEventBus.get<MotionEventLIveEvent>("dispatchTouchEvent").observe(this) { it ->
            mLastY = it.y
            mLastX = it.x //记录x位置
        }

        LiveEventBus.get("delete_comment", CommentBean::class.java).observe(this){
            page = 1
            getCommentList()
        }

        lifecycleActivity?.let {activity->
            textActionMenu?.setPanelInfo(rootView) {
                val mCommonLifecycle =  CommonApp.lifecycleMap.get(activity)
                mCommonLifecycle?.showAudioView()
            }
        }

//加载更多
        srlReadingMaterialsRefreshLayout?.run {
            // Refresh is off; a load-more bumps page before requesting, so the observers append
            // that page.
            setEnableRefresh(false)
            setRefreshFooter(RefreshFooterView(context) as RefreshFooter)
            setOnLoadMoreListener { page++;getCommentList() }
        }

        // 选择文字时禁止列表滚动
        val linearLayoutManager = object : LinearLayoutManager(lifecycleActivity) {
            // Vertical scrolling is refused while setTouchingMode(true) is in effect.
            override fun canScrollVertically(): Boolean {
                return !isTouching && super.canScrollVertically()
            }
        }
        readingMaterialsList?.let {
            it.layoutManager = linearLayoutManager
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        mAdapter.removeAllHeaderView()

        // Header order is buy panel, manuscript, quiz button, then tabs; the empty view is
        // appended after them by updateCommentNum.
        mAdapter.addHeaderView(viewHeadViewReadBuyBinding?.root)
        mAdapter.addHeaderView(this.manuscriptHeadView)
        this.manuscriptHeadView?.callBack = this
        viewCommentHead?.setBackgroundColor(ResUtils.getResColor(R.color.public_white))
        mAdapter.addHeaderView(goAnswerView)
        mAdapter.addHeaderView(viewCommentHead)
        getCommentList()

        // A successful payment requests the manuscript again so the new purchase state is applied.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this){
            lyrics()
        }

        LiveEventBus.get("replyChange", String::class.java).observe(this){
            page = 1
            getCommentList()
        }

        LiveEventBus.get("fontSizeChange", Int::class.java).observe(this){ it ->
            SettingHelp.instance.setMaterialsFontSizeValue(it)
            upReadData()
        }

        readingMaterialsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any list scroll closes the selection menu, since its position would no longer
                // match the text.
                textActionMenu?.dismiss()
            }
        })

    }

    // Both syncs use the current serialId and episodeId, so it must run after they are set.
    private fun updateIdeaLineDate() {
        KooReaderApplication.getAppContext().syncOtherDataByMaterial(serialId, episodeId);
        KooReaderApplication.getAppContext().syncMyDataByMaterial(serialId, episodeId);
    }

    private fun lyrics() {
        // The result arrives through lyricsLiveData, observed in initData.
        readingMaterialNewViewModel.lyrics(episodeId, serialId = serialId);
    }

    //拉取评论列表
    private fun getCommentList(sortType: Int = 1) {
        // Posts the current mode on "commint" before each request, so listeners know which list is
        // loading.
        LiveEventBus.get("commint", Boolean::class.java).post(isComment);

        if (isComment) {
            // Requests page number page with a page size of "9999"; sortType defaults to 1.
            commentViewModel.listSimple(serialId, episodeId, page.toString(), "9999", sortType)
        } else {
            // Practice mode needs the homework id from the manuscript response; before that
            // arrives it is sent as null.
            commentViewModel.getHomeworkList(serialId, episodeId, readMaterialNewBean?.homeworkRes?.homeworkId, page.toString(), "9999")
        }
    }

    private fun showReplyDialog(hint: String) {
        // Logged-out users go to login; logged-in users only get an input dialog on the comment
        // tab.
        if (UserManager.newInstance().isLogin()) {
            if (isComment) {
                showCommentDialog()
            } else {
                Log.d("devlog", "=====ReadingMaterialsActivity========721========readMaterialNewBean?.episodeId=" + readMaterialNewBean?.episodeId)
                Log.d("devlog", "=====ReadingMaterialsActivity========722========readMaterialNewBean?.serialId=" + readMaterialNewBean?.serialId)
            }
        } else {
            JumpToLogin.jumpToLogin()
        }
    }

    private fun showCommentDialog() {
        // The dialog's first returned value is the text passed to submitComment.
        mDialogManager.setOnItemClickListener { submitComment(it[0]) }
        mDialogManager.createCommentInputDialog(SoftReference(lifecycleActivity), productType, "ReadingMaterials")
        // Tracking runs only when both the manuscript and serial are known; the tracking bean is
        // built once and reused for later clicks.
        if (readMaterialNewBean != null && serial != null) {

            if (mCommentBuried == null) {
                mCommentBuried = BaseBuriedPointBean()
                //业务名称 productName 业务类型 productType
                mCommentBuried?.bizName = getString(ProductManager.newInstance().getProductNameResId(productType))
                mCommentBuried?.bizType = productType
                mCommentBuried?.contentId = serialId
                mCommentBuried?.episodeId = readMaterialNewBean?.episodeId ?: ""
                mCommentBuried?.episodeName = readMaterialNewBean?.name ?: ""
            }
            SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, false, serial?.bought ?: false, getString(R.string.public_reading_materials_page))
        }
    }

    private fun submitComment(content: String) {
        // A reply goes to the comment chosen for it.
        if (!mCommentId.isNullOrEmpty()) {
            commentViewModel.sendReplyNew(SendReplyRep().apply { kid = mCommentId; this.content = content })
            return
        }
        val req = CommentReq()
        req.content = content
        req.serialId = serialId
        req.episodeId = episodeId
        commentViewModel.add(req)
    }

    private fun updateCommentNum(count: Int) {
        // The empty view is removed before being added so it never appears twice; its text depends
        // on the active tab.
        if (count <= 0) {
            mAdapter.removeHeaderView(emptyView)
            emptyView.findViewById<TextView>(R.id.tv_reading_materials_empty_layout).setText(if (isComment) R.string.public_leave_wonderful_comment else R.string.public_expect_excellent_answer)
            mAdapter.addHeaderView(emptyView)
        } else {
            mAdapter.removeHeaderView(emptyView)
        }
    }
    /**-------------------------------end划线--------------------------------**/

    /**-------------------------------start划线回调--------------------------------**/
    override fun upSelectedStart(x: Float, y: Float, top: Float) {
        // These selection callbacks forward to the head view, and cancelling also closes the menu.
        manuscriptHeadView?.upSelectedStart(x, y, top)
    }

    override fun upSelectedEnd(x: Float, y: Float) {
        manuscriptHeadView?.upSelectedEnd(x, y)
    }

    override fun onCancelSelect() {
        manuscriptHeadView?.onCancelSelect()
        textActionMenu?.dismiss()
    }

    override fun setTouchingMode(isTouching: Boolean) {
        this.isTouching = isTouching
    }

    override fun showNextGuide() {

    }

    // For any flag value the list scrolls by -offset, so a positive offset moves the content down.
    override fun selectOffset(offset: Int, flag: Int) {
        if (flag == 1) {
            readingMaterialsList?.scrollBy(0, -offset)
        } else {
            readingMaterialsList?.scrollBy(0, -offset)
        }
    }

    override fun scrollToPosition(position: Int) {
        // After a 1000 ms delay the value is used as a pixel distance for scrollBy.
        readingMaterialsList?.postDelayed(
                {
                readingMaterialsList?.scrollBy(0, position)
                }, 1000)
    }

    override fun showTextActionMenu(startPos: FloatArray?, endPos: FloatArray?, lineId: String?, isClick: Boolean) {
        var lineId = lineId
        // Without a line id the head view's single selected line id is used.
        if (lineId.isNullOrEmpty())
            lineId = manuscriptHeadView?.getSingleLineId()

        var xStart = 0f
        var yStart = 0f
        var xEnd = 0f
        var yEnd = 0f
        // With both positions given, x comes from startPos[2] and endPos[3] and y from indices 0
        // and 1 plus getHeaderHeight(), which is 0; otherwise the head view's four-value position
        // is used.
        if (startPos != null && endPos != null) {
            xStart = startPos[2]
            yStart = startPos[0] + getHeaderHeight()
            xEnd = endPos[3]
            yEnd = endPos[1] + getHeaderHeight()
        } else {
            val p = manuscriptHeadView?.getPosition();
            if (p != null) {
                xStart = p[0]
                yStart = p[1]
                xEnd = p[2]
                yEnd = p[3]
            }
        }

        Log.d("计算", "=======================start=============================\n")

        LiveEventBus.get<BookClubEvent>("bookclubviddetail").post(BookClubEvent("划线", System.currentTimeMillis().toString()))
        Log.d("计算", "====ManuscriptLectureNotesFragment======触摸的坐标==mLastY=" + mLastY)
        Log.d("计算", "====ManuscriptLectureNotesFragment======拿到的==yStart=" + yStart)
        Log.d("计算", "====ManuscriptLectureNotesFragment======拿到的==yEnd=" + yEnd)


        // Example: mLastY 1500 with isAppbarTop false gives yS 235 and yE 287; since 235 > 100
        // both gain 100, giving 335 and 387, and absolute values are taken.
        val y = if (isAppbarTop()) 1065f else 1265f
        var yS = mLastY - y
        var yE = mLastY - y + 52f
        if (yS > 100) {
            yS += 100
            yE += 100
        }

        val yStartF = Math.abs(yS)
        val yEndF = Math.abs(yE)
        // The menu gets the current book and chapter before it is positioned at the computed
        // coordinates with the line id.
        textActionMenu?.show_()
        textActionMenu?.setBook(book)
        textActionMenu?.setChapterName(chapterName)
        textActionMenu?.showAtLocation(xStart.toInt(), yStartF.toInt(), xEnd.toInt(), yEndF.toInt(), lineId)
    }

    override fun dismissTextActionMenu() {
        textActionMenu?.dismiss()
    }

    /**
     * 查看想法
     */
    override fun showIdealList(drawLine: EbookLine?, idealEntity: LinkIdealEntity?) {
        // Posts the idea details only when an idea entity is present; a null drawLine sends a null
        // line id.
        if (idealEntity != null) {
            Log.d("xiangfa", "====ManuscriptLectureNotesFragment===showIdealList==590======")
            LiveEventBus.get<IdealListLiveEvent>("showIdealList").post(IdealListLiveEvent(book, drawLine?.line_id, idealEntity.ideaBook.idea_id, idealEntity.lindIdeaId, idealEntity.ideaBook.book_content, idealEntity.ideaBook.book_id, chapterName))
        }
    }

    override fun createOrUpLine(line_id: String?, idea_id: String?, content: String?, styleId: Int, color: Int): String? {
        Log.d("分享", "==ReadVideoActivity=====1380====createOrUpLine======")
        // Returns null when the head view was never created.
        return manuscriptHeadView?.createOrUpLine(line_id, idea_id, content, styleId, color)
    }

    fun getCreaeOrUpLine(line_id: String?, idea_id: String?, content: String?, styleId: Int, color: Int): String? {
        Log.d("huaxian", "==Manuscfragment=getCreaeOrUpLine====971====getCreaeOrUpLine======")
        // Same delegation as createOrUpLine, callable directly on the fragment.
        return manuscriptHeadView?.createOrUpLine(line_id, idea_id, content, styleId, color)
    }

    /**
     * 分享
     */
    override fun showShareDialog(text: String?) {
        Log.d("devlog", "=ManuscriptLectureNotesFragment====showShareDialog====925")
        // The text is stored first so the share dialog opened from mAllShareLiveData can show it.
        showContent = text
        commonViewModel.allShare("15", objId = serialId, objSubId = episodeId)
        commonViewModel.shareReport(serialId, 1)
    }

    /**
     * 直接点击分享
     */
    override fun showShare2Dialog(text: String?, strMaidian: String?) {
        Log.d("huaxian", "=ManuscriptLectureNotesFragment====showShareDialog====925====" + strMaidian + "====" + text + "==")
        // Also notifies the idea list popup that sharing started, then asks for the same share
        // data as showShareDialog.
        LiveEventBus.get("setIdeaListPopupNewUtils", BookClubEvent::class.java).post(BookClubEvent("分享想法", System.currentTimeMillis().toString()))
        showContent = text
        commonViewModel.allShare("15", objId = serialId, objSubId = episodeId)
        commonViewModel.shareReport(serialId, 1)
    }

    /**
     * 删除划线
     */
    override fun deleteLine(ebookLine: EbookLine) {
        // Clears the selection, updates the head view with the line and its true flag, and closes
        // the menu.
        Log.d("huaxian", "=ManuscriptLectureNotesFragment====deleteLine====936")
        manuscriptHeadView?.onCancelSelect()
        manuscriptHeadView?.updateLine(ebookLine, true)
        textActionMenu?.dismiss()
    }

    override fun autoPage() {}


    override fun autoPageStop() {}


    // These overrides report fixed answers: no scrolling, no selection, page delegate started,
    // page 0, header height 0.
    override fun isScroll(): Boolean {
        return false;
    }

    // Reports the last relayed touch Y, shared with the menu placement in showTextActionMenu.
    override val touchLastY: Int get() {
        return mLastY
    }

    override fun onTouchCancel() {
    }

    override fun isSelectText(): Boolean {
        return false
    }

    override fun setCurPage(page: Int) {

    }

    override fun screenOffTimerStart() {

    }

    override fun getSelectedText(): String {
        Log.d("huaxian", "=ManuscriptLectureNotesFragment====getSelectedText====943===")
        // Falls back to an empty string when the head view is missing.
        return manuscriptHeadView?.getSelectedText() ?: ""
    }


    override fun getHeaderHeight(): Int {
        return 0;
    }

    override fun getCurSelectPage(): Int {
        return 0
    }

    override fun isPageDelegateStart(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        // Layout inflated by the base fragment; it must contain the refresh layout, root view and
        // list ids read in init.
        return R.layout.fragment_manuscript_lecture_notes
    }

    override fun showActionMenu() {}

    override fun showAnnotation(href: String?, startX: Float, startY: Float) {
    }

    override fun turnPieceCallBack(data: EpisodePageBean) {
        // The piece-turning view's choice is handled by jumpTo.
        jumpTo(data)
    }

    override fun resetSelectFlag(curSelectPage: Int, isStart: Boolean) {
 
    }

    /** 跳转目标书籍 **/
    fun jumpTo(data: EpisodePageBean) {
        // Status "1" switches to the given serial and episode and reruns initData, "2" sends the
        // user to login, "3" opens the buy dialog, and any other status is ignored.
        when (data.status) {
            "1" -> {
                isJumpForCurrent = true
                serialId = data.serialId
                episodeId =  data.episodeId
                initData()
            }
            "2"->  JumpToLogin.jumpToLogin()
            "3"-> showBuyDialog(data)
            else -> { }
        }
    }

    // Requires login; the negative button reads PurchaseDetails.purchaseDetailsBean with !!, which
    // throws if it is null.
    private fun showBuyDialog(data: EpisodePageBean){
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin()
            return
        }
        val dialog = CommonDialogManager()
        dialog.setOnNegativeListener {
            val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean!!
            // isVip "0" calls buy with 1, any other value with 2; the neutral button calls buy
            // with the default 0.
            if (purchaseDetailsBean.isVip == "0") {//非会员
                buy(data.serialId, 1)
            } else {
                buy(data.serialId, 2)
            }
        }
        dialog.setOnNeutralListener {
            buy(data.serialId)
        }
        dialog.createAudioBuyDialog(SoftReference(lifecycleActivity), "buy")
    }

    /**
     * 购买
     * serialId 所购买的商品id
     */
    private fun buy(serialId: String?, isVip: Int = 0) {
        if (UserManager.newInstance().isLogin) {
            val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
            if (purchaseDetailsBean != null) {
                if (isVip == 1) { //立即开通
                    IntentManager.schemeJump(lifecycleActivity, getVipJump(purchaseDetailsBean.vipPrdouctFreeJumpTo))
                } else {
                    ARouter.getInstance()
                            .build("/app/pay_activity")
                            .withString("kid", serialId)
                            .withString("bookClubType", "12")
                            .withString("salesMethods", purchaseDetailsBean.salesMethods)
                            .withString("sourcePage", sourcePage)
                            .navigation(lifecycleActivity)
                }
                SensorsManager.newInstance().PurchasePopClick(serialId, purchaseDetailsBean.name, PurchaseDetails.getProductType(), purchaseDetailsBean.productType, PurchaseDetails.getBizName(), getString(R.string.public_source_detail_good), purchaseDetailsBean.isVip, PurchaseDetails.getClickType(isVip))
            }
        } else {
            JumpToLogin.jumpToLogin()
        }
    }

    // A target that already contains "sourcePage" anywhere is returned as is; otherwise the
    // parameter is added with "&" when a "?" is present and with "?" when not, so "a?b=1" becomes
    // "a?b=1&sourcePage=" plus sourcePage.
    fun getVipJump(vipJumpTo:String): String {
        if (vipJumpTo.contains("sourcePage")) {
            return vipJumpTo
        } else {
            return vipJumpTo + (if (vipJumpTo.contains("?")) "&" else "?") + "sourcePage=" + sourcePage
        }
    }

    // Blocks the floating audio view and hides it; does nothing without an activity or its
    // lifecycle entry.
    private fun hiddenAudioFloatWindow() {
        val activity = lifecycleActivity
        if( activity != null) {
            val commonLifecycle = CommonApp.lifecycleMap.get(activity)
            if(commonLifecycle != null){
                commonLifecycle.mIsFloatCanShow = false
                commonLifecycle.hideAudioView()
            }
        }

    }
    /**-------------------------------end划线回调--------------------------------**/
}
