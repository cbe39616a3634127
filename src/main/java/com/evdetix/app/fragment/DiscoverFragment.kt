/*
 * Shows the discover page as one RecyclerView of typed template blocks backed by contentList.
 * initData cancels earlier requests and asks DiscoverViewModel for the home layout. When the
 * layout arrives, the list is replaced, the adapter is rebuilt in setRecycle, and a recommendation
 * request starts; its result is appended once per load. LiveEventBus events for login, audio and
 * video redraw some blocks or reload the page, while onChange and addCalendarEvent change items
 * inside contentList and notify single positions. The floating view fvHome gets ad data from
 * CommonViewModel and folds while the list scrolls.
 */
package com.evdetix.app.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.AdDetailType
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Content
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.app.databinding.FragmentDiscoverBinding
import com.evdetix.app.view.weigets.DiscoverTabTemplateBook
import com.evdetix.app.view.weigets.DiscoverTabTemplateBookList
import com.evdetix.app.view.weigets.DiscoverTabTemplateClass
import com.evdetix.app.view.weigets.DiscoverTabTemplateDiamondPosition
import com.evdetix.app.view.weigets.DiscoverTabTemplateFooter
import com.evdetix.app.view.weigets.DiscoverTabTemplateGold
import com.evdetix.app.view.weigets.DiscoverTabTemplateIntensive
import com.evdetix.app.view.weigets.DiscoverTabTemplateLiveCalendar
import com.evdetix.app.view.weigets.DiscoverTabTemplateMainDaily
import com.evdetix.app.view.weigets.DiscoverTabTemplateOldBanner
import com.evdetix.app.view.weigets.DiscoverTabTemplateStar
import com.evdetix.app.view.weigets.DiscoverTabTemplateTest
import com.evdetix.app.view.weigets.DiscoverTabTemplateTitle
import com.evdetix.app.view.weigets.MainTemplateArticle
import com.evdetix.app.view.weigets.MainTemplateNewBook
import com.evdetix.app.view.weigets.MainTemplateSelection
import com.evdetix.app.view.weigets.OnChangeCallback
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_common.Permission
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.manager.PermissionManager
import com.evdetix.lib_common.utils.CalendarReminderUtils
import com.evdetix.lib_common.utils.FastClickUtil
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.multiTypes
import com.lxj.androidktx.core.vertical
import com.scwang.smart.refresh.footer.ClassicsFooter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), OnChangeCallback {

    private val binding by FragmentDataBindingDelegate(FragmentDiscoverBinding::class.java, this)
    private val viewModel by viewModels<DiscoverViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * Handles for the two in-flight requests, kept so cancelJob can stop them before a reload;
     * both are set back to null after cancelling.
     */
    private var discoverRecommendJob: Job? = null
    private var homeShowJob: Job? = null

    /**
     * Set by the first non-null recommend result and reset in initData, so recommendations are
     * appended at most once per load.
     */
    private var isAddRecommend = false           // 是否加入猜你喜欢
    /**
     * Backing list shared with the multiTypes adapter. Positions given to the notifyItem calls,
     * onChange and addCalendarEvent index straight into it, so each change to it needs the
     * matching notify.
     */
    private val contentList = mutableListOf<Content>()

    // Forever observers, removed in onDestroyView so they do not pile up across views.
    private val audioFloatObserver = Observer<String> {
        // Only the close string triggers a redraw of the daily blocks; any other value is ignored.
        if (getString(R.string.public_close) == it)
            setDailyData()
    }
    private val videoFloatObserver = Observer<Any> {
        if (getString(R.string.public_close) == it)
            setDailyData()
    }

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_discover

    override fun onDestroyView() {
        super.onDestroyView()
        LiveEventBus.get("audio_float_buriedpoint", String::class.java).removeObserver(audioFloatObserver)
        LiveEventBus.get<Any>("video_float_buriedpoint").removeObserver(videoFloatObserver)
    }

    override fun initListener() {

        // Login state decides the gift-package banner: hidden when logged in, shown otherwise. It
        // is set once now and again on every refresh_main_dialog event.
        LiveEventBus.get<Any>("refresh_main_dialog").observe(this, {
            binding.llNewGiftPackage.visibility = if (UserManager.newInstance().isLogin) View.GONE else View.VISIBLE
        })
        binding.llNewGiftPackage.visibility = if (UserManager.newInstance().isLogin) View.GONE else View.VISIBLE
        binding.llNewGiftPackage.setOnClickListener {
            SensorsManager.newInstance().bannerloginClick()
            JumpToLogin.jumpToLogin()
        }

        binding.apply {

            // 加载布局及点击事件
            multiStateLayout.showLoadingView()
            // The state layout's click acts as retry: it shows the loading view again and reloads.
            multiStateLayout.setClickListener {
                multiStateLayout.showLoadingView()
                initData()
            }

            refreshDiscover.setRefreshHeader(RefreshHeaderView(context))
            refreshDiscover.setRefreshFooter(ClassicsFooter(context))
            // Pull-to-refresh reloads through initData; the content or error observer ends the
            // refresh animation.
            refreshDiscover.setOnRefreshListener {
                initData()
            }

            // 回到顶部
            llBackToTop.setOnClickListener {
                binding.rvDiscover.smoothScrollToPosition(0)
            }
        }

        // 换一批数据追加到对应模块
        this.viewModel.mDiscoverTemplateChangeLiveData.observe(this, { data ->
            if (data == null) return@observe
            // Merges a 换一批 result into the block with the same id by appending its items. No
            // adapter notify is sent here, so the new items show when that block is next redrawn,
            // for example by onChange.
            contentList.forEach {
                if (it.id == data.id) {
                    if (data.homeShowItemRes?.list != null) {
                        it.homeShowItemRes?.list?.addAll(data.homeShowItemRes?.list!!)
                    }
                }
            }
        })

        // LiveData的监听
        viewModel.mDiscoverTemplateLiveData.observe(this, {
            // Every layout emission starts a recommendation request before the null check, even a
            // null one, and stores its Job for cancelJob.
            discoverRecommendJob = viewModel.getDiscoverRecommend()

            binding.refreshDiscover.finishRefresh()
            // A null payload stops here, after the refresh animation ends, leaving the previous
            // list and view state as they were.
            it ?: return@observe

            // The whole list is replaced and setRecycle rebuilds the adapter instead of sending
            // notifies, so item positions start fresh.
            contentList.clear()
            contentList.addAll(it.homeShowPubResList ?: mutableListOf())
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)

            setRecycle()
        })

        viewModel.errorLiveData.observe(this, {
            binding.refreshDiscover.finishRefresh()
            // A failed first load offers the retry view; content already shown stays.
            if (binding.multiStateLayout.viewState == MultiStateLayout.STATE_LOADING)
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
        })

        viewModel.mDiscoverTemplateRecommendLiveData.observe(this, {
            it ?: return@observe
            // Later recommend results are dropped until the next initData resets the flag.
            if (isAddRecommend) return@observe
            isAddRecommend = true

            // 在第二个位置插入配置的猜你喜欢文字
            ConfigManager.newInstance { config ->
                val likelyText = config?.likelyText
                // The text goes in only when the recommend list has at least one block, e.g. [b0,
                // b1] becomes [b0, text, b1].
                if (null != likelyText && (it.homeShowPubResList?.size ?: 0) >= 1) {
                    val content = Content()
                    content.name = likelyText
                    content.type = "999"
                    // Index 1 needs at least one recommend element; an empty list gets no text.
                    it.homeShowPubResList?.add(1, content)
                }
            }

            // A type 998 entry is appended after the recommend blocks, whether or not the text was
            // inserted.
            val content = Content()
            content.type = "998"
            it.homeShowPubResList?.add(content)

            // Appends after the current items and notifies only that range. With 10 existing items
            // and 4 new ones, positions 10 to 13 are inserted.
            val start = contentList.size
            contentList.addAll(it.homeShowPubResList ?: mutableListOf())
            binding.rvDiscover.adapter?.notifyItemRangeInserted(start, contentList.size - start)
        })

        // Each event name in the array gets the same handler. A true payload updates the banner
        // and reloads the page; false is ignored.
        val arrayOf = arrayOf("login_success")
        for (event in arrayOf) {
            LiveEventBus.get(event, Boolean::class.java)
                    .observe(this, { isRefresh: Boolean ->
                        if (isRefresh) {
                            binding.llNewGiftPackage.visibility = if (UserManager.newInstance().isLogin) View.GONE else View.VISIBLE
                            initData()
                        }
                    })
        }

        // Sticky, so the last audio event also fires when the observer subscribes. Audio and pause
        // events redraw type 7 blocks as well through setDailyData(true); video events redraw only
        // type 2.
        LiveEventBus.get("audio_object", EpisodeResp::class.java).observeSticky(this, {
            setDailyData(true)
        })

        LiveEventBus.get("video_object", EpisodeResp::class.java).observe(this, {
            setDailyData()
        })

        LiveEventBus.get("audio_float_buriedpoint", String::class.java).observeForever(audioFloatObserver)
        LiveEventBus.get<Any>("video_float_buriedpoint").observeForever(videoFloatObserver)

        LiveEventBus.get("playing_pause", String::class.java).observeSticky(this, {
            LogUtils.e("tag", "playing_pause:" + it)
            setDailyData(true)
        })

        // 广告获取
        binding.fvHome.setBelongPage("APP首页")
        // Each ad result is passed to fvHome. The request for the home floating type is sent right
        // after this observer is registered, so its answer is caught.
        commonViewModel.mAdDetailLiveData.observe(this, { adInfos ->
            Log.d("zdl","====DiscoverFragment=============mAdDetailLiveData======"+adInfos?.size.toString())
            binding.fvHome.initData(adInfos)
        })

        commonViewModel.getAdDetail("", "", "", AdDetailType.HOME_FLOATING.type)
    }

    override fun initData() {
        // Stops both earlier requests before the new load starts, and re-arms the one-time
        // recommend append.
        cancelJob()
        isAddRecommend = false

        // 首页
        homeShowJob = viewModel.getHomeShow()
    }

    private fun cancelJob() {
        homeShowJob?.cancel()
        homeShowJob = null

        discoverRecommendJob?.cancel()
        discoverRecommendJob = null
    }

    private fun setRecycle() {
        // Rebuilds the adapter over contentList; each item is drawn by whichever template in this
        // list claims it. The live-calendar template books an event whose end is live_start plus
        // 7,200,000 ms, e.g. a start of 1,000,000 gives an end of 8,200,000.
        binding.rvDiscover.vertical().multiTypes(
            contentList,
            listOf(
                DiscoverTabTemplateOldBanner(),                 // 广告banner
                DiscoverTabTemplateTitle(),                     // 标题
                DiscoverTabTemplateMainDaily(),                 // 每日
                DiscoverTabTemplateGold(this@DiscoverFragment),
                DiscoverTabTemplateStar(this@DiscoverFragment),
                DiscoverTabTemplateBookList(),                  // 书单
                DiscoverTabTemplateClass(),                     // 课程
                MainTemplateNewBook(),                          // 新书
                DiscoverTabTemplateBook(this@DiscoverFragment),                       // 书
                DiscoverTabTemplateIntensive(this@DiscoverFragment),
                DiscoverTabTemplateTest(this@DiscoverFragment),                       // 测试
                DiscoverTabTemplateFooter(),                    // 底部
                DiscoverTabTemplateDiamondPosition(),           // 钻石位
                MainTemplateSelection(),             // 精选
                MainTemplateArticle(this@DiscoverFragment),           // 文章
                DiscoverTabTemplateLiveCalendar { position, position2, product ->
                    // 直播预约写入日历，结束时间为开始后两小时
                    addCalendarEvent(
                        product.id ?: "",
                        position,
                        position2,
                        SoftReference(lifecycleActivity),
                        "示例阅读|" + product.title,
                        "微信关注示例文化视频号，爆款主题、大咖连麦、惊喜好礼等你来~",
                        product.live_start.toString(),
                        product.live_start?.let { it.toLong() + 1000 * 60 * 60 * 2 }.toString()
                    )
                },
            )
        )
        // setRecycle runs on every load, so earlier scroll listeners are cleared first; otherwise
        // they would stack up.
        binding.rvDiscover.clearOnScrollListeners()
        binding.rvDiscover.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Back-to-top shows once the estimated offset passes 170 dp and hides below it.
                if (scrollY > UIUtils.getDp(170)) {
                    UIUtils.visible(binding.llBackToTop, true)
                } else {
                    UIUtils.visible(binding.llBackToTop, false)
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // fvHome unfolds only while the list is idle and packs up during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fvHome.unfold()
                } else {
                    binding.fvHome.packUp()
                }
            }
        })
    }

    /**
     * 换一批
     */
    override fun onChange(position: Int, id: String, type: String) {
        // 防抖动
        if (FastClickUtil.isFastClick()) return

        // position indexes contentList directly. With 5 cached items, the head is removed, leaving
        // 4, the block is redrawn with the "refresh" payload, and nothing is fetched. At 4 the
        // removal leaves 3, so more items are requested. With 1 or none, items are only requested,
        // and nothing is removed.
        val list = contentList[position].homeShowItemRes?.list
        if ((list?.size ?: 0) <= 1) {
            viewModel.getDiscoverRecommendChange(id, type)
            return
        }

        list?.removeAt(0)
        binding.rvDiscover.adapter?.notifyItemChanged(position, "refresh")

        if ((list?.size ?: 0) <= 3) {
            viewModel.getDiscoverRecommendChange(id, type)
        }
    }

    fun addCalendarEvent(
        id: String,
        position: Int,
        position2: Int,
        activity: SoftReference<FragmentActivity?>,
        title: String,
        notes: String,
        begin: String,
        end: String
    ) {
        // On grant, an event that already exists in the calendar is only marked booked. Otherwise
        // one is created, and the item is marked the same way if that succeeds. A denial does
        // nothing.
        PermissionManager(activity.get())
                .setOnPermissionListener(
                        object : PermissionManager.OnPermissionListener {
                            override fun onPermissionsGranted() {
                                if (CalendarReminderUtils.queryCalendarEventAndNotes(activity.get(), title, notes, begin, end)) {

                                    // Marks item position2 of block position as reserved, redraws
                                    // that block, shows a toast and reports the booking through
                                    // the view model.
                                    contentList[position].homeShowItemRes?.list?.get(position2)?.userReservation = 1
                                    binding.rvDiscover.adapter?.notifyItemChanged(position)
                                    ToastUtils.makeLongText("预约成功，消息已同步至日历 ")
                                    viewModel.liveReservation(id)

                                } else {
                                    // begin and end arrive as strings and are parsed back to longs
                                    // for the new event.
                                    if (CalendarReminderUtils.addCalendarEventAndNotes(activity.get(), title, notes, StringUtils.parseLong(begin), StringUtils.parseLong(end))) {
                                        contentList[position].homeShowItemRes?.list?.get(position2)?.userReservation = 1
                                        binding.rvDiscover.adapter?.notifyItemChanged(position)
                                        ToastUtils.makeLongText("预约成功，消息已同步至日历 ")
                                        viewModel.liveReservation(id)
                                    }
                                }
                            }

                            override fun onPermissionsDenied() {}
                        }
                )
                .requestPermission(Permission.Group.CALENDAR, R.string.public_calendar_permissions_prompt)
    }

    /**
     * Redraws every block of type 2, and with isRefreshSelection also every type 7 block. Example:
     * types [1, 2, 7, 2] with true notify positions 1, 2 and 3.
     */
    private fun setDailyData(isRefreshSelection: Boolean = false) {
        val size = contentList.size
        for (i in 0 until size) {
            val discover = contentList[i]
            if (discover.type == "2") {
                binding.rvDiscover.adapter?.notifyItemChanged(i)
            }

            if (isRefreshSelection && discover.type == "7") {
                binding.rvDiscover.adapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Estimates the pixels scrolled from the first visible child and gives 0 when there is none.
     * On item 0 it is minus that child's top, so a top of -120 gives 120. Past item 0 it is index
     * × that child's height minus its top, e.g. index 3, height 200, top -50 gives 650.
     */
    private val scrollY: Int
        get() {
            var top = 0
            val layoutManager = binding.rvDiscover.layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = layoutManager.findViewByPosition(firstPosition)
            var firstPositionHeight = 0
            if (firstPosition == 0) {
                firstPositionHeight = firstVisiableChildView!!.height
            }
            val itemHeigth = firstVisiableChildView?.height ?: 0

            if (firstVisiableChildView != null) {
                top = if (firstPosition == 0) {
                    firstPosition * itemHeigth - firstVisiableChildView.top
                } else {
                    firstPosition * itemHeigth - firstVisiableChildView.top + firstPositionHeight
                }
            }
            return top
        }
}
