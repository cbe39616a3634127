/*
 * Loads a classroom page through DiscoverViewModel, shows its template sections in one multi-type
 * RecyclerView, and keeps a side tab strip in step with scrolling. initData cancels pending
 * requests and clears the tabs, then asks for the page. The page observer fills contentList,
 * builds tab anchors and the adapter, and starts a recommendation request, whose result is
 * appended with a "推荐" tab and supplies the person and book ids for the next request. Reservations
 * either go through at once or wait for onResume. Bus events from refresh_online mark one row to
 * redraw on resume.
 */
package com.evdetix.app.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.bean.HomeTabBean
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.bean.RequestRecommendBean
import com.evdetix.app.common.callback.OnScrollListener
import com.evdetix.app.data.entity.DiscoverTemplateEntity.Content
import com.evdetix.app.data.entity.DiscoverTemplateEntity.News
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.app.databinding.FragmentBookstoreBinding
import com.evdetix.app.main.MainActivity
import com.evdetix.app.view.TopSmoothScroller
import com.evdetix.app.view.weigets.DiscoverTabTemplateAuthor
import com.evdetix.app.view.weigets.DiscoverTabTemplateChiefEditor
import com.evdetix.app.view.weigets.DiscoverTabTemplateDiamondPosition
import com.evdetix.app.view.weigets.DiscoverTabTemplateFooter
import com.evdetix.app.view.weigets.DiscoverTabTemplateOldBanner
import com.evdetix.app.view.weigets.MainTemplateClassroomGuess
import com.evdetix.app.view.weigets.MainTemplateProduct
import com.evdetix.app.view.weigets.OnChangeCallback
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.PermissionManager
import com.evdetix.lib_common.utils.FastClickUtil
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.NotificationsHelper
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.view.CheersTabLayout
import com.evdetix.lib_common.view.RefreshHeaderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.multiTypes
import com.lxj.androidktx.core.vertical
import com.scwang.smart.refresh.footer.ClassicsFooter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * 课堂
 */
@AndroidEntryPoint
class ClassroomFragment : Hilt_ClassroomFragment(), OnChangeCallback, MainActivity.OnToFragmentListener {
    private val binding: FragmentBookstoreBinding by FragmentDataBindingDelegate(FragmentBookstoreBinding::class.java, this)
    private val viewModel: DiscoverViewModel by viewModels()
    private var mOnScrollListener: OnScrollListener? = null
    /**
     * Backs the RecyclerView adapter: setRecycle hands this same list to multiTypes, so later
     * additions and removals must be followed by notify calls on the adapter.
     */
    private val contentList: MutableList<Content> = mutableListOf()
    /**
     * Tab anchors as title plus adapter position, in ascending position order; changeTab and
     * setTabVisible rely on that order.
     */
    private val positionList: MutableList<HomeTabBean> = mutableListOf()
    private var homeShowJob: Job? = null
    private var discoverRecommendJob: Job? = null

    /**
     * Filled from the last recommendation response and sent with the next recommendation request,
     * so the first request after creation carries empty lists.
     */
    private val personIdList: MutableList<String> = mutableListOf()
    private val bookIdList: MutableList<String> = mutableListOf()
    /**
     * True while a tab-triggered smooth scroll is running; it stops onScrolled from reselecting
     * tabs until the scroll goes idle.
     */
    private var isClickTab = false

    companion object {
        fun newInstance() = ClassroomFragment()
    }

