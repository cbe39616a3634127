/*
 * Shows a scrollable list of special topics that the user can sort by newest or most popular, with
 * pull-to-refresh and load-more paging. Requests go out through getData, which passes the current
 * mSortType to the view model. Results come back through the observed mSpecialLiveData into
 * finishLoad, which fills the adapter, updates the total label and picks the page state. mSortType
 * is shared by both sort tabs and every paging call, so a tab switch must set it before asking for
 * the first page again.
 */
package com.evdetix.app.main.secondary

import android.graphics.Color
import android.graphics.Typeface
import androidx.activity.viewModels
import com.evdetix.app.R
import com.evdetix.app.bean.SpecialBean
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.app.databinding.ActivitySpecialListBinding
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.TitleView
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class SpecialListActivity : Hilt_SpecialListActivity() {
    /**
     * Shared source of list results; initData must start observing it before the first getData
     * call.
     */
    val viewModel: DiscoverViewModel by viewModels()
    /**
     * Holds the last non-null response, so the total label keeps its old value when a null result
     * arrives.
     */
    private var data = ListRespWarp<SpecialBean>()

    private val mAdapter by lazy {
        SpecialListAdapter(R.layout.item_special)
            .apply {
                // Opens the row's jumpTo link, passing an empty string when it is null, then logs
                // a click event with the row position.
                setOnItemClickListener { adapter, _, position ->
                    val bean = adapter.data[position] as SpecialBean
                    IntentManager.schemeJump(this@SpecialListActivity, bean.jumpTo ?: "")
                    SensorsManager.newInstance()
                        .specialSubject(
                            true,
                            "特别专题",
                            bean.id,
                            bean.title,
                            position,
                            "特别专题列表"
                        )
                }
            }
    }


    // 1 最新 2热门
    var mSortType = 1

    override fun getViewBinding(): ActivitySpecialListBinding {
        return ActivitySpecialListBinding.inflate(layoutInflater)
    }

    /**
     * Makes the status bar translucent and asks for light-mode styling once the content view is
     * set.
     */
    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }

    override fun initData() {
        viewModel.mSpecialLiveData.observe(this) {
            finishLoad(it)
        }
        binding.titleView.setTitle("特别专题")
        resources?.let {
            val color = it.getColor(R.color.white)
            binding.titleView.setBackgroundColor(color)
        }
        binding.titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {}
        })

        // Both sort tabs bold their own label and gray the other one. Each sets mSortType before
        // getData(true), so the new first page uses the chosen order, then scrolls back to the
        // top.
        binding.tvNew.setOnClickListener {
            binding.tvNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            resources?.let {
                val color = it.getColor(R.color.black)
                binding.tvNew.setTextColor(color)
                val gray = it.getColor(R.color.public_black_50per)
                binding.tvHot.setTextColor(gray)
            }
            mSortType = 1
            getData(true)
            binding.recycler.scrollToPosition(0)
        }
        binding.tvHot.setOnClickListener {
            binding.tvNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.tvHot.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            resources?.let {
                val color = it.getColor(R.color.black)
                binding.tvHot.setTextColor(color)
                val gray = it.getColor(R.color.public_black_50per)
                binding.tvNew.setTextColor(gray)
            }
            mSortType = 2
            getData(true)
            binding.recycler.scrollToPosition(0)
        }

        binding.refreshDiscover.run {
            setRefreshHeader(RefreshHeaderView(context, Color.GRAY))//刷新头部
            setRefreshFooter(RefreshFooterView(context))//刷新底部
            // Pull-down reloads from the first page. Pull-up asks for the next page using the
            // default isRefresh of false.
            setOnRefreshListener {
                getData(true)
            }
            //加载监听
            setOnLoadMoreListener {
                getData()
            }
        }

        binding.multiStateLayout.apply {
            showLoadingView()
            // Retry shows the loading view again and calls getData with its default of false.
            setClickListener {
                showLoadingView()
                getData()
            }
        }
        binding.recycler.apply {
            vertical()
            adapter = mAdapter
        }
        getData(true)
    }

    /**
     * Handles both refresh and load-more results; viewModel.isRefresh() picks the branch. A
     * refresh replaces the rows and clears the no-more-data flag, while load-more appends, or
     * appends nothing if the list is null. An empty refresh shows the empty state. An empty
     * load-more keeps the content and marks the footer as having no more data. For example, a
     * second page with zero items leaves the first page visible.
     */
    fun finishLoad(respWarp: ListRespWarp<SpecialBean>?) {
        if (respWarp != null) {
            data = respWarp
        }
        val totalElement = data.total
        // For example, a total of 12 shows "共 12 个内容".
        binding.tvContentSize.text = "共 $totalElement 个内容"
        val list = respWarp?.list
        if (viewModel.isRefresh()) {
            binding.refreshDiscover.resetNoMoreData()
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list ?: ArrayList())
        }
        if (null == list || list.isEmpty()) {
            if (viewModel.isRefresh()) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
            } else {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                binding.refreshDiscover.finishLoadMoreWithNoMoreData()
            }
        } else {
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
        }
        // Both finish calls run on every result, so whichever indicator is active stops whatever
        // the outcome.
        binding.refreshDiscover.finishRefresh()
        binding.refreshDiscover.finishLoadMore()

    }

    /**
     * Defaults to a load-more request; pass true to start again from the first page.
     */
    fun getData(isRefresh: Boolean = false) {
        viewModel.getSpecialList(mSortType, isRefresh)
    }


}
