/*
 * Shows a goods list that can be filtered by category, product type and sort order, and paged with
 * pull-to-refresh and load-more. preInit reads the filter ids from the launching intent and builds
 * the filter view and both adapters. initData then requests categories, and the category LiveData
 * seeds the filter view with those ids. Picking a filter, refreshing or loading more calls
 * getAllGoodsList, and the list LiveData feeds whichever adapter isPaper selects. The click and
 * refreshData flags briefly block showTab so that scroll events caused by a tap or by appended
 * items don't bring back the collapsed tab.
 */
package com.evdetix.app.mall.view.ui.list

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.ui.adapter.PaperBookAdapter
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.ActivityAllGoodsBinding
import com.evdetix.app.mall.view.adapter.AllGoodsAdapter
import com.evdetix.app.mall.view.weigets.AllGoodsSelectView
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.wheel.LinearItemDecoration
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class AllGoodsActivity : Hilt_AllGoodsActivity<ActivityAllGoodsBinding>() {

    private val viewModel by viewModels<BookMallViewModel>()
    private val mAdapter = PaperBookAdapter()
    private val mAllGoodsAdapter = AllGoodsAdapter()

    private var type: String? = null

    private var categoryId: String? = null

    private var productId: String? = null

    private var sortId: String? = null

    private var mTitle: String? = null

    /**
     * Pixel value of 10dp, set in preInit and used as list padding when switching layouts.
     */
    private var leftAndRight = 0

    /**
     * True means a two-column staggered grid backed by mAdapter, false a linear list backed by
     * mAllGoodsAdapter; setData and addData route by this flag.
     */
    private var isPaper = false
    /**
     * Moved between llAllGoodsSelect and llAllGoodsSelectFloat; a view can have only one parent,
     * so its current parent is cleared before each addView.
     */
    private var allGoodsSelect: AllGoodsSelectView? = null

    /**
     * Held true for 500 ms after the collapsed tab is tapped, so showTab does not show the tab
     * again straight away.
     */
    private var click = false
    /**
     * Held true for 600 ms after a load-more append, so scrolling caused by the inserted items
     * does not trigger showTab.
     */
    private var refreshData = false
    /**
     * The in-flight list request; it is cancelled before a new one starts so an older response
     * cannot arrive after a newer one.
     */
    private var allGoodsListJob: Job? = null

    override fun getViewBinding(): ActivityAllGoodsBinding {
        return ActivityAllGoodsBinding.inflate(layoutInflater)
    }

    private fun getIntentData() {
        // When the intent carries a URI, all five values come from its query parameters and extras
        // are ignored; otherwise all come from extras, so the two sources are never mixed.
        if (intent.data != null) {
            type = intent.data!!.getQueryParameter("type")
            categoryId = intent.data!!.getQueryParameter("categoryId")
            productId = intent.data!!.getQueryParameter("productType")
            sortId = intent.data!!.getQueryParameter("orderBy")
            mTitle = intent.data!!.getQueryParameter("title")
        } else {
            type = intent.getStringExtra("type")
            categoryId = intent.getStringExtra("categoryId")
            productId = intent.getStringExtra("productType")
            sortId = intent.getStringExtra("orderBy")
            mTitle = intent.getStringExtra("title")
        }
        // A missing or empty title falls back to a fixed default.
        if (mTitle.isNullOrEmpty()) {
            mTitle = "分类"
        }
    }

    override fun preInit() {
        // Must run first because type and mTitle decide the header title below.
        getIntentData()
        leftAndRight = ScreenUtils.dp2px(mContext, 10)
        val appBar = binding.appBar
        val llAllGoodsSelect = binding.llAllGoodsSelect
        val llAllGoodsSelectFloat = binding.llAllGoodsSelectFloat
        val llSelectedTab = binding.llSelectedTab
        val rvList = binding.rvList
        val smartRefreshLayout = binding.smartRefreshLayout
        val multiStateLayout = binding.multiStateLayout
        val headerBar = binding.headerBar
        headerBar.onRightClickListener = { ARouter.getInstance().build("/app/search_result_activity").withInt("source", 1).navigation(mContext) }
        // A non-empty type picks one of two fixed titles ("1" versus any other value) and
        // overrides mTitle.
        if (!type.isNullOrEmpty()) {
            headerBar.mTvTitle?.text = if (type == "1") "主题找书" else "主题找课"
        } else if (mTitle != null) {
            headerBar.setTitle(mTitle!!)
        }
        allGoodsSelect = AllGoodsSelectView(mContext)
        // Writes the chosen ids back into the activity and reloads from the first page.
        allGoodsSelect?.onItemClickListener = { categoryV, productV, sortV ->
            categoryId = categoryV
            productId = productV
            sortId = sortV
            getAllGoodsList(true)
        }
        allGoodsSelect?.onAllGoodsListener = setOnAllGoodsListener@{ isPaper ->
            if (this.isPaper == isPaper) {
                return@setOnAllGoodsListener
            }
            this.isPaper = isPaper
            if (isPaper) {
                rvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                rvList.adapter = mAdapter
                // The grid gets side padding only, while the list below gets top padding only.
                rvList.setPadding(leftAndRight, 0, leftAndRight, 0)
            } else {
                rvList.layoutManager = LinearLayoutManager(rvList.context)
                rvList.adapter = mAllGoodsAdapter
                rvList.setPadding(0, leftAndRight, 0, 0)
            }
        }

        llAllGoodsSelect.addView(allGoodsSelect)

        rvList.layoutManager = LinearLayoutManager(rvList.context)
        // Added once, so the divider stays for both the linear and the grid layout manager.
        rvList.addItemDecoration(LinearItemDecoration(rvList.context, 1, UIUtils.getDp(1), ResUtils.getResColor(R.color.public_color_0xfff3f3f3)))
        rvList.adapter = mAllGoodsAdapter

        // The grid adapter passes its raw list, so the item is cast; the list adapter passes the
        // item directly, possibly null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as AllGoodsEntity.Data
            data.jumpTo?.let {
                IntentManager.schemeJump(mContext, it, SensorsManager.newInstance().setContentSourceInfo(null, mContext.getString(ProductManager.newInstance().getProductNameResId(data.productType))))
            }
        }
        mAllGoodsAdapter.setOnItemClickListener { type, data ->
            data?.jumpTo?.let {
                IntentManager.schemeJump(mContext, it, SensorsManager.newInstance().setContentSourceInfo(null, mContext.getString(ProductManager.newInstance().getProductNameResId(data.productType))))
            }
        }

        smartRefreshLayout.setRefreshHeader(RefreshHeaderView(smartRefreshLayout.context, Color.GRAY))
        smartRefreshLayout.setRefreshFooter(RefreshFooterView(smartRefreshLayout.context))
        smartRefreshLayout.setOnRefreshListener { getAllGoodsList(true) }
        smartRefreshLayout.setOnLoadMoreListener { getAllGoodsList(false) }
        multiStateLayout.setClickListener { initData() }

        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Lives as long as the listener, so it sums every scroll since creation; after a net
            // downward scroll of, say, 120px it is -120, and the tab is shown.
            private var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalDy -= dy
                if (!refreshData && totalDy < 0) {
                    showTab()
                }
            }
        })

        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset != -appBarLayout.totalScrollRange) {
                if (llAllGoodsSelect.childCount == 0) {
                    allGoodsSelect?.parent?.let {
                        (it as ViewGroup).removeAllViews()
                    }

                    llAllGoodsSelect.addView(allGoodsSelect)
                }
                UIUtils.visible(llSelectedTab, false)
                UIUtils.visible(llAllGoodsSelectFloat, false)
            } else {
                showTab()
            }
        })

        llSelectedTab.setOnClickListener {
            click = true
            // Stops a fling so it cannot collapse or re-show the tab while the filter floats.
            if (rvList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                rvList.stopScroll()
            }
            UIUtils.visible(llSelectedTab, false)
            allGoodsSelect?.parent?.let { (it as ViewGroup).removeAllViews() }
            llAllGoodsSelectFloat.addView(allGoodsSelect)
            UIUtils.visible(llAllGoodsSelectFloat, true)

            // Clears the guard after 500 ms so scroll-driven showTab works again.
            llSelectedTab.postDelayed({ click = false }, 500)
        }
    }

    /**
     * Runs only when the tab is hidden and no tap is in progress; the label joins the three
     * selected names, e.g. "A·B·C".
     */
    fun showTab() {
        if (binding.llSelectedTab.visibility != View.VISIBLE && !click) {
            allGoodsSelect?.let {
                binding.tvSelectedTab.text = String.format("%s·%s·%s", it.categoryName, it.productName, it.sortName)
            }
            UIUtils.visible(binding.llSelectedTab, true)
            UIUtils.visible(binding.llAllGoodsSelectFloat, false)
        }
    }

    override fun initListener() {
        viewModel.mGoodsCategoryLiveData.observe(this, Observer {
            // Sets the current ids before initData so the filter view's selection matches the ids
            // read from the intent.
            allGoodsSelect?.let { select ->
                select.categoryId = categoryId
                select.productId = productId
                select.sortId = sortId
                select.initData(it)
            }
        })
        viewModel.mAllGoodsListLiveData.observe(this, {
            // A refresh replaces the data, clears the no-more flag and scrolls to the top;
            // otherwise the page is appended.
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.resetNoMoreData()
                setData(it.toMutableList())
                scrollTop()
            } else {
                addData(it.toMutableList())
                refreshData = true
                binding.smartRefreshLayout.postDelayed({ refreshData = false }, 600)
            }
            // An empty first page shows the empty state, while an empty later page keeps the
            // content and marks that no more data exists.
            if (it.isEmpty()) {
                if (viewModel.isRefresh) {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            // Both finish calls run because either indicator may be active.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        // Any error switches the whole screen to the error state, even during load-more.
        viewModel.errorLiveData.observe(this) {
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun scrollTop() {
        binding.rvList.scrollToPosition(0)
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Only acts when the app bar is offset, resetting the behavior and then expanding it
            // so the header shows fully again.
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                binding.appBar.setExpanded(true, true)
            }
        }
    }

    /**
     * Also used as the retry action of the multi-state layout.
     */
    override fun initData() {
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
        viewModel.getGoodsCategory(type)
    }

    private fun getAllGoodsList(isRefresh: Boolean = false) {
        // Cancels the previous request so only the latest filter combination updates the list.
        allGoodsListJob?.cancel()
        allGoodsListJob = null
        // The three string ids are passed through toIntIfNull, and the job is kept for later
        // cancellation.
        allGoodsListJob = viewModel.getAllGoodsList(
            categoryId.toIntIfNull(),
            productId.toIntIfNull(),
            sortId.toIntIfNull(),
            isRefresh = isRefresh
        )
    }

    /**
     * Replaces the contents of whichever adapter is currently attached.
     */
    fun setData(list: MutableList<AllGoodsEntity.Data>) {
        if (isPaper) {
            mAdapter.setNewData(list)
        } else {
            mAllGoodsAdapter.setData(list)
        }
    }

    /**
     * Appends to whichever adapter is currently attached.
     */
    fun addData(list: MutableList<AllGoodsEntity.Data>) {
        if (isPaper) {
            mAdapter.addData(list)
        } else {
            mAllGoodsAdapter.addData(list)
        }
    }
}
