/*
 * Shows one page of a ranking list with pull-to-refresh, load-more and a multi-state layout for
 * loading, empty, error and content. newInstance stores the product type in the arguments,
 * getBundle reads it back, and every fetch passes it to the ViewModel together with a refresh
 * flag. Results and errors come back through two LiveData observers, which replace or append
 * adapter data, pick the visible state and close the refresh and load-more indicators. The first
 * fetch waits for lazyLoad because lazy loading is enabled.
 */
package com.evdetix.app.mall.view.ui.list.ranking

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.RankingFragmentListBinding
import com.evdetix.app.mall.view.adapter.RankingListAdapter
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.RefreshHeaderView
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class RankingListFragment : Hilt_RankingListFragment() {

    private val binding: RankingFragmentListBinding by FragmentDataBindingDelegate(RankingFragmentListBinding::class.java, this)
    /**
     * Scoped to this fragment, so each ranking page has its own ViewModel instance, separate from
     * the one the hosting activity uses.
     */
    private val viewModel: RankingListViewModel by viewModels()

    /**
     * Stays 0 when the arguments lack the key.
     */
    private var productType=0

    override fun layoutId(): Int {
        return R.layout.ranking_fragment_list
    }

    override fun getBundle(bundle: Bundle) {
        productType = bundle.getInt(RANKING_PRODUCT_TYPE,0)
    }

    private val mAdapter: RankingListAdapter = RankingListAdapter()

    override fun preInit() {
        binding.apply {
            rvList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = mAdapter
            }

            //自定义刷新头部和尾部
            layRefresh.apply {
                setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
                setRefreshFooter(RefreshFooterView(context))
            } .setOnRefreshListener {
                // A pull starts again from the first page and a bottom drag asks for the next one;
                // both go through getOrderList so the refresh flag travels with the request.
                getOrderList(true)
            }
                .setOnLoadMoreListener {
                    getOrderList(false)
                }

            layState.apply {
                // Tapping the state layout, for instance on its error or empty view, retries from
                // the first page.
                setClickListener {
                    getOrderList(true)
                }
                // 3: loading
                setViewState(MultiStateLayout.STATE_LOADING)
            }
        }
    }

    override fun lazyLoad() {
        getOrderList(true)
    }

    override fun enableLazyLoad(): Boolean {
        return true
    }

    override fun initListener() {
        viewModel.rankingListEntity.observe(this){
            // The ViewModel's isRefresh decides whether the result replaces the list or is
            // appended; resetNoMoreData comes first so a footer left in the no-more-data state by
            // earlier paging can load again.
            if (viewModel.isRefresh) {
                binding.let { b ->
                    b.layRefresh.resetNoMoreData()
                    mAdapter.setData(it.list)
                }
            } else {
                mAdapter.addData(it.list)
            }
            // view states: 0 success, 1 error, 2 empty
            if (it.list.isNullOrEmpty()) {
                // An empty first page shows the empty view, while an empty later page keeps the
                // rows already loaded and marks the end of paging.
                if (viewModel.isRefresh) {
                    binding.layState.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            binding.layRefresh.apply {
                // Both indicators are closed on every result, so neither spinner is left running
                // whichever gesture started the request.
                finishRefresh()
                finishLoadMore()
            }
        }

        viewModel.errorLiveData.observe(this){
            // The if covers only the next line: only a failed refresh switches to the error view,
            // so a failed load-more keeps the current rows, and both indicators are closed in
            // either case.
            if (viewModel.isRefresh)
            binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
            binding.layRefresh.apply {
                finishRefresh()
                finishLoadMore()
            }
        }

        mAdapter.setOnItemClickListener { _, data ->
            data.jumpTo?.apply {
                IntentManager.schemeJump(requireContext(), this)
            }

        }
    }

    private fun getOrderList(isRefresh: Boolean=false){
        viewModel.getRankingList(productType,isRefresh)
    }

    override fun initData() {}

    companion object {
        private const val RANKING_PRODUCT_TYPE = "ranking_product_type"
        /**
         * Builds a fragment whose product type is kept in the arguments bundle rather than in a
         * field, so it survives recreation of the fragment.
         */
        fun newInstance(type:Int):RankingListFragment{
            val fragment = RankingListFragment()
            val bundle = Bundle()
            bundle.putInt(RANKING_PRODUCT_TYPE,type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
