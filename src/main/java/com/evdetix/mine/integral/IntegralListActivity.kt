/*
 * Shows a paged list of point records under a header with the points balance and its cash value.
 * The refresh and load-more callbacks set isRefresh, then call getData, which picks the page and
 * asks the view model for it. Results come back through three LiveData observers. These observers
 * read isRefresh and curPage when the response arrives, so the flag must be set before each
 * request. A failed load-more rolls curPage back so that the same page is asked for again.
 */
package com.evdetix.mine.integral

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.TitleView
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityIntegralListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 积分明细
 */
@AndroidEntryPoint
class IntegralListActivity : Hilt_IntegralListActivity<ActivityIntegralListBinding>() {

    private val mViewModel: MineKtViewModel by viewModels()

    /**
     * The last page requested. getData resets it to 1 on refresh and adds one to it on each
     * load-more.
     */
    private var curPage = INIT_PAGE

    /**
     * Read by the observers when a response arrives, to choose between replacing and appending the
     * list and between finishing a refresh and finishing a load-more.
     */
    var isRefresh: Boolean = true

    //列表适配器
    private val mAdapter: IntegralAdapter by lazy {
        IntegralAdapter()
    }

    override fun getViewBinding(): ActivityIntegralListBinding {
        return ActivityIntegralListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this)
        binding.apply {
            titleView.apply {
                setTitle("积分明细")
                resources?.let { setBackgroundColor(it.getColor(R.color.night_mask)) }
                setOnViewClickListener(object : TitleView.OnViewClickListener {
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {
                    }
                })
            }
            layRefresh.setRefreshHeader(RefreshHeaderView(layRefresh.context, Color.GRAY))
            layRefresh.setRefreshFooter(RefreshFooterView(layRefresh.context))
            layRefresh.setOnLoadMoreListener {
                isRefresh = false
                getData()
            }
            layRefresh.setOnRefreshListener {
                isRefresh = true
                getData()
            }

            rvList.adapter = mAdapter
            rvList.layoutManager = LinearLayoutManager(this@IntegralListActivity)
        }

        mViewModel.mIntegralListLiveData.observe(this) {

            // An empty first page hides the refresh layout and shows the empty view. It returns
            // early, so neither finishRefresh nor finishLoadMore runs.
            if (curPage == 1 && it.list.isEmpty()) {
                binding.llEmpty.visible(true)
                binding.layRefresh.visible(false)
                return@observe
            }

            if (isRefresh) {
                binding.layRefresh.finishRefresh()
                // Clears any earlier no-more-data state, so load-more works again after a refresh.
                binding.layRefresh.resetNoMoreData()
                mAdapter.setNewData(it.list)
            } else {
                mAdapter.addData(it.list ?: arrayListOf())
            }
            // For example, currentPage 3 of totalPage 3 turns off further load-more until the next
            // refresh.
            if (it.currentPage == it.totalPage) {
                binding.layRefresh.finishLoadMoreWithNoMoreData()
            }
            binding.layRefresh.finishLoadMore()

        }

        mViewModel.mIntegralDetailLiveData.observe(this) {

            binding.apply {
                tvIntegral.text = it.points
                tvCashOutMoney.text = "￥${it.deduction}"
                tvUse.setOnClickListener { _ ->
                    SensorsManager.newInstance().bookShelfClick("积分去使用")
                    // Reads jumpTo from the detail captured by this observer call, so a later
                    // detail update sets a new listener.
                    IntentManager.schemeJump(this@IntegralListActivity, it.jumpTo)
                }
            }
        }

        mViewModel.mIntegralListErrorLiveData.observe(this) {
            if (isRefresh) {
                binding.layRefresh.finishRefresh(false)
            } else {
                // Undoes the increment made by getData, so the next load-more retries the same
                // page. For example, a failed request for page 3 leaves curPage at 2.
                curPage -= 1
                binding.layRefresh.finishLoadMore(false)
            }
        }

        // The first request runs with isRefresh still true, so it loads page 1 and replaces the
        // adapter data.
        getData()
        mViewModel.getIntegralDetail()
    }

    private fun getData() {
        curPage = if (isRefresh) INIT_PAGE else curPage + 1
        mViewModel.getIntegralList(curPage)
    }

    companion object {
        private const val INIT_PAGE: Int = 1
    }
}
