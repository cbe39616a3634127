/*
 * Shows a reading shelf, either the signed-in user's own or another user's. It fetches the shelf
 * detail first, then pages the shelf's item list into a three-column grid, and also loads the
 * share info and an advertising slot. getData asks the view model for the detail. The detail
 * observer stores the shelf id, display flag and guide image, then calls setBookshelfTopView,
 * which either requests list pages or shows a private placeholder. List pages arrive in
 * setBookListView. On the owner's shelf, a long press enters a check mode where books are selected
 * and sent to mineViewModel.bookDisplay. Its result ends the mode and reloads the first page.
 */
package com.evdetix.mine.bookshelf

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.entity.BookShelfDetailBean
import com.evdetix.app.common.data.entity.BookShelfHeaderEntity
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.BookShelfShareInfo
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.poster.BookShelfPosterView
import com.evdetix.app.common.utils.share.ShareBuriedPoint
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.book.view.AppBarStateChangeListener
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.PermissionManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.TitleView
import com.evdetix.lib_network.dialog.LoadingDialog
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityBookShelfBinding
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import kotlin.concurrent.thread
import razerdp.basepopup.BasePopupWindow
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * Implements the callbacks of the share dialog and of every popup it creates, so each popup
 * reports clicks straight back to this activity.
 */
