/*
 * Runs the ebook reading screen. It ties the ReadView page renderer, the reading menu and several
 * popups together, and it is the callback target for ReadView, ContentTextView, NavigationPopup,
 * ReadBook and permission results. Text selection works through two cursor handles: drag events
 * move the selection on the current page, and a handle held at a page edge posts delayed runnables
 * that turn pages and extend the selection, up to four pages either way. Bookmarks are toggled by
 * pulling the refresh layout down. Auto paging runs in a coroutine loop, and search hits are
 * highlighted from a positions array once a chapter has opened. Requests from other screens arrive
 * as LiveEventBus events, and onPause and onDestroy save, upload and back up the reading state.
 */
package com.evdetix.app.ebook.ui.book.read

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.LoadingDialog
import com.evdetix.app.common.utils.OnceUtils
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.api.controller.DownloadStatus
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.custom_bean.SleepSettingData
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.data.livedata.OpenChapterBean
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.help.ReadTipConfig
import com.evdetix.app.ebook.help.SettingHelp
import com.evdetix.app.ebook.help.storage.Backup
import com.evdetix.app.ebook.lib.theme.getAccentColor
import com.evdetix.app.ebook.receiver.TimeBatteryReceiver
import com.evdetix.app.ebook.service.help.ReadAloud
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.BottomSheetUtil
import com.evdetix.app.ebook.ui.book.read.page.ContentTextView
import com.evdetix.app.ebook.ui.book.read.page.ReadView
import com.evdetix.app.ebook.ui.book.read.page.entities.PageDirection
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextLine
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider
import com.evdetix.app.ebook.ui.book.read.page.provider.TextPageFactory
import com.evdetix.app.ebook.ui.view.AutoScrollPopup
import com.evdetix.app.ebook.ui.view.IdeaListPopupNew
import com.evdetix.app.ebook.ui.view.NavigationPopup
import com.evdetix.app.ebook.ui.view.SelectionPopupNew
import com.evdetix.app.ebook.utils.EbookDialogManager
import com.evdetix.app.ebook.utils.getPrefString
import com.evdetix.app.ebook.utils.sysScreenOffTime
import com.evdetix.app.ebook.utils.invisible
import com.evdetix.app.ebook.utils.runOnUI
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.ebook.widget.AnnotationPopWindow
import com.evdetix.app.ebook.widget.InnerSearchTipView
import com.evdetix.app.ebook.widget.SearchTipView
import com.evdetix.lib_common.Permission
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.PermissionManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.PermissionUtils
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_network.utils.NetWorkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.android.kooreader.KooReaderApplication
import com.ixleria.android.util.DateUtil
import com.ixleria.klibrary.ui.android.view.refresh.MyRefreshHeader
import com.ixleria.klibrary.ui.android.view.refresh.RefreshLayout
import com.lxj.androidktx.core.toJson
import com.lanvetix.GreenDao.EbookLine
import com.lanvetix.GreenDao.ShuQianBook
import com.lanvetix.net.bean.MySyncParam
import com.lanvetix.net.bean.OtherSyncParam
import com.lanvetix.view.InputViewBean

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.lang.ref.SoftReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupSDK
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * Hilt injects this activity through the generated Hilt_ReadBookActivity base. binding, viewModel,
 * bottomDialog, observeLiveBus and the coroutine scope used by the bare launch calls are all
 * inherited from it, because none of them is declared in this class.
 */
