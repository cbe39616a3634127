/*
 * Shows a bookstore feed in a RecyclerView, with a tab bar that jumps between sections and follows
 * the scroll position. initData cancels pending requests, clears the tabs and asks
 * DiscoverViewModel for the bookstore data. The mBookShopLiveData observer replaces contentList,
 * rebuilds the tabs and the adapter, and starts the recommendation request. That result is
 * appended once per load, adds one more tab, and collects ids for the next recommendation request.
 * Item templates call back into onChange, to rotate batches, and onReserve, to reserve a product;
 * scroll callbacks keep the tab bar and the back-to-top button in step with the list.
 */
package com.evdetix.app.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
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
import com.evdetix.app.view.weigets.MainTemplateBookstoreGuess
import com.evdetix.app.view.weigets.MainTemplateProduct
import com.evdetix.app.view.weigets.OnChangeCallback
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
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
 * A Hilt entry point; it implements OnChangeCallback for the template callbacks and
 * OnToFragmentListener so the host activity can push search text into it.
 */
@AndroidEntryPoint
class BookstoreFragment : Hilt_BookstoreFragment(), OnChangeCallback,
    MainActivity.OnToFragmentListener {


    companion object {
        fun newInstance(): BookstoreFragment {
            return BookstoreFragment()
        }
    }

    /**
     * Called from onCreateView, so it runs on each view creation; registration only happens when
     * the host is a MainActivity.
     */
    private fun setListener() {
        if (getLifecycleActivity() is MainActivity) {
            (getLifecycleActivity() as MainActivity).addOnToFragmentListener(this)
        }
    }

    private val viewModel: DiscoverViewModel by viewModels()

    /**
     * Both jobs are held so that cancelJob can stop in-flight requests before initData starts a
     * new load.
     */
    private var bookShopJob: Job? = null

    private var bookShopRecommendJob: Job? = null

    /**
     * The list backing the adapter; tab positions and the position passed to onChange all index
     * into it.
     */
    private val contentList = mutableListOf<Content>()

    /**
     * Filled from recommendation items and sent with the next recommendation request, so a reload
     * sends the ids from the previous recommendation result.
     */
    private val personIdList = mutableListOf<String>()

    private val bookIdList = mutableListOf<String>()

    /**
     * Makes sure the recommendation result is appended at most once per load; initData resets it.
     */
    private var isAddRecommend = false

    /**
     * Maps each tab index to an adapter position; setTabData adds them in index order and the
     * recommendation tab comes last, so positions rise with the tab index, which changeTab relies
     * on.
     */
    private val positionList = mutableListOf<HomeTabBean>()

    /**
     * True while a tab click drives the scroll, so that onScrolled doesn't move the selection; it
     * is cleared when scrolling goes idle.
     */
    private var isClickTab = false

    private var scrollY = 0

    private var mOnScrollListener: OnScrollListener? = null

    /**
     * Kept so that setRecycle can remove the previous listener before adding a new one; otherwise
     * every load would add another listener.
     */
    private var discoverScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * These four fields hold one reservation that waits in onResume until notifications are
     * allowed.
     */
    private var reservePosition = 0

    private var reserveData: News? = null

    private var reserveType: String? = null

    private var isShowDialog = false

    private val binding by FragmentDataBindingDelegate(FragmentBookstoreBinding::class.java, this)


    override fun layoutId(): Int {
        return R.layout.fragment_bookstore
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setListener()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun initListener() {

        // The loading state set here is what the error observer checks to choose the error view.
        binding.multiStateLayout.showLoadingView()
        binding.multiStateLayout.setClickListener {
            binding.multiStateLayout.showLoadingView()
            initData()
        }

        binding.refreshDiscover.setRefreshHeader(RefreshHeaderView(context))
        binding.refreshDiscover.setRefreshFooter(ClassicsFooter(context))
        // Pull-to-refresh reloads everything; both the data observer and the error observer call
        // finishRefresh, so the header closes on success and on failure.
        binding.refreshDiscover.setOnRefreshListener {
            initData()
        }

        binding.llBackToTop.setOnClickListener {
            binding.rvDiscover.smoothScrollToPosition(0)
        }

        binding.stvHomeSearch.setOnClickListener {
            mOnScrollListener?.onSearchClick(binding.stvHomeSearch.text.toString())
        }

        // Tracks the click, then asks for camera permission; on grant, permissionManager opens the
        // capture route.
        binding.ivHomeScan.setOnClickListener {
            SensorsManager.newInstance().track(context?.getString(R.string.public_scanCLick))
            permissionManager.requestPermission(
                arrayOf("android.permission.CAMERA"),
                R.string.public_camera_permissions_prompt
            )
        }

        // Appends a fresh batch to the list of the section whose id matches, which gives onChange
        // more entries to take from the front of that list.
        viewModel.mBookShopChangeLiveData.observe(this) {
            if (it == null) return@observe
            for (ti in contentList) {
                if (ti.id == it.id) {
                    Log.e("DiscoverFragment", "更换数据:${it.bookShopItemRes?.list}")
                    it.bookShopItemRes?.list?.let { it1 ->
                        ti.bookShopItemRes?.list?.addAll(it1)
                    }
                }
            }
        }

        viewModel.mBookShopLiveData.observe(this) {
            // Started before the null check, so the recommendation request goes out even when the
            // bookstore data is null.
            bookShopRecommendJob = viewModel.getBookShopRecommend(
                RequestRecommendBean(bookIdList, personIdList)
            )
            binding.refreshDiscover.finishRefresh()
            if (it == null) return@observe
            // The list is replaced in place and then rebound by setRecycle.
            contentList.clear()
            contentList.addAll(it.bookShopPubResList ?: mutableListOf())
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            setTabData()
            setRecycle()
        }

        viewModel.errorLiveData.observe(this) {
            binding.refreshDiscover.finishRefresh()
            // A failed first load offers the retry view; content already shown stays.
            if (binding.multiStateLayout.viewState == MultiStateLayout.STATE_LOADING)
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
        }

        viewModel.mBookShopRecommendLiveData.observe(this) {
            if (it == null) return@observe
            // Returns if a result has already been appended for this load.
            if (isAddRecommend) return@observe
            isAddRecommend = true
            personIdList.clear()
            bookIdList.clear()
            // The tab points at the current size, which is the index of the first recommended
            // item: with 12 items it maps to position 12.
            val recommend = HomeTabBean("推荐", contentList.size)
            positionList.add(recommend)
            binding.tlChange.addNewTabNoViewPager(recommend.title)
            // Added to the end of the recommendation list, so this marker item sits after every
            // recommended item.
            val content = Content().apply { type = "998" }
            it.homeShowPubResList?.add(content)
            it.homeShowPubResList?.let { it1 ->
                contentList.addAll(it1)
                // The insert starts at the new size minus the count added: 12 existing items plus
                // 5 gives 17, so 5 items are inserted from 12.
                binding.rvDiscover.adapter?.notifyItemRangeInserted(contentList.size - it1.size, it1.size)
                // Ids from sections of type 22 or 30 go to personIdList and those of type 23 or 31
                // go to bookIdList; items with a null id are skipped.
                it1.forEach { ti ->
                    if (ti.type == "22" || ti.type == "30") {
                        ti.homeShowItemRes?.list?.forEach { bi ->
                            bi.id?.let { it2 -> personIdList.add(it2) }
                        }
                    }
                    if (ti.type == "23" || ti.type == "31") {
                        ti.homeShowItemRes?.list?.forEach { bi ->
                            bi.id?.let { it2 -> bookIdList.add(it2) }
                        }
                    }
                }
            }
        }

        // Reloads the whole page after a login, but only when the event value is true.
        LiveEventBus
            .get("login_success", Boolean::class.java)
            .observe(this) { if (it) initData() }

    }

    override fun initData() {
        cancelJob()
        // Tabs are cleared here and rebuilt by setTabData once data arrives; resetting
        // isAddRecommend lets the next recommendation result add its tab again.
        binding.tlChange.removeAllTab()
        binding.tlChange.notifyDataSetChanged()
        isAddRecommend = false
        bookShopJob = viewModel.getBookShop()
    }

    /**
     * Each item whose type is in the listed set becomes a tab, titled by its name (empty when
     * null) and mapped to its index. For example, matching items at indices 2 and 7 give two tabs
     * mapped to 2 and 7.
     */
    private fun setTabData() {
        positionList.clear()
        for (i in contentList.indices) {
            if (contentList[i].type == "19"
                || contentList[i].type == "20"
                || contentList[i].type == "21"
                || contentList[i].type == "27"
                || contentList[i].type == "28"
                || contentList[i].type == "29") {
                val homeTabBean = HomeTabBean(contentList[i].name ?: "", i)
                positionList.add(homeTabBean)
            }
        }
        for (i in positionList.indices) {
            binding.tlChange.addNewTabNoViewPager(positionList[i].title)
        }
        binding.tlChange.setOnTabSelectListener(object : CheersTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Set before the scroll starts, so onScrolled leaves the selection at the clicked
                // tab until scrolling goes idle.
                isClickTab = true
                val topSmoothScroller = TopSmoothScroller(getLifecycleActivity()).apply {
                    targetPosition = positionList[position].position
                }
                binding.rvDiscover.layoutManager?.startSmoothScroll(topSmoothScroller)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun cancelJob() {
        bookShopJob?.cancel()
        bookShopJob = null
        bookShopRecommendJob?.cancel()
        bookShopRecommendJob = null
    }

    /**
     * Binds a new multi-type adapter over contentList with this set of templates; the product and
     * chief-editor templates get this fragment as their callback.
     */
    private fun setRecycle() {
        binding.rvDiscover.vertical().multiTypes(
            contentList,
            listOf(
                DiscoverTabTemplateOldBanner(),
                DiscoverTabTemplateDiamondPosition(),
                MainTemplateBookstoreGuess(),
                MainTemplateProduct(this),
                DiscoverTabTemplateChiefEditor(this),
                DiscoverTabTemplateFooter(),
                DiscoverTabTemplateAuthor())
        )

        discoverScrollListener?.let { binding.rvDiscover.removeOnScrollListener(it) }
        binding.rvDiscover.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the list stops, scroll-driven selection is enabled again and synced to the
                // first visible item, which also covers scrolls started by a tab click.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClickTab = false
                    setTabCheck()
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.e("BookstoreFragment", "onScrolled")
                scrollY = getScrollY()
                // The back-to-top button shows once the estimated offset passes 170 dp.
                if (scrollY > UIUtils.getDp(170)) {
                    UIUtils.visible(binding.llBackToTop, true)
                } else {
                    UIUtils.visible(binding.llBackToTop, false)
                }
                setTabVisible()
            }

        }.also { discoverScrollListener = it })
    }

    /**
     * Rotates a section's batch. Fast clicks are dropped. With 0 or 1 entries nothing is removed
     * and a new batch is requested. Otherwise the first entry is removed and the item redrawn, and
     * a new batch is fetched ahead of time once 3 or fewer remain: 5 drops to 4 with no request,
     * while 4 drops to 3 and triggers one.
     */
    override fun onChange(position: Int, id: String, type: String) {

        if (FastClickUtil.isFastClick()) {
            Log.e("DiscoverFragment", "快速点击")
            return
        }
        val product = contentList[position].bookShopItemRes?.list
        if ((product?.size ?: 0) <= 1) {
            Log.e("DiscoverFragment", "长度小于等于1")
            viewModel.getBookShopChange(id)
            return
        }
        product?.removeAt(0)
        Log.e("DiscoverFragment", "更换数据，剩余长度：${product?.size}")
        binding.rvDiscover.adapter?.notifyItemChanged(position)
        if ((product?.size ?: 0) <= 3) {
            Log.e("DiscoverFragment", "数据：$product")
            viewModel.getBookShopChange(id)
        }
    }

    override fun onReserve(position: Int, id: String?, type: String?, data: News) {
        // Reserves at once when isOrder_2 is set or areNotificationsOff() is false. Otherwise it
        // stores the request, shows the dialog, and finishes the reservation in onResume.
        if (data.isOrdered || NotificationsHelper.areNotificationsOff().not()) {
            order(position, type, data)
        } else {
            // Position, type and data are kept so that onResume can call order with the same
            // arguments.
            reservePosition = position
            isShowDialog = true
            reserveData = data
            reserveType = type
            LogUtils.d("====", "====onReserve==${data.id}==$reservePosition")
            val dialog = NotificationsHelper.showOpenNotificationDialog(
                R.string.common_notification_msg, requireActivity().getString(R.string.public_home)
            )
            showMultiButtonDialog(dialog, "notification")
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored reservation only goes through if areNotificationsOff() is still false when
        // the fragment comes back. The stored state is then cleared so it runs once.
        if (isShowDialog && NotificationsHelper.areNotificationsOff().not()) {
            isShowDialog = false
            LogUtils.d("====", "====onResume==${reserveData?.id}==$reservePosition")
            reserveData?.let { order(reservePosition, reserveType, it) }
            reservePosition = 0
            reserveType = null
            reserveData = null
        }
    }

    /**
     * Sets isOrder from changeOrderText, then isOrdered chooses between the success and cancel
     * toasts. A type outside the listed ones leaves the tracked book type empty. The item is
     * redrawn with the payload "new", and the server gets the id and isOrder, with empty strings
     * in place of nulls.
     */
    private fun order(position: Int, type: String?, data: News) {
        data.isOrder = data.changeOrderText
        if (data.isOrdered) {
            ToastUtils.makeShortText(R.string.reserve_succeed)
            var bookType = ""
            when (type) {
                MainTemplateType.PAPER_BOOK.type -> bookType = "纸质书"
                MainTemplateType.AUDIO_BOOK.type -> bookType = "有声书"
                MainTemplateType.EBOOK.type -> bookType = "电子书"
                MainTemplateType.INTENSIVE_READING.type -> bookType = "精读"
                MainTemplateType.COURSE.type -> bookType = "课程"
                MainTemplateType.STORYTELLING_BOOK.type -> bookType = "讲书"
            }
            SensorsManager.newInstance().contentClick(
                "书店",
                bookType + "即将上线",
                bookType + "即将上线预订成功",
                data.name,
                bookType,
                data.id
            )
        } else {
            ToastUtils.makeShortText(R.string.reserve_cancel)
        }
        binding.rvDiscover.adapter?.notifyItemChanged(position, "new")
        viewModel.getProductReserve(data.id ?: "", data.isOrder ?: "")
    }

    /**
     * The tab bar shows only when the first visible item has reached the first tab's position and
     * no refresh is running; the selection follows the scroll unless a tab click is driving it.
     */
    private fun setTabVisible() {
        val layoutManager = binding.rvDiscover.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        if (positionList.size > 0) {
            if (position >= positionList.first().position) {
                if (binding.refreshDiscover.isRefreshing) {
                    UIUtils.visible(binding.llChange, false)
                } else {
                    UIUtils.visible(binding.llChange, true)
                }
                if (!isClickTab) {
                    changeTab(position)
                }
            } else {
                UIUtils.visible(binding.llChange, false)
            }
        } else {
            UIUtils.visible(binding.llChange, false)
        }
    }

    /**
     * Does the same selection sync as setTabVisible but leaves visibility alone; it is called when
     * scrolling goes idle.
     */
    private fun setTabCheck() {
        val layoutManager = binding.rvDiscover.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        if (positionList.size > 0 && position >= positionList.first().position) {
            changeTab(position)
        }
    }

    /**
     * At or past the last tab's position the last tab is selected; otherwise only a position equal
     * to a tab's position changes the selection. With tabs at 2, 7 and 12, position 5 leaves the
     * selection unchanged, 7 selects tab 1 and 15 selects tab 2.
     */
    fun changeTab(position: Int) {
        if (position >= positionList.first().position) {
            if (position >= positionList.last().position) {
                binding.tlChange.updateTabSelection2(positionList.size - 1)
            } else {
                for (i in positionList.indices) {
                    if (position == positionList[i].position) {
                        binding.tlChange.updateTabSelection2(i)
                    }
                }
            }
        }
    }

    /**
     * Estimates the offset by assuming every item is as tall as the first visible one: position 3,
     * height 200 px and top -50 give 3*200+50 = 650. When no view is found for that position it
     * returns 0.
     */
    private fun getScrollY(): Int {
        val layoutManager = binding.rvDiscover.layoutManager as LinearLayoutManager
        val itemPosition = layoutManager.findFirstVisibleItemPosition()
        val viewItem = layoutManager.findViewByPosition(itemPosition)
        val title = if (itemPosition == 0) {
            layoutManager.findViewByPosition(0)!!.height
        } else {
            0
        }
        return if (viewItem != null) {
            val itemHeight = viewItem.height
            if (itemPosition == 0) {
                itemPosition * itemHeight - viewItem.top
            } else {
                itemPosition * itemHeight - viewItem.top + title
            }
        } else 0
    }


    /**
     * 获取宿主activity的回调
     */
    override fun onAttach(context: Context) {
        // A host activity that implements OnScrollListener receives search clicks; the reference
        // is dropped again in onDetach.
        super.onAttach(context)
        if (context is OnScrollListener) {
            mOnScrollListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mOnScrollListener = null
    }

    /**
     * The host activity pushes the top search text into this fragment's search box.
     */
    override fun toFragment(value: String?) {
        Log.e("顶部搜索", "接收到顶部搜索：$value")
        binding.stvHomeSearch.text = value
    }

    /**
     * Built lazily on the first scan click; a granted permission opens the capture route, while
     * denial and rationale do nothing.
     */
    private val permissionManager: PermissionManager by lazy {
        PermissionManager(getLifecycleActivity())
            .setOnPermissionListener(object : PermissionManager.OnPermissionListener {
                override fun onPermissionsGranted() {
                    ARouter.getInstance().build("/app/capture_activity").navigation(context)
                }

                override fun onPermissionsDenied() {

                }

                override fun onPermissionsRationale() {

                }
            })
    }
}