@AndroidEntryPoint
class BookShelfActivity : Hilt_BookShelfActivity<ActivityBookShelfBinding>(), ShareDialog.Callback,
    SortPopupWindow.OnChangeSortClickListener, AddBookPopupWindow.OnBottomClickListener,
    CloseHintPopupWindow.OnCloseHintClickListener, PrivateBookShelfPopupWindow.OnBottomClickListener,
    PrivatePopupWindow.OnPrivateClickListener {

    /**
     * Shared view model that serves the shelf detail, the list pages, the share info and the
     * shelf-level display change, each through its own LiveData.
     */
    private val viewModel: CommonViewModel by viewModels()
    /**
     * Serves the advertising slot and the bulk book display change used in check mode.
     */
    private val mineViewModel: MineKtViewModel by viewModels()
    /**
     * Owner of the shelf being shown. Null or empty, or equal to the signed-in user id, means the
     * user's own shelf (see isMyBookShelf).
     */
    var fromUserId: String? = null
    var shareData: BookShelfShareInfo? = null
    /**
     * Sort order sent with every list request. It is "0" or the value picked in the sort popup,
     * and it is parsed back to Int to highlight the popup's current choice.
     */
    var sortType: String = "0"
    /**
     * Tells the next list response to replace the adapter data (true) or append to it (false). It
     * is set before each getBookShelfListData call and read again in setBookListView.
     */
    var isRefresh: Boolean = true
    /**
     * Number of checked items. Every change posted here runs observeSelectNum, which updates the
     * counter and the action buttons.
     */
    var selectNum: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Paging numbers from the last list response. They stay -1 until the first page arrives, and
     * observeSelectNum uses -1 to avoid treating an unloaded list as fully selected.
     */
    var mCurrentPage = -1
    var mTotalPage = -1
    var mTotalElement = -1
    /**
     * Ids sent in the last bulk display change. Its size is used in the success toast when
     * select-all is off.
     */
    var idList: List<String> = ArrayList()
    /**
     * True while every book on the shelf counts as selected, including pages not loaded yet. Pages
     * loaded in this state get their books checked on arrival.
     */
    private var mIsSelectAll: Boolean = false
    private var mPrivateBookCount: String? = null
    private var mBookCount: String? = null
    /**
     * Shelf-level display flag from the detail. 0 goes with the lock icon and the private toast, 1
     * with the unlock icon and the public toast.
     */
    var mDisplay: Int? = null
    var mShelfId: String? = null
    /**
     * Image for the operation item (type 2) that is appended after the last page of the owner's
     * shelf.
     */
    var mBottomImageViewUrl: String? = null

    /**
     * Blocking loading dialog. It is shown only for the size-"9999" request and dismissed when the
     * next list response arrives.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCancelable(false)
        }
    }

    /**
     * Grid adapter. In check mode an item click toggles that book's selection. Otherwise the click
     * follows the book's jump scheme, and only type-1 items react.
     */
    private val mAdapter: BookShelfAdapter by lazy {
        BookShelfAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val type = getItemViewType(position)
                // Only type-1 items are books. The other types are full-width extras and ignore
                // clicks.
                if (type == 1) {
                    if (isMyBookShelf()) {
                        SensorsManager.newInstance().bookShelfClick("书架图书")
                    } else {
                        SensorsManager.newInstance().bookShelfClick("客态点击书架图书")
                    }
                    // In check mode, toggle the book, recount the selection and redraw only that
                    // cell. Unchecking any book clears mIsSelectAll, so a partial selection no
                    // longer stands for the whole shelf.
                    if (checkModel) {
                        changeItemClick(position)
                        setSelectNum()
                        notifyItemChanged(position, data[position])
                        if (data.any { !it.isCheck }) {
                            mIsSelectAll = false
                        }
                    } else {
                        // A null jumpTo is passed on as an empty scheme.
                        IntentManager.schemeJump(this@BookShelfActivity, data[position].jumpTo ?: "")
                    }
                }
            }
            // A long press on a book of the user's own shelf checks that book and enters check
            // mode. Returning true consumes the gesture so no click follows it.
            setOnItemLongClickListener { _, _, position ->
                val bean = data[position]
                // 我的书架的时候才可设置私密
                if (isMyBookShelf()
                    // 只有是书的时候才可以设置私密
                    && bean.itemType == 1
                ) {
                    SensorsManager.newInstance().bookShelfClick("长按图书封面")
                    changeItemClick(position)
                    changePrivateState(true)
                }
                true

            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Flips the stored CLOSE_ADD_BOOK_HINT flag and redraws that item, so the item
                    // can show or hide the add-book hint from the new value.
                    R.id.tvClose -> {
                        if (SharedPreferencesUtils.get(
                                this@BookShelfActivity.mContext,
                                "CLOSE_ADD_BOOK_HINT",
                                false
                            ) as Boolean
                        ) {
                            SharedPreferencesUtils.put(
                                BaseApplication.sContext,
                                "CLOSE_ADD_BOOK_HINT",
                                false
                            )
                        } else {
                            SharedPreferencesUtils.put(
                                BaseApplication.sContext,
                                "CLOSE_ADD_BOOK_HINT",
                                true
                            )
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Sort menu anchored under the sort label. Its dismiss listener turns the label's arrow back
     * down, matching the up arrow set when the menu opens.
     */
    private val sortPopup: SortPopupWindow by lazy {
        SortPopupWindow(this)
            .apply {
                setOnChangeSortClickListener(this@BookShelfActivity)
                setBackground(0)
                setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.tvChangeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, resources?.getDrawable(R.mipmap.icon_book_shelf_arrow_down), null)
                    }
                })
            }
    }

    var shareDialog: ShareDialog? = null

    /**
     * Builds the share parameters synchronously, with a URL strategy and tracking fields that name
     * this shelf, and hands them to the dialog through the callback.
     */
    override fun getUMParam(type: Int, success: (UMShareParams) -> Unit) {
        val umShareParams = UMShareParams()
        val strategy = UrlStrategy()
        val buriedPoint = ShareBuriedPoint()
        buriedPoint.shareContentId = mShelfId
        buriedPoint.shareContentName = "书架"
        buriedPoint.belongPage = "书架"
        buriedPoint.contentId = ""
        buriedPoint.contentName = ""
        buriedPoint.shareTypes = "分享书架"
        umShareParams.shareBuriedPoint = buriedPoint
        umShareParams.strategy = strategy
        success.invoke(umShareParams)
    }

    override fun saveCallBack() {
        SensorsManager.newInstance().shareClick(
            mShelfId, "", "书架",
            "", "", "书架", "分享书架", "下载到本地"
        )
    }

    /**
     * Renders the shelf poster from the loaded share info. If the share info has not arrived yet,
     * success is never called.
     */
    override fun generatorBill(success: (bill: ViewGroup) -> Unit) {
        shareData?.let { share ->
            BookShelfPosterView(this).let {
                it.show(share, success)
            }
        }
    }

    /**
     * More-actions menu opened by the privacy checkbox. Dismissing it unchecks the box again, so
     * the next tap fires the checked listener once more.
     */
    private val setPrivatePop: PrivatePopupWindow by lazy {
        PrivatePopupWindow(this)
            .apply {
                setOnPrivateClickListener(this@BookShelfActivity)
                setBackground(0)
                setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.cbPrivate.isChecked = false
                    }
                })
            }
    }

    /**
     * Shelf privacy prompt. Closing it starts the guide overlay.
     */
    private val privacyPop: BookshelfPrivacyPopupWindow by lazy {
        BookshelfPrivacyPopupWindow(this)
            .apply {
                setPopupGravity(Gravity.CENTER)
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        // The guide overlay waits for the privacy prompt to close.
                        showGuide()
                    }
                })
            }
    }

    private val addBookPopup: AddBookPopupWindow by lazy {
        AddBookPopupWindow(this)
            .apply {
                setOnBottomClickListener(this@BookShelfActivity)
                setPopupGravity(Gravity.BOTTOM)
            }
    }
    private val closeAddBookHintPopup: CloseHintPopupWindow by lazy {
        CloseHintPopupWindow(this)
            .apply {
                setOnCloseHintClickListener(this@BookShelfActivity)
                setPopupGravity(Gravity.CENTER)
            }
    }
    private val privatePopup: PrivateBookShelfPopupWindow by lazy {
        PrivateBookShelfPopupWindow(this)
            .apply {
                setOnBottomClickListener(this@BookShelfActivity)
                setPopupGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Camera permission request used by the scan entry. Only the granted path is handled: it opens
     * the scan screen.
     */
    private val permissionManager: PermissionManager by lazy {
        PermissionManager(this)
            .setOnPermissionListener(object : PermissionManager.OnPermissionListener {
                // 获取相机权限后进入扫码页面
                override fun onPermissionsGranted() {
                    ARouter.getInstance().build("/scan/activity")
                        .navigation(this@BookShelfActivity)
                }

            })
    }

    override fun getViewBinding(): ActivityBookShelfBinding =
        ActivityBookShelfBinding.inflate(layoutInflater)

    override fun setContentAfter() {
        StatusBarUtils.transparencyBar(this)
    }

    override fun preInit() {
        getIntentData()
    }

    /**
     * A deep link carries the owner id as the fromUserId query parameter. An explicit launch
     * carries it as a string extra. Either may be absent, which means the user's own shelf.
     */
    private fun getIntentData() {
        fromUserId = if(intent.data!=null){
            intent.data?.getQueryParameter("fromUserId")
        }else{
            intent.getStringExtra("fromUserId")
        }
    }

    /**
     * Wires every listener and observer, then calls getData. The observers are registered before
     * getData so the first detail and list responses are received.
     */
    override fun initData() {


        // The ad view stays hidden until the slot answers. Only the first entry is used, and the
        // view becomes visible only when that entry has an image.
        mineViewModel.advertisingDetail("137")
        binding.apply {

                imageAd.visibility = View.GONE

        }
        mineViewModel.mAdDetailLiveData.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    val entity = it[0]
                    binding.apply {
                            imageAd.visibility = if (entity.img.isNullOrEmpty()) View.GONE else View.VISIBLE

                        ImageLoaderManager.getInstance().loadHttpRounded3(entity.img,
                            imageAd,
                            R.mipmap.public_default_vertical,
                            R.mipmap.public_default_vertical,
                            ScreenUtils.dp2px(mContext, 4))
                        imageAd.setOnClickListener {
                            SensorsManager.newInstance().bookShelfClick("资源位")
                            IntentManager.schemeJump(
                                mContext,
                                entity.jumpTo ?: ""
                            )
                        }
                    }
                }
            }
        }


        CommonApp.lifecycleMap[this@BookShelfActivity]?.mIsFloatCanShow = false
        // Any event posted under this key reloads the whole page, starting again from the detail
        // request.
        LiveEventBus.get("refresh_book_shelf", Boolean::class.javaObjectType).observe(this) {
            Log.e("BookShelf","刷新布局")
            getData()
        }
        binding.apply {
            resources?.let { multiStateLayout.setBackgroundColor(it.getColor(R.color.white)) }
            multiStateLayout.showLoadingView()
            // The retry action on the error state shows the loading view and restarts from the
            // detail request.
            multiStateLayout.setClickListener {
                multiStateLayout.showLoadingView()
                getData()
            }
            titleView.apply {
                title = ""
                setTitleColor(R.color.white)
                setLeftColor(R.color.white)
                resources?.let { setBackgroundColor(it.getColor(R.color.night_mask)) }
                setOnViewClickListener(object: TitleView.OnViewClickListener{
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {

                    }
                })
            }

            refreshDiscover.apply {

                setRefreshHeader(RefreshHeaderView(context,  Color.GRAY))
                RefreshFooterView(context).let {
                    setRefreshFooter(it)
                }
                // Load-more keeps the current data and asks for the next page (see
                // getBookShelfListData).
                setOnLoadMoreListener {
                    this@BookShelfActivity.isRefresh = false
                    getBookShelfListData()
                }
            }

            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: State, scroll: Int) {

                    // Scroll offset 0 means the app bar is fully expanded. The title then sits
                    // over the header with white text on a mask. Any other offset switches to
                    // black text on white with a light status bar.
                    when (scroll) {
                        0 -> {

                            StatusBarUtils.transparencyBar(this@BookShelfActivity)
                            binding.titleView.apply {
                                setTitleColor(R.color.white)
                                setLeftColor(R.color.white)
                                resources?.let { setBackgroundColor(it.getColor(R.color.night_mask)) }
                            }

                        }
                        else -> {

                            StatusBarUtils.setStatusBarLightMode(
                                this@BookShelfActivity
                            )//设置黑色字体

                            binding.titleView.apply {
                                setTitleColor(R.color.black)
                                setLeftColor(R.color.black)
                                resources?.let { setBackgroundColor(it.getColor(R.color.white)) }
                            }

                        }
                    }
                }

            })
            // Turns the arrow up while the menu is open and highlights the current sort; the
            // menu's dismiss listener turns the arrow back down.
            tvChangeSort.setOnClickListener {
                val drawable = resources?.getDrawable(R.mipmap.icon_book_shelf_arrow_top)
                binding.tvChangeSort.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                sortPopup.changeBackground(sortType.toInt())
                sortPopup.showPopupWindow(it)
            }
        }
        binding.tvShare.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick("分享书架")
            // Sharing does nothing until the share info has loaded.
            if (shareData != null) {
                shareDialog = ShareDialog.newInstance(15).apply {
                    isAppointment = true
                    mCallback = this@BookShelfActivity
                }
                shareDialog?.show(this@BookShelfActivity.supportFragmentManager, "")
            }
        }

        binding.tvAddBook.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick("添加图书")
            addBookPopup.showPopupWindow()
        }

        binding.ivBlock.setOnClickListener {
            mDisplay?.let { display -> privatePopup.changeBookShelfStyle(display) }
            privatePopup.showPopupWindow()
        }

        binding.tvSelectCancel.setOnClickListener {
            cancelPrivate()
        }
        // With the label at 全选, the list is reloaded from page 1 with size 9999 before
        // changeSelectAllState flips the state. The response then arrives with mIsSelectAll
        // already true and has its books checked in setBookListView.
        binding.tvSelectAll.setOnClickListener {
            if(binding.tvSelectAll.text == "全选"){
                isRefresh = true
                getBookShelfListData("9999")
            }
            changeSelectAllState()
        }
        binding.cbPrivate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SensorsManager.newInstance().bookShelfClick("书架-更多操作")
                setPrivatePop.changeBookshelfState(mDisplay == 0)
                setPrivatePop.showPopupWindow(buttonView)
            }

        }

        // With select-all on, an empty id list and flag 1 are sent instead of the ids. The first
        // argument is 1 if any selected book has display "0", else 0. For example, selecting one
        // "0" book and two others sends 1, and the toast reports 设为公开.
        binding.stvChangePrivate.setOnClickListener {

            val filter = mAdapter.data.filter { it.isCheck }
            idList = if (mIsSelectAll) arrayListOf() else filter.map { it.id }.toMutableList()
            mBookDisplay = filter.any { it.display == "0" }
            mineViewModel.bookDisplay(if (mBookDisplay) 1 else 0,idList,if (mIsSelectAll) 1 else 0)
        }
        binding.recycler.adapter = mAdapter
        // The getter builds a new grid layout manager on each read, so it is read only once, here.
        binding.recycler.layoutManager = layoutManager

        // On another user's shelf, the bottom bar and the check-mode bar are hidden. Only the
        // entry to the user's own shelf stays visible.
        if (!isMyBookShelf()) {
            UIUtils.visible(binding.llBottomLayout, false)
            UIUtils.visible(binding.llMyBookshelf, true)
            UIUtils.visible(binding.llSetPrivate, false)
            binding.llMyBookshelf.setOnClickListener {
                ARouter.getInstance().build("/mine/book_shelf").navigation(this)
            }
        }

        selectNum.observe(this) {
            observeSelectNum()
        }

        // Every list response lands here, whether it is page 1, the next page or the size-9999
        // reload.
        viewModel.mBookShelfListLiveData.observe(this) {
            if (mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
            setBookListView(it)
        }
        viewModel.mBookShelfShareLiveDate.observe(this) {
            shareData = it
        }

        // The detail drives the rest of the page. Its id is needed before any list or share
        // request, and isRefresh is set so the following list request starts from page 1.
        viewModel.mBookShelfDetailLiveData.observe(this) {
            mBookShlefDetail = it
            mShelfId = it ?.id
            mDisplay = it?.display
            mBottomImageViewUrl = it?.operateGuide
            isRefresh = true
            mBookShlefDetail?.let {
                setBookshelfTopView(it)
            }
        }
        // A successful bulk change reports the count: mTotalElement under select-all, else the
        // number of ids sent. It then leaves check mode and reloads page 1, so the new display
        // values are shown.
        mineViewModel.mBookDisplayLiveData.observe(this){
            ToastUtils.makeShortText("已将${if(mIsSelectAll) mTotalElement else idList.size}本书设为${if(mBookDisplay)"公开" else "私密"}")
            cancelPrivate()
            changePrivateState(false)
            isRefresh = true
            mAdapter.checkModel = false
            getBookShelfListData()
        }

        getData()
        setStatusBarPaddingAndHeight()
    }
    /**
     * Flips only the data flag. Callers recount and redraw.
     */
    private fun changeItemClick(position: Int) {
        mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
    }

    /**
     * 取消选择
     */
    private fun cancelPrivate() {
        // Unlike changePrivateState(false) alone, this also ends select-all and restores the 全选
        // label.
        mIsSelectAll = false
        binding.tvSelectAll.text = "全选"
        changePrivateState(false)
    }

    /**
     * Leaving check mode on resume, then reloading page 1, keeps the shelf current after returning
     * from other screens. The reload is skipped until the detail has supplied a shelf id.
     */
    override fun onResume() {
        super.onResume()
        if (isMyBookShelf()) {
            cancelPrivate()
            if (!mShelfId.isNullOrEmpty()) {
                isRefresh = true
                getBookShelfListData()
            }
        }
    }

    /**
     * 根据已选择数量刷新底部按钮和全选按钮
     */
    private fun observeSelectNum() {
        // Under select-all the whole-shelf count is shown, not just the loaded books. For example,
        // 15 loaded of 40 with select-all on shows 已选择40本.
        val num = if (mIsSelectAll) mTotalElement else selectNum.value ?: 0
        binding.tvSelectNum.text = "已选择${num}本"
        if (num > 0) {
            binding.stvChangePrivate.apply {
                isClickable = true
                setup(defaultTextColor = this@BookShelfActivity.resources?.getColor(R.color.black))
            }
        } else {
            binding.stvChangePrivate.apply {
                isClickable = false
                setup(defaultTextColor = this@BookShelfActivity.resources?.getColor(R.color.public_color_0xffa6a8aa))
            }
        }
        val size = mAdapter.data.filter {
            it.itemType == 1 && it.isCheck
        }.size
        // The label reads 取消全选 when every book on the shelf is loaded and checked, even if
        // select-all was never pressed. For example, with totalElement 12 on page 1 of 1 and all
        // 12 books checked, it reads 取消全选. Otherwise the label follows mIsSelectAll.
        if (size == mTotalElement && mCurrentPage != -1 && mTotalPage != -1 && mCurrentPage == mTotalPage
        ) {
            binding.tvSelectAll.text = "取消全选"
        } else if (!mIsSelectAll) {
            binding.tvSelectAll.text = "全选"
        } else {
            binding.tvSelectAll.text = "取消全选"
        }
    }

    /**
     * Starts the detail → list chain. With a null fromUserId the user's own shelf is requested.
     */
    public fun getData() {
        viewModel.getBookShelfDetail(fromUserId)
    }

    /**
     * Three spans per row. Books (type 1) take one span, three to a row, and item types 2 to 5
     * take all three, one full row each.
     */
    private val layoutManager: LinearLayoutManager
        get() {
            return GridLayoutManager(this, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val type = mAdapter.getItemViewType(position)
                        return if (type == 2
                            || type == 3
                            || type == 4
                            || type == 5
                        ) 3 else 1
                    }
                }
            }
        }

    /**
     * Page last requested. It is reset to INIT_PAGE on refresh and increased by one on load-more.
     */
    private var curPage = INIT_PAGE

    /**
     *
     * @param size String
     * 默认一页加载15条数据
     */
    fun getBookShelfListData(size: String = "15") {
        // On refresh the request goes back to page 1 and the footer views are cleared. Load-more
        // asks for curPage + 1, for example 1 → 2 → 3 on successive scrolls.
        if (isRefresh) {
            curPage = INIT_PAGE
        } else {
            // 只有当不是第一次调用和不需要刷新数据的时候才加载更多
            curPage++
        }
        if (isRefresh) {
            mAdapter.removeAllFooterView()
        }
        if (size == "9999") {
            mLoadingDialog.show()
        }
        viewModel.getBookShelfList(curPage, mShelfId ?: "", size, sortType)
    }

    /**
     * Updates the paging numbers. On the last page it appends the extra items. It then replaces or
     * appends the data according to isRefresh, and ends the loading states.
     */
    fun setBookListView(it: ListRespWarp<BookShelfListBean>) {
        // A refresh clears the no-more-data mark that the previous last page set.
        if (isRefresh) {
            binding.refreshDiscover.resetNoMoreData()
        }
        // 供observeSelectNum()判断全选状态
        mCurrentPage = it.currentPage
        mTotalPage = it.totalPage
        mTotalElement = it.totalElement
        // 最后一页
        if (it.currentPage == it.totalPage) {
            // 没有图书时展示添加按钮
            if (it.currentPage == 1 && it.list.isNullOrEmpty() && mAdapter.data.none { it.itemType == 1 }) {
                it.list.add(BookShelfListBean().apply {
                    itemType = 3
                })
            }
            // On another user's shelf with displayStatus "1", a type-5 item closes the list.
            if (!isMyBookShelf() && mBookShlefDetail?.displayStatus == "1") {
                it.list.add(BookShelfListBean().apply {
                    itemType = 5
                })
            }
            var hasVip = false
            mAdapter.data.forEach {
                if (it.itemType == 2) {
                    Log.d("BookShelfDebug","======添加里面的循环========it.itemType=2的数据============")
                    hasVip = true
                }
            }
            // 展示运营图标
            if (isMyBookShelf()) {
                val bean = BookShelfListBean().apply {
                    pic = mBottomImageViewUrl
                    itemType = 2
                }
                if (!hasVip || isRefresh) {
                    it.list.add(bean)
                }
            }
            // 加载结束
            binding.refreshDiscover.finishLoadMoreWithNoMoreData()
        }

        // 全选状态加载更多的数据需要改成全选
        if (mIsSelectAll) {
            it.list.forEach {
                if (it.itemType == 1) {
                    it.isCheck = true
                }
            }
        }
        // Refresh replaces the adapter data. Load-more appends to it.
        if (isRefresh) {
            mAdapter.setNewData(it.list)
        } else {
            mAdapter.addData(it.list)
            mAdapter.data.forEach{
                if(it.itemType == 2){
                    Log.d("BookShelfDebug","==============it.itemType=2的数据============")
                }
            }
        }

        binding.refreshDiscover.finishLoadMore()
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
    }

    /**
     * Fills the header and the visibility of each control from the shelf detail, then starts the
     * list load. For another user's shelf with displayStatus "0" it shows only a type-4
     * placeholder and never requests the list.
     */
    fun setBookshelfTopView(it: BookShelfDetailBean) {
        mBookCount = it.bookCount
        mPrivateBookCount = it.privateBookCount
        if (!isMyBookShelf()) {
            //私密
            if (it.displayStatus == "0") {
                var list = arrayListOf<BookShelfListBean>()
                list.add(BookShelfListBean().apply {
                    itemType = 4
                })
                binding.refreshDiscover.finishLoadMoreWithNoMoreData()
                mAdapter.setNewData(list)
            } else {
                getBookShelfListData()
            }
        } else {//我的书架
            getBookShelfListData()
        }

        mDisplay?.let {
            if (it == 0) {
                binding.ivBlock.setImageResource(R.mipmap.icon_book_shelf_lock_big)
            } else {
                binding.ivBlock.setImageResource(R.mipmap.icon_book_shelf_unlock_big)
            }
        }

        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
        // The share info is requested with the shelf id just stored. An empty string is sent if
        // the detail had none.
        viewModel.getBookShelfShare(mShelfId ?: "")
        // 1 我的  2 他人
        val bookShelfHeader = BookShelfHeaderEntity(
            if (isMyBookShelf()) 1 else 2,
            it.bookSelfName,
            it.avatar,
            it.bookCount,
            it.categoryCount,
            it.collectionRate,
            it.firstJoinCount,
            it.collectionRateJumpTo,
            it.firstJoinJumpTo,
            it.categoryJumpTo
        )
        binding.apply {
            bshvHeader.setData(bookShelfHeader)
            // Lists of one, two or three reward entries fill that many motivation views in order.
            // Other sizes leave those views untouched.
            if(!it.readRewardResList.isNullOrEmpty()){
                if (it.readRewardResList.size == 3) {
                    motivation1.setData(it.readRewardResList[0])
                    motivation2.setData(it.readRewardResList[1])
                    motivation3.setData(it.readRewardResList[2])
                } else if (it.readRewardResList.size == 2) {
                    motivation1.setData(it.readRewardResList[0])
                    motivation2.setData(it.readRewardResList[1])
                } else if (it.readRewardResList.size == 1) {
                    motivation1.setData(it.readRewardResList[0])
                }    
            }
        }
        
        it.readRewardInfo?.let { readRewardInfo ->
            binding.tvQuestionMark.setOnClickListener {
                IntentManager.schemeJump(this, readRewardInfo)
            }
        }
        // An empty shelf ("0" books) hides the privacy checkbox and the subtitle, and pins the
        // background to a fixed 256dp height instead of letting it wrap.
        if (it.bookCount.equals("0")) {
            UIUtils.visible(binding.cbPrivate, false)
            binding.bshvHeader.changeSubTitleVisible(false)
            binding.ivBackground.scaleType = ImageView.ScaleType.MATRIX
            binding.ivBackground.layoutParams.height = UIUtils.getDp(256)
        } else {
            UIUtils.visible(binding.cbPrivate, true)
            binding.ivBackground.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.bshvHeader.changeSubTitleVisible(true)
            binding.ivBackground.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (isMyBookShelf()) {
            binding.tvMyBookShelfTitle.text = "我的书架"
            UIUtils.visible(binding.groupReadingMotivation,true)
            UIUtils.visible(binding.groupOperatingButton,true)
            if (it.bookCount.equals("0")) {
                UIUtils.visible(binding.tvShare, false)
                UIUtils.visible(binding.tvChangeSort, false)
                UIUtils.visible(binding.cbPrivate, false)
            } else {
                UIUtils.visible(binding.tvShare, true)
                UIUtils.visible(binding.tvChangeSort, true)
                UIUtils.visible(binding.cbPrivate, true)
                //异步操作才能获取到高度
                binding.bshvHeader.post {
                    yBookShelfPos = (binding.bshvHeader.y - ScreenUtils.dp2px(this@BookShelfActivity,5)).toInt()
                }
                //如果弹窗已经显示则不显示浮层(在弹窗关闭时有调用显示浮层代码)
                if (SharedPreferencesUtils.get(this, "book_shelf_privacy", false) as Boolean) {
                    // The guide is shown one second later from a worker thread, through
                    // runOnUiThread. It runs only when book_shelf_privacy is already set, so in
                    // this case the privacy prompt is not shown.
                    thread(start = true) {
                        Thread.sleep(1000)
                        runOnUiThread {
                            showGuide()
                        }
                    }
                }
            }
        } else {
            binding.tvMyBookShelfTitle.text = "全部图书"
            UIUtils.visible(binding.groupReadingMotivation,  false)
            UIUtils.visible(binding.groupOperatingButton,  false)
        }
        //书架私密弹窗展示条件。bookCount不为0 && ! 刚升级展示过不 && mPrivateBookCount == 0 && mDisplay == 1


        var isQuickSetting = (SharedPreferencesUtils.get(this, "book_shelf_privacy", false) as Boolean).not()
        Log.e("书架页","bookCount:${it.bookCount}    弹窗状态:$isQuickSetting  mPrivateBookCount:$mPrivateBookCount    mDisplay:$mDisplay")
        if(isMyBookShelf()
            && it.bookCount != "0" && isQuickSetting && mPrivateBookCount == "0" && mDisplay == 1){
            SensorsManager.newInstance().dialogShow("书架私密提示弹框")
            privacyPop.showPopupWindow()
        }
    }
    /**
     * Header position measured after layout, in pixels. It stays 0 until that post runs, and
     * showGuide does nothing while it is 0.
     */
    var yBookShelfPos = 0


    /**
     * Shows the one-time overlay above the header, only on the user's own shelf and only while
     * book_shelf_top_click_overlay is unset.
     */
    fun showGuide(){
        if(isMyBookShelf()
            && !(SharedPreferencesUtils.get(this,"book_shelf_top_click_overlay",false) as Boolean)){//获取坐标 和 显示 蒙层有一些延迟，这里加高度
            if(yBookShelfPos != 0){
                yBookShelfPos = yBookShelfPos + 130
                CommonDialogManager().createBookShelfTopClickOverlayDialog(SoftReference(this),yBookShelfPos)
            }
        }
    }


    //全选按钮
    fun changeSelectAllState() {
        // The current label decides the new state: 全选 selects every loaded book, and 取消全选 clears
        // them. Only type-1 items are changed.
        mIsSelectAll = binding.tvSelectAll.text == "全选"
        mAdapter.data.forEach {
            if (it.itemType == 1) {
                it.isCheck = mIsSelectAll
            }
        }
        setSelectNum()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 改变私密/公开状态
     * @param isPrivate Boolean
     */
    fun changePrivateState(isPrivate: Boolean) {
        if (isPrivate) {
            // 显示 全选，设以公开，取消
            UIUtils.visible(binding.groupCheck, true)
            binding.groupNoCheck.visibility = View.INVISIBLE
            // 底部按钮
            UIUtils.visible(binding.llBottomLayout, false)
            UIUtils.visible(binding.llMyBookshelf, false)
            UIUtils.visible(binding.llSetPrivate, true)

            mAdapter.checkModel = true
            mAdapter.notifyDataSetChanged()
            setSelectNum()
        } else {
            // 显示 全部图书 & 设置书架按钮
            binding.tvMyBookShelfTitle.text = "全部图书"
            UIUtils.visible(binding.groupCheck, false)
            UIUtils.visible(binding.groupNoCheck, true)
            // 底部按钮
            UIUtils.visible(binding.llBottomLayout, true)
            UIUtils.visible(binding.llSetPrivate, false)

            mAdapter.data.forEach {
                it.isCheck = false
            }
            mAdapter.checkModel = false
            mAdapter.notifyDataSetChanged()
        }
        //空书架就不显示 设书架私密操作按钮
        if (mBookCount.equals("0")) {
            UIUtils.visible(binding.cbPrivate, false)
        }
    }

    /**
     * 设置已选择书籍的数量
     */
    fun setSelectNum() {
        val selectedCount = mAdapter.data.filter {
            it.isCheck
        }.size
        val selectList = mAdapter.data.filter { it.isCheck }.toMutableList()
        val selectIdList = if (mIsSelectAll) arrayListOf() else selectList.map { it.id }.toMutableList()
        mBookDisplay = selectList.any { it.display == "0" }
        if(mBookDisplay){
            binding.stvChangePrivate.text = "设为公开"
            binding.tvChangePrivateHint.text = "设为公开后，所选图书信息访客可见"
        }else{
            binding.stvChangePrivate.text = "设为私密"
            binding.tvChangePrivateHint.text = "设为私密后，所选图书信息仅自己可见"
        }
        // postValue delivers on the main thread later, so observeSelectNum runs after this method
        // returns.
        selectNum.postValue(selectedCount)
    }

    /**
     * True when the current selection contains a book with display "0". It picks the button text
     * and the value and wording of the bulk change.
     */
    var mBookDisplay = false

    var mBookShlefDetail: BookShelfDetailBean? = null

    /**
     * Stores the new order and reloads from page 1. 0 means add-time order; any other value means
     * A-Z order.
     */
    override fun onChangeSortClick(sortType: Int) {
        this.sortType = sortType.toString()
        if (sortType == 0) {
            binding.tvChangeSort.text = "添加时间排序"
        } else {
            binding.tvChangeSort.text = "A-Z 排序"
        }
        isRefresh = true
        getBookShelfListData()
    }



    //添加图书弹窗
    override fun onScanClick(view: View) {
        SensorsManager.newInstance().bookShelfClick("扫码添加")
        permissionManager.requestPermission(arrayOf(Manifest.permission.CAMERA), R.string.public_camera_permissions_prompt)
    }
    override fun onImportClick(view: View) {
        SensorsManager.newInstance().bookShelfClick("导入已购")
        ARouter.getInstance().build("/mine/import_bought").navigation(this)
    }
    override fun onDefineClick(view: View) {
        // Removes the last item in the adapter's list.
        mAdapter.remove(mAdapter.data.size - 1)
    }

    //封面下面的锁按钮弹窗
    override fun onSetPrivate(view: View) {
        // A null flag or any value other than 0 switches the shelf to private (0). Otherwise it
        // switches to public (1). The icon and the flag change locally at once, and the change is
        // sent only when a shelf id is known.
        if(mDisplay == null || mDisplay!! != 0){
            binding.ivBlock.setImageResource(R.mipmap.icon_book_shelf_lock_big)
            mShelfId?.let { viewModel.changeDisplay(it, "0") }
            mDisplay = 0
            ToastUtils.makeShortText("已将书架设为私密")
        }else{
            binding.ivBlock.setImageResource(R.mipmap.icon_book_shelf_unlock_big)
            mShelfId?.let { viewModel.changeDisplay(it, "1") }
            mDisplay = 1
            ToastUtils.makeShortText("已将书架设为公开")
        }
    }

    /**
     * Choice 0 opens the private-book list for this shelf. Choice 1 opens the shelf privacy sheet
     * styled by the current display flag.
     */
    override fun onPrivateClick(sortType: Int) {
        when (sortType) {
            0 -> ARouter.getInstance().build("/mine/private_book_shelf").withString("shelfId",mShelfId)
                .navigation(this)
            1 -> {
                mDisplay?.let { privatePopup.changeBookShelfStyle(it) }
                privatePopup.showPopupWindow()
            }
        }
    }


    /**
     * Pads the toolbar by the status bar height and makes it that height plus 45dp. For example, a
     * 72px status bar at density 3 gives a top padding of 72px and a height of 72 + 135 = 207px.
     */
    fun setStatusBarPaddingAndHeight() {
        if (Build.VERSION.SDK_INT >= 19) {
            var statusBarHeight = -1
            //获取status_bar_height资源的ID
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            //增加toolBar内边距
            binding.toolBar.setPadding(
                binding.toolBar.getPaddingLeft(), statusBarHeight + 0,
                binding.toolBar.paddingRight, binding.toolBar.getPaddingBottom()
            )
            //设置toolBar高度
            binding.toolBar.layoutParams.height = statusBarHeight + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                45f,
                resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * Null, empty or equal to the signed-in user id all count as the user's own shelf.
     */
    fun isMyBookShelf(): Boolean {
        return fromUserId.isNullOrEmpty() || fromUserId == UserManager.newInstance().userId
    }

    companion object {
        private const val INIT_PAGE = 1
    }
}