    /**
     * Created on first scan click; only the granted callback acts, opening the capture route.
     */
    private val permissionManager by lazy {
        PermissionManager(lifecycleActivity).setOnPermissionListener(object :
            PermissionManager.OnPermissionListener {
            override fun onPermissionsGranted() {
                ARouter.getInstance().build("/app/capture_activity")
                    .navigation(context)
            }

            override fun onPermissionsDenied() {

            }

            override fun onPermissionsRationale() {

            }

        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_bookstore
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers with the host before the view exists, so toFragment can arrive once the
        // binding is available.
        setListener()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initListener() {
        // Starts in the loading state; the error observer only switches to the retry view while
        // this state is still showing.
        binding.multiStateLayout.showLoadingView()
        binding.multiStateLayout.setClickListener {
            binding.multiStateLayout.showLoadingView()
            initData()
        }
        binding.refreshDiscover.setRefreshHeader(RefreshHeaderView(context))
        binding.refreshDiscover.setRefreshFooter(ClassicsFooter(context))
        binding.refreshDiscover.setOnRefreshListener {
            initData()
        }


        binding.llBackToTop.setOnClickListener {
            //点击返回顶部
            binding.rvDiscover.smoothScrollToPosition(0)
        }
        binding.stvHomeSearch.setOnClickListener {
            val searchStr = (binding.stvHomeSearch.text).toString()
            mOnScrollListener?.onSearchClick(searchStr)
        }
        binding.ivHomeScan.setOnClickListener {
            //扫码
            //点击扫一扫
            SensorsManager.newInstance().track(context?.getString(R.string.public_scanCLick))
            permissionManager.requestPermission(
                arrayOf(Manifest.permission.CAMERA),
                R.string.public_camera_permissions_prompt
            )
        }

        // Handles extra items for a section fetched by onChange: they are appended to every
        // section with the same id, without notifying the adapter, so they show as onChange
        // removes earlier items.
        viewModel.mClassRoomChangeLiveData.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Only responses whose item list is non-null are appended, so the !! below cannot
            // fail.
            for (mContent in contentList) {
                if (mContent.id == it.id && it.homeShowItemRes?.list != null) {
                    mContent.homeShowItemRes?.list?.addAll(it.homeShowItemRes?.list!!)
                }
            }
        })

        viewModel.mClassroomLiveData.observe(this) {
            // Fired before the null check, so a recommendation request is made even when the page
            // response is null.
            discoverRecommendJob = viewModel.getClassroomRecommend(RequestRecommendBean(bookIdList,personIdList))
            binding.refreshDiscover.finishRefresh()
            if (it == null) {
                return@observe
            }
            // The whole page replaces earlier content, including any recommendation sections
            // appended by a previous load.
            contentList.clear()
            it.homeShowPubResList?.let {
                    it1 -> contentList.addAll(it1)
            }

            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            // Tabs are rebuilt before the adapter, so positionList holds page anchors before any
            // scroll callback reads it.
            setTabData()
            setRecycle()


        }


        viewModel.errorLiveData.observe(this) {
            binding.refreshDiscover.finishRefresh()
            // A failed first load offers the retry view; content already shown stays.
            if (binding.multiStateLayout.viewState == MultiStateLayout.STATE_LOADING)
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
        }


        viewModel.mClassroomRecommendLiveData.observe(this){
            if (it == null) {
                return@observe
            }

            // Both id lists are rebuilt from this response only, replacing ids from earlier
            // responses.
            personIdList.clear()
            bookIdList.clear()
            //处理柱状tab
            positionList.add(HomeTabBean("推荐", contentList.size))
            binding.tlChange.addNewTabNoViewPager(positionList.last().title)

            // An extra Content of type "998" is added as the last entry of the recommended block.
            val cbContent = Content().apply {
                type = "998"
            }
            it.homeShowPubResList?.add(cbContent)
            //收集推荐模板中的人物和图书id
            it.homeShowPubResList?.let {
                    it1 ->
                contentList.addAll(it1)
                // The inserted range starts where the old list ended: 10 existing items plus 4
                // recommended gives insertion at 10 with count 4.
                binding.rvDiscover.adapter?.notifyItemRangeInserted(contentList.size - it1.size, it1.size)
                for (index in 0..it1.size - 1) {
                    val content = it1[index]
                    // Sections of type "22" or "30" give their item ids to personIdList; "23" or
                    // "31" below fill bookIdList; items with a null id are skipped.
                    if (content.type=="22"||content.type=="30") {
                        content.homeShowItemRes?.let {
                            it1 ->
                            it1.list?.let {
                                for (product in it) {
                                    product.id?.let {
                                            it1 ->
                                        personIdList.add(it1)
                                    }
                                }
                            }
                        }
                    }
                    if (content.type=="23"||content.type=="31"){
                        content.homeShowItemRes?.let {
                                it1 ->
                            it1.list?.let {
                                for (product in it) {
                                    product.id?.let {
                                            it1 ->
                                        bookIdList.add(it1)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }




        // A login reloads the whole page, including tabs and recommendations.
        LiveEventBus.get("login_success", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                initData()
            }

        }
        // Only the first item's presale list of each section whose type matches the product type
        // is searched; on a match the order state is copied and the section index is stored, so
        // with several matches the last index wins.
        refreshOnlineObserver = Observer<News> {
                if (it.productType.isNullOrEmpty()) return@Observer
                contentList.forEachIndexed { index, content ->
                    if (content.type == getTemplateProductType(it.productType!!)) {
                        for (mPresale in content.homeShowItemRes?.list?.first()?.presale ?: emptyList()) {
                            if (mPresale.id == it.id) {
                                mPresale.isOrder = it.isOrder
                                isOnlineStatusChange = true
                                onlineStatusChangePos = index
                            }
                        }
                    }
                }
            }
        // observeForever keeps receiving events while the fragment is stopped; the redraw waits
        // for onResume, and onDestroyView removes this observer.
        LiveEventBus.get("refresh_online", News::class.java)
            .observeForever(refreshOnlineObserver!!)
    }

    private var refreshOnlineObserver: Observer<News>? = null

    /**
     * Maps a product type code to a MainTemplateType type; "5" gives COURSE, and unlisted codes
     * give an empty string.
     */
    fun getTemplateProductType(productType: String):String{
        return when(productType){
            "2"->MainTemplateType.AUDIO_BOOK.type
            "3"->MainTemplateType.STORYTELLING_BOOK.type
            "4"->MainTemplateType.INTENSIVE_READING.type
            "5"->MainTemplateType.COURSE.type
            "6"->MainTemplateType.EBOOK.type
            "10"->MainTemplateType.PAPER_BOOK.type
            else ->""
        }


    }

    /**
     * Every load first cancels both requests and clears the tabs, so a slow earlier response
     * cannot be applied on top of the new one.
     */
    override fun initData() {
        cancelJob()

        homeShowJob = viewModel.getClassroom()
    }

    /**
     * 取消网络请求
     */
    private fun cancelJob(){
        homeShowJob?.cancel()
        homeShowJob = null
        // Only the tab views are cleared here; positionList is reset later in setTabData.
        binding.tlChange.removeAllTab()
        binding.tlChange.notifyDataSetChanged()
        discoverRecommendJob?.cancel()
        discoverRecommendJob = null
    }

    private fun setRecycle() {

        // Rebuilt on each page load with the same contentList and template set.
        binding.rvDiscover.vertical().multiTypes(contentList, listOf(
            DiscoverTabTemplateOldBanner(),
            DiscoverTabTemplateDiamondPosition(),
            MainTemplateClassroomGuess(),
            MainTemplateProduct(this@ClassroomFragment),
            DiscoverTabTemplateChiefEditor(this@ClassroomFragment),
            DiscoverTabTemplateFooter(),
            DiscoverTabTemplateAuthor(),
        ))

        // Clearing first keeps exactly one scroll listener after repeated loads.
        binding.rvDiscover.clearOnScrollListeners()
        binding.rvDiscover.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止后按当前位置选中tab
                    isClickTab = false
                    setTabCheck()
                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                Log.e("BookstoreFragment", "onScrolled")

                // The back-to-top button shows once the estimated offset exceeds 170dp.
                if (scrollY > 170.dp) {
                    binding.llBackToTop.visible(true)
                } else {
                    binding.llBackToTop.visible(false)
                }
                // Runs on every scroll step, so the tab strip's visibility and selection follow
                // the first visible row.
                setTabVisible()

            }
        })
    }

    /**
     * Rotates a section's items: after the fast-click guard, the first item is dropped and the row
     * redrawn, with more items fetched when few remain.
     */
    override fun onChange(position: Int, id: String, type: String) {
        if (FastClickUtil.isFastClick()) {
            Log.e("DiscoverFragment", "快速点击")
            return
        }

        val list = contentList[position].homeShowItemRes?.list

        // With one item or none nothing is removed and more are fetched; the change observer
        // appends them to the section list.
        if ((list?.size ?: 0) <= 1) {
            Log.e("DiscoverFragment", "长度小于等于1")
            viewModel.getClassroomChange(id)
        } else {
            list?.removeAt(0)
            Log.e("DiscoverFragment", "更换数据，剩余长度：${list?.size}")
            binding.rvDiscover.adapter?.notifyItemChanged(position)

            // Prefetch threshold: 4 items become 3 after removal, which both redraws and requests
            // more.
            if ((list?.size ?: 0) <= 3) {
                Log.e("DiscoverFragment", "数据：$list")
                viewModel.getClassroomChange(id)
            }
        }
    }

    /**
     * Pending reservation kept while the notification dialog is open; onResume uses and resets
     * these fields.
     */
    private var reservePosition: Int = 0
    private var reserveType: String? = null
    private var reserveData: News? = null
    private var isShowDialog = false

    /**
     * When isOrder_2 is true, or areNotificationsOff() returns false, the order goes through at
     * once. Otherwise the reservation is stored and the dialog is shown. onResume completes it
     * later.
     */
    override fun onReserve(position: Int, id: String?, type: String?, data: News) {

        if (data.isOrdered) {
            order(position, type, data)
        } else {
            if (!NotificationsHelper.areNotificationsOff()) {
                order(position, type, data)
            } else {
                reservePosition = position
                isShowDialog = true
                reserveData = data
                reserveType = type
                LogUtils.d("====", "====onReserve==" + data.id + "==" + reservePosition)
                showMultiButtonDialog(
                    NotificationsHelper.showOpenNotificationDialog(
                        R.string.common_notification_msg,
                        requireActivity().getString(R.string.public_home)
                    ), "notification"
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The stored reservation is placed on the first resume after the dialog where
        // areNotificationsOff() returns false. The stored fields are then reset.
        if (isShowDialog && !NotificationsHelper.areNotificationsOff()) {
            isShowDialog = false
            LogUtils.d("====", "====onResume==" + reserveData?.id + "==" + reservePosition)
            reserveData?.let { order(reservePosition, reserveType, it) }
            reservePosition = 0
            reserveType = null
            reserveData = null
        }

        // Applies the refresh_online change stored by the bus observer with the "refresh" payload,
        // then clears the flag.
        if (isOnlineStatusChange) {
            isOnlineStatusChange = false
            binding.rvDiscover.adapter?.notifyItemChanged(onlineStatusChangePos, "refresh")
            onlineStatusChangePos = 0
        }

    }

    private var isOnlineStatusChange = false
    private var onlineStatusChangePos = 0;

    private fun order(position: Int, type: String?, data: News) {
        // The new order state comes from changeOrderText; isOrdered is read only after this
        // assignment, choosing success or cancel.
        data.isOrder = data.changeOrderText
        if (data.isOrdered) {
            ToastUtils.makeShortText(R.string.reserve_succeed)
            // The product type selects the Chinese label used in the tracking event; unknown types
            // give an empty label.
            val title: String = when (type) {
                MainTemplateType.PAPER_BOOK.type -> {
                    "纸质书"
                }
                MainTemplateType.AUDIO_BOOK.type -> {
                    "有声书"
                }
                MainTemplateType.EBOOK.type -> {
                    "电子书"
                }
                MainTemplateType.INTENSIVE_READING.type -> {
                    "精读"
                }
                MainTemplateType.COURSE.type -> {
                    "课程"
                }
                MainTemplateType.STORYTELLING_BOOK.type -> {
                    "讲书"
                }
                else -> {
                    ""
                }
            }
            SensorsManager.newInstance()
                .contentClick("课堂", title + "即将上线", title + "即将上线预订成功", data.name, title, data.id)
        } else {
            ToastUtils.makeShortText(R.string.reserve_cancel)
        }
        binding.rvDiscover.adapter?.notifyItemChanged(position, "refresh")
        // Null id or order value is sent as an empty string.
        viewModel.getProductReserve(data.id ?: "", data.isOrder ?: "")
    }

    /**
     * RecyclerView距顶部的距离
     */
    private val scrollY: Int
        get() {
            // Estimates the scroll offset as if every row above were as tall as the first visible
            // row: position 2, height 300px, top -40 gives 2*300+40 = 640.
            val lm = binding.rvDiscover.layoutManager as LinearLayoutManager?
            val firstVisiPos = lm!!.findFirstVisibleItemPosition()
            val firstVisiItem = lm.findViewByPosition(firstVisiPos)
            var topItemPos = 0
            var headerHeight = 0
            // At position 0 the result is just the negated top, so a top of -50 gives 50.
            if (firstVisiPos == 0) {
                headerHeight = firstVisiItem!!.height
            }
            var scrollY = 0
            val topItem = lm.findViewByPosition(firstVisiPos)
            if (topItem != null) {
                topItemPos = topItem.height
                scrollY = if (firstVisiPos == 0) {
                    topItemPos * firstVisiPos - topItem.top
                } else {
                    topItemPos * firstVisiPos - topItem.top + headerHeight
                }
            }
            return scrollY
        }


    /**
     * Rebuilds tab anchors from the page sections; sections of types "19", "20", "21", "27", "28"
     * and "29" become tabs at their list index.
     */
    private fun setTabData() {
        positionList.clear()
        for (i in 0..contentList.size - 1) {
            val contentX = contentList[i]
            if (contentX.type == "19" ||
                contentX.type == "20" ||
                contentX.type == "21" ||
                contentX.type == "27" ||
                contentX.type == "28" ||
                contentX.type == "29"
            ) {
                Log.e("Classroom", "添加数据:" + contentX.name + "  " + i)
                positionList.add(HomeTabBean(contentX.name ?: "", i))
            }

        }

        for (bookBean in positionList) {
            binding.tlChange.addNewTabNoViewPager(bookBean.title)
        }

        binding.tlChange.setOnTabSelectListener(object : CheersTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The flag is set before scrolling so onScrolled does not move the selection; the
                // idle scroll state resets it and calls setTabCheck.
                isClickTab = true
                val smooth = TopSmoothScroller(lifecycleActivity)
                // TopSmoothScroller is given the section's adapter index as its target.
                smooth.targetPosition = positionList[position].position
                binding.rvDiscover.layoutManager?.startSmoothScroll(smooth)
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }


    /**
     * 设置侧边Tab是否展示
     */
    private fun setTabVisible() {
        // Despite its name, last holds the first visible position.
        val last = (binding.rvDiscover.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        // The strip is shown only from the first anchor downward and hidden while a refresh runs
        // or when there are no anchors.
        if (positionList.size > 0) {
            if (last >= positionList.first().position) {
                if (binding.refreshDiscover.isRefreshing) {
                    binding.llChange.visible(false)
                } else {
                    binding.llChange.visible(true)
                }
                if (!isClickTab) {
                    changeTab(last)
                }
            } else {
                binding.llChange.visible(false)
            }
        } else {
            binding.llChange.visible(false)
        }

    }

    private fun setTabCheck() {

        // Called when scrolling stops; it selects a tab even after a tab click, since isClickTab
        // has just been reset.
        val last = (binding.rvDiscover.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        if (positionList.size > 0 && last >= positionList.first().position) {
            changeTab(last)
        }
    }



    /**
     * Needs a non-empty positionList; both callers check this. At or past the last anchor the last
     * tab is selected; otherwise only an exact anchor match changes it. With anchors 3, 7, 12: 7
     * selects index 1, 9 changes nothing, 15 selects index 2.
     */
    fun changeTab(last:Int){
        if (last >= positionList.last().position) {
            binding.tlChange.updateTabSelection2(positionList.size - 1)
        } else {
            for (i in 0..positionList.size - 1) {
                if (last == positionList[i].position) {
                    binding.tlChange.updateTabSelection2(i)
                }
            }
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Search clicks go to the host only when it implements OnScrollListener.
        if (context is OnScrollListener) {
            mOnScrollListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mOnScrollListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observeForever registration, since that observer is not tied to the
        // lifecycle.
        refreshOnlineObserver?.let { LiveEventBus.get("refresh_online", News::class.java).removeObserver(it) }
        refreshOnlineObserver = null
    }

    override fun toFragment(value: String?) {
        binding.stvHomeSearch.setText(value)
    }
    private fun setListener() {
        // Only a MainActivity host gets this fragment as a listener; toFragment then sets the
        // search text.
        lifecycleActivity.let {
            if (it is MainActivity){

                it.addOnToFragmentListener(this);
            }
        }

    }


}