@AndroidEntryPoint
class ReadBookActivity : Hilt_ReadBookActivity(),
    View.OnTouchListener,
    ReadView.CallBack,
    ContentTextView.CallBack,
    NavigationPopup.CallBack,
    ReadBook.CallBack,
    PermissionManager.OnPermissionListener {

    /**
     * Hands ReadBook the activity itself as its coroutine scope, so work that ReadBook launches is
     * tied to this screen's lifetime.
     */
    override fun getScope(): CoroutineScope = this

    var loadStates = false

    override val isInitFinish: Boolean get() = viewModel.isInitFinish
    override val isScroll: Boolean
        get() = binding.readView.isScroll()

    override val isSelectText: Boolean
        get() = binding.readView.isTextSelected()

    /**
     * Pixels of the current page that have been auto-read in paged mode. It is reset to 0 on every
     * page change and whenever it reaches the view height.
     */
    override var autoPageProgress: Int = 0
    /**
     * True from autoPage until autoPageExit. A pause keeps it true, so a tap on the page can
     * resume.
     */
    override var isAutoPage: Boolean = false
    /**
     * True whenever the auto-page coroutine is not running. It starts true, and autoPageStop sets
     * it again.
     */
    override var autoPagePause: Boolean = true
    /**
     * The popup dismiss handlers set up in onActivityCreated read this. Auto paging restarts only
     * when this is true and isAutoPage is also true.
     */
    override var oldAutoReading: Boolean = false
    /**
     * The auto-page loop keeps ticking while this is true but moves nothing. It is true while any
     * bottom dialog is counted or the read menu is showing.
     */
    private val menuLayoutIsVisible: Boolean
        get() {
            return bottomDialog > 0 || binding.readMenu.isShowing()
        }
    override val pageFactory: TextPageFactory
        get() = binding.readView.getPageFactory()

    override val headerHeight: Int
        get() = binding.readView.getCurPage().getHeaderHeight()
    /**
     * While true, the page-turn runnables used during a drag selection keep working. When it is
     * false, they cancel all pending tasks and stop.
     */
    var isTouching = false

    override fun setTouchingMode(isTouching: Boolean) {
        Log.d(TAG, "============setTouchingMode========199========")
        this.isTouching = isTouching
    }

    /**
     * Handles touches on the two selection handles only. Every event is consumed, so the handle
     * keeps receiving the whole gesture even after the finger leaves it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(binding) {
            // On Android R and later, touches in the bottom mandatory-gesture inset are swallowed
            // without acting. For example, with a 2400 px window and a 60 px inset, any event with
            // y above 2340 returns at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val systemBarInsets = window.decorView.rootWindowInsets
                    .getInsetsIgnoringVisibility(
                        WindowInsets.Type.mandatorySystemGestures()
                    )
                val windowHeight = windowManager?.currentWindowMetrics?.bounds?.height()
                if (windowHeight != null && event.y > windowHeight - systemBarInsets.bottom) {
                    return true
                }
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Marks the finger as down so that page-turn runnables posted later during
                    // this drag are allowed to run. The action menu is dismissed so it does not
                    // cover the handles while they move.
                    isTouching = true
                    textActionMenu.dismiss()
                }
                MotionEvent.ACTION_MOVE -> {
                    Log.d("ReadBookActivity", "============MotionEvent.ACTION_MOVE=======226=======")
                    // The left handle moves the selection start and the right handle moves the
                    // end. In scroll mode both handles go through startSelectTextByScroll with raw
                    // screen coordinates.
                    when(v.id) {
                        R.id.cursor_left -> {
                            if (isScroll) {
                                readView.startSelectTextByScroll(event.rawX, event.rawY)
                            } else {
                                readView.getCurPage().selectStartMove(event.rawX, event.rawY)
                            }
                        }
                        R.id.cursor_right -> {
                            if (isScroll) {
                                readView.startSelectTextByScroll(event.rawX, event.rawY)
                            } else {
                                readView.getCurPage().selectEndMove(event.rawX, event.rawY)
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    //重置
                    if (binding.readView.hasSelected()) {
                        showTextActionMenu(null, null, null, false)
                    } else {
                        readView.cancelSelect()
                    }
                    readView.clearSelectFlag()
                    // Pending page turns and re-selections are dropped here. This stops a turn
                    // scheduled by selectStartTask or selectEndTask from firing after the finger
                    // has lifted.
                    removeSelectTask()
                    isReverseSelect = false

                    readView.stopSelectTextByScroll()
                    isTouching = false

                }
            }
            return true
        }
    }

    /**
     * Setup runs in a fixed order. The views, popups, ReadBook.callBack and all observers are
     * wired first, and init(intent) runs last, so every callback it triggers finds its listeners
     * in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "============onActivityCreated========340========")
        sourcePage = getString(R.string.public_in_ebook_code)
        mAnnotationPop = AnnotationPopWindow(this)
        showLoading()
        // Without a network connection, a background thread waits 5 seconds and then hides the
        // loading dialog on the UI thread, so the spinner cannot stay up indefinitely. The
        // Runnable runs synchronously inside that thread.
        if (!NetWorkUtils.isNetworkAvailable(BasePopupSDK.getApplication())) {
            Thread {
                val runnable: Runnable = Runnable {
                    Thread.sleep(5000)
                    runOnUiThread { hideLoading() }
                }
                runnable.run()
            }.start()
        }
        binding.cursorLeft.setColorFilter(getAccentColor(this))
        binding.cursorRight.setColorFilter(getAccentColor(this))
        binding.cursorLeft.setOnTouchListener(this)
        binding.cursorRight.setOnTouchListener(this)
        binding.readMenu.setCallBack(this)
        binding.readMenu.setPanelInfo(this, binding.rootView)
        // The lambdas passed to both popups restart auto paging only when auto mode is on and
        // oldAutoReading is set.
        textActionMenu.setPanelInfo(binding.rootView) {
            if (isAutoPage && oldAutoReading) {
                autoPage()
            }
        }
        ideaListPopupNew.setPanelInfo(binding.rootView) {
            if (isAutoPage && oldAutoReading) {
                autoPage()
            }
        }
        mAutoScrollPop.setPanelInfo(this, binding.rootView)
        // Reads the keep_light preference into screenTimeOut and starts the keep-screen-on timer.
        upScreenTimeOut()
        // ReadBook reports content loads, page changes and pay requests through this callback. It
        // must be set before init starts loading.
        ReadBook.callBack = this
        ReadBook.titleDate.observe(this) {
            binding.readMenu.setTitle(it)
            upView()
        }
        // Remembers the menu's page mode before any auto paging, so autoPageExit has a mode to
        // restore.
        curPageAnim = binding.readMenu.pageMode
        if (!isScroll) {
            showGuide()
        }
        // The observer updates the menu's brightness display when the system brightness setting
        // changes. It is unregistered in onDestroy.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor("screen_brightness"), true,
            mBrightnessObserver
        )
        // Each search result goes to the menu. When totalElement is above 0, the inner tip shows
        // the count, and tapping it re-highlights the stored positions. A total of 0 hides the
        // tip, and a null total changes nothing.
        viewModel.mSearchResultLiveData.observe(this) {
            binding.readMenu.searchResult(it)
            it?.totalElement?.let { total ->
                if (total > 0) {
                    binding.innerSearchTipView.setResult(total.toString())
                    binding.innerSearchTipView.callback = object : InnerSearchTipView.CallBack {
                        override fun showSearchDialog() {
                            searchSuccess(positions)
                        }
                    }
                } else {
                    hideSearchTipView()
                }
            }
        }
        // Every time the screen is created, the stored sleep setting is turned off and its time
        // set to 45, before the timer observer is attached.
        resetReadTime()
        // The timer value is in seconds. For example, 125 gives 2 minutes and 5 seconds, written
        // into the header-right tip slot.
        viewModel.mTimerLiveData.observe(this) {
            val min = it / 60
            val second = it % 60
            binding.readView.getCurPage().setViewText(
                ReadBookConfig.config.tipHeaderRight,
                "剩余: " + min + "分" + second + "秒"
            )
            // When the countdown reaches zero, the header tip is switched off and a dialog that
            // cannot be cancelled is shown. Continuing resets the stored sleep setting, and
            // leaving finishes the activity.
            if (it == 0L) {
                ReadTipConfig.tipHeaderRight = 0
                binding.readView.getCurPage().upTipStyle()
                val builder = AlertDialog.Builder(this).setCancelable(false)
                builder.setMessage("休息一下吧！")
                    .setTitle("提示")
                    .setPositiveButton("继续阅读") { dialog, i ->
                        dialog.dismiss()
                        resetReadTime()
                    }.setNegativeButton("退出阅读") { dialog, i ->
                        dialog.dismiss()
                        finish()
                    }.show()

            }
        }
        // The pull-to-refresh layout serves as the bookmark gesture. A completed pull toggles the
        // bookmark on the current page.
        binding.refreshableView.setRefreshHeader(MyRefreshHeader(this))
        binding.refreshableView.refreshComplete()
        binding.refreshableView.setRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onPull() {
                // The pull label reflects whether the page already has a bookmark. isRest goes
                // false while a pull is in progress.
                binding.refreshableView.setText(isShuQian)
                isRest = false
            }

            override fun onPulling(offset: Int) {
                binding.ivMarkIcon.visibility = View.VISIBLE
                // With no bookmark yet, the gray icon slides down with the pull. Its top margin is
                // min(offset, h) - h. For example, with h = 156 px, an offset of 100 gives -56 and
                // an offset of 200 gives 0, so the icon is fully visible once the pull passes h.
                if (!isShuQian) {
                    binding.ivMarkIcon.setImageResource(R.mipmap.icon_xz_mack_gray)
                    val layoutParams: ViewGroup.LayoutParams =
                        binding.ivMarkIcon.layoutParams
                    val params = layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(
                        0, (if (offset > h) h else offset) - h, 0, 0
                    )
                    binding.ivMarkIcon.layoutParams = params
                } else {
                    showBookMark()
                }
                // An offset of 0 means the layout has sprung back to its resting position.
                if (offset == 0) {
                    isRest = true
                }
            }

            override fun onRefresh() {
                addOrDeleteBookMark()
                binding.refreshableView.refreshComplete()
            }
        })
        // Pulling is disabled in page mode 3, the mode checkHorizontalMode treats as
        // non-horizontal.
        binding.refreshableView.setEnableRefresh(ReadBookConfig.pageAnim != 3)
        checkBookMark()
        // The state layout is set to its network-error state in advance. Its click handler retries
        // loading.
        binding.multiStateLayout.viewState = MultiStateLayout.STATE_NET_ERROR
        binding.multiStateLayout.setClickListener { onActivityCreatedNoNetwork() }
        binding.ivTitleLeft.setOnClickListener {
            finish()
        }
        init(intent)
    }

    /**
     * Retries loading after a network error. If the device is still offline it only shows a toast.
     * Otherwise it reruns initData with checkNetWork as the completion, without repeating the
     * search and update checks that init performs.
     */
    private fun onActivityCreatedNoNetwork() {
        Log.d("dev", "=============ReadBiijActivity====无网布局===475============")
        if (!NetWorkUtils.isNetworkAvailable(this@ReadBookActivity)) {
            ToastUtils.makeShortText(R.string.network_no_network)
        } else {
            viewModel.initData(
                intent
            ) { checkNetWork() }
        }
    }

    /**
     * mCurSelectPageIndex is the offset of the shown page from the page where the selection began:
     * 0 is that page, negative values are earlier pages and positive values are later ones.
     * ReadView's first-page and page info are reset only while a selection exists.
     */
    override fun resetSelectFlag(curSelectPage: Int, isStart: Boolean) {
        Log.d(TAG, "============resetSelectFlag========492========")
        if (curSelectPage != mCurSelectPageIndex) {
            mCurSelectPageIndex = curSelectPage
        }
        if (binding.readView.isTextSelected()) {
            binding.readView.resetFirstInfo(mCurSelectPageIndex == 0, isStart, isReverseSelect)
            binding.readView.resetPageInfo(mCurSelectPageIndex == 0, isStart, isReverseSelect)
        }
    }

    override fun setCurPage(page: Int) {
        Log.d(TAG, "============setCurPage========503=======page=${page}")
        mCurSelectPageIndex = page
    }

    /**
     * A flag of 1 moves the left handle and any other value moves the right one. The handle's y is
     * shifted by offset pixels.
     */
    override fun selectOffset(offset: Int, flag: Int) {
        Log.d(TAG, "============selectOffset========508=======offset=${offset}====flag=${flag}")
        if (flag == 1) {
            binding.cursorLeft.y += offset
        } else {
            binding.cursorRight.y += offset
        }
    }

    /**
     * Places the left handle so that its right edge sits at x, and records x and the line top as
     * the action menu's default anchor. The handle is visible only on the start page or an earlier
     * one, that is, when the index is at most 0.
     */
    override fun upSelectedStart(x: Float, y: Float, top: Float) {
        binding.run {
            cursorLeft.x = x - cursorLeft.width
            cursorLeft.y = y
            textMenuPosition.x = x
            textMenuPosition.y = top
            cursorLeft.visible(mCurSelectPageIndex <= 0)
            if (!isScroll) {
                // In paged mode, the edge check is posted so that it runs after the handle has
                // been repositioned.
                cursorLeft.post { selectStartTask() }
            }
        }
    }

    /**
     * The right handle is visible only on the start page or a later one, that is, when the index
     * is at least 0.
     */
    override fun upSelectedEnd(x: Float, y: Float) {
        binding.apply {
            cursorRight.x = x
            cursorRight.y = y
            cursorRight.visible(mCurSelectPageIndex >= 0)
            if (!isScroll) {
                cursorRight.post { selectEndTask() }
            }
        }
    }

    /**
     * Decides, 500 ms ahead, whether dragging the end handle should turn a page. If the selection
     * reaches the page's last character, the page is not the chapter's last, and fewer than four
     * pages have been added, the next page is scheduled. If only the first character is selected
     * on a page after the first, and fewer than four pages have been taken back, the previous page
     * is scheduled instead. For example, with pageSize 10, index 9 never turns forward.
     */
    private fun selectEndTask() {
        Log.d(TAG, "============selectEndTask========549=======")
        removeSelectTask()
        binding.readView.setPrevSelecting(false)
        val textPage = binding.readView.getCurPage().getTextPage()
        if (mCurSelectPageIndex < 4 && binding.readView.selectEndAndLast()
            && textPage.getIndex() < textPage.getPageSize() - 1) {
            isReverseSelect = false
            mSelectHandler.postDelayed(selectNextRunnable, TURN_PANG_DURATION)
        } else if (mCurSelectPageIndex > -4 && binding.readView.onlySelectFirst()
            && textPage.getIndex() > 0) {
            // Reverse mode applies only when this backward turn starts from a page after the start
            // page.
            isReverseSelect = mCurSelectPageIndex > 0
            mSelectHandler.postDelayed(selectPrevRunnable, TURN_PANG_DURATION)
        }
    }

    /**
     * Mirrors selectEndTask for the start handle. A selection that reaches the page's first
     * character turns back a page, and a selection of only the last character turns forward a
     * page. Reverse mode is used only when the forward turn starts from a page before the start
     * page.
     */
    private fun selectStartTask() {
        Log.d(TAG, "============selectStartTask========567=======")
        removeSelectTask()
        binding.readView.setPrevSelecting(true)
        val textPage = binding.readView.getCurPage().getTextPage()
        if (mCurSelectPageIndex > -4 && binding.readView.selectStartAndFirst()
            && textPage.getIndex() > 0) {
            isReverseSelect = false
            mSelectHandler.postDelayed(selectPrevRunnable, TURN_PANG_DURATION)

        } else if (mCurSelectPageIndex < 4 && binding.readView.onlySelectLast()
            && textPage.getIndex() < textPage.getPageSize() - 1) {
            isReverseSelect = mCurSelectPageIndex < 0
            mSelectHandler.postDelayed(selectNextRunnable, TURN_PANG_DURATION)

        }

    }

    override fun getCurSelectPage(): Int {
        return mCurSelectPageIndex
    }

    /**
     * Clears the selected flag on every character of every page in the current chapter. If the
     * page has no chapter, this step is skipped. It then hides both handles and the menu, drops
     * pending turns and returns the page offset to 0.
     */
    override fun onCancelSelect() {
        binding.run {
            readView.getCurPage().getTextPage().getTextChapter()?.getPages()
                ?.forEach { page: TextPage ->
                    page.getTextLines().forEach { textLine: TextLine ->
                        textLine.textChars
                            .forEach { tc: TextChar ->
                                tc.selected = false
                            }
                    }
                }
            binding.cursorLeft.invisible()
            binding.cursorRight.invisible()
            textActionMenu.dismiss()
            readView.clearSelectFlag()
            isReverseSelect = false
            removeSelectTask()
            mCurSelectPageIndex = 0
        }
    }

    override fun contentLoadFinish() {
        Log.d(TAG, "============contentLoadFinish=======957=======")
        // The readAloud extra is removed as soon as it is used, so a later content load does not
        // start reading aloud a second time.
        if (intent.getBooleanExtra("readAloud", false)) {
            intent.removeExtra("readAloud")
            ReadBook.readAloud()
        }
        loadStates = true
    }

    /**
     * Clears both handlers: the scheduled page turns and the delayed re-selection that follows
     * each turn.
     */
    private fun removeSelectTask() {
        Log.d(TAG, "============removeSelectTask========612=======")
        mSelectHandler.removeCallbacksAndMessages(null)
        mTurnHandler.removeCallbacksAndMessages(null)

    }

    override fun showNextGuide() {
        Log.d(TAG, "============showNextGuide========619=======")
        // The overlay is shown only while OnceUtils reports the first_read_ebook_next key as
        // first. The key is then marked done. In both branches ReadView is told the guide has been
        // shown.
        if (OnceUtils.isFirstDone("first_read_ebook_next")) {
            CommonDialogManager().createReadBookSettingOverlayDialog(
                SoftReference(
                    this
                )
            )
            OnceUtils.done("first_read_ebook_next")
            binding.readView.setMShowedGuide(true)
        } else {
            binding.readView.setMShowedGuide(true)
        }
    }

    /**
     * Reads the launch extras and stores them before initData runs. These are the optional search
     * result, the buy flag, the upload time, the sales method (defaulting to "0") and the VIP jump
     * target (defaulting to empty). ReadBook.isBuy is set first, so the lock checks made while
     * loading already see it.
     */
    private fun init(intent: Intent) {
        Log.d(TAG, "============init========638=======")
        val searchData =
            intent.getSerializableExtra("searchData") as? SearchResultEntity.Result
        viewModel.isSearch = searchData != null
        val isBuy = intent.getBooleanExtra("isBuy", false)
        viewModel.setEpubUploadTime(intent.getStringExtra("epubUploadTime"))
        viewModel.setSalesMethods(intent.getStringExtra("salesMethods") ?: "0")
        viewModel.vipPrdouctFreeJumpTo = intent.getStringExtra("vipPrdouctFreeJumpTo") ?: ""
        ReadBook.isBuy = isBuy
        binding.readMenu.release()
        // After the book loads, it fetches serial popup info and applies the page animation. If
        // the application reports a newer upload, it asks before updating. Accepting deletes and
        // updates the ebook without running the search jump, while declining or having no update
        // goes straight to the search jump. The network panel is checked last in every case.
        viewModel.initData(intent) {
            ReadBook.book?.bookId?.let {
                commonViewModel.getSerialPopInfo(it)
            }
            upPageAnim()
            if (kooReaderApplication.checkUpdateBook(ReadBook.book?.bookId, viewModel.getEpubUploadTime())) {
                CommonDialogManager().apply {
                    setOnPositiveListener {
                        viewModel.getEpubUploadTime()?.let {
                            this@ReadBookActivity.viewModel.deleteAndUpdateEbook(
                                it
                            )
                        }
                    }
                    setOnNegativeListener {
                        this@ReadBookActivity.searchTxt(searchData)
                        dismiss()
                    }
                }.createEbookUpdateDialog(SoftReference(this@ReadBookActivity))
            } else {
                searchTxt(searchData)
            }

            checkNetWork()
        }
    }

    private fun showGuide() {
        Log.d(TAG, "============showGuide========676=======")
        if (OnceUtils.isFirstDone("first_read_ebook")) {
            CommonDialogManager().createReadBookOverlayDialog(SoftReference(this))
        }
    }

    /**
     * Does nothing without a search result. With the total extra, the top tip shows the count
     * until it is closed. The jump to the hit runs in a lifecycle coroutine.
     */
    private fun searchTxt(searchData: SearchResultEntity.Result?) {
        Log.d(TAG, "============searchTxt========683=======")
        if (searchData != null) {
            val total = intent.getStringExtra("total")
            if (total != null) {
                runOnUI {
                    binding.searchTipView.visible(true)
                    binding.searchTipView.setResult(total)
                    binding.searchTipView.callback = object : SearchTipView.CallBack {
                        override fun close() {
                            binding.searchTipView.visible(false)
                        }
                    }
                }
            }
            lifecycleScope.launch {
                skipToSearch(searchData)
            }
        }
    }

    /**
     * In paged modes, isShuQian is true when the current page of the current chapter has any
     * bookmark. If the chapter or page is missing, both the flag and the icon are left unchanged.
     * In mode 3 the flag is forced to false.
     */
    fun checkBookMark() {
        Log.d(TAG, "============checkBookMark========720=======")
        if (checkHorizontalMode()) {
            ReadBook.curTextChapter?.let {
                val textPage = it.page(ReadBook.durPageIndex())
                textPage?.let {
                    isShuQian = it.getPageBookMark().isNotEmpty()
                    showBookMark()
                }
            }
        } else {
            isShuQian = false
            showBookMark()
        }
    }

    override fun getDownloadStatus(): DownloadStatus {
        return viewModel.getDownStatus()
    }

    /**
     * 下载电子书
     */
    override fun downloadBook() {
        // Only asks whether a download is allowed. The answer arrives in the mCanDownloadLiveData
        // observer, which requests storage permission, and onPermissionsGranted then starts the
        // download. Without a book id nothing happens.
        Log.d(TAG, "============downloadBook====下载电子书====740=======")
        ReadBook.book?.bookId.let {
            it?.let {
                commonViewModel.getCanDownload(it)
            }
        }
    }

    /**
     * 添加，删除书签
     */
    override fun addOrDeleteBookMark() {
        // In mode 3 the visible page decides: with no bookmarks, one is created from the page,
        // otherwise all of its bookmarks are deleted, and isShuQian is not touched. In paged modes
        // the cached isShuQian decides, and it is flipped afterwards. Data is uploaded only when a
        // book is loaded, while the icon is refreshed in every case.
        Log.d(TAG, "============addOrDeleteBookMark====添加，删除书签====755=======")
        val book = ReadBook.book
        val textPage: TextPage = binding.readView.getCurPage().getVisiblePage()
        if (book != null) {
            if (!checkHorizontalMode()) {
                if (textPage.getPageBookMark() == null || textPage.getPageBookMark().isEmpty()) {
                    val insertBookMark: ShuQianBook =
                        binding.readView.getCurPage().createBMByPage(textPage)
                    KooReaderApplication.insertOrReplaceBookMark(insertBookMark)
                } else {
                    for (shuQianBook in textPage.getPageBookMark()) {
                        KooReaderApplication.deleteBookMark(shuQianBook)
                    }
                }
            } else {
                if (isShuQian) {
                    val bookmarks: List<ShuQianBook> = textPage.getPageBookMark()
                    for (shuQianBook in bookmarks) {
                        KooReaderApplication.deleteBookMark(shuQianBook)
                    }
                } else {
                    val insertBookMark: ShuQianBook =
                        binding.readView.getCurPage().createBMByPage(textPage)
                    KooReaderApplication.insertOrReplaceBookMark(insertBookMark)
                }
                isShuQian = !isShuQian
            }
            KooReaderApplication.uploadData()
        }
        showBookMark()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d(TAG, "============onWindowFocusChanged=======801=======")
        // Focus changes reapply the navigation bar colour.
        upSystemUiVisibility()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "============onConfigurationChanged=======807=======")
        binding.readView.upStatusBar()
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(TAG, "============onRestart=======818=======")
        // The application's read-time counter starts over when the activity returns from the
        // stopped state.
        kooReaderApplication.readTime = 0
    }

    /**
     * Starts read timing and reports the reading session, recording the start as a formatted
     * string and in milliseconds. It registers the time and battery receiver, which onPause
     * unregisters, and refreshes the clock display.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "============onResume=======825=======")
        kooReaderApplication.startReadNowTime()
        viewModel.reportEbookRead(true)
        kooReaderApplication.startTime = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss")
        ReadBook.setReadStartTime(System.currentTimeMillis())
        upSystemUiVisibility()
        timeBatteryReceiver = TimeBatteryReceiver.register(this)
        binding.readView.upTime()
    }

    /**
     * Set from a string resource in onActivityCreated. It is passed to the pay and details pages
     * and appended to VIP jump links.
     */
    private var sourcePage: String? = null


    /**
     * Opens the selection action menu. An empty lineId falls back to the page's single selected
     * line. Without explicit positions, the anchor comes from textMenuPosition and the right
     * handle. With positions, x comes from startPos[2] and endPos[3], and y comes from startPos[0]
     * and endPos[1], each shifted down by headerHeight. Pending page turns are cancelled first.
     */
    override fun showTextActionMenu(
        startPos: FloatArray?,
        endPos: FloatArray?,
        lineId: String?,
        isClick: Boolean
    ) {
        Log.d(TAG, "=========showTextActionMenu=========844=======")
        val lineId2 =
            if (lineId.isNullOrEmpty()) binding.readView.getCurPage().getSingleLineId() else lineId
        removeSelectTask()
        var x1: Float = binding.textMenuPosition.x
        var y1: Float = binding.textMenuPosition.y
        var x2: Float = binding.cursorRight.x
        var y2: Float = binding.cursorRight.y
        if (startPos != null && endPos != null) {
            x1 = startPos[2]
            y1 = startPos[0] + headerHeight
            x2 = endPos[3]
            y2 = endPos[1] + headerHeight
        }
        // In scroll mode, both handles are made visible again unless the menu was opened by a
        // click.
        if (!isClick && isScroll) {
            binding.cursorLeft.visible(true)
            binding.cursorRight.visible(true)
        }
        textActionMenu.show_()
        textActionMenu.showAtLocation(
            x1.toInt(), y1.toInt(), x2.toInt(),
            y2.toInt(), lineId2
        )
    }

    override fun isPageDelegateStart(): Boolean {
        Log.d(TAG, "============isPageDelegateStart=======882=======")
        // Without a page delegate, a page animation cannot be running, so the method reports
        // false.
        binding.readView.getPageDelegate()?.let {
            return it.isStarted
        }
        return false
    }

    override fun showAnnotation(href: String, startX: Float, startY: Float) {
        Log.d(TAG, "============showAnnotation=======888=======")
        // Fetches the annotation for href and shows it at the touch point. It passes whether
        // colorModeValue equals 3, and cancels the selection when the popup finishes.
        viewModel.showAnnotation(href) {
            AnnotationPopWindow(this).showAnnotation(
                it,
                binding.rootView,
                startX.toInt(),
                startY.toInt(),
                SettingHelp.getInstance().colorModeValue == 3
            ) {
                binding.readView.cancelSelect()
            }
        }
    }

    /**
     * Resolves the user's own line for an edit and returns its id after saving. An explicit lineId
     * is resolved directly. An idea id with changed content creates a new line and returns that
     * line's id at once, skipping the update step. An idea with unchanged content reuses its line,
     * or gives null if it has none. With neither id, it returns null.
     */
    private fun upLine(
        bookId: String?,
        lineId: String?, ideaId: String?, content: String?, styleId: Int, color: Int
    ): String? {
        var resultLineId: String? = null
        val line = if (lineId != null) {
            getEbookLineByLineId(bookId, lineId, ideaId)
        } else if (!ideaId.isNullOrEmpty()) {
            val ideaBook = KooReaderApplication.getIdeaByIdeaId(bookId, ideaId)
            if (ideaBook.book_content != content) {
                val newLine = binding.readView.getCurPage().createLine(
                    CreateLineIdeaBean().apply {
                        type = styleId
                        this.color = color
                        this.ideaId = ideaId
                        this.content = content ?: ""
                    }
                )
                return newLine?.line_id
            } else {
                if (ideaBook.line_id.isNullOrEmpty()) null
                else getEbookLineByLineId(bookId, ideaBook.line_id, ideaId)
            }
        } else {
            null
        }
        // For a resolved line, it applies the style and colour (-1 keeps the current value) and
        // saves the line. The returned id is the one from the line merged into the page, which may
        // be null.
        line?.let {
            if (it.isUpSerSuccess) {
                it.status = 1
                it.setUpSerSuccess(1)
            }
            upLineTypeAndColor(it, styleId, color)
            KooReaderApplication.updateLine(it)
            binding.readView.getCurPage().mergeAndUpdateLine(it)?.let { line ->
                resultLineId = line.line_id
            }
        }
        return resultLineId
    }

    override fun loadChapterList(book: Book) {
        Log.d("电子书缓存流程","===ReadBookActivity===========965====book.isLocalBook()()=============="+book.isLocalBook());
        ReadBook.upMsg(getString(R.string.toc_updateing))
        viewModel.loadChapterList(book)
    }

    /**
     * Runs on the UI thread, and the success callback fires only after ReadView has refreshed.
     */
    override fun upContent(
        relativePosition: Int,
        resetPageOffset: Boolean,
        success: (() -> Unit)?
    ) {
        runOnUI {
            binding.readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
        }
    }

    override fun upView() {
        Log.d(TAG, "============upView=======989=======")
        runOnUI { binding.readMenu.upBookView() }
    }

    override val readProgress: String?
        get() = binding.readView.getCurPage().getPageAndTotal()

    /**
     * Runs on the UI thread. It reapplies the animation, enables the bookmark pull except in mode
     * 3, and rechecks the bookmark, because the bookmark rule depends on the mode.
     */
    override fun upPageAnim() {
        runOnUI {
            Log.d(TAG, "============upPageAnim=======989=======")
            binding.readView.upPageAnim()
            binding.refreshableView.setEnableRefresh(ReadBookConfig.pageAnim != 3)
            checkBookMark()
        }
    }

    /**
     * The coroutine resets auto-page progress, moves the seek bar, restarts the backup timer and
     * rechecks the bookmark.
     */
    override fun pageChanged() {
        Log.d(TAG, "============pageChanged=======1010=======")
        launch {
            autoPageProgress = 0
            binding.readMenu.setSeekPage(binding.readView.getCurPage().getTextPage())
            startBackupJob()
            checkBookMark()
        }
        // If the page factory flagged this change as a jump, the search highlight is cancelled and
        // positions cleared. As a result, a later upReadData does not select the old hit again.
        if (binding.readView.getPageFactory().isMovePage()) {
            binding.readView.getPageFactory().setMovePage(false)
            binding.readView.cancelSearchStatus()
            positions = null
        }
    }

    private var backupJob: Job? = null
    /**
     * Restarts a 120,000 ms (two-minute) debounce on every page change. Only when two minutes pass
     * without another page change are progress uploaded and a backup run. onPause cancels it, and
     * without a book it does nothing.
     */
    private fun startBackupJob() {
        Log.d(TAG, "============startBackupJob=======1027=======")
        backupJob?.cancel()
        backupJob = launch {
            delay((120 * 1000).toLong())
            ReadBook.book ?: return@launch
            ReadBook.uploadProgress()
            Backup.autoBack(this@ReadBookActivity)
        }
    }

    override fun upPageView() {
        Log.d(TAG, "============upPageView=======1039=======")
        binding.readView.upStyle()
    }

    /**
     * While auto paging, a tap on the page toggles between pausing and resuming and hides the
     * speed panel. Otherwise the tap opens the menu.
     */
    override fun showActionMenu() {
        Log.d(TAG, "============showActionMenu=======1044=======")
        if (isAutoPage) {
            if (autoPagePause) {
                autoPage()
            } else {
                autoPageStop()
            }
            mAutoScrollPop.hideSpeed()
        } else {
            showMenuBar()
        }
    }

    /**显示想法列表*/
    override fun showIdealList(drawLine: EbookLine?, idealEntity: LinkIdealEntity?) {
        Log.d(TAG, "============showIdealList=======1062=======")
        idealEntity?.let {
            val intent = Intent().apply {
                drawLine?.let {
                    putExtra("line_id", drawLine.line_id)
                }
                putExtra("id", idealEntity.ideaBook.idea_id)
                putExtra("ids", idealEntity.lindIdeaId as Serializable)
                putExtra("data", idealEntity.ideaBook.book_content)
                putExtra("is_whole_page", 1)
                putExtra("bookId", idealEntity.ideaBook.book_id)
            }
            ideaListPopupNew.initBundle(intent.extras)
            ideaListPopupNew.show_()
        }
    }

    private val mAutoScrollPop: AutoScrollPopup by lazy { AutoScrollPopup() }


    /**
     * Starts or resumes auto reading. Read-aloud is stopped first. The page mode is saved only on
     * a fresh start, so resuming does not overwrite it with 3, and the mode is then forced to 3.
     * screenTimeOut -1 makes the next screenOffTimerStart keep the screen on indefinitely.
     */
    override fun autoPage() {
        Log.d(TAG, "============autoPage=======1084=======")
        ReadAloud.stop(this)
        if (!isAutoPage) {
            curPageAnim = binding.readMenu.pageMode
        }
        if (curPageAnim != 3) {
            binding.readMenu.pageMode = 3
        }
        isAutoPage = true
        autoPagePause = false
        screenTimeOut = -1
        autoPagePlus()
        mAutoScrollPop.show()
    }

    /**
     * Cancels the loop but leaves isAutoPage true, so the auto-scroll state remains and a tap can
     * resume.
     */
    override fun autoPageStop() {
        Log.d(TAG, "============autoPageStop=======1102=======")
        autoPageJob?.cancel()
        autoPagePause = true
    }

    /**
     * Has effect only in auto mode. It restores the saved page mode, hides the popup, redraws,
     * clears the menu's auto state and reloads screenTimeOut from preferences, which replaces the
     * -1 set by autoPage when a value is stored.
     */
    fun autoPageExit() {
        Log.d(TAG, "============autoPageExit=======1109=======")
        if (isAutoPage) {
            isAutoPage = false
            binding.readMenu.pageMode = curPageAnim
            mAutoScrollPop.hide()
            binding.readView.invalidate()
            binding.readMenu.setAutoPage(false)
            upScreenTimeOut()
        }
    }

    /**
     * Paged modes use the cached flag, while mode 3 checks the visible page directly.
     */
    override fun hasBookmark(): Boolean {
        Log.d(TAG, "============hasBookmark=======1121=======")
        return if (checkHorizontalMode()) {
            isShuQian
        } else {
            binding.readView.getCurPage().getVisiblePage().getPageBookMark().isNotEmpty()
        }
    }

    override val totalPage: Int
        get() = binding.readView.getCurPage().getTotalPage()

    override fun invalidatePage() {
        Log.d(TAG, "============invalidatePage=======1136=======")
        upReadData()
    }

    /**
     * A request for result page 1 is treated as a new search. It records the current chapter index
     * and position as the return point and hides the inner tip and the back-to-progress control.
     * Every page is requested from the view model. isInnerSearch makes skipToSearch show the inner
     * tip and hide the menu.
     */
    override fun searchInAll(page: Int, searchWord: String) {
        Log.d(TAG, "============searchInAll=======1145=======")
        if (page == 1) {
            isFirstSearch = true
            binding.readMenu.setCurrentChapterIndexBeforeSearch(
                ReadBook.durChapterIndex,
                ReadBook.durChapterPos
            )
            binding.innerSearchTipView.visibility = View.INVISIBLE
            binding.readMenu.setInnerSearchTipViewHide(false)
            binding.readMenu.hideTvBackToProgress()
        }
        viewModel.searchText(searchWord, page)
        isInnerSearch = true
    }

    override fun upSystemUiVisibility() {
        Log.d(TAG, "============upSystemUiVisibility=======1164=======")
        upNavigationBarColor()
    }

    /**
     * The lock covers only posting the show request, and the dialog itself is created on the UI
     * thread.
     */
    @Synchronized
    override fun showLoading() {
        Log.d(TAG, "============showLoading=======1171=======")
        runOnUI {
            LoadingDialog.show(this)
        }
    }

    override fun hideLoading() {
        Log.d(TAG, "============hideLoading=======1176=======")
        runOnUI { LoadingDialog.dismiss() }
    }

    var isFirstSearch = true

    /**
     * Opens the chapter that holds a search hit. The first keyword becomes the query, and without
     * keywords the previous query stays. Local books open by chapter index. For other books, a hit
     * with neither chapter id nor title is sent as an openChapterWithIndex event, which goes
     * through the lock check in observeLiveBus.
     */
    override fun skipToSearch(data: SearchResultEntity.Result) {
        Log.d(TAG, "============skipToSearch=======1188=======")
        if (isInnerSearch) {
            if (isFirstSearch) {
                //设置返回点
                isFirstSearch = false
            }
            binding.innerSearchTipView.visibility = View.VISIBLE
            binding.readMenu.setInnerSearchTipViewHide(true)
            binding.readMenu.hide()
        }
        val chapterIndex = data.chapterIndex
        val indexWithinChapter = data.indexWithinChapter
        val keyWords = data.keyWords
        viewModel.searchContentQuery = (
            if (!keyWords.isNullOrEmpty())
                keyWords[0]
            else viewModel.searchContentQuery
        )
        if (data.isLocalBook) {
            openChapter(chapterIndex, indexWithinChapter)
        } else {
            ReadBook.book?.let { book ->
                book.bookId?.let {
                    if (data.chapterId.isNullOrEmpty() && data.title.isNullOrEmpty()) {
                        LiveEventBus.get<Any>("openChapterWithIndex")
                            .post(OpenChapterBean().apply {
                                this.chapterIndex = data.chapterIndex
                                chapterPos = data.indexWithinChapter
                                isToc = true
                            })
                        return
                    }
                    // The chapter is looked up by id, with an empty string standing in for a null
                    // id, and then by title. If neither lookup matches, nothing opens.
                    var chapter: BookChapter? = appDb.bookChapterDao.getChapterById(it, data.chapterId ?: "")

                    if (chapter == null) {
                        chapter = appDb.bookChapterDao.getChapter(it, data.title ?: "")
                    }
                    chapter?.let { bookChapter ->
                        val matchContent = data.matchContent ?: ""
                        val query = viewModel.searchContentQuery
                        // With no query and no match text, nothing can be highlighted, so the
                        // chapter is opened through the event with its BookChapter attached.
                        // Otherwise it opens at position 0 and reapplies the stored positions.
                        if (query.isEmpty() && matchContent.isEmpty()) {
                            LiveEventBus.get<Any>("openChapterWithIndex")
                                .post(OpenChapterBean().apply {
                                    this.chapterIndex = bookChapter.index
                                    this.bookChapter = bookChapter
                                    isToc = true
                                })
                        } else {
                            openChapter(bookChapter.index, query, matchContent)
                        }
                    }
                }

            }
        }
    }

    /**
     * This differs from hideSearchTipView2 only in also resetting BottomSheetUtil.
     */
    override fun hideSearchTipView() {
        Log.d(TAG, "============hideSearchTipView=======1255=======")
        binding.innerSearchTipView.visible(false)
        binding.readMenu.setInnerSearchTipViewHide(false)
        binding.readMenu.hideTvBackToProgress()
        BottomSheetUtil.reset()
        isFirstSearch = true
    }

    override fun hideSearchTipView2() {
        Log.d(TAG, "============hideSearchTipView2=======1267=======")
        binding.innerSearchTipView.visible(false)
        binding.readMenu.setInnerSearchTipViewHide(false)
        binding.readMenu.hideTvBackToProgress()
        isFirstSearch = true
    }


    override fun toModifySettings() {
        Log.d(TAG, "============toModifySettings=======1275=======")
        // The result comes back in onActivityResult with RESULT_OPEN_PERMISSION.
        PermissionUtils.openCanModifySettings(this, RESULT_OPEN_PERMISSION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "============onActivityResult=======1281=======")
        if (requestCode == RESULT_OPEN_PERMISSION) {
            // The app brightness is applied only on API 23 and later, once write-settings access
            // is granted. In that case automatic brightness is turned off first, then the menu's
            // chosen brightness is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
                binding.readMenu.closeAutoLight()
                val brightness = binding.readMenu.screenBrightness
                binding.readMenu.changeAppBrightness(brightness)
            }
        }
    }

    override fun onTouchCancel() {
        Log.d(TAG, "============onTouchCancel=======1297=======")
        removeSelectTask()
    }

    /**
     * Pauses auto paging without leaving auto mode. The two-minute debounce is dropped because
     * progress is saved, uploaded and backed up here at once. The receiver is unregistered only if
     * it was registered, and the reference is cleared so the next pause cannot unregister it
     * twice.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "============onPause=======1303=======")
        autoPageStop()
        backupJob?.cancel()
        ReadBook.saveRead()
        timeBatteryReceiver?.let {
            unregisterReceiver(it)
            timeBatteryReceiver = null
        }
        upSystemUiVisibility()
        ReadBook.uploadProgress()
        Backup.autoBack(this)
        //记录用户行为
        KooReaderApplication.getAppContext().saveUserBehavior()
        kooReaderApplication.stopReadNowTime()
        updateReadProgressAndUpload()
    }

    /**
     * Saves the reading position together with a text marker: the first quarter of the visible
     * page's text. For example, a 400-character page gives its first 100 characters, while a
     * 3-character page gives an empty marker because 3/4 is 0. Nothing is saved when no book is
     * loaded.
     */
    private fun updateReadProgressAndUpload() {
        Log.d(TAG, "============updateReadProgressAndUpload=======1327=======")
        var startCharIndex = ""
        val readProgress = ReadBook.getProgress(binding.readView.getCurPage().getTextPage())
        if (binding.readView.getCurPage().getTextPage().getText().isNotEmpty()) {
            startCharIndex = binding.readView.getCurPage().getTextPage().getText()
                .substring(0, binding.readView.getCurPage().getTextPage().getText().length / 4) //当前进度，界面的文字位置
        }
        ReadBook.book?.let {
            kooReaderApplication.saveReadBehavior(
                ReadBook.book?.bookId,
                ReadBook.durChapterIndex,
                ReadBook.getChapterName(ReadBook.durChapterIndex),
                ReadBook.durChapterPos,
                readProgress.toString(),
                startCharIndex,
                ""
            )
            KooReaderApplication.uploadData()
        }
    }

    /**
     * Leaves auto mode before super.onDestroy, then releases the menu and ReadView, uploads, backs
     * up and unregisters the brightness observer. The final update_progress event lets other
     * screens refresh their progress.
     */
    override fun onDestroy() {
        Log.d(TAG, "============onDestroy=======1357=======")
        permissionManager.removePermissionListener()
        autoPageStop()
        autoPageExit()
        super.onDestroy();
        textActionMenu.dismiss();
        binding.readView.onDestroy();
        KooReaderApplication.uploadData()
        KooReaderApplication.getAppContext().onDestroy();
        ReadBook.setMsg(null);
        Backup.autoBack(this)
        contentResolver.unregisterContentObserver(mBrightnessObserver);
        BottomSheetUtil.reset(true)
        LiveEventBus.get("update_progress", Boolean::class.java).post(true)
    }

    /**
     * Pauses auto paging first. With a dialog, isShowPayDialog stops dialogs from stacking, and
     * each button and the close handler clear it. Both the negative button and the no-dialog path
     * choose type 1 when isVip is "0" and type 2 otherwise, while the neutral button chooses type
     * 0.
     */
    override fun toPay(showDialog: Boolean) {
        Log.d(TAG, "============toPay=======1379=======")
        if (isAutoPage) {
            autoPageStop()
        }
        val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
        if (showDialog) {
            if (!isShowPayDialog) {
                isShowPayDialog = true
                CommonDialogManager().apply {
                    setOnNegativeListener {
                        isShowPayDialog = false
                        if (purchaseDetailsBean!!.isVip == "0") {
                            jumpPay(1)
                        } else {
                            jumpPay(2)
                        }
                    }
                    setOnNeutralListener {
                        isShowPayDialog = false
                        jumpPay(0)
                    }
                    setOnDialogClone {
                        isShowPayDialog = false
                    }
                }.createEbookPayDialog(SoftReference(this))
            }
        } else {
            if (purchaseDetailsBean!!.isVip == "0") {
                jumpPay(1)
            } else {
                jumpPay(2)
            }
        }
    }

    private fun jumpPay(type: Int) {
        Log.d(TAG, "============jumpPay=======1826=======")
        // Without purchase details, nothing opens and no analytics event is sent.
        val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean ?: return
        // Type 1 follows the VIP scheme link. Every other type opens the pay page with the book
        // id, the source page and the sales method, which defaults to "0".
        if (type == 1) {
            IntentManager.schemeJump(
                this@ReadBookActivity,
                getVipJump(purchaseDetailsBean.vipPrdouctFreeJumpTo)
            )
        } else {
            ARouter.getInstance().build("/app/pay_activity")
                .withString("kid", ReadBook.book?.bookId ?: "").withString(
                    "sourcePage",
                    sourcePage
                )
                .withString("salesMethods", purchaseDetailsBean.salesMethods ?: "0")
                .navigation(this@ReadBookActivity)
        }

        SensorsManager.newInstance().PurchasePopClick(
            purchaseDetailsBean.serialId,
            purchaseDetailsBean.name,
            PurchaseDetails.getProductType(),
            purchaseDetailsBean.productType,
            PurchaseDetails.getBizName(),
            "电子书阅读器页",
            purchaseDetailsBean.isVip,
            PurchaseDetails.getClickType(type)
        )
    }

    /**
     * Adds sourcePage unless the link already mentions it. For example, "a/vip" becomes
     * "a/vip?sourcePage=S" and "a/vip?x=1" becomes "a/vip?x=1&sourcePage=S". If sourcePage is
     * still null, the text null is appended.
     */
    fun getVipJump(value: String): String {
        return if (value.contains("sourcePage")) {
            value
        } else {
            value + (if (value.contains("?")) "&" else "?") + "sourcePage=$sourcePage"
        }
    }

    override fun toEbookDetail() {
        Log.d(TAG, "============toEbookDetail=======1425=======")
        // A jumpTo extra from the caller takes priority over the default details page.
        val jumpTo = intent.getStringExtra("jumpTo")
        if (jumpTo.isNullOrEmpty()) {
            ARouter.getInstance().build("/book/ebook_details_activity")
                .withString("serialId", ReadBook.book?.bookId).withString(
                    "sourcePage",
                    sourcePage
                )
                .navigation(this)
        } else {
            IntentManager.schemeJump(this, jumpTo)
        }
    }

    override fun observeLiveBus() {
        Log.d(TAG, "============observeLiveBus=======1438=======")
        // The base class registers its own observers first, and the ones below are added on top.
        super.observeLiveBus()
        LiveEventBus.get("timeChanged", String::class.java).observe(this) {
            binding.readView.upTime()
        }
        LiveEventBus.get("batteryChanged", Int::class.javaObjectType).observe(this) {
            binding.readView.getCurPage().setBatteryLevel(it)
        }
        // After a purchase, the book is marked as bought and the menu unlocked, and content is
        // reloaded with the chapter cache cleared, so chapters that were locked now render.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) {
            Log.d(TAG, "============observeLiveBus====PAY_SUCCESS===1443=======")
            ReadBook.isBuy = true
            binding.readMenu.openBuyLock()
            upReadData()
        }
        LiveEventBus.get("openChapterWithIndex", OpenChapterBean::class.java).observe(this) {
            Log.d("章节跳转", "============observeLiveBus==跳转章节==OPEN_CHAPTER_WITH_INDEX===1455=======" + it.toJson())
            // A locked chapter on an unbought book opens the pay flow instead, and nothing else
            // happens. The chapter comes from the event or is looked up by index. When the lookup
            // finds nothing, no lock check is made.
            var isHandle = false
            if (it.bookChapter != null) {
                if (!ReadBook.isBuy && it.bookChapter.isLock != 0) {
                    toPay()
                    isHandle = true
                }
            } else {
                val bookChapter =
                    viewModel.getShowChapter(it.chapterIndex)
                if (bookChapter != null) {
                    if (!ReadBook.isBuy && bookChapter.isLock != 0) {
                        toPay()
                        isHandle = true
                    }
                }
            }
            if (!isHandle) {
                if (it.isHidePop) {
                    binding.readMenu.runMenuOut()
                }
                val openHandle = Runnable {
                    binding.readMenu.setSeekPage(binding.readView.getCurPage().getTextPage())
                }
                // A request for the current chapter and position only updates the seek bar, and
                // only when it comes from the table of contents.
                if (it.chapterIndex == ReadBook.durChapterIndex && it.chapterPos == ReadBook.durChapterPos) {
                    if (it.isToc) {
                        openHandle.run()
                    }
                } else if (TextUtils.isEmpty(it.content)) {
                    viewModel.openChapter(
                        it.chapterIndex, it.chapterPos, !it.isToc
                    ) { openHandle.run() }
                } else {
                    openChapterByOldData(it.chapterIndex, it.content, it.id, it.idType)
                }
            }
        }
        LiveEventBus.get("openChapter", BookChapter::class.java).observe(this) {
            // Opens the given chapter at the current in-chapter position.
            viewModel.openChapter(it.index, ReadBook.durChapterPos)
            Log.d("ReadBookActivity", "=======ReadBookActivity=====1492=========upContent===")
            binding.readView.upContent()
        }
        LiveEventBus.get("upConfig", Boolean::class.javaObjectType).observe(this) {
            upSystemUiVisibility()
            binding.readView.upBg()
            binding.readView.upStyle()
            // True reloads the book content, while false only lays it out again and keeps the page
            // offset.
            if (it) {
                ReadBook.loadContent(false)
            } else {
                Log.d("ReadBookActivity", "=======ReadBookActivity==EventBus.UP_CONFIG===1555=======")
                binding.readView.upContent(resetPageOffset = false)
            }
        }
        LiveEventBus.get("aloud_state", Int::class.javaObjectType).observe(this) {
            binding.readMenu.observeAloudState(it)
        }
        LiveEventBus.get("ttsStart", Int::class.javaObjectType).observeSticky(this) { chapterIndex ->
            launch(Dispatchers.IO) {
                Log.d(TAG, "=====ttsStart====$chapterIndex")
            }
        }
        LiveEventBus.get("keep_light", Boolean::class.javaObjectType).observe(this) {
            upScreenTimeOut()
        }
        LiveEventBus.get("selectText", Boolean::class.javaObjectType).observe(this) {
            binding.readView.setSelectText()
        }
        LiveEventBus.get("showBrightnessView", String::class.java).observe(this) {
            binding.readMenu.showBrightnessView(it)
        }
        LiveEventBus.get("ebook_input_view", InputViewBean::class.java).observe(this) {
            // When is_whole_page is 0, the visible page's text is filled into the bean before the
            // input dialog opens.
            if (it.is_whole_page == 0) {
                it.data = getCurPageText()
            }
            EbookDialogManager().createEbookInputDialog(
                SoftReference(this),
                it
            )
        }

        LiveEventBus.get("ebook_sync_other_data", OtherSyncParam::class.java).observe(this) {
        }
        LiveEventBus.get("ebook_sync_my_data", MySyncParam::class.java).observe(this) {
        }
        LiveEventBus.get("ebook_conversion_update_read_data", Boolean::class.javaObjectType).observe(this) {
            viewModel.conversionData {
                upReadData()
            }
        }
        LiveEventBus.get("ebook_update_read_data", Boolean::class.javaObjectType).observe(this) {
            upReadData()
        }
        LiveEventBus.get("ebook_update_read_progress_and_upload", Boolean::class.javaObjectType).observe(this) {
            updateReadProgressAndUpload()
        }
        LiveEventBus.get("ebook_report_use_time", Boolean::class.javaObjectType).observe(this) {
            viewModel.reportEbookRead()
        }
        LiveEventBus.get("ebook_create_idea", CreateLineIdeaBean::class.java).observe(this) {
            binding.readView.getCurPage().createIdea(it);
        }
        LiveEventBus.get("ebook_cancel_select", Boolean::class.javaObjectType).observe(this) {
            binding.readView.cancelSelect();
        }
        // Switching sleep on sets the header-right tip to 2 and starts the view model's timer with
        // it.time. Switching it off sets the tip to 0 and cancels the timer. The countdown then
        // reaches the mTimerLiveData observer set up in onActivityCreated.
        LiveEventBus.get("sleepSetting", SleepSettingData::class.java).observe(this) {
            if (it.isOpen) {
                ReadTipConfig.tipHeaderRight = 2
                viewModel.startReadTime(it.time)
            } else {
                ReadTipConfig.tipHeaderRight = 0
                viewModel.cancelReadTime()
            }
            binding.readView.getCurPage().upTipStyle()
        }
        // Answers the request made by showShareDialog, whose chapter and text are held in
        // shareChapter and showContent. The night flag is true when the light mode is the night
        // background image.
        commonViewModel.mAllShareLiveData.observe(this) {
            ReadBook.book?.let {book->
                com.ixleria.android.kooreader.util.EbookDialogManager().createShareEBookTextDialog(
                    SoftReference(this),
                    book.author,
                    book.name,
                    book.coverUrl,
                    shareChapter,
                    showContent,
                    book.bookId,
                    "wallpapers/bg_night.png" == SettingHelp.getInstance().lightMode,
                    getJumpTo(),
                    it.shareUrl,
                    "6"
                )
            }
        }
        // Only "1" together with a bought book leads to the storage permission request. All other
        // cases show the same not-purchased toast.
        commonViewModel.mCanDownloadLiveData.observe(this) {
            if ("1" == it) {
                if (!ReadBook.isBuy) {
                    ToastUtils.makeShortText("抱歉，您未购买此书，暂不支持下载到本地")
                } else {
                    permissionManager.setOnPermissionListener(this).requestPermission(Permission.Group.STORAGE)
                }
            } else {
                ToastUtils.makeShortText("抱歉，您未购买此书，暂不支持下载到本地")
            }
        }
    }

    override fun onPermissionsGranted() {
        Log.d(TAG, "============onPermissionsGranted=======2117=======")
        viewModel.downloadEbook()
    }

    override fun onPermissionsDenied() {
        Log.d(TAG, "============onPermissionsDenied=======2123=======")
        ToastUtils.makeShortText("请授予文件读写权限")
    }

    override fun onPermissionsRationale() {
        Log.d(TAG, "============onPermissionsRationale=======2129=======")
        ToastUtils.makeShortText("请到设置中打开文件读写权限")
    }

    //是否屏幕常亮
    private var screenTimeOut: Long = 0
    private var keepScreenJon: Job? = null
    /**
     * Each call cancels the previous timer. A timeout no longer than the system screen-off time
     * leaves the system in control. A longer one keeps the screen on for the full screenTimeOut,
     * not just the difference, and then releases it. For example, 600,000 ms against a 30,000 ms
     * system timeout keeps the screen on for 600,000 ms.
     */
    override fun screenOffTimerStart() {
        Log.d(TAG, "============screenOffTimerStart=======1679=======")
        keepScreenJon?.cancel()
        keepScreenJon = launch {
            if (screenTimeOut < 0) {
                keepScreenOn(true)
                return@launch
            }
            val screenOffTimerStart = screenTimeOut - sysScreenOffTime
            if (screenOffTimerStart <= 0) {
                keepScreenOn(false)
            } else {
                keepScreenOn(true)
                delay(screenTimeOut)
                keepScreenOn(false)
            }
        }
    }

    /**
     * keep_light is stored in seconds, so "300" becomes 300,000 ms. A missing value leaves the
     * previous screenTimeOut in place, for example the -1 set by autoPage. A value that is not a
     * number makes toLong throw.
     */
    private fun upScreenTimeOut() {
        Log.d(TAG, "============upScreenTimeOut=======1865=======")
        val configScreenTimeOut = getPrefString("keep_light")
        if (configScreenTimeOut != null) {
            screenTimeOut = configScreenTimeOut.toLong() * 1000
        }
        screenOffTimerStart()
    }

    private fun resetReadTime() {
        Log.d(TAG, "============resetReadTime=======1873=======")
        getSharedPreferences("setting", 0).edit().putBoolean("sleepopen", false).putInt("time", 45).apply()
    }

    private fun showMenuBar() {
        Log.d(TAG, "============showMenuBar=======1886=======")
        binding.readMenu.runMenuIn()
    }

    /**
     * Clears the chapter layout cache so the pages are laid out again. After the reload, the
     * stored search positions are selected again, if there are any.
     */
    fun upReadData() {
        Log.d(TAG, "============upReadData=======1679=======")
        ReadBook.book?.let {
            ChapterProvider.clearCache(it.bookId)
        }
        ReadBook.loadContent(false) {
            searchSuccess(positions)
        }
    }

    fun deleteLine(ebookLine: EbookLine) {
        Log.d(TAG, "============deleteLine=======1719=======")
        binding.readView.getCurPage().updateLine(ebookLine, true)
    }

    fun getCurPageText(): String {
        Log.d(TAG, "============getCurPageText=======1727=======")
        return binding.readView.getCurPage().getVisiblePage().getText();
    }

    /**
     * 检查是否是上下滚动模式
     */
    private fun checkHorizontalMode(showToast: Boolean = false): Boolean {
        // Returns false in page mode 3, and shows the unsupported toast only when asked to. All
        // other modes count as horizontal.
        Log.d(TAG, "============checkHorizontalMode=======1737=======")
        return if (ReadBookConfig.pageAnim == 3) {
            if (showToast) {
                ToastUtils.makeShortText("上下模式不支持该功能")
            }
            false
        } else {
            true
        }
    }

    fun getJumpTo(): String? {
        return intent.getStringExtra("jumpTo")
    }

    /**
     * When the line id is null or empty and the idea id null, a new line is created with only type and color. In that case a null
     * createLine result becomes the string "null", because toString is called on a nullable value.
     * The other path returns upLine's nullable id. An upload is triggered either way.
     */
    fun createOrUpLine(
        lineId: String?, ideaId: String?, content: String?, styleId: Int, color: Int
    ): String? {
        Log.d(TAG, "============createOrUpLine=======1762=======")
        // An empty lineId with an empty but non-null ideaId still goes through upLine. There, an
        // empty string lineId resolves that id directly, and a null lineId returns null.
        val lineId2 = if (lineId.isNullOrEmpty() && ideaId == null) {
            val eLine = binding.readView.getCurPage().createLine(
                CreateLineIdeaBean().apply {
                    type = styleId
                    this.color = color
                }
            )
            eLine?.line_id.toString()
        } else {
            upLine(ReadBook.book?.bookId, lineId, ideaId, content, styleId, color)
        }
        KooReaderApplication.uploadData()
        return lineId2
    }

    /**
     * Returns the user's own copy of a line. An existing own line is returned unchanged. Otherwise
     * another user's line is copied, or, if none exists, a line is created from the idea. In both
     * fallback cases an own copy of the idea is stored, linked to the new line's id.
     */
    private fun getEbookLineByLineId(bookId: String?, lineId: String, ideaId: String?): EbookLine {
        Log.d(TAG, "============getEbookLineByLineId=======1786=======")
        var line = KooReaderApplication.getMyLineByLineId(bookId, lineId)
        if (line == null) {
            line = KooReaderApplication.getLineByLineId(bookId, lineId)
            if (line == null) {
                line = KooReaderApplication.createMyEbookLineByIdea(
                    KooReaderApplication.getIdeaByIdeaId(bookId, ideaId)
                )
            } else {
                line = KooReaderApplication.copyEbookLine(line)
            }
            KooReaderApplication.createMyIdeaByOther(
                KooReaderApplication.getIdeaByIdeaId(bookId, ideaId), 1, ""
            ).also { ideaBook ->
                ideaBook.line_id = line?.line_id
                KooReaderApplication.insertOrReplaceIdea(ideaBook)
            }
        }
        return line!!
    }

    private fun upLineTypeAndColor(ebookLine: EbookLine, styleId: Int, color: Int) {
        Log.d(TAG, "============upLineTypeAndColor=======1816=======")
        // A value of -1 keeps the line's current style or colour.
        if (styleId != -1) {
            ebookLine.setType(styleId)
        }
        if (color != -1) {
            ebookLine.setColor(color)
        }
    }

    /**
     * Set by searchInAll. While it is true, skipToSearch shows the inner search tip and hides the
     * menu.
     */
    var isInnerSearch = false


    /**
     * 分享
     */

    private var shareChapter: String? = null

    private var showContent: String? = null
    /**
     * Stores the chapter and text for the share dialog, then requests share data. The dialog opens
     * in the mAllShareLiveData observer. Without a book, nothing happens.
     */
    fun showShareDialog(shareChapter: String, content: String) {
        Log.d(TAG, "============showShareDialog=======2108=======")
        this.shareChapter = shareChapter
        showContent = content
        ReadBook.book?.let {
            commonViewModel.allShare(
                "14", null, it.bookId, null
            )
        }
    }

    private var autoPageJob: Job? = null

    /**
     * The menu page mode saved before auto paging forced mode 3. autoPageExit restores it.
     */
    private var curPageAnim = 0

    /**
     * Each tick waits autoReadSpeed * 1000 / height ms per pixel, so one screen height takes about
     * autoReadSpeed seconds. Below 20 ms, ticks are fixed at 20 ms and move several pixels
     * instead. For example, speed 10 and height 2000 give 5 ms, so 4 px move every 20 ms, and a
     * result of 0 moves 20 px.
     */
    private fun autoPagePlus() {
        Log.d(TAG, "============autoPagePlus=======2035=======")
        autoPageJob?.cancel()
        autoPageJob = launch {
            while (isActive) {
                var upTime: Long = ReadBookConfig.autoReadSpeed * 1000L / binding.readView.height
                var move = 1
                if (upTime < 20) {
                    var speed = upTime.toInt()
                    if (speed == 0) {
                        speed = 1
                    }
                    move = 20 / speed
                    upTime = 20
                }
                delay(upTime)
                when {
                    !menuLayoutIsVisible -> {
                        when {
                            binding.readView.isScroll() -> {
                                binding.readView.getCurPage().scroll(-move)
                            }
                            else -> {
                                // In paged mode, progress builds up until it reaches the view
                                // height, then the next page is filled. When no next page can be
                                // filled, autoPageStop cancels this same job.
                                autoPageProgress += move
                                if (autoPageProgress >= binding.readView.height) {
                                    autoPageProgress = 0
                                    if (!binding.readView.fillPage(PageDirection.NEXT)) {
                                        autoPageStop()
                                    }
                                } else {
                                    binding.readView.invalidate()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * In mode 3, the icon is hidden and the content view refreshed instead. Otherwise, the
     * bookmark icon's top margin is reset to 0, undoing the offset set while pulling, and the icon
     * is shown only when the page has a bookmark.
     */
    private fun showBookMark() {
        Log.d(TAG, "============showBookMark=======2072=======")
        if (!checkHorizontalMode()) {
            binding.ivMarkIcon.visibility = View.INVISIBLE
            binding.readView.upContentTextView()
            return
        }
        if (isShuQian) {
            binding.ivMarkIcon.setImageResource(R.mipmap.icon_xz_mack_new)
            val layoutParams: ViewGroup.LayoutParams = binding.ivMarkIcon.layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            binding.ivMarkIcon.layoutParams = params
            binding.ivMarkIcon.visibility = View.VISIBLE
        } else {
            binding.ivMarkIcon.visibility = View.INVISIBLE
        }
    }

    fun checkNetWork() {
        Log.d(TAG, "============checkNetWork=======2093=======")
        // The no-network panel replaces the reader only when the device is offline and no chapter
        // content is available. The loading dialog is hidden in that case, because nothing will
        // load.
        if (!NetWorkUtils.isNetworkAvailable(this@ReadBookActivity) && !ReadBook.hasChapterContent()) {
            binding.clNoNetwork.visibility = View.VISIBLE
            binding.refreshableView.visibility = View.GONE
            hideLoading()
        } else {
            binding.clNoNetwork.visibility = View.GONE
            binding.refreshableView.visibility = View.VISIBLE
        }
    }

    /**
     * Bound to the looper of the thread that constructs the activity. Errors while updating the
     * menu are printed rather than thrown.
     */
    private val mBrightnessObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.myLooper()!!)) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                try {
                    binding.readMenu.upScreenBrightness()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * positions[0] is the page to jump to. Once the jump finishes, the array is stored and
     * highlighted.
     */
    fun openPage(positions: Array<Int>) {
        Log.d(TAG, "============openPage=======1898=======")
        ReadBook.skipToPage(
            positions[0]
        ) {
            this.positions = positions
            searchSuccess(this.positions)
        }
    }

    private fun searchSuccess(positions: Array<Int>?) {
        Log.d(TAG, "============searchSuccess=======1909=======")
        positions ?: return
        if (positions.isEmpty()) return
        // Waits 100 ms before setting the start and 20 ms before setting the end. A null or empty
        // array selects nothing.
        launch {
            delay(100)
            binding.readView.getCurPage().selectStartMoveIndex(
                0,
                positions[1],
                positions[2], true
            )
            delay(20)
            when(positions[3]) {
                0 -> binding.readView.getCurPage().selectEndMoveIndex(
                    0,
                    positions[1],
                    positions[2] + viewModel.searchContentQuery.length - 1, true
                )
                1 -> binding.readView.getCurPage().selectEndMoveIndex(
                    0,
                    positions[1] + 1,
                    positions[4], true
                )
                -1 -> binding.readView.getCurPage().selectEndMoveIndex(
                    1,
                    0,
                    positions[4], true
                )
            }
            binding.readView.setTextSelected(true)
            delay(100)
        }
    }

    var positions: Array<Int>? = null


    /**
     * The first argument is used as a chapter index. The chapter opens at position 0, the content
     * becomes the search query, and the stored positions are selected again.
     */
    private fun openChapterByOldData(
        chapterPos: Int,
        content: String,
        contentId: String,
        idType: Int
    ) {
        Log.d(TAG, "============openChapterByOldData=======1945=======")
        viewModel.openChapter(chapterPos, 0, true) {
            viewModel.searchContentQuery = content
            searchSuccess(positions)
        }
    }

    internal fun openChapter(chapterPos: Int, constent: String, totalConstent: String) {
        Log.d(TAG, "============openChapter=======1979=======")
        viewModel.openChapter(chapterPos, 0, true) {
            viewModel.searchContentQuery = constent
            searchSuccess(positions)
        }
    }


    /**
     * Opens the chapter at position 0 and selects the stored positions again, without changing the
     * query.
     */
    private fun openChapter(chapterPos: Int, index: Int) {
        Log.d(TAG, "============openChapter=======2017=======")
        viewModel.openChapter(chapterPos, 0, true) {
            searchSuccess(positions)
        }
    }

    companion object {
        /**
         * The request code shared by toModifySettings and onActivityResult.
         */
        private const val RESULT_OPEN_PERMISSION = 1
        private const val TURN_MAX_PANG = 4
        /**
         * The delay both before a page turn during selection and before re-selecting on the new
         * page.
         */
        private const val TURN_PANG_DURATION = 500L
        val TAG = "ReadBookActivity"
    }

    /**
     * The offset of the shown page from the page where the selection started. The page-turn checks
     * keep it between -4 and 4, and it returns to 0 when the selection is cancelled.
     */
    private var mCurSelectPageIndex = 0
    private val ideaListPopupNew: IdeaListPopupNew by lazy { IdeaListPopupNew(this) }
    /**
     * mSelectHandler schedules page turns and mTurnHandler schedules the re-selection after each
     * turn. removeSelectTask clears both.
     */
    private val mSelectHandler = Handler(Looper.getMainLooper())
    private val mTurnHandler = Handler(Looper.getMainLooper())
    /**
     * Turns back one page while the finger is still down. In reverse mode the current selection is
     * cancelled first. After the turn and a 500 ms wait, returning to the start page restores the
     * original characters. Otherwise the selection is rebuilt from the page's end to its start, or
     * in reverse mode from its start up to position 0,0.
     */
    private val selectPrevRunnable = Runnable {
        if (!isTouching) {
            removeSelectTask()
            return@Runnable
        }
        mTurnHandler.removeCallbacksAndMessages(null)
        if (isReverseSelect) binding.readView.cancelSelect(true)
        //减一页
        mCurSelectPageIndex--
        binding.cursorRight.invisible()
        binding.cursorLeft.invisible()
        resetSelectFlag(mCurSelectPageIndex, true)
        binding.readView.moveToPrevPage()
        mTurnHandler.postDelayed({
            if (mCurSelectPageIndex == 0) {
                binding.readView.selectOldChar(false)
            } else if (isReverseSelect) {
                binding.readView.getCurPage().selectToStart()
                binding.readView.getCurPage().selectToEnd(0, 0)
            } else {
                binding.readView.getCurPage().selectToEnd()
                binding.readView.getCurPage().selectToStart()
            }
        }, TURN_PANG_DURATION)
    }
    /**
     * Turns forward one page while the finger is still down, mirroring selectPrevRunnable. Back on
     * the start page the original characters are restored. Otherwise the selection is rebuilt from
     * the page's start to its end, or in reverse mode from its end back to position -1,-1.
     */
    private val selectNextRunnable = Runnable {
        if (!isTouching) {
            removeSelectTask()
            return@Runnable
        }
        mTurnHandler.removeCallbacksAndMessages(null)
        if (isReverseSelect) {
            binding.readView.cancelSelect(true)
        }
        //加一页
        mCurSelectPageIndex++
        binding.cursorRight.invisible()
        binding.cursorLeft.invisible()
        resetSelectFlag(mCurSelectPageIndex, false)
        binding.readView.moveToNextPage()
        mTurnHandler.postDelayed({
            if (mCurSelectPageIndex == 0) {
                binding.readView.selectOldChar(true)
            } else if (isReverseSelect) {
                binding.readView.getCurPage().selectToEnd()
                binding.readView.getCurPage().selectToStart(-1, -1)
            } else {
                binding.readView.getCurPage().selectToStart()
                binding.readView.getCurPage().selectToEnd()
            }
        }, TURN_PANG_DURATION)
    }
    /**
     * Set when a page turn moves back toward the start page. Each turn then cancels the selection
     * before it is rebuilt.
     */
    private var isReverseSelect = false
    private var mAnnotationPop: AnnotationPopWindow? = null
    /**
     * Goes false when a bookmark pull begins and true again once the pull offset returns to 0.
     */
    var isRest = true
    /**
     * In paged modes, the cached answer to whether the current page has a bookmark. It starts true
     * until checkBookMark first runs.
     */
    var isShuQian = true
    /**
     * 52 dp in pixels: how far the bookmark icon travels while the layout is pulled.
     */
    val h by lazy { ScreenUtils.dp2px(this, 52) }

    private val commonViewModel: CommonViewModel by viewModels()
    private val permissionManager by lazy {
        PermissionManager(this)
    }

    private val textActionMenu: SelectionPopupNew by lazy { SelectionPopupNew(this) }
    private var timeBatteryReceiver: TimeBatteryReceiver? = null

    private val kooReaderApplication: KooReaderApplication by lazy { KooReaderApplication.getAppContext() }

    /**
     * True while the pay dialog is open, so toPay cannot open a second one.
     */
    private var isShowPayDialog = false
}
