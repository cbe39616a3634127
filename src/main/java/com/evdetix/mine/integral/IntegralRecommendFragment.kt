/*
 * Shows a paged, pull-to-refresh list of recommended items for one tab, whose number comes from
 * the "type" argument. Pull-down and pull-up both set isRefresh and then call getData, which picks
 * the page and asks MineKtViewModel for it. A single LiveData observer reads isRefresh to either
 * replace the list or append to it, so the flag must be set before each request. Tapping an item
 * logs an event and follows its jump scheme.
 */
package com.evdetix.mine.integral

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.FragmentIntegralRecommendBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntegralRecommendFragment : Hilt_IntegralRecommendFragment() {

    /**
     * Tab number sent with every request; 0 when the argument is absent.
     */
    private var mTab = 0
    private val binding: FragmentIntegralRecommendBinding by FragmentDataBindingDelegate(
        FragmentIntegralRecommendBinding::class.java, this
    )
    private val mViewModel: MineKtViewModel by viewModels()
    private val mAdapter: IntegralRecommendAdapter by lazy {
        IntegralRecommendAdapter(R.layout.item_integral_recommend).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as RecommendListData
                //神策数据埋点
                val name = "积分" + ProductManager.newInstance().getMainProductName(item.productType)
                SensorsManager.newInstance().bookShelfClick(name)
                // Items with a null jumpTo only log the event and do not navigate.
                item.jumpTo?.let {
                    IntentManager.schemeJump(lifecycleActivity, it)
                }
            }
        }
    }

    var isRefresh = true
    /**
     * Last requested page; getData advances it before the response arrives.
     */
    private var curPage = INIT_PAGE

    override fun getBundle(bundle: Bundle) {
        mTab = bundle.getInt("type", 0)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_integral_recommend
    }

    override fun initData() {
        val refreshDiscover = binding.refreshDiscover
        refreshDiscover.setRefreshHeader(
            RefreshHeaderView(refreshDiscover.context, Color.GRAY) as RefreshHeader
        )
        refreshDiscover.setRefreshFooter(RefreshFooterView(refreshDiscover.context) as RefreshFooter)
        refreshDiscover.setOnLoadMoreListener {
            isRefresh = false
            getData()
        }
        refreshDiscover.setOnRefreshListener {
            isRefresh = true
            getData()
        }

        // An empty vertical 16dp-high header adds spacing above the first item.
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = LinearLayoutManager(lifecycleActivity)
        val headerLayout = LinearLayout(lifecycleActivity)
        headerLayout.orientation = LinearLayout.VERTICAL
        //设置头部间隔16dp
        headerLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ConvertUtils.dp2px(16f),
        )
        mAdapter.addHeaderView(headerLayout)

        mViewModel.mIntegralRecommendLiveData.observe(this) { dataInfo ->
            //替换大标题
            (lifecycleActivity as? IntegralRecommendActivity)?.setHint(dataInfo.accountPointsDescribe)
            // A refresh replaces the data and clears any earlier no-more-data state; load-more
            // appends, and a null list appends nothing.
            if (isRefresh) {
                binding.refreshDiscover.finishRefresh()
                binding.refreshDiscover.resetNoMoreData()
                mAdapter.setNewData(dataInfo.list)
            } else {
                mAdapter.addData(dataInfo.list ?: ArrayList())
            }
            // When the current page equals the total page, further load-more is disabled; e.g.
            // currentPage 3 of totalPage 3 stops paging.
            if (dataInfo.currentPage == dataInfo.totalPage) {
                binding.refreshDiscover.finishLoadMoreWithNoMoreData()
            }
            binding.refreshDiscover.finishLoadMore()
        }

        // First load runs with isRefresh true, so page 1 is requested.
        getData()
    }

    fun getData() {
        // Refresh requests page 1; after two load-mores the page is 3, with 15 items per page.
        curPage = if (isRefresh) INIT_PAGE else curPage + 1
        mViewModel.getIntegralRecommendList(curPage, 15, mTab)
    }

    companion object {
        private const val INIT_PAGE = 1
        fun newInstance(type: Int = 0) = IntegralRecommendFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }
}
